/*
 * Exposes the Themis remote interface by running each bean-backed method through one container
 * protocol. Each such method builds an EJBContextHandler from a MethodDescriptor and the boxed
 * arguments, then calls preInvoke once to get an InvocationWrapper. It then loops: it fetches a
 * bean from the wrapper, sets its method state to 128, pushes it on AllowedMethodsHelper while the
 * business method runs, and asks postInvokeTxRetry whether to run the call again. After the loop,
 * postInvokeCleanup receives the last recorded Throwable. Anything it throws is rethrown as
 * RemoteException or, where declared, ThemisException, or else wrapped in UnexpectedException. The
 * static descriptors are the only shared state.
 */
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
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.themis.dmi.OperatorInfo;
import com.privivia.themis.dmi.TaskInfo;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

/**
 * Generated EJB object implementation for the Themis bean. Each remote method forwards
 * the call to the bean inside the container's invocation handling.
 */
public final class Themis_aqqc4k_EOImpl extends StatelessEJBObject implements Themis, PlatformConstants, EJBObject
{
   /**
    * The wrappers read these static, non-final descriptors at call time. All instances share one
    * set, and each descriptor must point to a real MethodDescriptor before its method is first
    * called. A wrapper hands the same descriptor to both EJBContextHandler and preInvoke, so the
    * two always describe the same call.
    */
   public static MethodDescriptor md_eo_getBankInfo_l;
   public static MethodDescriptor md_eo_getStateList;
   /**
    * Read only by addMerchant. Its 26 arguments are copied into the context array in the same
    * positional order as the bean call. Keep that array and the call in step when the signature
    * changes.
    */
   public static MethodDescriptor md_eo_addMerchant_lSSSSSSSilSSSSiSSllllSSSSS;
   public static MethodDescriptor md_eo_removeBlackListRule_l;
   public static MethodDescriptor md_eo_checkMerchantTxnAmount_lf;
   /**
    * One of two descriptors for getCommissionInfo. The int overload near the end of the class
    * reads this one, and the String overload reads md_eo_getCommissionInfo_S. Each overload sets
    * up its invocation independently.
    */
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
   /**
    * The single-String getNumSeriesDetails, which returns OperatorInfo, reads this descriptor. The
    * five-String overload returning List reads md_eo_getNumSeriesDetails_SSSSS.
    */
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
   /**
    * The String overload of editCommissionValues reads this descriptor. The int overload near the
    * top of the class reads md_eo_editCommissionValues_icom_privivia_gvcl_common_TransactionSplit.
    */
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
   /**
    * Read by getCircleInfoList, the only wrapper whose parameter is already an object (Long). Its
    * argument goes into the context array without any boxing step.
    */
   public static MethodDescriptor md_eo_getCircleInfoList_L;
   public static MethodDescriptor md_eo_insertEpinThemisDetails_iSSfcom_privivia_gvcl_common_TransactionSplit;
   public static MethodDescriptor md_eo_creditMerchantBalance_lf;
   public static MethodDescriptor md_eo_setMerchantPin_lS;
   public static MethodDescriptor md_eo_addChangeNameTask_SSl;
   public static MethodDescriptor md_eo_updateBlackListRule_com_privivia_themis_dmi_BlackListRule;
   public static MethodDescriptor md_eo_updateMobileOperator_lS;
   public static MethodDescriptor md_eo_deleteOperator_l;
   public static MethodDescriptor md_eo_getMerchantListMappedWithDist_l;
   /**
    * Read by remove(), which passes it straight to the superclass instead of running the bean
    * retry loop.
    */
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
   /**
    * This descriptor and the three that follow, for getHandle, getPrimaryKey and isIdentical,
    * serve the EJBObject housekeeping methods at the end of the class. Each of those methods hands
    * its descriptor to the matching superclass method.
    */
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
    * Returns the ArrayList from the bean's getStateList on the last pass. retVal starts null and
    * is only overwritten by a successful bean call. A caller therefore gets null only when cleanup
    * returns normally and no pass assigned a value.
    */
   public ArrayList getStateList()
      throws ThemisException, RemoteException
   {
      ArrayList retVal = null;
      MethodDescriptor md = md_eo_getStateList;
      // getStateList takes no parameters, so the handler gets an empty argument array. This single
      // handler goes to preInvoke and serves the whole call, including any retried passes.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
         }
      );
      Throwable exception = null;
      // In this method true means stop looping. The flag is reassigned on every pass before the
      // loop condition is checked, so its starting value never decides anything by itself.
      boolean releaseBeanAndCtx = true;

      // preInvoke runs once, before the loop. Retried passes reuse the same InvocationWrapper
      // rather than opening a new invocation.
      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         // Clearing the throwable at the start of each pass keeps a failure from a retried pass
         // from reaching postInvokeCleanup when a later pass succeeds.
         exception = null;
         // The bean is fetched from the wrapper on every pass, not cached before the loop. A retry
         // therefore runs on whatever instance the wrapper holds at that moment.
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         // The bean's current method state is saved here so the finally block can put it back
         // whether or not the business call throws.
         int oldState = bean.__WL_getMethodState();
         try
         {
            // pushBean and the popBean in finally bracket the business call. This keeps the
            // helper's stack balanced even when getStateList throws.
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            retVal = bean.getStateList();
         } 
         catch (Throwable ex)
         {
            // Any Throwable, Errors included, is recorded rather than thrown. This lets the
            // container decide about retry and cleanup before the caller sees anything.
            exception = ex;
         } finally
         {
            bean.__WL_setMethodState(oldState);
            AllowedMethodsHelper.popBean();
         }

         try
         {
            // postInvokeTxRetry returns true to ask for another pass, and the negation turns that
            // into this method's release flag. For example, true after the first pass gives
            // releaseBeanAndCtx false and a second pass; false after that pass gives true and ends
            // the loop.
            releaseBeanAndCtx = !super.postInvokeTxRetry(wrap, exception);
         } catch (Throwable letter)
         {
            // A failure inside the retry check replaces the bean's throwable and forces the loop
            // to end. The retry failure is then what cleanup receives.
            exception = letter;
            releaseBeanAndCtx = true;
         }

      } while(!releaseBeanAndCtx);

      try
      {
         // Cleanup runs exactly once, after the final pass, with the last recorded throwable or
         // null on success. Only Exceptions are caught around it, so an Error it throws propagates
         // unchanged.
         super.postInvokeCleanup(wrap, exception);
      } catch (Exception _extoString)
      {
         // Cleanup failures are sorted by type. RemoteException and ThemisException are rethrown
         // as they are, because the method declares both. Any other Exception falls to the
         // wrapping branch.
         if (_extoString instanceof java.rmi.RemoteException)
         {
            throw (java.rmi.RemoteException) _extoString;
         } else if (_extoString instanceof ThemisException)
         {
            throw (ThemisException)_extoString;
         } 
         else
         {
            // UnexpectedException is itself a RemoteException, so this branch stays within the
            // throws clause. The message names the bean method and appends the full stack trace,
            // with EOL available because the class implements PlatformConstants.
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
    * Void overload taking an int and a TransactionSplit. calledFrom is boxed as Integer for the
    * context array, while the bean receives the primitive and the split object as passed.
    */
   public void editCommissionValues(
      int calledFrom, 
      com.privivia.gvcl.common.TransactionSplit discount)
      throws ThemisException, RemoteException
   {
      MethodDescriptor md = md_eo_editCommissionValues_icom_privivia_gvcl_common_TransactionSplit;
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Integer(calledFrom), discount}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         exception = null;
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            // Nothing is returned from the bean. The caller learns of success only because cleanup
            // completes without throwing.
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
            // The message names editCommissionValues() without a parameter list, the same text the
            // String overload uses. The embedded stack trace is what tells the two apart in logs.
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
    * Forwards delNo, accountNo and parentDelNo unchanged to the bean and returns the BankInfo from
    * the last pass. The result starts null and stays null unless a bean call completes.
    */
   public BankInfo getRegisterdMerchantStatus(
      long delNo, 
      long accountNo, 
      long parentDelNo)
      throws ThemisException, RemoteException
   {
      BankInfo retVal = null;
      MethodDescriptor md = md_eo_getRegisterdMerchantStatus_lll;
      // The three longs are boxed as Long in parameter order. The context array and the bean call
      // must list them identically, because both are positional.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Long(delNo), new Long(accountNo), new Long(parentDelNo)}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         exception = null;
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

   public boolean isValidDelNoForMapping(long delNo)
      throws ThemisException, RemoteException
   {
      // Starts false. That default reaches the caller only when cleanup returns normally after a
      // pass that did not assign a result.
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
         exception = null;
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
    * Forwards a debit built from delNo, amount, serviceProviderCode and hermesTrxNo, and returns
    * the bean's TransactionThemisResponse. If postInvokeTxRetry asks for another pass,
    * bean.debitHermesTrx is called again with the same four arguments within this one client call.
    * The caller receives only the last pass's response.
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
      // amount is boxed as Float. The two strings go in as given, so a null code or transaction
      // number is recorded as null in the context.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Long(delNo), new Float(amount), serviceProviderCode, hermesTrxNo}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         exception = null;
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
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

   public void updateMerchantServiceProvider(
      long delNo, 
      String shopName, 
      String value, 
      long parentDelNo)
      throws ThemisException, RemoteException
   {
      MethodDescriptor md = md_eo_updateMerchantServiceProvider_lSSl;
      // The context array holds delNo, shopName, value and parentDelNo in parameter order. Only
      // the two longs are boxed; the strings are placed as they are.
      EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {
          new Long(delNo), shopName, value, new Long(parentDelNo)}
      );
      Throwable exception = null;
      boolean releaseBeanAndCtx = true;

      InvocationWrapper wrap = super.preInvoke(md, ctx);
      do
      {
         exception = null;
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
            // No result is kept. Whether the update happened is known only from whether the
            // cleanup step below throws.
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
    * Returns the List produced on the bean's last pass, unchanged. The declared type is List here,
    * while getStateList returns ArrayList; nothing else in the wrapper differs.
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
         exception = null;
         Themis_aqqc4k_Intf bean =
            (Themis_aqqc4k_Intf) wrap.getBean();
         int oldState = bean.__WL_getMethodState();
         try
         {
            AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);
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


  /**
   * Same protocol, written with a retry flag instead of a release flag: the loop continues while
   * postInvokeTxRetry returns true. The context array is built with new Object[0], equivalent to
   * the empty initializer used in getStateList.
   */
  public java.util.List getOperators()
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_getOperators;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[0]);
    Throwable				exception = null;
    java.util.List			result 	= null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        result = bean.getOperators();

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        // Setting retry to false is what ends the loop when the retry check itself fails. That
        // failure then becomes the throwable given to cleanup.
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      // The result is returned inside the try, so the statement is reached only when cleanup
      // completes without throwing. Every other path leaves through one of the throws below.
      return result;}
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getOperators():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * Declares only RemoteException, so the mapping below has no ThemisException branch. Any
   * Exception from cleanup that is not a RemoteException reaches the caller wrapped in
   * UnexpectedException, whatever its original type.
   */
  public int authenticate(long merchantId, float tranAmt, String pin)
      throws RemoteException
  {
    MethodDescriptor		md 		= md_eo_authenticate_lfS;
    // merchantId and tranAmt are boxed as Long and Float, and pin goes in as given. The context
    // therefore holds the PIN string for the duration of the call.
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(merchantId), new Float(tranAmt), pin});
    Throwable				exception = null;
    // An int result defaulting to 0. The caller sees 0 only if cleanup returns normally without
    // any pass assigning a value.
    int						result 	= 0;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        result = bean.authenticate(merchantId,tranAmt,pin);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      return result;}
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.authenticate():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * Differs from loadMerchantProfile further down only in descriptor and in the bean method it
   * calls. Both take a long merchantId and return a MerchantProfile.
   */
  public com.privivia.themis.dmi.MerchantProfile getMerchantProfile(long merchantId)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_getMerchantProfile_l;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(merchantId)});
    Throwable				exception = null;
    MerchantProfile			result 	= null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        result = bean.getMerchantProfile(merchantId);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      return result;}
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getMerchantProfile():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * Void wrapper with no result local. The method ends after cleanup when nothing is thrown, and
   * operName is the only entry in the context array.
   */
  public void addMobileOperator(java.lang.String operName)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_addMobileOperator_S;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ operName});
    Throwable				exception = null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        bean.addMobileOperator(operName);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      }
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addMobileOperator():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * Passes fromAgentId, toMerchantId, amount and commission in that order and returns the float
   * the bean reports. The two longs and two floats are positional, so swapping either pair in one
   * place but not the other would silently exchange values of the same type.
   */
  public float moveFundDistributorToMerchant(long fromAgentId, long toMerchantId, float amount, float commission)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_moveFundDistributorToMerchant_llff;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(fromAgentId), new Long(toMerchantId), new Float(amount), new Float(commission)});
    Throwable				exception = null;
    // 0.0F reaches a caller only if cleanup returns normally after a pass that assigned nothing. A
    // completed bean call always overwrites it.
    float					result 	= 0.0F;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        result = bean.moveFundDistributorToMerchant(fromAgentId,toMerchantId,amount,commission);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      return result;}
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.moveFundDistributorToMerchant():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * operId is boxed as Long and operName is passed as is. The bean call receives the primitive
   * operId, not the boxed copy.
   */
  public void updateMobileOperator(long operId, java.lang.String operName)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_updateMobileOperator_lS;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(operId), operName});
    Throwable				exception = null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        bean.updateMobileOperator(operId,operName);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      }
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateMobileOperator():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  public void changeForceMerchantPin(long merchantId, java.lang.String clientId, java.lang.String newPin)
      throws ThemisException, RemoteException
  {
    // merchantId is boxed, and clientId and newPin go into the context array as given. The new PIN
    // string is part of the invocation context until the call ends.
    MethodDescriptor		md 		= md_eo_changeForceMerchantPin_lSS;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(merchantId), clientId, newPin});
    Throwable				exception = null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        bean.changeForceMerchantPin(merchantId,clientId,newPin);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      }
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.changeForceMerchantPin():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * String overload reading md_eo_getCommissionInfo_S. The int overload near the end reads its own
   * descriptor, but both log the same method name on unexpected failures.
   */
  public TransactionSplit getCommissionInfo(String fullServiceCode)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_getCommissionInfo_S;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ fullServiceCode});
    Throwable				exception = null;
    // Starts null. It is returned as null only when cleanup completes without any pass getting a
    // TransactionSplit back from the bean.
    TransactionSplit		result 	= null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        result = bean.getCommissionInfo(fullServiceCode);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      return result;}
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getCommissionInfo():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * Returns the MerchantInfo the bean loads for merchantId. The return type is written fully
   * qualified but is the same MerchantInfo class the local uses through its import.
   */
  public com.privivia.themis.dmi.MerchantInfo loadMerchantWithPinInfoFromDel(long merchantId)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_loadMerchantWithPinInfoFromDel_l;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(merchantId)});
    Throwable				exception = null;
    MerchantInfo			result 	= null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        result = bean.loadMerchantWithPinInfoFromDel(merchantId);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      return result;}
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.loadMerchantWithPinInfoFromDel():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * Mirrors getMerchantProfile: same parameter and return type, different descriptor and bean
   * method. A change to one wrapper's mapping does not carry over to the other.
   */
  public com.privivia.themis.dmi.MerchantProfile loadMerchantProfile(long merchantId)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_loadMerchantProfile_l;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(merchantId)});
    Throwable				exception = null;
    MerchantProfile			result 	= null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        result = bean.loadMerchantProfile(merchantId);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      return result;}
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.loadMerchantProfile():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * formNo is the sole context entry and is passed unboxed. The boolean result starts false and is
   * replaced by each successful bean call.
   */
  public boolean isValidBankFormNo(String formNo)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_isValidBankFormNo_S;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ formNo});
    Throwable				exception = null;
    boolean					result 	= false;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
      exception = null;
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);

        result = bean.isValidBankFormNo(formNo);

      }
      catch (Throwable th)
      {
        exception = th;
      }
      finally
      {
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      super.postInvokeCleanup(iw, exception);
      return result;}
    catch(Exception th)
    {
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else if(th instanceof ThemisException)
        throw (ThemisException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isValidBankFormNo():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

/**
 * A third way of writing the same flow, with wrapper, throwable and retry flag declared up front.
 * Control flow is unchanged: one preInvoke, a do-while driven by postInvokeTxRetry, then one
 * cleanup.
 */
public List getListMobileOperator() throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	List __result = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_getListMobileOperator;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] { });
	// invWrap starts as null only to be declared early. It is assigned here before any use, so the
	// loop never sees null.
	invWrap = super.preInvoke(md, ctx);
	do {
		throwable = null;
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
			__result = ejb.getListMobileOperator();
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
			// false here ends the loop, leaving the retry check's own failure as the throwable for
			// cleanup.
			local_tx_retry = false;
		}
	} while (local_tx_retry);
	try {
		super.postInvokeCleanup(invWrap, throwable);
	} catch (Exception ex) {
		if (ex instanceof RemoteException) throw (RemoteException) ex;
		else if (ex instanceof ThemisException) throw (ThemisException) ex;
		else throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getListMobileOperator():"+
		 EOL+StackTraceUtils.throwable2StackTrace(ex), ex);
	}
	// Reached only when cleanup returns normally. __result then holds the list from the last pass
	// that assigned it.
	return __result;
}

