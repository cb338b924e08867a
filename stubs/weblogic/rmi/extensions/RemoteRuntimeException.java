// Stands in for WebLogic's weblogic.rmi.extensions.RemoteRuntimeException: a remote call's failure that
// the called method does not declare.
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException {

	public RemoteRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
