// Stands in for WebLogic's weblogic.ejb.container.internal.StatelessEJBLocalHome: the local home of a
// stateless session bean.
package weblogic.ejb.container.internal;

import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.LocalHomeHandle;

public abstract class StatelessEJBLocalHome {

	private final Class<?> m_eloClass;

	protected StatelessEJBLocalHome(Class<?> eloClass) {
		m_eloClass = eloClass;
	}

	protected Object create(MethodDescriptor md) throws Exception {
		return m_eloClass.getDeclaredConstructor().newInstance();
	}

	protected LocalHomeHandle getLocalHomeHandle(MethodDescriptor md) {
		return () -> (EJBLocalHome) this;
	}

	protected void remove(MethodDescriptor md, Object primaryKey) throws RemoveException {
		throw new RemoveException("A session object has no primary key");
	}
}
