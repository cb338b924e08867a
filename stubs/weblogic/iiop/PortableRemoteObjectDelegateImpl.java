// Stands in for WebLogic's weblogic.iiop.PortableRemoteObjectDelegateImpl, the delegate WebLogic gives
// javax.rmi.PortableRemoteObject. The stand-in's stubs and homes live in this JVM, so narrow is a type
// check; objects are exported by the EJB container, not through this class.
package weblogic.iiop;

import java.rmi.Remote;

import javax.rmi.CORBA.PortableRemoteObjectDelegate;

public class PortableRemoteObjectDelegateImpl implements PortableRemoteObjectDelegate {

	public Object narrow(Object narrowFrom, Class narrowTo) {
		if (narrowFrom == null || narrowTo.isInstance(narrowFrom))
			return narrowFrom;
		throw new ClassCastException(narrowFrom.getClass().getName() + " is not a " + narrowTo.getName());
	}

	public void exportObject(Remote obj) {
		throw new UnsupportedOperationException("exportObject");
	}

	public Remote toStub(Remote obj) {
		throw new UnsupportedOperationException("toStub");
	}

	public void unexportObject(Remote obj) {
		throw new UnsupportedOperationException("unexportObject");
	}

	public void connect(Remote target, Remote source) {
		throw new UnsupportedOperationException("connect");
	}
}