/**
 * All three longs are boxed as Long for the context and passed as primitives to the bean, in the
 * same arg0, arg1, arg2 order.
 */
public BlackListRule getBlackListRule(long arg0,long arg1,long arg2) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	BlackListRule __result = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_getBlackListRule_lll;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),new Long(arg1),new Long(arg2) });
	invWrap = super.preInvoke(md, ctx);
	do {
		throwable = null;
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
 * Returns the float from creditAndReturnMerchantBalance on the last pass. If the container asks
 * for a retry, the bean call runs again with the same arg0 and arg1, and only the final pass's
 * figure is returned.
 */
public float creditAndReturnMerchantBalance(long arg0,float arg1) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	float __result = 0;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_creditAndReturnMerchantBalance_lf;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),new Float(arg1) });
	invWrap = super.preInvoke(md, ctx);
	do {
		throwable = null;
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
 * Takes 26 positional arguments. arg8 and arg14 are ints boxed as Integer, arg0, arg9 and arg17 to
 * arg20 are longs boxed as Long, and the rest are Strings passed as is. The bean call repeats the
 * same order, so both lists must change together.
 */
public int addMerchant(long arg0,String arg1,String arg2,String arg3,String arg4,String arg5,String arg6,String arg7,int arg8,long arg9,String arg10,String arg11,String arg12,String arg13,int arg14,String arg15,String arg16,long arg17,long arg18,long arg19,long arg20,String arg21,String arg22,String arg23,String arg24,String arg25) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	int __result = 0;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_addMerchant_lSSSSSSSilSSSSiSSllllSSSSS;
	// One array entry per parameter, 26 in all. For example, arg8 becomes new Integer(arg8) at
	// index 8, and arg17 becomes new Long(arg17) at index 17.
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),arg1,arg2,arg3,arg4,arg5,arg6,arg7,new Integer(arg8),new Long(arg9),arg10,arg11,arg12,arg13,new Integer(arg14),arg15,arg16,new Long(arg17),new Long(arg18),new Long(arg19),new Long(arg20),arg21,arg22,arg23,arg24,arg25 });
	invWrap = super.preInvoke(md, ctx);
	do {
		throwable = null;
		Themis_aqqc4k_Intf ejb = (Themis_aqqc4k_Intf) invWrap.getBean();
		int methodState = ejb.__WL_getMethodState();
		try {
			AllowedMethodsHelper.pushBean (ejb);
			ejb.__WL_setMethodState(128);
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
	// The int from the bean's addMerchant, or 0 if cleanup completes and no pass assigned it.
	return __result;
}

/**
 * Returns an int rather than a boolean. The wrapper passes the bean's value back without
 * interpreting it.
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
		throwable = null;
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
 * Takes no arguments and returns a List. It has its own descriptor, separate from
 * getAllDistributorProfile and from getDistributerProfile(long) later on.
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
		throwable = null;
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
 * arg0 is boxed as Long, and arg1 and arg2 are Strings passed as given. The method returns nothing
 * and ends after cleanup.
 */
public void updateMerchantStatus(long arg0,String arg1,String arg2) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_updateMerchantStatus_lSS;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),arg1,arg2 });
	invWrap = super.preInvoke(md, ctx);
	do {
		throwable = null;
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
 * Returns the float balance from the last pass. The starting value 0 is returned only if cleanup
 * completes and no pass assigned a value.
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
		throwable = null;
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
 * Void credit wrapper taking a long and a float, boxed as Long and Float for the context. A
 * retried pass repeats the bean call with the same values.
 */
public void creditMerchantBalanceIRCTCCancel(long arg0,float arg1) throws ThemisException, RemoteException {
	InvocationWrapper invWrap = null;
	Throwable throwable = null;
	int local_retry_count = 0;
	boolean local_tx_retry = false;
	MethodDescriptor md = md_eo_creditMerchantBalanceIRCTCCancel_lf;
	EJBContextHandler ctx = new EJBContextHandler(md, new Object[] {new Long(arg0),new Float(arg1) });
	invWrap = super.preInvoke(md, ctx);
	do {
		throwable = null;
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
 * Returns a long from the bean. Both long arguments are boxed for the context and passed unboxed
 * to the bean in the same order.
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
		throwable = null;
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

  /**
   * A fourth style of the same flow. The handler is built inline inside the preInvoke call, and
   * the bean variable is declared outside the loop, though it is still reassigned on every pass.
   */
  public List getNumSeriesDetails(String criterion1, String criterion2, String criterion3, String criterion4, String criterion5)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;List result = null;
    
    MethodDescriptor descriptor = md_eo_getNumSeriesDetails_SSSSS;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { criterion1, criterion2, criterion3, criterion4, criterion5 }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      // Resetting retry on each pass is what ends the loop when postInvokeTxRetry throws. The
      // catch below records the failure but leaves retry at this false value.
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        result = bean.getNumSeriesDetails(criterion1, criterion2, criterion3, criterion4, criterion5);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        // retry keeps the false it got at the top of this pass, so the loop stops and this failure
        // is what cleanup receives.
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      // The message text is identical to the single-String overload's. The stack trace is what
      // shows which getNumSeriesDetails failed.
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getNumSeriesDetails():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * Single-String overload returning OperatorInfo. It reads md_eo_getNumSeriesDetails_S, whereas
   * the List-returning overload above reads the five-String descriptor.
   */
  public OperatorInfo getNumSeriesDetails(String numSeries)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;OperatorInfo operatorInfo = null;
    
    MethodDescriptor descriptor = md_eo_getNumSeriesDetails_S;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { numSeries }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        operatorInfo = bean.getNumSeriesDetails(numSeries);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return operatorInfo;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getNumSeriesDetails():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * Passes oldPassword, newPassword and the boxed distributorId in that order and returns the
   * bean's boolean. Both password strings sit in the context array for the duration of the call.
   */
  public boolean distributorPasswordChange(String oldPassword, String newPassword, long distributorId)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;boolean result = false;
    
    MethodDescriptor descriptor = md_eo_distributorPasswordChange_SSl;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { oldPassword, newPassword, new Long(distributorId) }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        result = bean.distributorPasswordChange(oldPassword, newPassword, distributorId);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.distributorPasswordChange():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * Declares RemoteException before ThemisException, unlike most wrappers. The order in a throws
   * clause has no effect, and the mapping below still checks RemoteException first.
   */
  public void doDebitAdjustment(long accountId, float amount)
    throws RemoteException, ThemisException
  {
    Throwable failure = null;
    
    MethodDescriptor descriptor = md_eo_doDebitAdjustment_lf;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(accountId), new Float(amount) }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        bean.doDebitAdjustment(accountId, amount);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.doDebitAdjustment():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * receiptInfo is the sole context entry and goes in unboxed. The long result starts at 0L and is
   * replaced by each completed bean call.
   */
  public long addServiceProviderDetail(ReceiptInfo receiptInfo)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;long result = 0L;
    
    MethodDescriptor descriptor = md_eo_addServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { receiptInfo }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        result = bean.addServiceProviderDetail(receiptInfo);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addServiceProviderDetail():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * No-argument list lookup using an empty context array. The result is null unless a bean call
   * completed.
   */
  public List getAllNumSeries()
    throws ThemisException, RemoteException
  {
    Throwable failure = null;List result = null;
    
    MethodDescriptor descriptor = md_eo_getAllNumSeries;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[0]));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        result = bean.getAllNumSeries();
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getAllNumSeries():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * userId is boxed as Long, and menuName and subMenuName are placed as given. Returns the bean's
   * boolean, or false if no pass assigned one and cleanup completes.
   */
  public boolean isMenuAllowed(long userId, String menuName, String subMenuName)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;boolean result = false;
    
    MethodDescriptor descriptor = md_eo_isMenuAllowed_lSS;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(userId), menuName, subMenuName }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        result = bean.isMenuAllowed(userId, menuName, subMenuName);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isMenuAllowed():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * Both ids are boxed as Long in merchantId, distributorId order, matching the bean call.
   */
  public boolean checkMerchantDistributorMapping(long merchantId, long distributorId)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;boolean result = false;
    
    MethodDescriptor descriptor = md_eo_checkMerchantDistributorMapping_ll;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(merchantId), new Long(distributorId) }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        result = bean.checkMerchantDistributorMapping(merchantId, distributorId);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.checkMerchantDistributorMapping():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * Void update taking merchantId, vasCode and status. Only merchantId is boxed; the two strings
   * go in unchanged.
   */
  public void updateMerchantVAS(long merchantId, String vasCode, String status)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;
    
    MethodDescriptor descriptor = md_eo_updateMerchantVAS_lSS;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(merchantId), vasCode, status }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        bean.updateMerchantVAS(merchantId, vasCode, status);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateMerchantVAS():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * No-argument list lookup with its own descriptor, separate from getDistributorProfile, although
   * both take nothing and return List.
   */
  public List getAllDistributorProfile()
    throws ThemisException, RemoteException
  {
    Throwable failure = null;List result = null;
    
    MethodDescriptor descriptor = md_eo_getAllDistributorProfile;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[0]));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        result = bean.getAllDistributorProfile();
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getAllDistributorProfile():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * Void mapping call. Both longs are boxed for the context and passed as primitives to the bean
   * in the same order.
   */
  public void mapMerchantToDistributor(long merchantId, long distributorId)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;
    
    MethodDescriptor descriptor = md_eo_mapMerchantToDistributor_ll;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(merchantId), new Long(distributorId) }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      failure = null;
      retry = false;
      
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int savedState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        bean.mapMerchantToDistributor(merchantId, distributorId);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
      finally
      {
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        failure = caught;
      }
    } while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, failure);
      return;
    }
    catch (Exception exception)
    {
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.mapMerchantToDistributor():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

   /**
    * Declared final, as are the wrappers that follow up to getCommissionInfo(int). The class
    * itself is final, so the modifier adds no restriction at runtime.
    */
   public final void addNumberSeries(java.lang.String string, long p1, java.lang.String string1)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_addNumberSeries_SlS;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{string, new java.lang.Long(p1), string1}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         throwable = null;
         Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) wrapper.getBean();
         int oldMethodState = bean.__WL_getMethodState();
         try {
            weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(bean);
            bean.__WL_setMethodState(128);

            bean.addNumberSeries(string, p1, string1);
            
         } catch (Throwable th) {
            throwable = th;
         } finally {
            bean.__WL_setMethodState(oldMethodState);
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
         }
         try {
            doTxRetry = super.postInvokeTxRetry(wrapper, throwable);
         } catch (Throwable t) {
            // Both assignments simply end the loop with the retry failure recorded, so their order
            // makes no difference.
            doTxRetry = false;
            throwable = t;
         }
      } while (doTxRetry);
      
      try {
         super.postInvokeCleanup(wrapper, throwable);
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addNumberSeries():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * Boxes p0 as Long and p1 as Integer, and returns the bean's int. If cleanup completes after a
    * pass that assigned nothing, returnValue stays 0.
    */
   public final int isPinValid(long p0, int p1)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      int returnValue = 0;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_isPinValid_li;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{new java.lang.Long(p0), new java.lang.Integer(p1)}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         throwable = null;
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
         // Returned inside the try, so it is reached only when cleanup completes without throwing.
         return returnValue;
      } catch (java.lang.Exception e) {
         if (e instanceof java.rmi.RemoteException) { throw (java.rmi.RemoteException) e; }
         if (e instanceof com.privivia.themis.common.ThemisException) { throw (com.privivia.themis.common.ThemisException) e; }
         throw new java.rmi.UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isPinValid():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }
   }

   /**
    * The string p0 is the only context entry. Returns the bean's boolean, defaulting to false.
    */
   public final boolean isValidAccountNo(java.lang.String p0)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      boolean returnValue = false;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_isValidAccountNo_S;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{p0}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         throwable = null;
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

   /**
    * Three strings are passed straight through in the same order to both the context array and the
    * bean call. Nothing is returned.
    */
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
         throwable = null;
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

   /**
    * Takes no arguments; new Object[]{} gives the handler an empty argument array, like new
    * Object[0] elsewhere. The bean's executeAddMerchantScript runs inside the same retry loop as
    * every other call.
    */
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
         throwable = null;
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

   /**
    * Boxes the single long for the context and returns the bean's list from the last pass.
    */
   public final java.util.List getMerchantList(long p0)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      java.util.List returnValue = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_getMerchantList_l;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{new java.lang.Long(p0)}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         throwable = null;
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

   /**
    * Four parameters: a String, a long boxed as Long, then two Strings, in the same order for the
    * context and the bean call.
    */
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
         throwable = null;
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

   /**
    * Same shape as isValidDelNoForMapping near the top but with its own descriptor and bean
    * method. Returns the bean's boolean for p0.
    */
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
         throwable = null;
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

   /**
    * Three longs, each boxed for the context and passed unboxed to the bean in p0, p1, p2 order.
    */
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
         throwable = null;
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

   /**
    * Two strings passed through unchanged. Void, so success is shown only by cleanup returning
    * normally.
    */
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
         throwable = null;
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

   /**
    * int overload of getCommissionInfo reading md_eo_getCommissionInfo_i. p0 is boxed as Integer
    * here, while the String overload passes its argument unboxed.
    */
   public final com.privivia.gvcl.common.TransactionSplit getCommissionInfo(int p0)
      throws com.privivia.themis.common.ThemisException, java.rmi.RemoteException
   {
      Throwable throwable = null;
      com.privivia.gvcl.common.TransactionSplit returnValue = null;
      
      weblogic.ejb.container.internal.MethodDescriptor md = md_eo_getCommissionInfo_i;
      weblogic.ejb.container.internal.InvocationWrapper wrapper =
         super.preInvoke(md,  new EJBContextHandler(md,  new Object[]{new java.lang.Integer(p0)}));
      int __txRetryCount = 0;
      boolean doTxRetry;
      do {
         throwable = null;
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

	/**
	 * The annotation marks addMobileCircle as implementing an inherited declaration. This style
	 * names the static descriptor directly at both uses instead of copying it into a local first.
	 */
	@Override
	public void addMobileCircle(String mobileNo, long circleCode) throws ThemisException, RemoteException {
		// Holds the last throwable from the bean call or the retry check, and is what
		// postInvokeCleanup receives. It is null when neither of them threw in the last pass.
		Throwable t=null;
		// The descriptor is named twice, for the context handler and for preInvoke. Both must be
		// the same field so the context matches the invocation.
		InvocationWrapper	__WL_wrap = super.preInvoke(md_eo_addMobileCircle_Sl, 
				new EJBContextHandler(md_eo_addMobileCircle_Sl, new Object[] {mobileNo, new Long(circleCode)}));
		boolean	retry;
		
		do {
			t = null;
			Themis_aqqc4k_Intf	bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int	oldstate = bean.__WL_getMethodState();
			
			try {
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
				retry = super.postInvokeTxRetry(__WL_wrap, t);
			} catch (Throwable tt) {
				t = tt;
				// false here stops the loop. The retry check's failure then reaches cleanup in
				// place of any bean failure from this pass.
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
					"Unexpected exception in com.privivia.themis.ejb.ThemisBean.addMobileCircle():"+EOL+
					StackTraceUtils.throwable2StackTrace(e), e);
		}
	}
	
	
	/**
	 * circleCode and lmaCode are boxed as Long with circleName between them, matching the
	 * parameter order. Declares RemoteException first, which has no effect on the mapping order
	 * below.
	 */
	@Override
	public void updateMobileCircle(long circleCode, String circleName, long lmaCode) throws RemoteException, ThemisException {
		Throwable t=null;
		InvocationWrapper __WL_wrap=super.preInvoke(md_eo_updateMobileCircle_lSl, 
				new EJBContextHandler(md_eo_updateMobileCircle_lSl, new Object[] {new Long(circleCode), circleName, new Long(lmaCode)}));
		
		boolean retry;
		
		do {
			t = null;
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
	 * String overload of editCommissionValues reading the descriptor ending in
	 * _Scom_privivia_gvcl_common_TransactionSplit. Both arguments go into the context array
	 * unboxed.
	 */
	@Override
	public void editCommissionValues(String dmiCode, TransactionSplit commission) throws RemoteException, ThemisException {
		Throwable t=null;
		InvocationWrapper	__WL_wrap=super.preInvoke(md_eo_editCommissionValues_Scom_privivia_gvcl_common_TransactionSplit, 
				new EJBContextHandler(md_eo_editCommissionValues_Scom_privivia_gvcl_common_TransactionSplit, new Object[] {dmiCode, commission}));
		
		boolean retry;
		
		do {
			t = null;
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
	 * serviceId is boxed as Integer for the context. The ReceiptInfo from the last pass is
	 * returned after cleanup, or null if no pass assigned one.
	 */
	@Override
	public ReceiptInfo getServiceProviderDetail(int serviceId) throws RemoteException, ThemisException {
		Throwable t=null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_getServiceProviderDetail_i, 
				new EJBContextHandler(md_eo_getServiceProviderDetail_i, new Object[] {new Integer(serviceId)}));
		ReceiptInfo result = null;
		boolean retry;
		
		do {
			t = null;
			Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf) __WL_wrap.getBean();
			int oldstate = bean.__WL_getMethodState();
			
			try {
				AllowedMethodsHelper.pushBean(bean);
				bean.__WL_setMethodState(128);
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
		// Reached only when cleanup did not throw. result then holds the last completed bean
		// call's ReceiptInfo.
		return(result);
	}
	
	
	/**
	 * Passes receiptInfo unchanged to the context and to the bean. Returns nothing.
	 */
	@Override
	public void editServiceProviderDetail(ReceiptInfo receiptInfo) throws RemoteException, ThemisException {
		Throwable t=null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_editServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo, 
				new EJBContextHandler(md_eo_editServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo, new Object[] {receiptInfo}));
		
		boolean retry;
		
		do {
			t = null;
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
	 * dmiCode is boxed as Long and commission as Float. Each retried pass calls the bean's
	 * debitMerchantBalance again with the same two values.
	 */
	@Override
	public void debitMerchantBalance(long dmiCode, float commission) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_debitMerchantBalance_lf, 
				new EJBContextHandler(md_eo_debitMerchantBalance_lf, new Object[] {new Long(dmiCode), new Float(commission)}));
		boolean retry;
		
		do {
			t = null;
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
	 * The rule object is the sole context entry. Returns the bean's long, or 0 if cleanup
	 * completes after no pass assigned one.
	 */
	@Override
	public long addBlackListRule(BlackListRule rule) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_addBlackListRule_com_privivia_themis_dmi_BlackListRule, 
				new EJBContextHandler(md_eo_addBlackListRule_com_privivia_themis_dmi_BlackListRule, new Object[] {rule}));
		long result = 0;
		boolean retry;
		
		do {
			t = null;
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
	 * Two strings, requestNumber and oldDelNumber, passed through in order. Void.
	 */
	@Override
	public void addChangeDELNumberTask(String requestNumber, String oldDelNumber) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_addChangeDELNumberTask_SS, 
				new EJBContextHandler(md_eo_addChangeDELNumberTask_SS, new Object[] {requestNumber, oldDelNumber}));
		
		boolean retry;
		
		do {
			t = null;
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
	 * Counterpart of debitMerchantBalance with the same argument shapes: a long boxed as Long and
	 * a float boxed as Float.
	 */
	@Override
	public void creditMerchantBalance(long dmiCode, float commission) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_creditMerchantBalance_lf, 
				new EJBContextHandler(md_eo_creditMerchantBalance_lf, new Object[] {new Long(dmiCode), new Float(commission)}));
		boolean retry;
		
		do {
			t = null;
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
	 * Returns the BankInfo for dmiCode from the last pass, or null when no pass assigned one and
	 * cleanup completes.
	 */
	@Override
	public BankInfo getBankInfo(long dmiCode) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_getBankInfo_l, 
				new EJBContextHandler(md_eo_getBankInfo_l, new Object[] {new Long(dmiCode)}));
		boolean retry;
		BankInfo result = null;
		
		do {
			t = null;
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
	 * requestNumber and oldName go in as given, and dmiCode is boxed as Long in third position.
	 */
	@Override
	public void addChangeNameTask(String requestNumber, String oldName, long dmiCode) throws RemoteException, ThemisException {
		Throwable t = null;
		InvocationWrapper __WL_wrap = super.preInvoke(md_eo_addChangeNameTask_SSl, 
				new EJBContextHandler(md_eo_addChangeNameTask_SSl, new Object[] {requestNumber, oldName, new Long(dmiCode)}));
		
		boolean retry;
		
		do {
			t = null;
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
   * A further style. It copies the static descriptor into a same-named local, which shadows the
   * field for the rest of the method, so both uses below read the copied value.
   */
  public void addChangeShopNameTask(String name1, String name2, long id)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_addChangeShopNameTask_SSl = Themis_aqqc4k_EOImpl.md_eo_addChangeShopNameTask_SSl;
    InvocationWrapper wrapper = super.preInvoke(md_eo_addChangeShopNameTask_SSl, new EJBContextHandler(md_eo_addChangeShopNameTask_SSl, new Object[] { name1, name2, new Long(id) }));
    int unused = 0;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        bean.addChangeShopNameTask(name1, name2, id);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      // The explicit Throwable cast leaves the value unchanged, since thrown is already declared
      // as Throwable.
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addChangeShopNameTask():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Boxes operatorId and returns the bean's boolean, which starts false and is replaced by any
   * completed bean call.
   */
  public boolean validateOperator(long operatorId)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_validateOperator_l = Themis_aqqc4k_EOImpl.md_eo_validateOperator_l;
    InvocationWrapper wrapper = super.preInvoke(md_eo_validateOperator_l, new EJBContextHandler(md_eo_validateOperator_l, new Object[] { new Long(operatorId) }));
    boolean result = false;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        result = bean.validateOperator(operatorId);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.validateOperator():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
    return result;
  }

  /**
   * Declares only RemoteException, so no ThemisException branch exists. Any non-remote Exception
   * from cleanup reaches the caller as UnexpectedException. Returns the bean's int for merchantId
   * and amount.
   */
  public int checkMerchantTxnAmount(long merchantId, float amount)
    throws RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_checkMerchantTxnAmount_lf = Themis_aqqc4k_EOImpl.md_eo_checkMerchantTxnAmount_lf;
    InvocationWrapper wrapper = super.preInvoke(md_eo_checkMerchantTxnAmount_lf, new EJBContextHandler(md_eo_checkMerchantTxnAmount_lf, new Object[] { new Long(merchantId), new Float(amount) }));
    int result = 0;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        result = bean.checkMerchantTxnAmount(merchantId, amount);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.checkMerchantTxnAmount():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
    return result;
  }

  /**
   * Returns an int from the bean for the boxed id. Defaults to 0 if no pass assigned a value and
   * cleanup completes.
   */
  public int getLocation(long id)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_getLocation_l = Themis_aqqc4k_EOImpl.md_eo_getLocation_l;
    InvocationWrapper wrapper = super.preInvoke(md_eo_getLocation_l, new EJBContextHandler(md_eo_getLocation_l, new Object[] { new Long(id) }));
    int result = 0;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        result = bean.getLocation(id);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getLocation():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
    return result;
  }

  /**
   * No-argument list lookup. The result local is named rules, but the flow is identical to the
   * other list wrappers.
   */
  public List getBlackListRules()
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_getBlackListRules = Themis_aqqc4k_EOImpl.md_eo_getBlackListRules;
    InvocationWrapper wrapper = super.preInvoke(md_eo_getBlackListRules, new EJBContextHandler(md_eo_getBlackListRules, new Object[0]));
    List rules = null;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        rules = bean.getBlackListRules();
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getBlackListRules():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
    return rules;
  }

  /**
   * Void delete by operatorId, boxed as Long for the context.
   */
  public void deleteOperator(long operatorId)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_deleteOperator_l = Themis_aqqc4k_EOImpl.md_eo_deleteOperator_l;
    InvocationWrapper wrapper = super.preInvoke(md_eo_deleteOperator_l, new EJBContextHandler(md_eo_deleteOperator_l, new Object[] { new Long(operatorId) }));
    int unused = 0;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        bean.deleteOperator(operatorId);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.deleteOperator():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * merchantId is boxed and pin passed as given. The context array holds the PIN string for the
   * duration of the call.
   */
  public void setMerchantPin(long merchantId, String pin)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_setMerchantPin_lS = Themis_aqqc4k_EOImpl.md_eo_setMerchantPin_lS;
    InvocationWrapper wrapper = super.preInvoke(md_eo_setMerchantPin_lS, new EJBContextHandler(md_eo_setMerchantPin_lS, new Object[] { new Long(merchantId), pin }));
    int unused = 0;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        bean.setMerchantPin(merchantId, pin);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.setMerchantPin():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Returns the float the bean reports after debiting. balance starts at 0.0F and is returned
   * unchanged only if no pass assigned it and cleanup completes.
   */
  public float debitAndReturnMerchantBalance(long merchantId, float amount)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_debitAndReturnMerchantBalance_lf = Themis_aqqc4k_EOImpl.md_eo_debitAndReturnMerchantBalance_lf;
    InvocationWrapper wrapper = super.preInvoke(md_eo_debitAndReturnMerchantBalance_lf, new EJBContextHandler(md_eo_debitAndReturnMerchantBalance_lf, new Object[] { new Long(merchantId), new Float(amount) }));
    float balance = 0.0F;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        balance = bean.debitAndReturnMerchantBalance(merchantId, amount);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.debitAndReturnMerchantBalance():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
    return balance;
  }

  /**
   * cafNo is the sole context entry. The boolean result is false unless a bean call returned true.
   */
  public boolean isValidCafNo(String cafNo)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_isValidCafNo_S = Themis_aqqc4k_EOImpl.md_eo_isValidCafNo_S;
    InvocationWrapper wrapper = super.preInvoke(md_eo_isValidCafNo_S, new EJBContextHandler(md_eo_isValidCafNo_S, new Object[] { cafNo }));
    boolean result = false;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        result = bean.isValidCafNo(cafNo);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isValidCafNo():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
    return result;
  }

  /**
   * taskId is boxed as Long and value passed as is. Void.
   */
  public void updateTask(long taskId, String value)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_updateTask_lS = Themis_aqqc4k_EOImpl.md_eo_updateTask_lS;
    InvocationWrapper wrapper = super.preInvoke(md_eo_updateTask_lS, new EJBContextHandler(md_eo_updateTask_lS, new Object[] { new Long(taskId), value }));
    int unused = 0;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        bean.updateTask(taskId, value);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateTask():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Returns the ArrayList from the bean's getServiceProviderList on the last pass, or null if none
   * was assigned.
   */
  public ArrayList getServiceProviderList()
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_getServiceProviderList = Themis_aqqc4k_EOImpl.md_eo_getServiceProviderList;
    InvocationWrapper wrapper = super.preInvoke(md_eo_getServiceProviderList, new EJBContextHandler(md_eo_getServiceProviderList, new Object[0]));
    ArrayList providers = null;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        providers = bean.getServiceProviderList();
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getServiceProviderList():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
    return providers;
  }

  /**
   * menu is the only argument, placed unboxed in the context. Void.
   */
  public void updateVASMenu(String menu)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_updateVASMenu_S = Themis_aqqc4k_EOImpl.md_eo_updateVASMenu_S;
    InvocationWrapper wrapper = super.preInvoke(md_eo_updateVASMenu_S, new EJBContextHandler(md_eo_updateVASMenu_S, new Object[] { menu }));
    int unused = 0;
    do
    {
      thrown = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        bean.updateVASMenu(menu);
      }
      catch (Throwable invokeError)
      {
        thrown = invokeError;
      }
      finally
      {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, (Throwable)thrown);
      }
      catch (Throwable retryError)
      {
        retry = false;
        thrown = retryError;
      }
    }
    while (retry);
    try
    {
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateVASMenu():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

    /**
     * The parameter is already a Long object, so it goes into the context array and to the bean
     * without boxing. A null argument is passed through to both as null.
     */
    public List getCircleInfoList(Long l) throws ThemisException, RemoteException {
        List result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getCircleInfoList_L;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{l});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.getCircleInfoList(l);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            // Returned inside the try, so a cleanup failure skips it and goes to the mapping
            // below.
            return result;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getCircleInfoList():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Takes an int, two Strings, a float and a TransactionSplit. i is boxed as Integer and f as
     * Float, while the strings and the split object go in as given. Returns the bean's boolean.
     */
    public boolean insertEpinThemisDetails(int i, String s, String s2, float f, TransactionSplit xactnsplit) throws ThemisException, RemoteException {
        boolean result = false;
        Throwable error = null;
        MethodDescriptor md = md_eo_insertEpinThemisDetails_iSSfcom_privivia_gvcl_common_TransactionSplit;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Integer(i), s, s2, new Float(f), xactnsplit});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.insertEpinThemisDetails(i, s, s2, f, xactnsplit);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return result;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.insertEpinThemisDetails():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Returns a Boolean object, not a primitive. If cleanup completes after no pass assigned it,
     * the caller gets null, not false.
     */
    public Boolean employeeAuthenticationForStartStop(String s, String s2) throws ThemisException, RemoteException {
        Boolean result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_employeeAuthenticationForStartStop_SS;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{s, s2});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.employeeAuthenticationForStartStop(s, s2);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return result;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.employeeAuthenticationForStartStop():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Boxes l as Long and returns the bean's ReceiptInfo, or null if none was assigned.
     */
    public ReceiptInfo getReceiptHeaderAndFooter(long l) throws ThemisException, RemoteException {
        ReceiptInfo result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getReceiptHeaderAndFooter_l;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.getReceiptHeaderAndFooter(l);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return result;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getReceiptHeaderAndFooter():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Void adjustment taking a long and a float, boxed as Long and Float. A retried pass repeats
     * the bean call with the same values.
     */
    public void doCreditAdjustment(long l, float f) throws RemoteException, ThemisException {
        Throwable error = null;
        MethodDescriptor md = md_eo_doCreditAdjustment_lf;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l), new Float(f)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                bean.doCreditAdjustment(l, f);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.doCreditAdjustment():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Passes the BlackListRule object unchanged. Void; compare addBlackListRule, which returns a
     * long.
     */
    public void updateBlackListRule(BlackListRule blacklistrule) throws ThemisException, RemoteException {
        Throwable error = null;
        MethodDescriptor md = md_eo_updateBlackListRule_com_privivia_themis_dmi_BlackListRule;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{blacklistrule});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                bean.updateBlackListRule(blacklistrule);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateBlackListRule():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Returns the TaskInfo for the boxed id l, or null when no pass assigned one and cleanup
     * completes.
     */
    public TaskInfo getTaskInfo(long l) throws ThemisException, RemoteException {
        TaskInfo result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getTaskInfo_l;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.getTaskInfo(l);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return result;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getTaskInfo():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Returns an ArrayList from the bean for the boxed id l. Null is possible only when cleanup
     * completes without any pass assigning it.
     */
    public ArrayList getMerchantListMappedWithDist(long l) throws ThemisException, RemoteException {
        ArrayList result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getMerchantListMappedWithDist_l;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.getMerchantListMappedWithDist(l);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return result;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getMerchantListMappedWithDist():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * No-argument List lookup using new Object[0] for the context.
     */
    public List getTaskHistory() throws ThemisException, RemoteException {
        List result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getTaskHistory;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[0]);
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.getTaskHistory();
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return result;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getTaskHistory():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * No-argument lookup returning ArrayList, the same shape as getServiceProviderList.
     */
    public ArrayList getBranchList() throws ThemisException, RemoteException {
        ArrayList result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getBranchList;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[0]);
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                result = bean.getBranchList();
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return result;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getBranchList():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Void removal by boxed id, with its own descriptor, distinct from the rule-object descriptors
     * used by add and update.
     */
    public void removeBlackListRule(long l) throws ThemisException, RemoteException {
        Throwable error = null;
        MethodDescriptor md = md_eo_removeBlackListRule_l;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            error = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            int oldState = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                bean.removeBlackListRule(l);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                error = t;
                retry = false;
            }
        } while (retry);

        try {
            super.postInvokeCleanup(wrapper, error);
            return;
        } catch (Exception ex) {
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.removeBlackListRule():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    /**
     * Another style, where the loop flag is named rollback. It takes a long merchantId and returns
     * MerchantInfo, unlike the no-argument getDistributorProfile.
     */
    public MerchantInfo getDistributerProfile(long merchantId)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        MerchantInfo merchantInfoReturn = null;
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_getDistributerProfile_l,
                new EJBContextHandler(
                    md_eo_getDistributerProfile_l,
                    new Object[] { new Long(merchantId) }));
        // Despite its name, rollback holds postInvokeTxRetry's answer, and true means run the bean
        // call again.
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState3 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                merchantInfoReturn = bean.getDistributerProfile(merchantId);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState3);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                // false ends the loop, leaving the retry check's failure as the throwable for
                // cleanup.
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            // Reached only when cleanup returns normally, with the MerchantInfo from the last pass
            // or null.
            return merchantInfoReturn;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.getDistributerProfile():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * Passes a MerchantInfo and returns the bean's long. lngRVal starts at 0 and is returned as 0
     * only if no pass assigned it and cleanup completes.
     */
    public long editDistributorProfile(MerchantInfo distributorInfo)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        long lngRVal = 0;
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_editDistributorProfile_com_privivia_themis_dmi_MerchantInfo,
                new EJBContextHandler(
                    md_eo_editDistributorProfile_com_privivia_themis_dmi_MerchantInfo,
                    new Object[] { distributorInfo }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState5 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                lngRVal = bean.editDistributorProfile(distributorInfo);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState5);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return lngRVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.editDistributorProfile():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * merchantId is boxed, and mPin and newMPin are placed as given. Both PIN strings stay in the
     * context array for the duration of the call.
     */
    public void changeMerchantPin(long merchantId, String mPin, String newMPin)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_changeMerchantPin_lSS,
                new EJBContextHandler(
                    md_eo_changeMerchantPin_lSS,
                    new Object[] { new Long(merchantId), mPin, newMPin }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState7 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                bean.changeMerchantPin(merchantId, mPin, newMPin);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState7);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.changeMerchantPin():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * Five Strings, including merchantId, are passed through unboxed in the same order to the
     * context and to the bean.
     */
    public void addChangeAccountNumberTask(String merchantId, String accountNumber, String mailId, String mobileNo, String mPin)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_addChangeAccountNumberTask_SSSSS,
                new EJBContextHandler(
                    md_eo_addChangeAccountNumberTask_SSSSS,
                    new Object[] { merchantId, accountNumber, mailId, mobileNo, mPin }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState9 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                bean.addChangeAccountNumberTask(merchantId, accountNumber, mailId, mobileNo, mPin);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState9);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.addChangeAccountNumberTask():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * The three Strings go in as given, amount is boxed as Float, and the split object is passed
     * unchanged. Returns the bean's boolean, defaulting to false.
     */
    public boolean insertTopUpThemisDetails(String transactionId, String paymentRefId, String additionalInfo, float amount, TransactionSplit split)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        boolean insertTopUpThemisDetailsRVal = false;
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_insertTopUpThemisDetails_SSSfcom_privivia_gvcl_common_TransactionSplit,
                new EJBContextHandler(
                    md_eo_insertTopUpThemisDetails_SSSfcom_privivia_gvcl_common_TransactionSplit,
                    new Object[] { transactionId, paymentRefId, additionalInfo, new Float(amount), split }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState11 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                insertTopUpThemisDetailsRVal = bean.insertTopUpThemisDetails(transactionId, paymentRefId, additionalInfo, amount, split);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState11);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return insertTopUpThemisDetailsRVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.insertTopUpThemisDetails():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * Here merchantId is a String, so it goes into the context unboxed, whereas the other wrappers
     * with that parameter name take a long. Returns the bean's list or null.
     */
    public List getEnabledVASList(String merchantId)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        List vASBeanList = null;
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_getEnabledVASList_S,
                new EJBContextHandler(
                    md_eo_getEnabledVASList_S,
                    new Object[] { merchantId }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState13 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                vASBeanList = bean.getEnabledVASList(merchantId);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState13);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return vASBeanList;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.getEnabledVASList():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * Boxes merchantId as Long and returns the bean's boolean, false unless a completed call said
     * otherwise.
     */
    public boolean updateMerchantIrctcRegStatus(long merchantId)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        boolean updateMerchantIrctcRegStatusRVal = false;
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_updateMerchantIrctcRegStatus_l,
                new EJBContextHandler(
                    md_eo_updateMerchantIrctcRegStatus_l,
                    new Object[] { new Long(merchantId) }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState15 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                updateMerchantIrctcRegStatusRVal = bean.updateMerchantIrctcRegStatus(merchantId);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState15);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return updateMerchantIrctcRegStatusRVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateMerchantIrctcRegStatus():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * merchantId is boxed as Long and categotyId is passed as is. Returns the List from the last
     * pass.
     */
    public List getVASMenu(long merchantId, String categotyId)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        List vASBeanList = null;
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_getVASMenu_lS,
                new EJBContextHandler(
                    md_eo_getVASMenu_lS,
                    new Object[] { new Long(merchantId), categotyId }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState17 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                vASBeanList = bean.getVASMenu(merchantId, categotyId);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState17);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return vASBeanList;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.getVASMenu():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * Eight arguments: seven Strings passed as given, then circleId boxed as Long. The order must
     * stay the same in the context array and the bean call.
     */
    public void addChangeAddressTask(String merchantId, String address1, String address2, String area, String city, String state, String pincode, long circleId)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_addChangeAddressTask_SSSSSSSl,
                new EJBContextHandler(
                    md_eo_addChangeAddressTask_SSSSSSSl,
                    new Object[] { merchantId, address1, address2, area, city, state, pincode, new Long(circleId) }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState19 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                bean.addChangeAddressTask(merchantId, address1, address2, area, city, state, pincode, circleId);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState19);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.addChangeAddressTask():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * Void delete by circleId, boxed as Long for the context.
     */
    public void deleteCircle(long circleId)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        int retryCount = 0;
        Throwable throwable = null;

        InvocationWrapper wrapper = super.preInvoke(
                md_eo_deleteCircle_l,
                new EJBContextHandler(
                    md_eo_deleteCircle_l,
                    new Object[] { new Long(circleId) }));
        boolean rollback;
        do {
            throwable = null;
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            int oldState21 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                bean.__WL_setMethodState(128);
                   
                bean.deleteCircle(circleId);
            } catch (Throwable th) {
                throwable = th;
            } finally {
                bean.__WL_setMethodState(oldState21);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            super.postInvokeCleanup(wrapper, throwable);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.deleteCircle():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * Removal goes straight to the superclass with md_eo_remove. No bean is fetched, no method
     * state is changed and no retry loop runs here.
     */
    public void remove()
     throws RemoveException, RemoteException
    {
        super.remove( md_eo_remove );
    }

    /**
     * Delegates to the superclass with its descriptor and returns that result directly. The null
     * initialiser is always overwritten before the return.
     */
    public EJBHome getEJBHome()
     throws RemoteException
    {
        EJBHome retVal = null;
        retVal = super.getEJBHome( md_eo_getEJBHome );
        return retVal;
    }

    /**
     * Same pattern as getEJBHome: the superclass builds the handle from the descriptor, and this
     * method returns it as received.
     */
    public javax.ejb.Handle getHandle()
     throws RemoteException
    {
        javax.ejb.Handle retVal = null;
        retVal = super.getHandle( md_eo_getHandle );
        return retVal;
    }

    /**
     * Returns whatever the superclass reports for md_eo_getPrimaryKey, without running the bean
     * retry loop.
     */
    public Object getPrimaryKey()
     throws RemoteException
    {
        Object retVal = null;
        retVal = super.getPrimaryKey( md_eo_getPrimaryKey );
        return retVal;
    }

    /**
     * Passes the other EJBObject along with the descriptor to the superclass and returns its
     * boolean unchanged.
     */
    public boolean isIdentical(javax.ejb.EJBObject param1)
     throws RemoteException
    {
        boolean retVal = false;
        retVal = super.isIdentical( md_eo_isIdentical_javax_ejb_EJBObject, param1 );
        return retVal;
    }

    /**
     * Only calls the superclass implementation, adding nothing of its own.
     */
    @Override
    public void operationsComplete() {
        super.operationsComplete();
    }
}
