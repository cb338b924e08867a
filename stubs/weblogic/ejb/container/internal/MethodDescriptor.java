// Stands in for WebLogic's weblogic.ejb.container.internal.MethodDescriptor: what the container keeps for
// one method of a home or EJB object. The deployment fills every md_ field of the generated classes
// with one; here it leads a call to the deployed bean's pool.
package weblogic.ejb.container.internal;

public final class MethodDescriptor {

	final StatelessManager m_manager;

	public MethodDescriptor(StatelessManager manager) {
		m_manager = manager;
	}
}
