/*
 * Acts as the remote Themis home on top of the WebLogic stateless EJB home. Each home operation
 * forwards to the superclass along with a MethodDescriptor field, and create narrows the result to
 * Themis. The ejbCreate method is resolved once, during class initialization, and a failed lookup
 * keeps the class from loading.
 */
package com.privivia.themis.ejb;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class Themis_aqqc4k_HomeImpl
extends
StatelessEJBHome
implements
ThemisHome,
PlatformConstants
{

	/**
	 * The public descriptor fields are not assigned in this class, so each method hands the
	 * superclass whatever value its field holds at call time.
	 */
	public MethodDescriptor md_ejbCreate;
	private static final Method mth_ejbCreate;
	static {
		try {
			mth_ejbCreate = com.privivia.themis.ejb.Themis_aqqc4k_Intf.class.getMethod("ejbCreate",new Class[]{});
		} catch (Exception e) {
			// AssertionError is an Error, so the JVM rethrows it unwrapped from class
			// initialization and leaves the class unusable; later uses fail with
			// NoClassDefFoundError.
			throw new java.lang.AssertionError(
					"Unable to find expected methods.  Please check your classpath for " +
					"stale versions of your ejb classes and re-run weblogic.ejbc.\n"+
					"If this is a java.io.FilePermission exception and you are running " +
					"under JACC security, then check your security policy file.\n"+
					"  Exception: '"+e.getMessage()+"'");
		}
	}

	public MethodDescriptor md_eo_remove;

	public MethodDescriptor md_ejbRemove_javax_ejb_Handle; // cache descriptor for Handle version of remove
	public MethodDescriptor md_ejbRemove_O; // cache descriptor for Primary Key version of remove

	public Themis_aqqc4k_HomeImpl ()
	{
		super(Themis_aqqc4k_EOImpl.class);
	}
	public EJBMetaData getEJBMetaData() throws RemoteException {
		return super.getEJBMetaData(md_getEJBMetaData);
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		return super.getHomeHandle(md_getHomeHandle);
	}

	public MethodDescriptor md_getEJBMetaData;
	public MethodDescriptor md_getHomeHandle;

	public void remove(Object primaryKey) throws RemoteException, RemoveException
	{
		super.remove(md_ejbRemove_O, primaryKey);
	}


	public void remove(Handle eoHandle) throws RemoteException, RemoveException
	{
		super.remove(md_ejbRemove_javax_ejb_Handle, eoHandle);
	}
	public Themis create() throws CreateException, RemoteException {
		try { return (Themis)super.create(md_ejbCreate); }
		catch(Exception th) {
			// RemoteException and CreateException pass through unchanged, and any other Exception,
			// including a ClassCastException from the cast inside the try, is wrapped. For
			// example, IllegalStateException("x") becomes "Error while creating bean:
			// java.lang.IllegalStateException: x". Errors are not caught.
			if(th instanceof RemoteException) throw (RemoteException)th;
			else if(th instanceof CreateException) throw (CreateException)th;
			else throw new CreateException("Error while creating bean: "+th.toString());
		}
	}

}
