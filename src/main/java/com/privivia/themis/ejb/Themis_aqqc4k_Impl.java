package com.privivia.themis.ejb;

/**
 * The bean class that WebLogic's EJB compiler generates from ThemisBean: the container-side method
 * state that the generated EJB objects set around every business call.
 */
public final class Themis_aqqc4k_Impl extends ThemisBean implements Themis_aqqc4k_Intf {

	/**
	 * Zero until first set. It is a plain field and relies on the container calling each bean
	 * instance on one thread at a time.
	 */
	private int __WL_methodState;

	public int __WL_getMethodState() {
		return __WL_methodState;
	}

	public void __WL_setMethodState(int state) {
		__WL_methodState = state;
	}
}
