package com.privivia.themis.ejb;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.themis.dmi.MerchantInfo;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Generated remote-object implementation for the Themis bean.
 * Forwards calls to the bean through the container's invocation wrapper,
 * with retry and cleanup handling.
 */
public final class Themis_aqqc4k_EOImpl extends StatelessEJBObject implements Themis, PlatformConstants, EJBObject
{



    // Remote interface method descriptors for com.privivia.themis.ejb.ThemisBean
    public static MethodDescriptor md_eo_getDistributerProfile_l;
    public static MethodDescriptor md_eo_editDistributorProfile_com_privivia_themis_dmi_MerchantInfo;
    public static MethodDescriptor md_eo_changeMerchantPin_lSS;
    public static MethodDescriptor md_eo_addChangeAccountNumberTask_SSSSS;
    public static MethodDescriptor md_eo_insertTopUpThemisDetails_SSSfcom_privivia_gvcl_common_TransactionSplit;
    public static MethodDescriptor md_eo_getEnabledVASList_S;
    public static MethodDescriptor md_eo_updateMerchantIrctcRegStatus_l;
    public static MethodDescriptor md_eo_getVASMenu_lS;
    public static MethodDescriptor md_eo_addChangeAddressTask_SSSSSSSl;
    public static MethodDescriptor md_eo_deleteCircle_l;


    /**
     * These descriptors cover the EJBObject-level methods, and each is passed to the matching
     * superclass call below. They are static, so every instance of this class shares them.
     */
    public static MethodDescriptor md_eo_remove;
    public static MethodDescriptor md_eo_getEJBHome;
    public static MethodDescriptor md_eo_getHandle;
    public static MethodDescriptor md_eo_getPrimaryKey;
    public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;
    /**
     * This runs getDistributerProfile on a container bean inside the container's pre- and
     * post-invoke handling. It returns null if the bean call fails and cleanup still returns
     * normally. A ThemisException or RemoteException raised by cleanup reaches the caller
     * unchanged.
     */
    public MerchantInfo getDistributerProfile(long merchantId)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        MerchantInfo merchantInfoReturn = null;
        int retryCount = 0;
        Throwable throwable = null;

        // The wrapper is obtained once, before the loop, so every retry pass reuses the same
        // invocation context. The merchant id is boxed into a Long because the context handler
        // takes its arguments as an Object array in parameter order.
        InvocationWrapper wrapper = super.preInvoke(
                md_eo_getDistributerProfile_l,
                new EJBContextHandler(
                    md_eo_getDistributerProfile_l,
                    new Object[] { new Long(merchantId) }));
        boolean rollback;
        // This repeats while postInvokeTxRetry returns true. Each pass calls the bean method again
        // in full, so one client call can run the business method more than once.
        do {
            // The bean is read from the wrapper on every pass rather than kept, so a retry uses
            // whichever bean the wrapper holds at that point.
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();

            // The state is saved before the push so the finally block can return the bean to
            // exactly the state it had, including on a retry pass.
            int oldState3 = bean.__WL_getMethodState();
            try {
                AllowedMethodsHelper.pushBean(bean);
                // The method state changes only for the length of the business call; the finally
                // block below undoes it.
                bean.__WL_setMethodState(128);
                   
                merchantInfoReturn = bean.getDistributerProfile(merchantId);
            } catch (Throwable th) {
                // Any Throwable, Errors included, is kept rather than rethrown so
                // postInvokeTxRetry can decide whether to retry. Nothing escapes the loop
                // directly.
                throwable = th;
            } finally {
                // The restore and pop run even when the business call throws, which keeps pushBean
                // and popBean paired. Moving either out of the finally block would leave them
                // unbalanced on failure.
                bean.__WL_setMethodState(oldState3);
                AllowedMethodsHelper.popBean();
            
            }
            try {
                rollback = super.postInvokeTxRetry(wrapper, throwable);
            } catch (Throwable t) {
                // A failure from the retry check replaces the bean's throwable and ends the loop,
                // so cleanup sees the later error.
                throwable = t;
                rollback = false;
            }
        } while (rollback);
                    
