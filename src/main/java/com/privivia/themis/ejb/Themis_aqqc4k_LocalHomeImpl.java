package com.privivia.themis.ejb;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBLocalHome;
import weblogic.ejb20.interfaces.LocalHomeHandle;
import weblogic.utils.PlatformConstants;

/**
 * Local home implementation of the stateless Themis bean.
 */

public final class Themis_aqqc4k_LocalHomeImpl
    extends StatelessEJBLocalHome
    implements ThemisLocalHome, PlatformConstants {

    public MethodDescriptor md_ejbCreate;
    /**
     * Resolved once when the class loads, so a missing ejbCreate fails at load time rather than on
     * the first create call.
     */
    private final static Method mth_ejbCreate;
    public MethodDescriptor md_eo_remove;

    public MethodDescriptor md_ejbRemove_O;
    public MethodDescriptor md_getLocalHomeHandle;

    static {

        try {
            // Looked up by name with no parameter types, so it breaks if ejbCreate is renamed or
            // gains parameters in the interface.
            mth_ejbCreate = Themis_aqqc4k_Intf.class.getMethod("ejbCreate" );

        } catch (Exception ex) {
            // AssertionError is unchecked, so the failure escapes a static initializer and the
            // class fails to load.
            throw new AssertionError(
                "Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc.\n" +
                "If this is a java.io.FilePermission exception and you are running under JACC security, " +
                "then check your security policy file."
                + "\n  Exception: '" + ex.getMessage() + "'");

        }

    }

    public Themis_aqqc4k_LocalHomeImpl() {

        // Passes the class that local references are built from; create casts what the superclass
        // returns to ThemisLocal.
        super(Themis_aqqc4k_ELOImpl.class);
    }

    /**
     * Creates a local reference.
     * @return The local EJB reference.
     * @exception CreateException An error occured creating the local EJB.
     */
    public ThemisLocal create( )

        throws CreateException {

        try {

            // Uses the md_ejbCreate descriptor field; mth_ejbCreate, resolved above, is not
            // referenced in this method.
            return (ThemisLocal) super.create(md_ejbCreate);
            

        } catch (Exception ex) {

            // EJBException and CreateException are rethrown unchanged; anything else becomes a
            // CreateException carrying only its toString, so the original stack trace is lost.
            if (ex instanceof EJBException) throw (EJBException) ex;

            if (ex instanceof CreateException) throw (CreateException) ex;

            throw new CreateException( "Error while creating bean: " + ex.toString() );
        }
    }

    /**
     * Return the home handle for the home object.
     * @return An implementation specific type that is serializable.
     */
    public weblogic.ejb20.interfaces.LocalHomeHandle getLocalHomeHandle()

        throws EJBException {

        return super.getLocalHomeHandle(md_getLocalHomeHandle);
    }


    /**
     * Removes a local EJB by its primary key.
     * @param obj The primary key for the EJB instance to be removed.
     */
    public void remove(Object obj)

        throws RemoveException {

        // The descriptor field is named for removal by object; whatever is passed is handed to the
        // superclass without checks.
        super.remove( md_ejbRemove_O, obj);
    }

}
