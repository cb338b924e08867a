package com.privivia.themis.ejb;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BankInfo;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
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
 * Generated EJB object implementation for the Themis bean. Each remote method forwards
 * the call to the bean inside the container's invocation handling.
 */
public final class Themis_aqqc4k_EOImpl extends StatelessEJBObject implements Themis, PlatformConstants, EJBObject
{
   /**
    * One descriptor per remote method, passed to preInvoke and to the context handler. The suffix
    * after the method name lists the parameter types in order (l long, i int, f float, S String,
    * or a full class name), which keeps overloads such as getCommissionInfo_i and
    * getCommissionInfo_S apart. Nothing in this class assigns these fields, so each must be set
    * before its method is first called.
    */
   public static MethodDescriptor md_eo_getBankInfo_l;
   public static MethodDescriptor md_eo_getStateList;
   public static MethodDescriptor md_eo_addMerchant_lSSSSSSSilSSSSiSSllllSSSSS;
   public static MethodDescriptor md_eo_removeBlackListRule_l;
   public static MethodDescriptor md_eo_checkMerchantTxnAmount_lf;
   public static MethodDescriptor md_eo_getCommissionInfo_i;
   public static MethodDescriptor md_eo_getTaskHistory;
   public static MethodDescriptor md_eo_creditMerchantBalanceIRCTCCancel_lf;
   public static MethodDescriptor md_eo_getRegisterdMerchantStatus_lll;
   public static MethodDescriptor md_eo_switchMerchToAnotherDist_lll;
   public static MethodDescriptor md_eo_getBlackListRule_lll;
   public static MethodDescriptor md_eo_changeForceMerchantPin_lSS;
   public static MethodDescriptor md_eo_updateMerchantVAS_lSS;
   public static MethodDescriptor md_eo_getBalance_l;
   public static MethodDescriptor md_eo_updateMerchantServiceProvider_lSSl;
   public static MethodDescriptor md_eo_doCreditAdjustment_lf;
   public static MethodDescriptor md_eo_insertTopUpThemisDetails_SSSfcom_privivia_gvcl_common_TransactionSplit;
   public static MethodDescriptor md_eo_debitAndReturnMerchantBalance_lf;
   public static MethodDescriptor md_eo_getMerchantProfile_l;
   public static MethodDescriptor md_eo_updateTask_lS;
   public static MethodDescriptor md_eo_getAllNumSeries;
   public static MethodDescriptor md_eo_isUserAutherised_lS;
   public static MethodDescriptor md_eo_doDebitAdjustment_lf;
   public static MethodDescriptor md_eo_getVASMenu_lS;
   public static MethodDescriptor md_eo_getAllDistributorProfile;
   public static MethodDescriptor md_eo_addMobileCircle_Sl;
   public static MethodDescriptor md_eo_employeeAuthenticationForStartStop_SS;
   public static MethodDescriptor md_eo_getOperators;
   public static MethodDescriptor md_eo_addMobileOperator_S;
   public static MethodDescriptor md_eo_getNumSeriesDetails_S;
   public static MethodDescriptor md_eo_deleteCircle_l;
   public static MethodDescriptor md_eo_getBlackListRules;
   public static MethodDescriptor md_eo_isMenuAllowed_lSS;
   public static MethodDescriptor md_eo_validateOperator_l;
   public static MethodDescriptor md_eo_isValidCafNo_S;
   public static MethodDescriptor md_eo_getCommissionInfo_S;
   public static MethodDescriptor md_eo_debitMerchantBalance_lf;
   public static MethodDescriptor md_eo_addChangeShopNameTask_SSl;
   public static MethodDescriptor md_eo_updateMerchantIrctcRegStatus_l;
   public static MethodDescriptor md_eo_addBlackListRule_com_privivia_themis_dmi_BlackListRule;
   public static MethodDescriptor md_eo_getServiceProviderList;
   public static MethodDescriptor md_eo_isValidDelNoForMapping_l;
   public static MethodDescriptor md_eo_editCommissionValues_Scom_privivia_gvcl_common_TransactionSplit;
   public static MethodDescriptor md_eo_addNumberSeries_SlS;
   public static MethodDescriptor md_eo_getTaskInfo_l;
   public static MethodDescriptor md_eo_updateThemisWithNewDel_ll;
   public static MethodDescriptor md_eo_updateThemisWithNewAccount_SSS;
   public static MethodDescriptor md_eo_updateMobileCircle_lSl;
   public static MethodDescriptor md_eo_getServiceProviderDetail_i;
   public static MethodDescriptor md_eo_addServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo;
   public static MethodDescriptor md_eo_changeMerchantPin_lSS;
   public static MethodDescriptor md_eo_isValidAccountNo_S;
   public static MethodDescriptor md_eo_checkMerchantDistributorMapping_ll;
   public static MethodDescriptor md_eo_merchantDebitCreditAccount_SlSS;
   public static MethodDescriptor md_eo_getDistributerProfile_l;
   public static MethodDescriptor md_eo_executeAddMerchantScript;
   public static MethodDescriptor md_eo_isValidDelNo_l;
   public static MethodDescriptor md_eo_editCommissionValues_icom_privivia_gvcl_common_TransactionSplit;
   public static MethodDescriptor md_eo_mapMerchantToDistributor_ll;
   public static MethodDescriptor md_eo_creditAndReturnMerchantBalance_lf;
   public static MethodDescriptor md_eo_addChangeAddressTask_SSSSSSSl;
   public static MethodDescriptor md_eo_getDistributorProfile;
   public static MethodDescriptor md_eo_getLocation_l;
   public static MethodDescriptor md_ejbRemove_javax_ejb_Handle;
   public static MethodDescriptor md_eo_getCircleInfoList_L;
   public static MethodDescriptor md_eo_insertEpinThemisDetails_iSSfcom_privivia_gvcl_common_TransactionSplit;
   public static MethodDescriptor md_eo_creditMerchantBalance_lf;
   public static MethodDescriptor md_eo_setMerchantPin_lS;
   public static MethodDescriptor md_eo_addChangeNameTask_SSl;
   public static MethodDescriptor md_eo_updateBlackListRule_com_privivia_themis_dmi_BlackListRule;
   public static MethodDescriptor md_eo_updateMobileOperator_lS;
   public static MethodDescriptor md_eo_deleteOperator_l;
   public static MethodDescriptor md_eo_getMerchantListMappedWithDist_l;
   public static MethodDescriptor md_eo_remove;
   public static MethodDescriptor md_eo_addChangeAccountNumberTask_SSSSS;
   public static MethodDescriptor md_eo_getNumSeriesDetails_SSSSS;
   public static MethodDescriptor md_eo_moveFundDistributorToMerchant_llff;
   public static MethodDescriptor md_eo_getPendingTaskList;
   public static MethodDescriptor md_eo_getBranchList;
   public static MethodDescriptor md_eo_updateMerchantStatus_lSS;
   public static MethodDescriptor md_eo_debitHermesTrx_lfSS;
   public static MethodDescriptor md_eo_addChangeDELNumberTask_SS;
   public static MethodDescriptor md_eo_getEnabledVASList_S;
   public static MethodDescriptor md_eo_isValidBankFormNo_S;
   public static MethodDescriptor md_eo_loadMerchantWithPinInfoFromDel_l;
   public static MethodDescriptor md_eo_editServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo;
   public static MethodDescriptor md_ejbRemove_O;
   public static MethodDescriptor md_eo_editDistributorProfile_com_privivia_themis_dmi_MerchantInfo;
   public static MethodDescriptor md_eo_editNumSeriesDetails_SS;
   public static MethodDescriptor md_eo_getReceiptHeaderAndFooter_l;
   public static MethodDescriptor md_eo_getEJBHome;
   public static MethodDescriptor md_eo_loadMerchantProfile_l;
   public static MethodDescriptor md_eo_isPinValid_li;
   public static MethodDescriptor md_eo_getHandle;
   public static MethodDescriptor md_eo_getListMobileOperator;
   public static MethodDescriptor md_eo_getMerchantList_l;
   public static MethodDescriptor md_eo_distributorPasswordChange_SSl;
   public static MethodDescriptor md_eo_getPrimaryKey;
   public static MethodDescriptor md_eo_updateVASMenu_S;
   public static MethodDescriptor md_eo_authenticate_lfS;
   public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;


