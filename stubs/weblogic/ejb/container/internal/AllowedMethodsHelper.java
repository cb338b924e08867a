// Stands in for WebLogic's weblogic.ejb.container.internal.AllowedMethodsHelper, which tracks the bean in
// a call to check the EJBContext methods it may use; the stand-in makes no such checks.
package weblogic.ejb.container.internal;

public final class AllowedMethodsHelper {

	public static void pushBean(Object bean) {
	}

	public static void popBean() {
	}
}
