package com.privivia.themis.ejb;

import weblogic.ejb.container.internal.EJBContextHandler;

/**
 * Remote-facing wrapper around the Themis bean. Every business method runs the same sequence:
 * preInvoke, one or more passes through the bean call, postInvokeTxRetry after each pass, then a
 * single postInvokeCleanup. The container's exceptions are mapped back onto the throws clause of
 * the Themis interface.
 */
public final class Themis_aqqc4k_EOImpl
   extends weblogic.ejb.container.internal.StatelessEJBObject
   implements com.privivia.themis.ejb.Themis, weblogic.utils.PlatformConstants, weblogic.ejb.EJBObject
{
   /**
    * Descriptor passed to preInvoke and EJBContextHandler for addNumberSeries. It is public,
    * static and not final, and it is read on every call, so it must hold the descriptor before the
    * first invocation. Each method in this class has its own field of the same kind.
    */
   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_addNumberSeries_SlS;
   public final void addNumberSeries(java.lang.String string, long p1, java.lang.String string1)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      // Holds whatever the bean or postInvokeTxRetry throws. The container, not this method, then
      // decides whether it reaches the caller.
      Throwable throwable = null;
      
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_addNumberSeries_SlS;
      // The argument array keeps parameter order, with primitives boxed; the long p1 becomes a
      // Long in the second slot. The one wrapper from preInvoke is shared by every retry pass and
      // by the final cleanup.
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{string, new java.lang.Long(p1), string1}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      // Repeats the bean call for as long as postInvokeTxRetry asks for another pass.
      do {
         // The bean is read from the wrapper again on each pass rather than held across passes.
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         // Saved so the state can be put back after the call, whatever the call does.
         int oldMethodState = bean.__WL_getMethodState();
         try {
            // pushBean and popBean are paired through the finally block, so the helper's stack
            // stays balanced even when the bean throws.
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            // Every business method in this class sets this same value for the length of the bean
            // call.
            bean.__WL_setMethodState(128);

            bean.addNumberSeries(string, p1, string1);
            
         } catch (Throwable th) {
            // Caught rather than propagated so that postInvokeTxRetry and postInvokeCleanup always
            // run. Any Throwable, Errors included, is recorded here.
            throwable = th;
         } finally {
            // Restoring in finally means a failing bean call still leaves the method state as it
            // was found.
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            // A true result runs the bean call again with the same arguments.
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            // A failure in the retry decision ends the loop and replaces any earlier throwable, so
            // cleanup sees the newer one.
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);
      
      try {
         // Runs once, after the last pass, with the final throwable.
         super.postInvokeCleanup(wrapper, throwable);
      } catch (java.lang.Exception e) {
         // Only Exceptions are caught here, so an Error thrown by cleanup passes through
         // unchanged. RemoteException and ThemisException match the throws clause and are rethrown
         // as they are.
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         // Any other exception is not allowed by the signature. It is wrapped in
         // UnexpectedException, with the method name, a line break and its stack trace in the
         // message, and kept as the cause.
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addNumberSeries():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_isPinValid_li;
   public final int isPinValid(long p0, int p1)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      // Starts at 0 so the variable is definitely assigned. The bean's result is returned only
      // when postInvokeCleanup completes without throwing.
      int returnValue = 0;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_isPinValid_li;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{new java.lang.Long(p0), new java.lang.Integer(p1)}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            returnValue = bean.isPinValid(p0, p1);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);

      try {
         super.postInvokeCleanup(wrapper, throwable);
         // Returned after cleanup, never from inside the loop, so the container always finishes
         // the invocation first.
         return returnValue;
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isPinValid():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_isValidAccountNo_S;
   public final boolean isValidAccountNo(java.lang.String p0)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      // Starts at false, in the same way as the int result in isPinValid.
      boolean returnValue = false;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_isValidAccountNo_S;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{p0}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            returnValue = bean.isValidAccountNo(p0);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);

      try {
         super.postInvokeCleanup(wrapper, throwable);
         return returnValue;
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isValidAccountNo():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_updateThemisWithNewAccount_SSS;
   public final void updateThemisWithNewAccount(java.lang.String string, java.lang.String string1, java.lang.String string2)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_updateThemisWithNewAccount_SSS;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{string, string1, string2}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            bean.updateThemisWithNewAccount(string, string1, string2);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);
      
      try {
         super.postInvokeCleanup(wrapper, throwable);
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateThemisWithNewAccount():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_executeAddMerchantScript;
   public final void executeAddMerchantScript()
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_executeAddMerchantScript;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            bean.executeAddMerchantScript();
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);
      
      try {
         super.postInvokeCleanup(wrapper, throwable);
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.executeAddMerchantScript():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getMerchantList_l;
   public final java.util.List getMerchantList(long p0)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      // Starts at null. The list from the bean is returned here as given, with no copy made.
      java.util.List returnValue = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_getMerchantList_l;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{new java.lang.Long(p0)}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            returnValue = bean.getMerchantList(p0);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);

      try {
         super.postInvokeCleanup(wrapper, throwable);
         return returnValue;
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getMerchantList():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_merchantDebitCreditAccount_SlSS;
   public final void merchantDebitCreditAccount(java.lang.String string, long p1, java.lang.String string1, java.lang.String string2)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_merchantDebitCreditAccount_SlSS;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{string, new java.lang.Long(p1), string1, string2}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            bean.merchantDebitCreditAccount(string, p1, string1, string2);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);
      
      try {
         super.postInvokeCleanup(wrapper, throwable);
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.merchantDebitCreditAccount():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_isValidDelNo_l;
   public final boolean isValidDelNo(long p0)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      boolean returnValue = false;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_isValidDelNo_l;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{new java.lang.Long(p0)}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            returnValue = bean.isValidDelNo(p0);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);

      try {
         super.postInvokeCleanup(wrapper, throwable);
         return returnValue;
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isValidDelNo():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_switchMerchToAnotherDist_lll;
   public final void switchMerchToAnotherDist(long p0, long p1, long p2)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_switchMerchToAnotherDist_lll;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{new java.lang.Long(p0), new java.lang.Long(p1), new java.lang.Long(p2)}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            bean.switchMerchToAnotherDist(p0, p1, p2);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);
      
      try {
         super.postInvokeCleanup(wrapper, throwable);
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.switchMerchToAnotherDist():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_editNumSeriesDetails_SS;
   public final void editNumSeriesDetails(java.lang.String string, java.lang.String string1)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_editNumSeriesDetails_SS;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{string, string1}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            bean.editNumSeriesDetails(string, string1);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);
      
      try {
         super.postInvokeCleanup(wrapper, throwable);
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.editNumSeriesDetails():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   public static weblogic.ejb.container.internal.MethodDescriptor md_eo_getCommissionInfo_i;
   public final com.privivia.gvcl.common.TransactionSplit getCommissionInfo(int p0)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      // Starts at null. Whatever TransactionSplit the bean returns is passed back as is, once
      // cleanup succeeds.
      com.privivia.gvcl.common.TransactionSplit returnValue = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_getCommissionInfo_i;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{new java.lang.Integer(p0)}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            returnValue = bean.getCommissionInfo(p0);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);

      try {
         super.postInvokeCleanup(wrapper, throwable);
         return returnValue;
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getCommissionInfo():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

}
