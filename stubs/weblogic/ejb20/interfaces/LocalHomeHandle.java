// Stands in for WebLogic's weblogic.ejb20.interfaces.LocalHomeHandle: a handle to a local home.
package weblogic.ejb20.interfaces;

import javax.ejb.EJBLocalHome;

public interface LocalHomeHandle {
	EJBLocalHome getEJBLocalHome();
}
