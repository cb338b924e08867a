// Stands in for WebLogic's weblogic.ejb.EJBObject, the remote EJB object as WebLogic types it.
package weblogic.ejb;

public interface EJBObject extends javax.ejb.EJBObject {
}
