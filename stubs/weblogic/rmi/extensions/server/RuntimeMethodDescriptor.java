// Stands in for WebLogic's weblogic.rmi.extensions.server.RuntimeMethodDescriptor: what a stub hands its
// remote reference about the method called.
package weblogic.rmi.extensions.server;

public interface RuntimeMethodDescriptor {

	/** The method's number, the case of the skeleton that dispatches it. */
	int getMethodId();
}