        try {
            // Cleanup runs once, after the last pass, with the last recorded throwable. The return
            // below is reached only if cleanup does not throw.
            super.postInvokeCleanup(wrapper, throwable);
            return merchantInfoReturn;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            }
            if (e instanceof com.privivia.themis.common.ThemisException) {
                throw (com.privivia.themis.common.ThemisException) e;
            }
            // Any other exception is wrapped so the caller only sees the declared types. The
            // message carries the full stack trace after the line separator inherited from
            // PlatformConstants.
            throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.privivia.themis.ejb.ThemisBean.getDistributerProfile():" 
                        + EOL + StackTraceUtils.throwable2StackTrace(
                        e), e);
        }
    }



    /**
     * This uses the same flow as getDistributerProfile, for editDistributorProfile. It returns 0
     * when the bean call fails and cleanup returns normally.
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
     * This uses the same flow, for changeMerchantPin. With no return value, success means only
     * that cleanup returned without throwing.
     */
    public void changeMerchantPin(long merchantId, String mPin, String newMPin)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        int retryCount = 0;
        Throwable throwable = null;

        // The array order matches the bean method: the boxed merchant id, then mPin, then newMPin.
        InvocationWrapper wrapper = super.preInvoke(
                md_eo_changeMerchantPin_lSS,
                new EJBContextHandler(
                    md_eo_changeMerchantPin_lSS,
                    new Object[] { new Long(merchantId), mPin, newMPin }));
        boolean rollback;
        do {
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
     * This uses the same flow, for addChangeAccountNumberTask. All five String arguments are
     * passed through in declaration order, both to the context handler and to the bean.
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
     * This uses the same flow, for insertTopUpThemisDetails. It returns false when the bean call
     * fails and cleanup returns normally, so false alone does not tell a failure from a false
     * result.
     */
    public boolean insertTopUpThemisDetails(String transactionId, String paymentRefId, String additionalInfo, float amount, TransactionSplit split)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        boolean insertTopUpThemisDetailsRVal = false;
        int retryCount = 0;
        Throwable throwable = null;

        // The amount is boxed into a Float only for the context handler; the bean receives the
        // primitive float.
        InvocationWrapper wrapper = super.preInvoke(
                md_eo_insertTopUpThemisDetails_SSSfcom_privivia_gvcl_common_TransactionSplit,
                new EJBContextHandler(
                    md_eo_insertTopUpThemisDetails_SSSfcom_privivia_gvcl_common_TransactionSplit,
                    new Object[] { transactionId, paymentRefId, additionalInfo, new Float(amount), split }));
        boolean rollback;
        do {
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
     * This uses the same flow, for getEnabledVASList. The list comes back as the bean returned it,
     * or null if the bean call failed and cleanup returned normally.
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
     * This uses the same flow, for updateMerchantIrctcRegStatus. False is also the result when the
     * bean call fails and cleanup returns normally.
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
     * This uses the same flow, for getVASMenu. It returns null under the same failure condition as
     * getEnabledVASList.
     */
    public List getVASMenu(long merchantId, String categotyId)
        throws com.privivia.themis.common.ThemisException, RemoteException
    {
        
        List vASBeanList = null;
        int retryCount = 0;
        Throwable throwable = null;

        // The arguments go in parameter order: the boxed merchant id, then categotyId.
        InvocationWrapper wrapper = super.preInvoke(
                md_eo_getVASMenu_lS,
                new EJBContextHandler(
                    md_eo_getVASMenu_lS,
                    new Object[] { new Long(merchantId), categotyId }));
        boolean rollback;
        do {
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
     * This uses the same flow, for addChangeAddressTask. The seven Strings come first, then the
     * circle id boxed into a Long, matching the bean signature.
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
     * This uses the same flow, for deleteCircle. On a retry pass the delete is issued to the bean
     * again.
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
     * The remaining EJBObject methods delegate straight to the superclass with their own
     * descriptor. They do not use the retry loop that the business methods use.
     */
    public void remove()
     throws RemoveException, RemoteException
    {
        super.remove( md_eo_remove );
    }

    public EJBHome getEJBHome()
     throws RemoteException
    {
        EJBHome retVal = null;
        retVal = super.getEJBHome( md_eo_getEJBHome );
        return retVal;
    }

    public javax.ejb.Handle getHandle()
     throws RemoteException
    {
        javax.ejb.Handle retVal = null;
        retVal = super.getHandle( md_eo_getHandle );
        return retVal;
    }

    public Object getPrimaryKey()
     throws RemoteException
    {
        Object retVal = null;
        retVal = super.getPrimaryKey( md_eo_getPrimaryKey );
        return retVal;
    }

    public boolean isIdentical(javax.ejb.EJBObject param1)
     throws RemoteException
    {
        boolean retVal = false;
        retVal = super.isIdentical( md_eo_isIdentical_javax_ejb_EJBObject, param1 );
        return retVal;
    }

    @Override
    public void operationsComplete() {
        super.operationsComplete();
    }
}
