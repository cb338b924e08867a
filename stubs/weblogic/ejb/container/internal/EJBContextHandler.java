// Stands in for WebLogic's weblogic.ejb.container.internal.EJBContextHandler, the call context that WebLogic
// hands on with a call for its security and work-context services; the stand-in has none of those.
package weblogic.ejb.container.internal;

public final class EJBContextHandler {

	public EJBContextHandler(MethodDescriptor md, Object[] args) {
	}
}
