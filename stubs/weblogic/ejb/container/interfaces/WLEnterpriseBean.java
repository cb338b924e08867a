// Stands in for WebLogic's weblogic.ejb.container.interfaces.WLEnterpriseBean: the container-side
// state that WebLogic's EJB compiler adds to every bean class it generates.
package weblogic.ejb.container.interfaces;

public interface WLEnterpriseBean {
	int __WL_getMethodState();

	void __WL_setMethodState(int state);
}
