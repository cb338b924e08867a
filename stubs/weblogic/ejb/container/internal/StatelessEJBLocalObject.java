// Stands in for WebLogic's weblogic.ejb.container.internal.StatelessEJBLocalObject: the container side of
// a local stateless session object.
package weblogic.ejb.container.internal;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.NoSuchObjectLocalException;

import weblogic.ejb20.interfaces.LocalHandle;

public abstract class StatelessEJBLocalObject {

	private boolean m_removed;

	protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler ctx) {
		if (m_removed)
			throw new NoSuchObjectLocalException("The session object was removed");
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

	protected EJBLocalHome getEJBLocalHome(MethodDescriptor md) {
		return md.m_manager.m_localHome;
	}

	protected LocalHandle getLocalHandle(MethodDescriptor md) {
		return () -> (EJBLocalObject) this;
	}

	protected Object getPrimaryKey(MethodDescriptor md) {
		throw new EJBException("A session object has no primary key");
	}

	/** All session objects of one stateless session bean's home are identical. */
	protected boolean isIdentical(MethodDescriptor md, EJBLocalObject other) {
		return other != null && md.m_manager.m_localHome.equals(other.getEJBLocalHome());
	}

	public void operationsComplete() {
	}
}
