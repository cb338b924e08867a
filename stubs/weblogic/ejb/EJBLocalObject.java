// Stands in for WebLogic's weblogic.ejb.EJBLocalObject, the local EJB object as WebLogic types it.
package weblogic.ejb;

public interface EJBLocalObject extends javax.ejb.EJBLocalObject {
}
