// Stands in for WebLogic's weblogic.ejb.container.internal.StatelessEJBObject: the container side of a
// remote stateless session object, reached through its skeleton.
package weblogic.ejb.container.internal;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public abstract class StatelessEJBObject {

	/** The client's stub of this object, set by the home that created it. */
	EJBObject m_stub;
	private boolean m_removed;

	protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler ctx) throws RemoteException {
		if (m_removed)
			throw new NoSuchObjectException("The session object was removed");
		return md.m_manager.preInvoke();
	}

	/** No call is retried: the stand-in has no transactions. */
	protected boolean postInvokeTxRetry(InvocationWrapper wrap, Throwable t) {
		return false;
	}

	protected void postInvokeCleanup(InvocationWrapper wrap, Throwable t) throws Exception {
		wrap.m_manager.postInvoke(wrap, t);
	}

	protected void remove(MethodDescriptor md) {
		m_removed = true;
	}

	protected EJBHome getEJBHome(MethodDescriptor md) {
		return md.m_manager.m_home;
	}

	/** The handle is serializable and gives back this object's stub. */
	protected Handle getHandle(MethodDescriptor md) {
		EJBObject stub = m_stub;
		return () -> stub;
	}

	protected Object getPrimaryKey(MethodDescriptor md) throws RemoteException {
		throw new RemoteException("A session object has no primary key");
	}

	/** All session objects of one stateless session bean's home are identical. */
	protected boolean isIdentical(MethodDescriptor md, EJBObject other) throws RemoteException {
		return other != null && md.m_manager.m_home.equals(other.getEJBHome());
	}

	public void operationsComplete() {
	}
}
