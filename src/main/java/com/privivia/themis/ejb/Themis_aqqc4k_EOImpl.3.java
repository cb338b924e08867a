package com.privivia.themis.ejb;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BlackListRule;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Generated remote object implementation for the Themis bean.
 * Holds the remote wrappers that forward merchant, balance and
 * distributor calls to the bean instance, with retry and cleanup handling.
 */
public final class Themis_aqqc4k_EOImpl extends StatelessEJBObject implements Themis, PlatformConstants, EJBObject {
/**
 * One descriptor per remote method. Each wrapper passes its own descriptor both to preInvoke and
 * to the context handler it builds.
 */
public static MethodDescriptor md_eo_getListMobileOperator;
public static MethodDescriptor md_eo_getBlackListRule_lll;
public static MethodDescriptor md_eo_creditAndReturnMerchantBalance_lf;
public static MethodDescriptor md_eo_addMerchant_lSSSSSSSilSSSSiSSllllSSSSS;
public static MethodDescriptor md_eo_isUserAutherised_lS;
public static MethodDescriptor md_eo_getDistributorProfile;
public static MethodDescriptor md_eo_updateMerchantStatus_lSS;
public static MethodDescriptor md_eo_getBalance_l;
public static MethodDescriptor md_eo_creditMerchantBalanceIRCTCCancel_lf;
public static MethodDescriptor md_eo_updateThemisWithNewDel_ll;

/**
 * Every wrapper follows the same shape. It runs preInvoke once, calls the bean in a loop while
 * postInvokeTxRetry asks for a retry, then runs postInvokeCleanup once and maps what it throws
 * onto the declared exceptions.
 */
public List getListMobileOperator() throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	List __result = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_getListMobileOperator;
	// This method takes no arguments, so the context carries an empty array.
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { });
	// This runs once, outside the loop, so every retry reuses the same invocation wrapper. If it
	// throws, no bean call and no cleanup happen here.
	invWrap = super.preInvoke(md, ctx);
	do {
		// The bean is read from the wrapper on every pass, so a retry uses whatever bean the
		// wrapper holds at that point.
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		// The current state is saved so the finally block can put it back even when the bean call
		// throws.
		int methodState = ejb.__WL_getMethodState();
		try {
			// Every push is matched by the pop in the finally block, whether or not the call
			// throws.
			AllowedMethodsHelper.pushBean (ejb);
			// The state is 128 only while the bean method runs. It is reset right after, on both
			// normal and exceptional exit.
			ejb.__WL_setMethodState(128);
			__result = ejb.getListMobileOperator();
		} catch (Throwable t) {
			// Any Throwable, including an Error, is held here rather than thrown, so it still goes
			// through the retry check and the cleanup.
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			// A true result runs the bean method again with the same arguments.
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			// A failure in the retry check replaces the bean's throwable and ends the loop.
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		// Cleanup runs exactly once, after the last pass, and receives the last throwable seen.
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		// The two declared types pass through unchanged. Any other exception is wrapped in
		// UnexpectedException, whose message carries the bean method name and the full stack
		// trace.
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getListMobileOperator():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	// This is reached only when cleanup returns normally, and it holds the value from the last
	// pass.
	return __result;
}

/**
 * The same wrapper shape, forwarding three long arguments.
 */
public BlackListRule getBlackListRule(long arg0,long arg1,long arg2) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	BlackListRule __result = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_getBlackListRule_lll;
	// Primitives are boxed in declared order, so the context array lines up with the parameter
	// list.
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),new Long(arg1),new Long(arg2) });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			__result = ejb.getBlackListRule(arg0,arg1,arg2);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getBlackListRule():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	return __result;
}

/**
 * The same wrapper shape. The result is the float from the bean's last pass.
 */
public float creditAndReturnMerchantBalance(long arg0,float arg1) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	float __result = 0;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_creditAndReturnMerchantBalance_lf;
	// The long and the float are boxed in parameter order.
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),new Float(arg1) });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			__result = ejb.creditAndReturnMerchantBalance(arg0,arg1);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.creditAndReturnMerchantBalance():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	return __result;
}

/**
 * The same wrapper shape, forwarding 26 arguments unchanged.
 */
public int addMerchant(long arg0,String arg1,String arg2,String arg3,String arg4,String arg5,String arg6,String arg7,int arg8,long arg9,String arg10,String arg11,String arg12,String arg13,int arg14,String arg15,String arg16,long arg17,long arg18,long arg19,long arg20,String arg21,String arg22,String arg23,String arg24,String arg25) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	int __result = 0;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_addMerchant_lSSSSSSSilSSSSiSSllllSSSSS;
	// All 26 values appear in parameter order. Only arg0, arg8, arg9, arg14 and arg17 to arg20 are
	// boxed, and the strings go in as given.
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),arg1,arg2,arg3,arg4,arg5,arg6,arg7,new Integer(arg8),new Long(arg9),arg10,arg11,arg12,arg13,new Integer(arg14),arg15,arg16,new Long(arg17),new Long(arg18),new Long(arg19),new Long(arg20),arg21,arg22,arg23,arg24,arg25 });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			// The arguments must follow the same order as the context array above.
			__result = ejb.addMerchant(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10,arg11,arg12,arg13,arg14,arg15,arg16,arg17,arg18,arg19,arg20,arg21,arg22,arg23,arg24,arg25);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addMerchant():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	return __result;
}

/**
 * The same wrapper shape. The int result comes from the bean's last pass.
 */
public int isUserAutherised(long arg0,String arg1) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	int __result = 0;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_isUserAutherised_lS;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),arg1 });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			__result = ejb.isUserAutherised(arg0,arg1);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isUserAutherised():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	return __result;
}

/**
 * The same wrapper shape with no arguments, returning the bean's list.
 */
public List getDistributorProfile() throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	List __result = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_getDistributorProfile;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			__result = ejb.getDistributorProfile();
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getDistributorProfile():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	return __result;
}

/**
 * The same wrapper shape with no result. The call completes once cleanup returns normally.
 */
public void updateMerchantStatus(long arg0,String arg1,String arg2) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_updateMerchantStatus_lSS;
	// The long is boxed, and the two strings are passed as given.
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),arg1,arg2 });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			ejb.updateMerchantStatus(arg0,arg1,arg2);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateMerchantStatus():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
}

/**
 * The same wrapper shape for one long argument.
 */
public float getBalance(long arg0) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	float __result = 0;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_getBalance_l;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0) });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			__result = ejb.getBalance(arg0);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getBalance():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	return __result;
}

/**
 * The same wrapper shape with no result, forwarding a long and a float.
 */
public void creditMerchantBalanceIRCTCCancel(long arg0,float arg1) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_creditMerchantBalanceIRCTCCancel_lf;
	// The float is boxed alongside the long, in parameter order.
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),new Float(arg1) });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			ejb.creditMerchantBalanceIRCTCCancel(arg0,arg1);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.creditMerchantBalanceIRCTCCancel():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
}

/**
 * The same wrapper shape. The long result comes from the bean's last pass.
 */
public long updateThemisWithNewDel(long arg0,long arg1) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	long __result = 0;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_updateThemisWithNewDel_ll;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),new Long(arg1) });
	invWrap = super.preInvoke(md, ctx);
	do {
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			__result = ejb.updateThemisWithNewDel(arg0,arg1);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			ejb.__WL_setMethodState(methodState);
			AllowedMethodsHelper.popBean();
		}
		try {
			local_tx_retry = super.postInvokeTxRetry(invWrap, throwable);
		} catch (Throwable t) {
			throwable = t;
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateThemisWithNewDel():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	return __result;
}

}
