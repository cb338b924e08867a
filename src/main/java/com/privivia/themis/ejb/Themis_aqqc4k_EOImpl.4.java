package com.privivia.themis.ejb;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.OperatorInfo;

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
 * Every public method follows the same pattern. It calls preInvoke, runs the same-named bean
 * method inside a retry loop, then calls postInvokeCleanup and sorts the exception into the
 * declared throws types. EOL, used in the wrapped exception text, comes from PlatformConstants.
 */
public final class Themis_aqqc4k_EOImpl
  extends StatelessEJBObject
  implements Themis, PlatformConstants, EJBObject
{
  /**
   * The suffix of each descriptor name lists the parameter types in order: S for String, l for
   * long, f for float. For example, _SSl means (String, String, long). Overloads such as the two
   * getNumSeriesDetails methods therefore get separate descriptors.
   */
  public static MethodDescriptor md_eo_getNumSeriesDetails_SSSSS;
  public static MethodDescriptor md_eo_getNumSeriesDetails_S;
  public static MethodDescriptor md_eo_distributorPasswordChange_SSl;
  public static MethodDescriptor md_eo_doDebitAdjustment_lf;
  public static MethodDescriptor md_eo_addServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo;
  public static MethodDescriptor md_eo_getAllNumSeries;
  public static MethodDescriptor md_eo_isMenuAllowed_lSS;
  public static MethodDescriptor md_eo_checkMerchantDistributorMapping_ll;
  public static MethodDescriptor md_eo_updateMerchantVAS_lSS;
  public static MethodDescriptor md_eo_getAllDistributorProfile;
  public static MethodDescriptor md_eo_mapMerchantToDistributor_ll;
  
  /**
   * The five criteria are handed on unchanged and in the same order.
   */
  public List getNumSeriesDetails(String criterion1, String criterion2, String criterion3, String criterion4, String criterion5)
    throws ThemisException, RemoteException
  {
    // Each result starts at the default for its type, so every path assigns it before the return.
    Throwable failure = null;List result = null;
    
    MethodDescriptor descriptor = md_eo_getNumSeriesDetails_SSSSS;
    // The argument array must list the parameters in their declared order. Primitive arguments are
    // boxed, because the context handler only takes objects.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { criterion1, criterion2, criterion3, criterion4, criterion5 }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
      retry = false;
      
      // The bean is read from the wrapper again on every pass, so a retried call runs on whatever
      // instance the wrapper holds at that moment.
      bean = (Themis_aqqc4k_Intf)wrapper.getBean();
      // The state is saved before anything changes, so the finally block can put it back even when
      // the bean call throws.
      int savedState = bean.__WL_getMethodState();
      try
      {
        // The bean is pushed before its method state is changed, and it is popped in the finally
        // block below.
        AllowedMethodsHelper.pushBean(bean);
        



        bean.__WL_setMethodState(128);
        result = bean.getNumSeriesDetails(criterion1, criterion2, criterion3, criterion4, criterion5);
      }
      catch (Throwable caught)
      {
        // Throwable is caught, including Errors, so every outcome of the bean call reaches
        // postInvokeTxRetry and postInvokeCleanup instead of leaving the loop early.
        failure = caught;
      }
      finally
      {
        // The state is restored before the bean is popped, undoing the two setup steps in reverse
        // order. The finally keeps the push and pop balanced on every path.
        bean.__WL_setMethodState(savedState);
        AllowedMethodsHelper.popBean();
      }
      try
      {
        // If postInvokeTxRetry throws, retry keeps the false set at the top of the pass, so the
        // loop ends and its exception replaces the bean's failure.
        retry = super.postInvokeTxRetry(wrapper, failure);
      }
      catch (Throwable caught)
      {
        // A failure from the retry decision overwrites any earlier failure. Only the last one
        // reaches cleanup.
        failure = caught;
      }
    } while (retry);
    try
    {
      // Cleanup always receives the last recorded failure. The caller only gets result if cleanup
      // returns normally; whatever cleanup throws is what the caller sees instead.
      super.postInvokeCleanup(wrapper, failure);
      return result;
    }
    catch (Exception exception)
    {
      // RemoteException is tested first, so a thrown UnexpectedException, itself a
      // RemoteException, is passed on as is rather than wrapped again.
      if ((exception instanceof RemoteException)) {
        throw ((RemoteException)exception);
      }
      if ((exception instanceof ThemisException)) {
        throw ((ThemisException)exception);
      }
      // Any other exception, checked or unchecked, is wrapped in a RemoteException subtype with
      // its stack trace in the message, so it fits the declared throws clause.
      throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getNumSeriesDetails():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }
  


  /**
   * This single-String overload uses its own descriptor, md_eo_getNumSeriesDetails_S, and returns
   * an OperatorInfo instead of a List.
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
  


  public boolean distributorPasswordChange(String oldPassword, String newPassword, long distributorId)
    throws ThemisException, RemoteException
  {
    // If cleanup returns normally after the bean call failed, false is what the caller receives.
    Throwable failure = null;boolean result = false;
    
    MethodDescriptor descriptor = md_eo_distributorPasswordChange_SSl;
    // distributorId is boxed as a Long in third position, matching the _SSl descriptor.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { oldPassword, newPassword, new Long(distributorId) }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
   * This method returns nothing, so only an exception tells the caller that the call did not
   * complete.
   */
  public void doDebitAdjustment(long accountId, float amount)
    throws RemoteException, ThemisException
  {
    Throwable failure = null;
    
    MethodDescriptor descriptor = md_eo_doDebitAdjustment_lf;
    // The long and float are boxed in the order given by the _lf descriptor: accountId first, then
    // amount.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(accountId), new Float(amount) }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
  


  public long addServiceProviderDetail(ReceiptInfo receiptInfo)
    throws ThemisException, RemoteException
  {
    // Stays 0L unless the bean call returns a value.
    Throwable failure = null;long result = 0L;
    
    MethodDescriptor descriptor = md_eo_addServiceProviderDetail_com_privivia_gvcl_dmi_ReceiptInfo;
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { receiptInfo }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
  


  public List getAllNumSeries()
    throws ThemisException, RemoteException
  {
    Throwable failure = null;List result = null;
    
    MethodDescriptor descriptor = md_eo_getAllNumSeries;
    // This method takes no arguments, so the context handler gets an empty array rather than null.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[0]));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
  


  public boolean isMenuAllowed(long userId, String menuName, String subMenuName)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;boolean result = false;
    
    MethodDescriptor descriptor = md_eo_isMenuAllowed_lSS;
    // userId is boxed first, followed by the two Strings, matching the _lSS descriptor.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(userId), menuName, subMenuName }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
  


  public boolean checkMerchantDistributorMapping(long merchantId, long distributorId)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;boolean result = false;
    
    MethodDescriptor descriptor = md_eo_checkMerchantDistributorMapping_ll;
    // merchantId comes before distributorId, matching the parameter order; swapping them would
    // pair the values with the wrong parameters.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(merchantId), new Long(distributorId) }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
  


  public void updateMerchantVAS(long merchantId, String vasCode, String status)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;
    
    MethodDescriptor descriptor = md_eo_updateMerchantVAS_lSS;
    // merchantId is boxed first, followed by vasCode and status, matching the _lSS descriptor.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(merchantId), vasCode, status }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
  


  public List getAllDistributorProfile()
    throws ThemisException, RemoteException
  {
    Throwable failure = null;List result = null;
    
    MethodDescriptor descriptor = md_eo_getAllDistributorProfile;
    // This method takes no arguments, so an empty array is passed here as well.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[0]));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
  


  public void mapMerchantToDistributor(long merchantId, long distributorId)
    throws ThemisException, RemoteException
  {
    Throwable failure = null;
    
    MethodDescriptor descriptor = md_eo_mapMerchantToDistributor_ll;
    // The same merchantId-then-distributorId order as checkMerchantDistributorMapping, under a
    // separate _ll descriptor.
    InvocationWrapper wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { new Long(merchantId), new Long(distributorId) }));
    
    Themis_aqqc4k_Intf bean = null;
    boolean retry;
    do
    {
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
}
