package com.privivia.themis.ejb;
import com.privivia.themis.common.ThemisException;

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
 * Each method runs one call through the container in a fixed order: preInvoke, the bean method,
 * the transaction retry check, and then postInvokeCleanup. PlatformConstants is implemented so
 * that EOL can be used unqualified in the error messages.
 */
public final class Themis_aqqc4k_EOImpl
  extends StatelessEJBObject
  implements Themis, PlatformConstants, EJBObject
{
  public static MethodDescriptor md_eo_addChangeShopNameTask_SSl;
  public static MethodDescriptor md_eo_validateOperator_l;
  public static MethodDescriptor md_eo_checkMerchantTxnAmount_lf;
  public static MethodDescriptor md_eo_getLocation_l;
  public static MethodDescriptor md_eo_getBlackListRules;
  public static MethodDescriptor md_eo_deleteOperator_l;
  public static MethodDescriptor md_eo_setMerchantPin_lS;
  public static MethodDescriptor md_eo_debitAndReturnMerchantBalance_lf;
  public static MethodDescriptor md_eo_isValidCafNo_S;
  public static MethodDescriptor md_eo_updateTask_lS;
  public static MethodDescriptor md_eo_getServiceProviderList;
  public static MethodDescriptor md_eo_updateVASMenu_S;

  public void addChangeShopNameTask(String name1, String name2, long id)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    // The static descriptor is read once, so preInvoke and the context handler always receive the
    // same object.
    MethodDescriptor md_eo_addChangeShopNameTask_SSl = Themis_aqqc4k_EOImpl.md_eo_addChangeShopNameTask_SSl;
    // The argument array follows the parameter order. The long values are boxed because the array
    // holds Objects.
    InvocationWrapper wrapper = super.preInvoke(md_eo_addChangeShopNameTask_SSl, new EJBContextHandler(md_eo_addChangeShopNameTask_SSl, new Object[] { name1, name2, new Long(id) }));
    int unused = 0;
    // Each pass asks the wrapper for the bean again instead of reusing the first one, so a retried
    // call runs against whatever instance the wrapper holds at that moment.
    do
    {
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      // The current method state is saved before being overwritten, so the bean gets back exactly
      // the state it had before this call.
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        bean.addChangeShopNameTask(name1, name2, id);
      }
      catch (Throwable invokeError)
      {
        // Every Throwable, errors included, is held here rather than propagated, so the retry
        // check and the final cleanup both see it. Nothing escapes between preInvoke and
        // postInvokeCleanup.
        thrown = invokeError;
      }
      finally
      {
        // Restoring the state and popping the bean happen in finally, so they run even when the
        // bean throws. pushBean and popBean stay paired once per pass.
        bean.__WL_setMethodState(methodState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // postInvokeTxRetry gets whatever the bean threw, or null on success, and its answer alone
        // decides whether the body runs again. If it throws, its error replaces the bean's error
        // and the loop stops.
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
      // This runs exactly once, after the last pass, with the final Throwable. Any failure reaches
      // the caller only as the exception this call raises.
      super.postInvokeCleanup(wrapper, (Throwable)thrown);
    }
    catch (Exception ex)
    {
      // RemoteException and ThemisException are the declared checked types, so they pass through
      // unchanged. Any other exception is wrapped.
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      if ((ex instanceof ThemisException)) {
        throw ((ThemisException)ex);
      }
      // The message is the method name, a line break, then the full stack trace text; the original
      // exception is also kept as the cause.
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.addChangeShopNameTask():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  public boolean validateOperator(long operatorId)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_validateOperator_l = Themis_aqqc4k_EOImpl.md_eo_validateOperator_l;
    InvocationWrapper wrapper = super.preInvoke(md_eo_validateOperator_l, new EJBContextHandler(md_eo_validateOperator_l, new Object[] { new Long(operatorId) }));
    // If the bean call fails and cleanup still returns normally, this initial false is what the
    // caller gets, not an answer from the bean.
    boolean result = false;
    do
    {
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
   * Only RemoteException is declared here. A ThemisException raised by cleanup is therefore not
   * passed through as itself; it falls to the wrapping branch like any other non-remote exception.
   */
  public int checkMerchantTxnAmount(long merchantId, float amount)
    throws RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_checkMerchantTxnAmount_lf = Themis_aqqc4k_EOImpl.md_eo_checkMerchantTxnAmount_lf;
    // The merchant id and the amount are boxed as Long and Float, in parameter order.
    InvocationWrapper wrapper = super.preInvoke(md_eo_checkMerchantTxnAmount_lf, new EJBContextHandler(md_eo_checkMerchantTxnAmount_lf, new Object[] { new Long(merchantId), new Float(amount) }));
    // This 0 is returned unchanged when no pass assigned a result and cleanup completed normally.
    int result = 0;
    do
    {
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
      // With no ThemisException branch, only RemoteException passes through unchanged in this
      // method.
      if ((ex instanceof RemoteException)) {
        throw ((RemoteException)ex);
      }
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.checkMerchantTxnAmount():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
    return result;
  }

  public int getLocation(long id)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_getLocation_l = Themis_aqqc4k_EOImpl.md_eo_getLocation_l;
    InvocationWrapper wrapper = super.preInvoke(md_eo_getLocation_l, new EJBContextHandler(md_eo_getLocation_l, new Object[] { new Long(id) }));
    // This stays 0 unless the bean call succeeds on some pass.
    int result = 0;
    do
    {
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

  public List getBlackListRules()
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_getBlackListRules = Themis_aqqc4k_EOImpl.md_eo_getBlackListRules;
    // The bean method takes no parameters, so the context handler gets an empty argument array.
    InvocationWrapper wrapper = super.preInvoke(md_eo_getBlackListRules, new EJBContextHandler(md_eo_getBlackListRules, new Object[0]));
    // This stays null when the bean call never succeeds and cleanup returns normally. Callers
    // cannot tell that case from a bean that returned null.
    List rules = null;
    do
    {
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
    // The list is handed back exactly as the bean returned it.
    return rules;
  }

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

  public void setMerchantPin(long merchantId, String pin)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_setMerchantPin_lS = Themis_aqqc4k_EOImpl.md_eo_setMerchantPin_lS;
    // The pin is passed to the bean as given, with no check in between.
    InvocationWrapper wrapper = super.preInvoke(md_eo_setMerchantPin_lS, new EJBContextHandler(md_eo_setMerchantPin_lS, new Object[] { new Long(merchantId), pin }));
    int unused = 0;
    do
    {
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

  public float debitAndReturnMerchantBalance(long merchantId, float amount)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_debitAndReturnMerchantBalance_lf = Themis_aqqc4k_EOImpl.md_eo_debitAndReturnMerchantBalance_lf;
    // The id and the amount are boxed in parameter order. The float amount travels as a Float
    // object.
    InvocationWrapper wrapper = super.preInvoke(md_eo_debitAndReturnMerchantBalance_lf, new EJBContextHandler(md_eo_debitAndReturnMerchantBalance_lf, new Object[] { new Long(merchantId), new Float(amount) }));
    // The balance stays 0.0F unless a pass of the bean call completes. If the bean call fails and
    // cleanup completes normally, the caller cannot tell this from a real zero balance.
    float balance = 0.0F;
    do
    {
      Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      int methodState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        bean.__WL_setMethodState(128);
        // A retried pass calls the debit again. Whether that debits twice depends on the
        // transaction outcome that postInvokeTxRetry handled.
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

  public boolean isValidCafNo(String cafNo)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_isValidCafNo_S = Themis_aqqc4k_EOImpl.md_eo_isValidCafNo_S;
    InvocationWrapper wrapper = super.preInvoke(md_eo_isValidCafNo_S, new EJBContextHandler(md_eo_isValidCafNo_S, new Object[] { cafNo }));
    // This stays false unless the bean call succeeds, so a failure that cleanup absorbs reads as
    // an invalid number.
    boolean result = false;
    do
    {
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

  public void updateTask(long taskId, String value)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_updateTask_lS = Themis_aqqc4k_EOImpl.md_eo_updateTask_lS;
    // The task id is boxed; the value string is passed along as is.
    InvocationWrapper wrapper = super.preInvoke(md_eo_updateTask_lS, new EJBContextHandler(md_eo_updateTask_lS, new Object[] { new Long(taskId), value }));
    int unused = 0;
    do
    {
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

  public ArrayList getServiceProviderList()
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_getServiceProviderList = Themis_aqqc4k_EOImpl.md_eo_getServiceProviderList;
    // The bean method takes no parameters, so the context handler gets an empty argument array.
    InvocationWrapper wrapper = super.preInvoke(md_eo_getServiceProviderList, new EJBContextHandler(md_eo_getServiceProviderList, new Object[0]));
    // This stays null unless the bean call succeeds.
    ArrayList providers = null;
    do
    {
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
    // The list is handed back exactly as the bean returned it, including null.
    return providers;
  }

  public void updateVASMenu(String menu)
    throws ThemisException, RemoteException
  {
    Throwable thrown = null;
    boolean retry = false;
    MethodDescriptor md_eo_updateVASMenu_S = Themis_aqqc4k_EOImpl.md_eo_updateVASMenu_S;
    // The menu string is the only argument and is passed along as is.
    InvocationWrapper wrapper = super.preInvoke(md_eo_updateVASMenu_S, new EJBContextHandler(md_eo_updateVASMenu_S, new Object[] { menu }));
    int unused = 0;
    do
    {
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
}