   /**
    * Remote entry point that runs the bean's getStateList inside the container's pre-invoke, retry
    * and cleanup steps.
    */
   public ArrayList getStateList()
      throws ThemisException, RemoteException
   {
      ArrayList retVal = null;
      MethodDescriptor md = md_eo_getStateList;
      // No arguments, so the context handler gets an empty array.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
         }
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      // The loop runs the bean call at least once and repeats only while postInvokeTxRetry asks
      // for a retry. preInvoke runs once before it, and postInvokeCleanup runs once after it.
      do
      {
         // The bean is read from the wrapper on each pass, so a retry may work with a different
         // instance.
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         // Saved so that the finally block can put back whatever state the bean had before this
         // call.
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            // The bean is marked with this state only while its business method runs.
            bean.__WL_setMethodState(128);
            retVal = bean.getStateList();
         } 
         catch (Throwable ex)
         {
            // Every throwable from the bean is held rather than rethrown, so the retry check and
            // the cleanup both get to see it.
            exception = ex;
         } finally
         {
            // Runs in finally so that a throwing bean method still gets its old state back.
            // pushBean and popBean must stay paired one-to-one on every path.
            bean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try
         {
            // postInvokeTxRetry returning true means the container wants the call run again, so
            // the loop repeats. Every pass re-fetches the bean and calls the business method
            // again, so its side effects can happen more than once for a single client call.
            releaseBeanAndCtx = !super.postInvokeTxRetry(wrap, exception);
         } catch (Throwable letter)
         {
            // A failure inside the retry check replaces any exception from the bean and ends the
            // loop. Cleanup then sees only this later throwable.
            exception = letter;
            releaseBeanAndCtx = true;
         }

      } while(!releaseBeanAndCtx);

