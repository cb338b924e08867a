// Stands in for WebLogic's weblogic.ejb.container.internal.InvocationWrapper: one call's bean instance.
package weblogic.ejb.container.internal;

public final class InvocationWrapper {

	private final Object m_bean;
	final StatelessManager m_manager;

	InvocationWrapper(Object bean, StatelessManager manager) {
		m_bean = bean;
		m_manager = manager;
	}

	public Object getBean() {
		return m_bean;
	}
}
