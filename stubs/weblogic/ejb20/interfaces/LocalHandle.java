// Stands in for WebLogic's weblogic.ejb20.interfaces.LocalHandle: a handle to a local EJB object.
package weblogic.ejb20.interfaces;

import javax.ejb.EJBLocalObject;

public interface LocalHandle {
	EJBLocalObject getEJBLocalObject();
}
