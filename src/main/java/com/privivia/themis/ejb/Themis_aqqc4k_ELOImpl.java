/*
 * Forwards each call on the local business interface to a bean instance taken from an
 * InvocationWrapper, always in the same sequence. A business method boxes its parameters into an
 * Object array and hands that array, with the method's static MethodDescriptor, to preInvoke,
 * which returns the wrapper used for the rest of the call. Inside a loop, the bean runs with its
 * method state set to 128 and pushed on AllowedMethodsHelper, and both are undone in a finally
 * block. postInvokeTxRetry then decides whether to run the pass again. postInvokeCleanup runs once
 * after the loop, and whatever it throws is passed through or wrapped in an EJBException;
 * serialization in either direction also ends in an EJBException.
 */
package com.privivia.themis.ejb;

import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.TaskInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

import weblogic.ejb.EJBLocalObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBLocalObject;
import weblogic.ejb20.interfaces.LocalHandle;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Local object of the Themis stateless bean. Every business method hands the call
 * to a pooled bean instance and repeats it while the container asks for a
 * transaction retry.
 */
public final class Themis_aqqc4k_ELOImpl
  extends StatelessEJBLocalObject
  implements ThemisLocal, PlatformConstants, Serializable, EJBLocalObject
{
  /**
   * One descriptor per exposed method; this class never assigns any of them and only reads the
   * field at call time, handing it to preInvoke and EJBContextHandler or, for the EJB object
   * methods, to the superclass. Because the fields are public, static and not final, every
   * instance shares them, and a reassignment affects all later calls. Each method must keep using
   * its own descriptor, or the container would get a descriptor that does not match the call being
   * made.
   */
  public static MethodDescriptor md_eo_checkMerchantTxnAmount_lf;
  public static MethodDescriptor md_eo_updateTask_lS;
  /**
   * Read only by addMerchant, whose 26 parameters are boxed in declared order before this
   * descriptor and the array go to preInvoke.
   */
  public static MethodDescriptor md_eo_addMerchant_lSSSSSSSilSSSSiSSllllSSSSS;
  public static MethodDescriptor md_eo_isValidBankFormNo_S;
  public static MethodDescriptor md_eo_moveFundDistributorToMerchant_llff;
  public static MethodDescriptor md_eo_isValidAccountNo_S;
  public static MethodDescriptor md_eo_isValidCafNo_S;
  public static MethodDescriptor md_eo_isPinValid_li;
  public static MethodDescriptor md_eo_getBalance_l;
  public static MethodDescriptor md_eo_updateThemisWithNewAccount_SSS;
  public static MethodDescriptor md_eo_updateThemisWithNewDel_ll;
  public static MethodDescriptor md_eo_addChangeAccountNumberTask_SSSSS;
  public static MethodDescriptor md_eo_getVASMenu_lS;
  public static MethodDescriptor md_eo_getBranchList;
  public static MethodDescriptor md_eo_updateVASMenu_S;
  public static MethodDescriptor md_eo_getEnabledVASList_S;
  public static MethodDescriptor md_eo_debitHermesTrx_lfSS;
  public static MethodDescriptor md_eo_getDistributorProfile;
  public static MethodDescriptor md_eo_loadMerchantWithPinInfoFromDel_l;
  public static MethodDescriptor md_eo_getBlackListRules;
  public static MethodDescriptor md_eo_debitMerchantBalance_lf;
  public static MethodDescriptor md_eo_creditMerchantBalanceIRCTCCancel_lf;
  public static MethodDescriptor md_eo_authenticate_lfS;
  public static MethodDescriptor md_eo_getPendingTaskList;
  public static MethodDescriptor md_eo_getTaskInfo_l;
  public static MethodDescriptor md_eo_setMerchantPin_lS;
  public static MethodDescriptor md_eo_addChangeDELNumberTask_SS;
  public static MethodDescriptor md_eo_creditMerchantBalance_lf;
  public static MethodDescriptor md_eo_updateMerchantVAS_lSS;
  public static MethodDescriptor md_eo_changeForceMerchantPin_lSS;
  public static MethodDescriptor md_eo_employeeAuthenticationForStartStop_SS;
  public static MethodDescriptor md_eo_getMerchantProfile_l;
  public static MethodDescriptor md_eo_getTaskHistory;
  public static MethodDescriptor md_eo_getLocation_l;
  public static MethodDescriptor md_eo_loadMerchantProfile_l;
  public static MethodDescriptor md_eo_getStateList;
  public static MethodDescriptor md_eo_getReceiptHeaderAndFooter_l;
  public static MethodDescriptor md_eo_isValidDelNo_l;
  public static MethodDescriptor md_eo_updateMerchantStatus_lSS;
  public static MethodDescriptor md_eo_changeMerchantPin_lSS;
  public static MethodDescriptor md_eo_getOperators;
  /**
   * The last five descriptors serve no business method; remove, getEJBLocalHome, getLocalHandle,
   * getPrimaryKey and isIdentical each pass the matching one to the superclass.
   */
  public static MethodDescriptor md_eo_remove;
  public static MethodDescriptor md_eo_getEJBLocalHome;
  public static MethodDescriptor md_eo_getLocalHandle;
  public static MethodDescriptor md_eo_getPrimaryKey;
  public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBLocalObject;

  /**
   * Declares no checked exception, so the final catch passes only an EJBException through
   * unchanged and wraps every other failure, a ThemisException included, in a new EJBException.
   * The int result starts at 0 and changes only when a bean call returns normally.
   */
  public int checkMerchantTxnAmount(long merchantId, float amount) {
    int result = 0;
    
    // Primitives are boxed in parameter order so the context handler sees the values the bean will
    // receive; for example, merchantId 7 and amount 12.5f give {Long 7, Float 12.5}.
    Object[] args = new Object[2];
    args[0] = new Long(merchantId);
    args[1] = new Float(amount);
    
    MethodDescriptor md = md_eo_checkMerchantTxnAmount_lf;
    // preInvoke runs once, before the loop, so every retry pass reuses this wrapper and its
    // context handler instead of starting a new invocation.
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    // A failure is stored here rather than thrown at once, so the container can inspect it before
    // deciding whether to run the loop again. It is set back to null at the start of each pass.
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      // The bean is fetched from the wrapper on each pass rather than once before the loop, so a
      // retry uses whatever instance the wrapper holds at that point.
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      // The state read here is put back by the finally block, so the bean carries state 128 only
      // while this business method runs.
      int methodState = bean.__WL_getMethodState();
      try
      {
        // pushBean sits inside the try whose finally calls popBean, so the helper's stack is
        // popped again even when the business method throws.
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // result is assigned only on a normal return, so a pass that throws leaves it at its
        // previous value, 0 on the first pass.
        result = bean.checkMerchantTxnAmount(merchantId, amount);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // The retry decision is made after the bean state has been restored. It receives the
        // captured failure, or null after a clean pass.
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        // If the retry check itself throws, the loop stops and that exception replaces the bean's
        // failure, so postInvokeCleanup sees only the later one.
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      // Cleanup runs once, after the last pass, with the last captured failure or null. result is
      // returned only when this call completes without throwing; e.g. a bean return of 3 on a
      // clean pass reaches the caller as 3.
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      // The wrapped failure's message and its stack trace text are joined with EOL into the new
      // exception's message. Only a string is passed to the constructor, so the details survive as
      // text and no cause object is attached.
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.checkMerchantTxnAmount():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * A void call: there is no result variable, and success shows only as postInvokeCleanup
   * returning without an exception. taskId is boxed, and status goes into the array as it is, null
   * included.
   */
  public void updateTask(long taskId, String status)
    throws ThemisException
  {
    Object[] args = new Object[2];
    args[0] = new Long(taskId);
    args[1] = status;
    
    MethodDescriptor md = md_eo_updateTask_lS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean receives the original parameters rather than the boxed array, so the array only
        // feeds the container's context handler.
        bean.updateTask(taskId, status);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      // The declared ThemisException is rethrown under its own type so callers can catch it
      // directly. Only a failure that is neither type is turned into a generic EJBException.
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateTask():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Returns the bean's int. The parameter list, the 26-slot array and the bean call all follow one
   * order, so a change to one of them must be made in the other two. Otherwise every later index
   * seen by the context handler would shift against the bean's parameters.
   */
  public int addMerchant(long long1, String string1, String string2, String string3, String string4, String string5, String string6, String string7, int int1, long long2, String string8, String string9, String string10, String string11, int int2, String string12, String string13, long long3, long long4, long long5, long long6, String string14, String string15, String string16, String string17, String string18)
    throws ThemisException
  {
    int result = 0;
    
    // Eight parameters are primitive and boxed: long1 at 0, int1 at 8, long2 at 9, int2 at 14 and
    // long3 to long6 at 17 to 20. The eighteen Strings fill the remaining slots in declared order,
    // string1 to string7 at 1 to 7 and string14 to string18 at 21 to 25.
    Object[] args = new Object[26];
    args[0] = new Long(long1);
    args[1] = string1;
    args[2] = string2;
    args[3] = string3;
    args[4] = string4;
    args[5] = string5;
    args[6] = string6;
    args[7] = string7;
    args[8] = new Integer(int1);
    args[9] = new Long(long2);
    args[10] = string8;
    args[11] = string9;
    args[12] = string10;
    args[13] = string11;
    args[14] = new Integer(int2);
    args[15] = string12;
    args[16] = string13;
    args[17] = new Long(long3);
    args[18] = new Long(long4);
    args[19] = new Long(long5);
    args[20] = new Long(long6);
    args[21] = string14;
    args[22] = string15;
    args[23] = string16;
    args[24] = string17;
    args[25] = string18;
    
    MethodDescriptor md = md_eo_addMerchant_lSSSSSSSilSSSSiSSllllSSSSS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean call lists the parameters in the same order as the array; it is the only place
        // the primitive values reach the bean unboxed.
        result = bean.addMerchant(long1, string1, string2, string3, string4, string5, string6, string7, int1, long2, string8, string9, string10, string11, int2, string12, string13, long3, long4, long5, long6, string14, string15, string16, string17, string18);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      // After a clean last pass, result holds that pass's int; e.g. if the bean returned 5, the
      // caller gets 5 once cleanup returns normally.
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addMerchant():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * result starts at false, so a pass whose bean call throws leaves it false unless an earlier
   * pass had already set it.
   */
  public boolean isValidBankFormNo(String bankFormNo) throws ThemisException
  {
    boolean result = false;
    
    Object[] args = new Object[1];
    // A String needs no boxing and is stored directly, so a null form number reaches both the
    // handler and the bean as null.
    args[0] = bankFormNo;
    
    MethodDescriptor md = md_eo_isValidBankFormNo_S;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    // The do-while runs the bean call at least once before any retry decision is made.
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        result = bean.isValidBankFormNo(bankFormNo);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      // An EJBException is rethrown as the same object, keeping its type and stack trace, rather
      // than being wrapped a second time.
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isValidBankFormNo():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Returns the bean's float. Two longs and then two floats are boxed in that order; for example
   * (3, 9, 100.0f, 2.5f) gives {Long 3, Long 9, Float 100.0, Float 2.5}.
   */
  public float moveFundDistributorToMerchant(long distributorId, long merchantId, float firstAmount, float secondAmount)
    throws ThemisException
  {
    float result = 0.0F;
    
    Object[] args = new Object[4];
    args[0] = new Long(distributorId);
    args[1] = new Long(merchantId);
    args[2] = new Float(firstAmount);
    args[3] = new Float(secondAmount);
    
    MethodDescriptor md = md_eo_moveFundDistributorToMerchant_llff;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Both amounts are passed on as the same float values; this layer does no rounding, range
        // check or comparison of them.
        result = bean.moveFundDistributorToMerchant(distributorId, merchantId, firstAmount, secondAmount);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // A true answer sends control back to the top of the loop, where the bean is fetched again
        // and called with the same four arguments.
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      // The method name in the text identifies which business call failed when only the message is
      // logged.
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.moveFundDistributorToMerchant():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Same sequence with one String argument and a boolean result that starts at false.
   */
  public boolean isValidAccountNo(String accountNo) throws ThemisException
  {
    boolean result = false;
    
    Object[] args = new Object[1];
    args[0] = accountNo;
    
    MethodDescriptor md = md_eo_isValidAccountNo_S;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      // The state read here belongs to the bean fetched in this pass, so each pass restores its
      // own bean's value and not that of an earlier pass.
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        result = bean.isValidAccountNo(accountNo);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        // The restore runs before postInvokeTxRetry, whether or not the call threw.
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isValidAccountNo():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * One String argument and a boolean result. A ThemisException raised through cleanup passes
   * through, and any other failure is wrapped.
   */
  public boolean isValidCafNo(String cafNo) throws ThemisException
  {
    boolean result = false;
    
    Object[] args = new Object[1];
    args[0] = cafNo;
    
    MethodDescriptor md = md_eo_isValidCafNo_S;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        result = bean.isValidCafNo(cafNo);
      }
      catch (Throwable ex)
      {
        // Every Throwable, errors included, is caught so it can be handed to the container in
        // postInvokeTxRetry instead of leaving the loop at once.
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      // postInvokeCleanup receives the final throwable, and a failure from the bean reaches the
      // caller only through what this call throws.
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isValidCafNo():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * The pin parameter is an int here; it is boxed as an Integer at index 1, after the Long
   * merchant id at index 0. For example (12, 4321) gives {Long 12, Integer 4321}.
   */
  public int isPinValid(long merchantId, int pin)
    throws ThemisException
  {
    int result = 0;
    
    Object[] args = new Object[2];
    args[0] = new Long(merchantId);
    args[1] = new Integer(pin);
    
    MethodDescriptor md = md_eo_isPinValid_li;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The int answer is kept only from a normal return; a thrown pass leaves the prior value.
        result = bean.isPinValid(merchantId, pin);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isPinValid():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Returns a float that starts at 0.0F, so a run whose passes all throw still carries 0.0F,
   * though the caller only sees it if cleanup returns normally.
   */
  public float getBalance(long merchantId)
    throws ThemisException
  {
    float result = 0.0F;
    
    Object[] args = new Object[1];
    args[0] = new Long(merchantId);
    
    MethodDescriptor md = md_eo_getBalance_l;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Each successful pass overwrites the balance held from any earlier pass.
        result = bean.getBalance(merchantId);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getBalance():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Three Strings are stored in the array as they are, and the bean receives the same three
   * references in the same order.
   */
  public void updateThemisWithNewAccount(String value1, String value2, String value3)
    throws ThemisException
  {
    Object[] args = new Object[3];
    args[0] = value1;
    args[1] = value2;
    args[2] = value3;
    
    MethodDescriptor md = md_eo_updateThemisWithNewAccount_SSS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // No return value is kept, so a repeated pass simply calls the bean again with the same
        // three values.
        bean.updateThemisWithNewAccount(value1, value2, value3);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      // For a void method, a cleanup call that does not throw lets control leave the try and
      // return.
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateThemisWithNewAccount():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Returns a long that starts at 0L. Both parameters are boxed as Longs in order; e.g. oldDel 100
   * and newDel 200 give {Long 100, Long 200}.
   */
  public long updateThemisWithNewDel(long oldDel, long newDel)
    throws ThemisException
  {
    long result = 0L;
    
    Object[] args = new Object[2];
    args[0] = new Long(oldDel);
    args[1] = new Long(newDel);
    
    MethodDescriptor md = md_eo_updateThemisWithNewDel_ll;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The long from the last normal return is what the caller receives after cleanup.
        result = bean.updateThemisWithNewDel(oldDel, newDel);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateThemisWithNewDel():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Five Strings fill a five-slot array in declared order, value1 at index 0 through value5 at
   * index 4; nothing is boxed.
   */
  public void addChangeAccountNumberTask(String value1, String value2, String value3, String value4, String value5)
    throws ThemisException
  {
    Object[] args = new Object[5];
    args[0] = value1;
    args[1] = value2;
    args[2] = value3;
    args[3] = value4;
    args[4] = value5;
    
    MethodDescriptor md = md_eo_addChangeAccountNumberTask_SSSSS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // A void bean call, so only an exception changes what the container is told after this
        // pass.
        bean.addChangeAccountNumberTask(value1, value2, value3, value4, value5);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addChangeAccountNumberTask():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Returns the List the bean gives back. result starts as null, so a null from the bean and a run
   * with no normal return look the same to the caller.
   */
  public List getVASMenu(long merchantId, String value)
    throws ThemisException
  {
    List result = null;
    
    Object[] args = new Object[2];
    args[0] = new Long(merchantId);
    // The long id sits at index 0 and the String at index 1, matching the bean call below.
    args[1] = value;
    
    MethodDescriptor md = md_eo_getVASMenu_lS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean's List is passed through as the same reference, with no copy or filtering in
        // this layer.
        result = bean.getVASMenu(merchantId, value);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getVASMenu():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Takes no parameters. An empty array is still created, because every call builds an
   * EJBContextHandler from a descriptor and an argument array.
   */
  public ArrayList getBranchList()
    throws ThemisException
  {
    ArrayList result = null;
    
    Object[] args = new Object[0];
    
    MethodDescriptor md = md_eo_getBranchList;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The ArrayList from the last normal bean return is the result; null stays null.
        result = bean.getBranchList();
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getBranchList():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * A single String is passed through in a one-slot array; the bean call returns nothing.
   */
  public void updateVASMenu(String value)
    throws ThemisException
  {
    Object[] args = new Object[1];
    args[0] = value;
    
    MethodDescriptor md = md_eo_updateVASMenu_S;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean is called with the same reference that sits in args[0].
        bean.updateVASMenu(value);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateVASMenu():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * One String argument and a List result that starts at null.
   */
  public List getEnabledVASList(String value)
    throws ThemisException
  {
    List result = null;
    
    Object[] args = new Object[1];
    args[0] = value;
    
    MethodDescriptor md = md_eo_getEnabledVASList_S;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Only a normal return replaces result; a thrown pass keeps whatever an earlier pass left.
        result = bean.getEnabledVASList(value);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getEnabledVASList():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Returns a TransactionThemisResponse from the bean. The long and the float are boxed at indexes
   * 0 and 1, and the two Strings follow at 2 and 3; e.g. (5, 20.0f, "a", "b") gives {Long 5, Float
   * 20.0, "a", "b"}.
   */
  public TransactionThemisResponse debitHermesTrx(long merchantId, float amount, String value1, String value2)
    throws ThemisException
  {
    TransactionThemisResponse result = null;
    
    Object[] args = new Object[4];
    args[0] = new Long(merchantId);
    args[1] = new Float(amount);
    args[2] = value1;
    args[3] = value2;
    
    MethodDescriptor md = md_eo_debitHermesTrx_lfSS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The response object from the last normal return is handed back as it is, or null if no
        // pass returned normally.
        result = bean.debitHermesTrx(merchantId, amount, value1, value2);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.debitHermesTrx():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * No parameters; the bean's List is returned as the same reference.
   */
  public List getDistributorProfile()
    throws ThemisException
  {
    List result = null;
    
    Object[] args = new Object[0];
    
    MethodDescriptor md = md_eo_getDistributorProfile;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // An empty args array has already been registered, so the context handler sees zero
        // arguments for this call.
        result = bean.getDistributorProfile();
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getDistributorProfile():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * One long is boxed at index 0, and the bean's MerchantInfo, possibly null, is returned.
   */
  public MerchantInfo loadMerchantWithPinInfoFromDel(long delNo)
    throws ThemisException
  {
    MerchantInfo result = null;
    
    Object[] args = new Object[1];
    args[0] = new Long(delNo);
    
    MethodDescriptor md = md_eo_loadMerchantWithPinInfoFromDel_l;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The MerchantInfo reference from the last normal return is kept, replacing any earlier
        // one.
        result = bean.loadMerchantWithPinInfoFromDel(delNo);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.loadMerchantWithPinInfoFromDel():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Takes no parameters and returns the bean's List of rules unchanged.
   */
  public List getBlackListRules()
    throws ThemisException
  {
    List result = null;
    
    Object[] args = new Object[0];
    
    MethodDescriptor md = md_eo_getBlackListRules;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // A throwing pass leaves result null unless an earlier pass set it.
        result = bean.getBlackListRules();
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getBlackListRules():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * A void call taking a long and a float. The sequence is the same as for the other balance
   * methods; only the descriptor and the bean method differ.
   */
  public void debitMerchantBalance(long merchantId, float amount)
    throws ThemisException
  {
    Object[] args = new Object[2];
    args[0] = new Long(merchantId);
    // The amount is boxed as a Float at index 1 after the Long id; e.g. (8, 49.99f) gives {Long 8,
    // Float 49.99}.
    args[1] = new Float(amount);
    
    MethodDescriptor md = md_eo_debitMerchantBalance_lf;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // If postInvokeTxRetry asks for a retry, this bean call runs again with the same id and
        // amount.
        bean.debitMerchantBalance(merchantId, amount);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.debitMerchantBalance():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Has the same parameters as creditMerchantBalance but its own descriptor, so the container can
   * treat the two calls separately.
   */
  public void creditMerchantBalanceIRCTCCancel(long merchantId, float amount)
    throws ThemisException
  {
    Object[] args = new Object[2];
    args[0] = new Long(merchantId);
    args[1] = new Float(amount);
    
    MethodDescriptor md = md_eo_creditMerchantBalanceIRCTCCancel_lf;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean call gets the unboxed long and float, not the array entries.
        bean.creditMerchantBalanceIRCTCCancel(merchantId, amount);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.creditMerchantBalanceIRCTCCancel():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Declares no checked exception, so any ThemisException reaching the final catch is wrapped
   * rather than passed through. Three arguments are stored: a Long id, a Float amount and a
   * String.
   */
  public int authenticate(long merchantId, float amount, String value) {
    int result = 0;
    
    Object[] args = new Object[3];
    args[0] = new Long(merchantId);
    args[1] = new Float(amount);
    args[2] = value;
    
    MethodDescriptor md = md_eo_authenticate_lfS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The int from the last normal return becomes the result; it starts at 0.
        result = bean.authenticate(merchantId, amount, value);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      // With no ThemisException branch, every failure other than an EJBException ends up here,
      // wrapped with its message and stack trace text.
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.authenticate():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Takes no parameters and returns the bean's List, null if no pass returned normally.
   */
  public List getPendingTaskList()
    throws ThemisException
  {
    List result = null;
    
    Object[] args = new Object[0];
    
    MethodDescriptor md = md_eo_getPendingTaskList;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The List reference is kept as returned.
        result = bean.getPendingTaskList();
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getPendingTaskList():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * One long task id is boxed, and the TaskInfo the bean returns, possibly null, is handed back.
   */
  public TaskInfo getTaskInfo(long taskId)
    throws ThemisException
  {
    TaskInfo result = null;
    
    Object[] args = new Object[1];
    args[0] = new Long(taskId);
    
    MethodDescriptor md = md_eo_getTaskInfo_l;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // A later successful pass replaces the TaskInfo from an earlier one.
        result = bean.getTaskInfo(taskId);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getTaskInfo():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Here the pin is a String stored directly at index 1, unlike the int pin that isPinValid boxes.
   */
  public void setMerchantPin(long merchantId, String pin)
    throws ThemisException
  {
    Object[] args = new Object[2];
    args[0] = new Long(merchantId);
    args[1] = pin;
    
    MethodDescriptor md = md_eo_setMerchantPin_lS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // A void bean call; nothing is returned, and only a thrown failure is passed on to the
        // container.
        bean.setMerchantPin(merchantId, pin);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.setMerchantPin():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Two Strings in a two-slot array, in declared order; the call returns nothing.
   */
  public void addChangeDELNumberTask(String value1, String value2)
    throws ThemisException
  {
    Object[] args = new Object[2];
    args[0] = value1;
    args[1] = value2;
    
    MethodDescriptor md = md_eo_addChangeDELNumberTask_SS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The same two references are passed to the bean as were put in the array.
        bean.addChangeDELNumberTask(value1, value2);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addChangeDELNumberTask():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * A void call with a long id and a float amount, boxed in that order; e.g. (4, 15.0f) gives
   * {Long 4, Float 15.0}.
   */
  public void creditMerchantBalance(long merchantId, float amount)
    throws ThemisException
  {
    Object[] args = new Object[2];
    args[0] = new Long(merchantId);
    args[1] = new Float(amount);
    
    MethodDescriptor md = md_eo_creditMerchantBalance_lf;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Each retry pass repeats this call with the same id and amount.
        bean.creditMerchantBalance(merchantId, amount);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.creditMerchantBalance():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * A Long id at index 0 followed by two Strings at 1 and 2; the call returns nothing.
   */
  public void updateMerchantVAS(long merchantId, String value1, String value2)
    throws ThemisException
  {
    Object[] args = new Object[3];
    args[0] = new Long(merchantId);
    args[1] = value1;
    args[2] = value2;
    
    MethodDescriptor md = md_eo_updateMerchantVAS_lSS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean receives the unboxed id together with both String references.
        bean.updateMerchantVAS(merchantId, value1, value2);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateMerchantVAS():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * The same parameter shape as changeMerchantPin and updateMerchantStatus, but with its own
   * descriptor and bean method.
   */
  public void changeForceMerchantPin(long merchantId, String value1, String value2)
    throws ThemisException
  {
    Object[] args = new Object[3];
    args[0] = new Long(merchantId);
    args[1] = value1;
    args[2] = value2;
    
    MethodDescriptor md = md_eo_changeForceMerchantPin_lSS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The state saved before this call is restored in finally whether it returns or throws.
        bean.changeForceMerchantPin(merchantId, value1, value2);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.changeForceMerchantPin():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Returns a Boolean object, not a boolean, so a null from the bean passes through, and the
   * starting value is also null.
   */
  public Boolean employeeAuthenticationForStartStop(String value1, String value2)
    throws ThemisException
  {
    Boolean result = null;
    
    Object[] args = new Object[2];
    args[0] = value1;
    args[1] = value2;
    
    MethodDescriptor md = md_eo_employeeAuthenticationForStartStop_SS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Only a normal return replaces the Boolean held from an earlier pass.
        result = bean.employeeAuthenticationForStartStop(value1, value2);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.employeeAuthenticationForStartStop():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * One long id is boxed, and the bean's MerchantProfile, possibly null, is returned.
   */
  public MerchantProfile getMerchantProfile(long merchantId)
    throws ThemisException
  {
    MerchantProfile result = null;
    
    Object[] args = new Object[1];
    args[0] = new Long(merchantId);
    
    MethodDescriptor md = md_eo_getMerchantProfile_l;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The MerchantProfile from the last normal return is kept.
        result = bean.getMerchantProfile(merchantId);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getMerchantProfile():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Takes no parameters and returns the bean's List unchanged.
   */
  public List getTaskHistory()
    throws ThemisException
  {
    List result = null;
    
    Object[] args = new Object[0];
    
    MethodDescriptor md = md_eo_getTaskHistory;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The List reference from the last normal return becomes the result.
        result = bean.getTaskHistory();
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getTaskHistory():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Declares no checked exception and returns an int that starts at 0. Failures other than an
   * EJBException are therefore always wrapped.
   */
  public int getLocation(long merchantId) {
    int result = 0;
    
    Object[] args = new Object[1];
    args[0] = new Long(merchantId);
    
    MethodDescriptor md = md_eo_getLocation_l;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The int from the last normal return is kept; a throwing pass leaves the earlier value.
        result = bean.getLocation(merchantId);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      // Any ThemisException from cleanup is wrapped here, since this method has no branch that
      // passes it through.
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getLocation():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Returns the same type as getMerchantProfile but uses its own descriptor and bean method, so
   * the two are separate calls for the container.
   */
  public MerchantProfile loadMerchantProfile(long merchantId)
    throws ThemisException
  {
    MerchantProfile result = null;
    
    Object[] args = new Object[1];
    args[0] = new Long(merchantId);
    
    MethodDescriptor md = md_eo_loadMerchantProfile_l;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The MerchantProfile returned here replaces any from an earlier pass.
        result = bean.loadMerchantProfile(merchantId);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.loadMerchantProfile():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Takes no parameters and returns the bean's ArrayList, null if no pass returned normally.
   */
  public ArrayList getStateList()
    throws ThemisException
  {
    ArrayList result = null;
    
    Object[] args = new Object[0];
    
    MethodDescriptor md = md_eo_getStateList;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The ArrayList is returned as the same reference, with no copy.
        result = bean.getStateList();
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getStateList():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * One long id is boxed, and the ReceiptInfo from the bean is returned, possibly null.
   */
  public ReceiptInfo getReceiptHeaderAndFooter(long merchantId)
        throws ThemisException
  {
    ReceiptInfo result = null;
    
    Object[] args = new Object[1];
    args[0] = new Long(merchantId);
    
    MethodDescriptor md = md_eo_getReceiptHeaderAndFooter_l;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // A later normal return replaces the ReceiptInfo kept from an earlier pass.
        result = bean.getReceiptHeaderAndFooter(merchantId);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getReceiptHeaderAndFooter():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Unlike the other validators, which take a String, this one takes a long that is boxed as a
   * Long; result starts at false.
   */
  public boolean isValidDelNo(long delNo)
    throws ThemisException
  {
    boolean result = false;
    
    Object[] args = new Object[1];
    args[0] = new Long(delNo);
    
    MethodDescriptor md = md_eo_isValidDelNo_l;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The boolean from the last normal return is what the caller receives.
        result = bean.isValidDelNo(delNo);
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.isValidDelNo():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * A Long id at index 0 and two Strings at 1 and 2; the call returns nothing.
   */
  public void updateMerchantStatus(long merchantId, String value1, String value2)
    throws ThemisException
  {
    Object[] args = new Object[3];
    args[0] = new Long(merchantId);
    args[1] = value1;
    args[2] = value2;
    
    MethodDescriptor md = md_eo_updateMerchantStatus_lSS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // Repeated as a whole on each retry pass with the same three values.
        bean.updateMerchantStatus(merchantId, value1, value2);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.updateMerchantStatus():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * A void call with the same three-slot layout as changeForceMerchantPin.
   */
  public void changeMerchantPin(long merchantId, String value1, String value2)
    throws ThemisException
  {
    Object[] args = new Object[3];
    args[0] = new Long(merchantId);
    args[1] = value1;
    args[2] = value2;
    
    MethodDescriptor md = md_eo_changeMerchantPin_lSS;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The bean gets the unboxed id and the two String references in declared order.
        bean.changeMerchantPin(merchantId, value1, value2);
      } catch (Throwable ex) {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.changeMerchantPin():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Takes no parameters and returns the bean's List, null if no pass returned normally.
   */
  public List getOperators()
    throws ThemisException
  {
    List result = null;
    
    Object[] args = new Object[0];
    
    MethodDescriptor md = md_eo_getOperators;
    InvocationWrapper wrapper = super.preInvoke(md, new EJBContextHandler(md, args));
    
    Throwable throwable = null;
    boolean retry = false;
    do
    {
      throwable = null;
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // The List reference from the last normal return is kept as the result.
        result = bean.getOperators();
      }
      catch (Throwable ex)
      {
        throwable = ex;
      } finally {
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        retry = super.postInvokeTxRetry(wrapper, throwable);
      } catch (Throwable ex) {
        retry = false;
        throwable = ex;
      }
    } while (retry);
    try
    {
      postInvokeCleanup(wrapper, throwable);
      return result;
    }
    catch (Throwable ex) {
      if ((ex instanceof EJBException)) {
        throw ((EJBException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      throw new EJBException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getOperators():" + EOL + ex.getMessage() + EOL + StackTraceUtils.throwable2StackTrace(ex));
    }
  }
  
  /**
   * Handled by the superclass with this object's removal descriptor, bypassing the retry loop used
   * by the business methods.
   */
  public void remove()
    throws RemoveException
  {
    super.remove(md_eo_remove);
  }
  
  /**
   * The superclass returns the home, using the matching descriptor.
   */
  public EJBLocalHome getEJBLocalHome() throws EJBException {
    return super.getEJBLocalHome(md_eo_getEJBLocalHome);
  }
  
  /**
   * The superclass returns the handle, using the matching descriptor.
   */
  public LocalHandle getLocalHandle() throws EJBException {
    return super.getLocalHandle(md_eo_getLocalHandle);
  }
  
  /**
   * The superclass returns the primary key, using the matching descriptor.
   */
  public Object getPrimaryKey() throws EJBException {
    return super.getPrimaryKey(md_eo_getPrimaryKey);
  }
  
  /**
   * The comparison with the other local object is done by the superclass.
   */
  public boolean isIdentical(javax.ejb.EJBLocalObject other) throws EJBException {
    return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBLocalObject, other);
  }
  
  // A local object must never be serialized to a remote client.
  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
  
  /**
   * Reading an instance back from a stream fails the same way writing it does, since EJBException
   * is unchecked and escapes the declared IOException.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
  
  /**
   * Only calls the superclass; nothing else runs here.
   */
  public void operationsComplete()
  {
    super.operationsComplete();
  }
}
