// Stands in for WebLogic's stateless session bean manager: one deployed bean, its pool of instances and
// its homes.
package weblogic.ejb.container.internal;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public final class StatelessManager {

	/** The context every instance gets; the stand-in offers none of its services. */
	private static final SessionContext CONTEXT = (SessionContext) Proxy.newProxyInstance(
			SessionContext.class.getClassLoader(), new Class<?>[] { SessionContext.class },
			(proxy, method, args) -> {
				// Every SessionContext call throws here, getEJBHome and getCallerPrincipal
				// included, which a WebLogic container answers.
				throw new IllegalStateException(method.getName() + " is not offered by the WebLogic stand-in");
			});

	final Class<?> m_homeInterface;
	final Class<?> m_remoteInterface;
	final EJBHome m_home;
	final EJBLocalHome m_localHome;
	private final Class<?> m_beanClass;
	/** Instances not in a call. */
	private final Deque<Object> m_free = new ArrayDeque<>();

	public StatelessManager(Class<?> beanClass, Class<?> homeInterface, Class<?> remoteInterface,
			EJBHome home, EJBLocalHome localHome) {
		m_beanClass = beanClass;
		m_homeInterface = homeInterface;
		m_remoteInterface = remoteInterface;
		m_home = home;
		m_localHome = localHome;
	}

	/** Takes a free instance for a call, or creates one as a container does: setSessionContext, then ejbCreate. */
	InvocationWrapper preInvoke() {
		Object bean;
		synchronized (m_free) {
			bean = m_free.poll();
		}
		if (bean == null) {
			try {
				bean = m_beanClass.getDeclaredConstructor().newInstance();
				((SessionBean) bean).setSessionContext(CONTEXT);
				m_beanClass.getMethod("ejbCreate").invoke(bean);
			} catch (Exception e) {
				throw new EJBException(e);
			}
		}
		return new InvocationWrapper(bean, this);
	}

	/**
	 * Frees the instance, unless it threw a system exception (a runtime exception or an error), after
	 * which a container discards it; then throws what the bean threw, for the EJB object to hand on.
	 */
	void postInvoke(InvocationWrapper wrap, Throwable t) throws Exception {
		if (!(t instanceof RuntimeException || t instanceof Error)) {
			synchronized (m_free) {
				m_free.push(wrap.getBean());
			}
		}
		if (t instanceof Error)
			throw (Error) t;
		if (t != null)
			throw (Exception) t;
	}
}