      try
      {
         // Cleanup decides what reaches the caller. retVal is returned only if this call returns
         // normally. If the bean threw and cleanup does not throw, the initial value set at the
         // top of the method is returned.
         super.postInvokeCleanup(wrap, exception);
      } catch (Exception _extoString)
      {
         // Only RemoteException and ThemisException reach the client with their own type, matching
         // the throws clause. A non-Exception Throwable from cleanup is not caught here and
         // propagates as it is.
         if (_extoString instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) _extoString;
         } else if (_extoString instanceof ThemisException)
         {
            throw (ThemisException)_extoString;
         } 
         else
         {
            // Any other checked or runtime exception is wrapped. The message names the bean method
            // and includes the full stack trace text, with the original kept as the cause.
            throw new UnexpectedException(
            "Unexpected exception in com.privivia.themis.ejb.ThemisBean."+
            "getStateList():" +
            EOL + 
            StackTraceUtils
               .throwable2StackTrace(_extoString)
               , _extoString);
         } 
      }

      return retVal;
   }

   /**
    * Forwards the int overload of editCommissionValues. A separate descriptor exists for the
    * String overload.
    */
   public void editCommissionValues(
      int calledFrom, 
      com.privivia.gvcl.common.TransactionSplit discount)
      throws ThemisException, RemoteException
   {
      // This descriptor must be the int variant. Using the String one would give the container the
      // wrong method.
      MethodDescriptor md = md_eo_editCommissionValues_icom_privivia_gvcl_common_TransactionSplit;
      // Primitives are boxed because the context handler takes an Object array. The order must
      // match the parameter list.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Integer(calledFrom), discount}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            bean.editCommissionValues(calledFrom, discount);
         } 
         catch (Throwable ex)
         {
            exception = ex;
         } finally
         {
            bean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try
         {
            releaseBeanAndCtx = !super.postInvokeTxRetry(wrap, exception);
         } catch (Throwable letter)
         {
            exception = letter;
            releaseBeanAndCtx = true;
         }

      } while(!releaseBeanAndCtx);

      try
      {
         super.postInvokeCleanup(wrap, exception);
      } catch (Exception _extoString)
      {
         if (_extoString instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) _extoString;
         } else if (_extoString instanceof ThemisException)
         {
            throw (ThemisException)_extoString;
         } 
         else
         {
            throw new UnexpectedException(
            "Unexpected exception in com.privivia.themis.ejb.ThemisBean."+
            "editCommissionValues():" +
            EOL + 
            StackTraceUtils
               .throwable2StackTrace(_extoString)
               , _extoString);
         } 
      }

      return;
   }

   /**
    * Forwards getRegisterdMerchantStatus. The method name is spelled this way in the interface and
    * in the error message, so both must stay in step.
    */
   public BankInfo getRegisterdMerchantStatus(
      long delNo, 
      long accountNo, 
      long parentDelNo)
      throws ThemisException, RemoteException
   {
      BankInfo retVal = null;
      MethodDescriptor md = md_eo_getRegisterdMerchantStatus_lll;
      // The three longs are boxed in parameter order: delNo, accountNo, parentDelNo.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Long(delNo), new Long(accountNo), new Long(parentDelNo)}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            retVal = bean.getRegisterdMerchantStatus(delNo, accountNo, parentDelNo);
         } 
         catch (Throwable ex)
         {
            exception = ex;
         } finally
         {
            bean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try
         {
            releaseBeanAndCtx = !super.postInvokeTxRetry(wrap, exception);
         } catch (Throwable letter)
         {
            exception = letter;
            releaseBeanAndCtx = true;
         }

      } while(!releaseBeanAndCtx);

      try
      {
         super.postInvokeCleanup(wrap, exception);
      } catch (Exception _extoString)
      {
         if (_extoString instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) _extoString;
         } else if (_extoString instanceof ThemisException)
         {
            throw (ThemisException)_extoString;
         } 
         else
         {
            throw new UnexpectedException(
            "Unexpected exception in com.privivia.themis.ejb.ThemisBean."+
            "getRegisterdMerchantStatus():" +
            EOL + 
            StackTraceUtils
               .throwable2StackTrace(_extoString)
               , _extoString);
         } 
      }

      return retVal;
   }

   /**
    * Forwards isValidDelNoForMapping. retVal starts as false, which is the value returned if
    * cleanup lets a failed call through.
    */
   public boolean isValidDelNoForMapping(long delNo)
      throws ThemisException, RemoteException
   {
      boolean retVal = false;
      MethodDescriptor md = md_eo_isValidDelNoForMapping_l;
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Long(delNo)}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            retVal = bean.isValidDelNoForMapping(delNo);
         } 
         catch (Throwable ex)
         {
            exception = ex;
         } finally
         {
            bean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try
         {
            releaseBeanAndCtx = !super.postInvokeTxRetry(wrap, exception);
         } catch (Throwable letter)
         {
            exception = letter;
            releaseBeanAndCtx = true;
         }

      } while(!releaseBeanAndCtx);

      try
      {
         super.postInvokeCleanup(wrap, exception);
      } catch (Exception _extoString)
      {
         if (_extoString instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) _extoString;
         } else if (_extoString instanceof ThemisException)
         {
            throw (ThemisException)_extoString;
         } 
         else
         {
            throw new UnexpectedException(
            "Unexpected exception in com.privivia.themis.ejb.ThemisBean."+
            "isValidDelNoForMapping():" +
            EOL + 
            StackTraceUtils
               .throwable2StackTrace(_extoString)
               , _extoString);
         } 
      }

      return retVal;
   }

   /**
    * Forwards debitHermesTrx. Because of the retry loop, the bean's debit can be invoked again for
    * one client call.
    */
   public TransactionThemisResponse debitHermesTrx(
      long delNo, 
      float amount, 
      String serviceProviderCode, 
      String hermesTrxNo)
      throws ThemisException, RemoteException
   {
      TransactionThemisResponse retVal = null;
      MethodDescriptor md = md_eo_debitHermesTrx_lfSS;
      // The amount is boxed as a Float, and the two strings go in unchanged, possibly null.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Long(delNo), new Float(amount), serviceProviderCode, hermesTrxNo}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            // Runs on every pass of the loop, not only the first.
            retVal = bean.debitHermesTrx(delNo, amount, serviceProviderCode, hermesTrxNo);
         } 
         catch (Throwable ex)
         {
            exception = ex;
         } finally
         {
            bean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try
         {
            releaseBeanAndCtx = !super.postInvokeTxRetry(wrap, exception);
         } catch (Throwable letter)
         {
            exception = letter;
            releaseBeanAndCtx = true;
         }

      } while(!releaseBeanAndCtx);

      try
      {
         super.postInvokeCleanup(wrap, exception);
      } catch (Exception _extoString)
      {
         if (_extoString instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) _extoString;
         } else if (_extoString instanceof ThemisException)
         {
            throw (ThemisException)_extoString;
         } 
         else
         {
            throw new UnexpectedException(
            "Unexpected exception in com.privivia.themis.ejb.ThemisBean."+
            "debitHermesTrx():" +
            EOL + 
            StackTraceUtils
               .throwable2StackTrace(_extoString)
               , _extoString);
         } 
      }

      return retVal;
   }

   /**
    * Forwards updateMerchantServiceProvider. There is no return value, so only the exception
    * handling decides the outcome.
    */
   public void updateMerchantServiceProvider(
      long delNo, 
      String shopName, 
      String value, 
      long parentDelNo)
      throws ThemisException, RemoteException
   {
      MethodDescriptor md = md_eo_updateMerchantServiceProvider_lSSl;
      // The context gets the arguments in signature order, with both longs boxed.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Long(delNo), shopName, value, new Long(parentDelNo)}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            bean.updateMerchantServiceProvider(delNo, shopName, value, parentDelNo);
         } 
         catch (Throwable ex)
         {
            exception = ex;
         } finally
         {
            bean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try
         {
            releaseBeanAndCtx = !super.postInvokeTxRetry(wrap, exception);
         } catch (Throwable letter)
         {
            exception = letter;
            releaseBeanAndCtx = true;
         }

      } while(!releaseBeanAndCtx);

      try
      {
         super.postInvokeCleanup(wrap, exception);
      } catch (Exception _extoString)
      {
         if (_extoString instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) _extoString;
         } else if (_extoString instanceof ThemisException)
         {
            throw (ThemisException)_extoString;
         } 
         else
         {
            throw new UnexpectedException(
            "Unexpected exception in com.privivia.themis.ejb.ThemisBean."+
            "updateMerchantServiceProvider():" +
            EOL + 
            StackTraceUtils
               .throwable2StackTrace(_extoString)
               , _extoString);
         } 
      }

      return;
   }

   /**
    * Forwards getPendingTaskList. The list the bean returns is handed back as is.
    */
   public List getPendingTaskList()
      throws ThemisException, RemoteException
   {
      List retVal = null;
      MethodDescriptor md = md_eo_getPendingTaskList;
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
         }
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            // If the bean throws, retVal keeps its null start value.
            retVal = bean.getPendingTaskList();
         } 
         catch (Throwable ex)
         {
            exception = ex;
         } finally
         {
            bean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try
         {
            releaseBeanAndCtx = !super.postInvokeTxRetry(wrap, exception);
         } catch (Throwable letter)
         {
            exception = letter;
            releaseBeanAndCtx = true;
         }

      } while(!releaseBeanAndCtx);

      try
      {
         super.postInvokeCleanup(wrap, exception);
      } catch (Exception _extoString)
      {
         if (_extoString instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) _extoString;
         } else if (_extoString instanceof ThemisException)
         {
            throw (ThemisException)_extoString;
         } 
         else
         {
            throw new UnexpectedException(
            "Unexpected exception in com.privivia.themis.ejb.ThemisBean."+
            "getPendingTaskList():" +
            EOL + 
            StackTraceUtils
               .throwable2StackTrace(_extoString)
               , _extoString);
         } 
      }

      return retVal;
   }

}
