package com.privivia.themis.ejb;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.BlackListRule;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Container-generated EJB object for the Themis stateless bean. Each remote
 * method runs the bean call inside the container's pre-invoke, transaction
 * retry and cleanup cycle.
 */
public final class Themis_aqqc4k_EOImpl extends StatelessEJBObject implements Themis, PlatformConstants, EJBObject {
	
	/**
	 * Runs the bean's addMobileCircle through the container cycle: pre-invoke, attempts repeated
	 * while the retry check asks for another, then one cleanup.
	 */
	@Override
	public void addMobileCircle(String mobileNo, long circleCode) throws ThemisException, RemoteException {
		// Holds the last throwable from the bean call or the retry check, and is what
		// postInvokeCleanup receives. It stays null only when neither of them threw.
		Throwable t=null;
		// The same descriptor goes to preInvoke and to the context handler. The primitive circle
		// code is boxed because the argument array holds Objects.
		InvocationWrapper	__WL_wrap = super.preInvoke(md_eo_addMobileCircle_Sl, 
				new EJBContextHandler(md_eo_addMobileCircle_Sl, new Object[] {mobileNo, new Long(circleCode)}));
		boolean	retry;
		
		do {
			// The bean is fetched from the wrapper on every pass. A retried attempt therefore uses
			// whatever instance the wrapper holds at that point, and it reruns the bean method
			// with the same arguments.
			Themis_aqqc4k_Intf	bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			// Saved so the finally block can restore the method state whether the bean call
			// returns or throws.
			int	oldstate = bean.__WL_getMethodState();
			
			try {
				// pushBean and popBean are paired through try/finally, so the helper's stack stays
				// balanced even when the bean throws.
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				bean.addMobileCircle(mobileNo, circleCode);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				// The retry check receives the bean's throwable, or null, and decides whether to
				// loop again. If the check throws, its throwable replaces the bean's and the loop
				// ends.
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt) {
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			// Runs exactly once, after the last attempt, with the final throwable.
			super.postInvokeCleanup(__WL_wrap, t);
		} catch (Exception e) {
			// Only the checked types this method declares are rethrown unchanged. Any other
			// Exception is wrapped below, with the bean method name and its stack trace text. A
			// Throwable that is not an Exception is not caught here and propagates as it is.
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.addMobileCircle():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle, passing both long arguments boxed to the context
	 * handler.
	 */
	@Override
	public void updateMobileCircle(long circleCode, String circleName, long lmaCode) throws RemoteException, ThemisException {
		Throwable t=null;
		InvocationWrapper __WL_wrap=super.preInvoke(md_eo_updateMobileCircle_lSl, 
				new EJBContextHandler(md_eo_updateMobileCircle_lSl, new Object[] {new Long(circleCode), circleName, new Long(lmaCode)}));
		
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				bean.updateMobileCircle(circleCode, circleName, lmaCode);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateMobileCircle():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle; the commission object goes into the context array
	 * as given.
	 */
	@Override
	public void editCommissionValues(String dmiCode, TransactionSplit commission) throws RemoteException, ThemisException {
		Throwable t=null;
		InvocationWrapper	__WL_wrap=super.preInvoke(md_eo_editCommissionValues_Scom_privivia_gvcl_common_TransactionSplit, 
				new EJBContextHandler(md_eo_editCommissionValues_Scom_privivia_gvcl_common_TransactionSplit, new Object[] {dmiCode, commission}));
		
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				bean.editCommissionValues(dmiCode, commission);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.editCommissionValues():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle, with the int service id boxed for the context
	 * handler.
	 */
	@Override
	public ReceiptInfo getServiceProviderDetail(int serviceId) throws RemoteException, ThemisException {
		Throwable t=null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_getServiceProviderDetail_i, 
				new EJBContextHandler(md_eo_getServiceProviderDetail_i, new Object[] {new Integer(serviceId)}));
		// Stays null unless a bean call returned. It reaches the caller only when cleanup
		// completes without throwing.
		ReceiptInfo result = null;
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				// A later successful attempt overwrites the value from an earlier one.
				result = bean.getServiceProviderDetail(serviceId);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.getServiceProviderDetail():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
		return(result);
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle for a single object argument.
	 */
	@Override
	public void editServiceProviderDetail(ReceiptInfo receiptInfo) throws RemoteException, ThemisException {
		Throwable t=null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_editServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo, 
				new EJBContextHandler(md_eo_editServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo, new Object[] {receiptInfo}));
		
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				bean.editServiceProviderDetail(receiptInfo);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.editServiceProviderDetail():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle. The bean method runs again on each retry pass, so
	 * the debit is repeated once per attempt.
	 */
	@Override
	public void debitMerchantBalance(long dmiCode, float commission) throws RemoteException, ThemisException {
		Throwable t = null;
		// The float commission is boxed to Float, and the long code to Long, for the context
		// array.
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_debitMerchantBalance_lf, 
				new EJBContextHandler(md_eo_debitMerchantBalance_lf, new Object[] {new Long(dmiCode), new Float(commission)}));
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				bean.debitMerchantBalance(dmiCode, commission);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.debitMerchantBalance():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle, returning the long produced by the bean.
	 */
	@Override
	public long addBlackListRule(BlackListRule rule) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_addBlackListRule_com_privivia_themis_dmi_BlackListRule, 
				new EJBContextHandler(md_eo_addBlackListRule_com_privivia_themis_dmi_BlackListRule, new Object[] {rule}));
		// Starts at 0 and keeps that value unless a bean call returned.
		long result = 0;
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				result = bean.addBlackListRule(rule);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.addBlackListRule():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
		return(result);
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle with two String arguments.
	 */
	@Override
	public void addChangeDELNumberTask(String requestNumber, String oldDelNumber) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_addChangeDELNumberTask_SS, 
				new EJBContextHandler(md_eo_addChangeDELNumberTask_SS, new Object[] {requestNumber, oldDelNumber}));
		
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				bean.addChangeDELNumberTask(requestNumber, oldDelNumber);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.addChangeDELNumberTask():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * Same invocation cycle as debitMerchantBalance. The credit is repeated once per attempt the
	 * retry check allows.
	 */
	@Override
	public void creditMerchantBalance(long dmiCode, float commission) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_creditMerchantBalance_lf, 
				new EJBContextHandler(md_eo_creditMerchantBalance_lf, new Object[] {new Long(dmiCode), new Float(commission)}));
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				bean.creditMerchantBalance(dmiCode, commission);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.creditMerchantBalance():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle, returning the bean's BankInfo.
	 */
	@Override
	public BankInfo getBankInfo(long dmiCode) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_getBankInfo_l, 
				new EJBContextHandler(md_eo_getBankInfo_l, new Object[] {new Long(dmiCode)}));
		boolean retry;
		// Stays null unless a bean call returned. It is returned only when cleanup completes
		// without throwing.
		BankInfo result = null;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				result = bean.getBankInfo(dmiCode);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.getBankInfo():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
		return(result);
	}
	
	
	/**
	 * Same invocation cycle as addMobileCircle, with the long code boxed for the context array.
	 */
	@Override
	public void addChangeNameTask(String requestNumber, String oldName, long dmiCode) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_addChangeNameTask_SSl, 
				new EJBContextHandler(md_eo_addChangeNameTask_SSl, new Object[] {requestNumber, oldName, new Long(dmiCode)}));
		
		boolean retry;
		
		do {
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
				bean.addChangeNameTask(requestNumber, oldName, dmiCode);
			} catch (Throwable tt) {
				t = tt;
			} finally {
				bean.__WL_setMethodState(oldstate);
				AllowedMethodsHelper.popBean();
			}
			
			try {
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt){
				t = tt;
				retry=false;
			}
		} while (retry);
		
		try {
			super.postInvokeCleanup(__WL_wrap, t);
			
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			}
			if (e instanceof ThemisException) {
				throw (ThemisException)e;
			}
			throw new UnexpectedException(
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.addChangeNameTask():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * Each descriptor is passed to preInvoke and to the context handler by the method of the
	 * matching name. The fields are not final, so each one must hold its value before that method
	 * is called.
	 */
	public static MethodDescriptor md_eo_addMobileCircle_Sl;
	public static MethodDescriptor md_eo_updateMobileCircle_lSl;
	public static MethodDescriptor md_eo_editCommissionValues_Scom_privivia_gvcl_common_TransactionSplit;
	public static MethodDescriptor md_eo_getServiceProviderDetail_i;
	public static MethodDescriptor md_eo_editServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo;
	public static MethodDescriptor md_eo_debitMerchantBalance_lf;
	public static MethodDescriptor md_eo_addBlackListRule_com_privivia_themis_dmi_BlackListRule;
	public static MethodDescriptor md_eo_addChangeDELNumberTask_SS;
	public static MethodDescriptor md_eo_creditMerchantBalance_lf;
	public static MethodDescriptor md_eo_getBankInfo_l;
	public static MethodDescriptor md_eo_addChangeNameTask_SSl;
}
