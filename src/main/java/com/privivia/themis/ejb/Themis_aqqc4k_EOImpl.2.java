package com.privivia.themis.ejb;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;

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
 * Remote-facing object for a stateless bean. Every business method here runs the same sequence:
 * preInvoke, call the bean with its method state switched, ask the container whether to retry,
 * then run cleanup and translate the exception. Keep that order when adding a method.
 */
public final class Themis_aqqc4k_EOImpl extends StatelessEJBObject implements Themis, PlatformConstants, EJBObject
{

  /**
   * Each descriptor is read by exactly one method below, and its suffix tracks that method's
   * parameter list. A new or overloaded method therefore needs its own field rather than reusing
   * one.
   */
  public static MethodDescriptor			md_eo_getOperators;
  public static MethodDescriptor			md_eo_authenticate_lfS;
  public static MethodDescriptor			md_eo_getMerchantProfile_l;
  public static MethodDescriptor			md_eo_addMobileOperator_S;
  public static MethodDescriptor			md_eo_moveFundDistributorToMerchant_llff;
  public static MethodDescriptor			md_eo_updateMobileOperator_lS;
  public static MethodDescriptor			md_eo_changeForceMerchantPin_lSS;
  public static MethodDescriptor			md_eo_getCommissionInfo_S;
  public static MethodDescriptor			md_eo_loadMerchantWithPinInfoFromDel_l;
  public static MethodDescriptor			md_eo_loadMerchantProfile_l;
  public static MethodDescriptor			md_eo_isValidBankFormNo_S;

  /**
   * Returns the bean's operator list. If the bean call fails and cleanup does not throw, the
   * caller gets null.
   */
  public java.util.List getOperators()
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_getOperators;
    // The argument array must list the parameters in declaration order. A method with no
    // parameters passes an empty array, not null.
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[0]);
    Throwable				exception = null;
    java.util.List			result 	= null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    // preInvoke runs once, outside the retry loop. Each retry pass reuses the same
    // InvocationWrapper.
    iw = super.preInvoke(md, ctx);

    do{
      // The bean is read from the wrapper on every pass instead of being cached before the loop.
      Themis_aqqc4k_Intf 		bean = (Themis_aqqc4k_Intf) iw.getBean();
      // The state is saved before it is overwritten, so the finally block can put back exactly
      // what was there.
      oldState = bean.__WL_getMethodState();
      try
      {
        AllowedMethodsHelper.pushBean(bean);
        // The bean stays in method state 128 only for the duration of the business call below.
        bean.__WL_setMethodState(128);

        result = bean.getOperators();

      }
      catch (Throwable th)
      {
        // Throwable is caught, including Errors, so that postInvokeTxRetry always sees the
        // failure. In that case result keeps its default value.
        exception = th;
      }
      finally
      {
        // Restoring the state and popping the bean sit in finally, so they happen even when the
        // bean throws. The push and pop must stay paired.
        bean.__WL_setMethodState(oldState);
        AllowedMethodsHelper.popBean();
      }
      try{
        // When this returns true, the bean call is made again inside the same loop.
        retry = super.postInvokeTxRetry(iw,exception );
      }catch(Throwable t){
        // A failure inside the retry check replaces the bean's exception and ends the loop.
        exception = t;
        retry = false;
      }
    }while(retry);
    
    try{
      // Cleanup runs exactly once, after the last pass. The return only happens if cleanup
      // completes without throwing.
      super.postInvokeCleanup(iw, exception);
      return result;}
    catch(Exception th)
    {
      // Only Exceptions are translated here; an Error from cleanup propagates unchanged.
      // RemoteException and ThemisException are rethrown as they are. Anything else becomes an
      // UnexpectedException that carries the stack trace text and keeps the original as its cause.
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
   * Returns the int produced by the bean for this merchant, amount and pin. It is 0 if the call
   * fails and cleanup does not throw.
   */
  public int authenticate(long merchantId, float tranAmt, String pin)
      throws RemoteException
  {
    MethodDescriptor		md 		= md_eo_authenticate_lfS;
    // Primitives are boxed so they can travel in the context array. The order merchantId, tranAmt,
    // pin must match the signature.
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(merchantId), new Float(tranAmt), pin});
    Throwable				exception = null;
    int						result 	= 0;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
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
      // This method does not declare ThemisException. A ThemisException reaching this point is
      // therefore wrapped in an UnexpectedException instead of being rethrown.
      if(th instanceof RemoteException)
        throw (RemoteException)th;
      else
        throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.authenticate():"+
        EOL+StackTraceUtils.throwable2StackTrace(th),th);
    }
  }

  /**
   * Same wrapping as getOperators. A failed call that cleanup lets through returns null.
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
    
    // For void methods, cleanup is the last step. A failure it passes back comes out through the
    // translation below.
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
   * The return value is 0.0F whenever the bean call did not complete. Both amounts are float, so
   * the values passed in the context array are subject to float precision.
   */
  public float moveFundDistributorToMerchant(long fromAgentId, long toMerchantId, float amount, float commission)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_moveFundDistributorToMerchant_llff;
    // The two ids come before the two amounts, in the same order as the parameters.
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(fromAgentId), new Long(toMerchantId), new Float(amount), new Float(commission)});
    Throwable				exception = null;
    float					result 	= 0.0F;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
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

  /**
   * The new pin is placed in the context array together with the merchant id and client id, in
   * parameter order.
   */
  public void changeForceMerchantPin(long merchantId, java.lang.String clientId, java.lang.String newPin)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_changeForceMerchantPin_lSS;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ new Long(merchantId), clientId, newPin});
    Throwable				exception = null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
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
   * A failed call that cleanup lets through returns null, not an empty TransactionSplit.
   */
  public TransactionSplit getCommissionInfo(String fullServiceCode)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_getCommissionInfo_S;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ fullServiceCode});
    Throwable				exception = null;
    TransactionSplit		result 	= null;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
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
   * Same wrapping as getMerchantProfile, with a MerchantInfo result.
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
   * Same wrapping as getMerchantProfile. The result stays null if the bean call fails.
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

  public boolean isValidBankFormNo(String formNo)
      throws ThemisException, RemoteException
  {
    MethodDescriptor		md 		= md_eo_isValidBankFormNo_S;
    EJBContextHandler		ctx 	= new EJBContextHandler(md,new Object[]{ formNo});
    Throwable				exception = null;
    // False is both the default and a possible real answer. Callers cannot tell a failed call from
    // a negative result unless an exception is thrown.
    boolean					result 	= false;
    int 					oldState;
    boolean 				retry;
    InvocationWrapper		iw;

    iw = super.preInvoke(md, ctx);

    do{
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

}
