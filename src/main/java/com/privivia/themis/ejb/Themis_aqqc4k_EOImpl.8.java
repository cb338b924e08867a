package com.privivia.themis.ejb;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.TaskInfo;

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
 * Remote-facing entry point for the Themis bean. Every method runs the same sequence: preInvoke,
 * call the bean in a retry loop, postInvokeTxRetry, postInvokeCleanup, then translate exceptions.
 * The steps and their order must match across methods, because the container pairs preInvoke with
 * postInvokeCleanup for each call.
 */
public final class Themis_aqqc4k_EOImpl extends StatelessEJBObject implements Themis, PlatformConstants, EJBObject {
    /**
     * Each method reads the descriptor field with its own name at call time. These fields are
     * public and non-final, so the value in place when the call is made is the one used.
     */
    public static MethodDescriptor md_eo_getCircleInfoList_L;
    public static MethodDescriptor md_eo_insertEpinThemisDetails_iSSfcom_privivia_gvcl_common_TransactionSplit;
    public static MethodDescriptor md_eo_employeeAuthenticationForStartStop_SS;
    public static MethodDescriptor md_eo_getReceiptHeaderAndFooter_l;
    public static MethodDescriptor md_eo_doCreditAdjustment_lf;
    public static MethodDescriptor md_eo_updateBlackListRule_com_privivia_themis_dmi_BlackListRule;
    public static MethodDescriptor md_eo_getTaskInfo_l;
    public static MethodDescriptor md_eo_getMerchantListMappedWithDist_l;
    public static MethodDescriptor md_eo_getTaskHistory;
    public static MethodDescriptor md_eo_getBranchList;
    public static MethodDescriptor md_eo_removeBlackListRule_l;

    /**
     * The Long argument is passed through as it is, so null reaches the bean unchanged.
     */
    public List getCircleInfoList(Long l) throws ThemisException, RemoteException {
        List result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getCircleInfoList_L;
        // The handler gets the call's arguments as an Object array in declared parameter order.
        // Primitives are boxed first.
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{l});
        // preInvoke runs once, before the loop. Retries reuse this wrapper and do not repeat
        // preInvoke.
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
            // The bean is fetched again on every pass, so a retried attempt runs on whatever
            // instance the wrapper holds at that point.
            Themis_aqqc4k_Intf bean = (Themis_aqqc4k_Intf)wrapper.getBean();
            // The state is saved here so the finally block can restore it even when the bean
            // throws.
            int oldState = bean.__WL_getMethodState();
            try {
                // pushBean is always followed by popBean in the finally block. This keeps the
                // helper's stack balanced on success and on failure.
                AllowedMethodsHelper.pushBean(bean);
                // Only the call that follows runs under state 128.
                bean.__WL_setMethodState(128);
                result = bean.getCircleInfoList(l);
            } catch (Throwable t) {
                error = t;
            } finally {
                bean.__WL_setMethodState(oldState);
                AllowedMethodsHelper.popBean();
            }

            try {
                // A true result from postInvokeTxRetry runs the bean call again.
                retry = super.postInvokeTxRetry(wrapper, error);
            } catch (Throwable t) {
                // If the retry decision itself fails, that failure replaces the bean's error and
                // the loop ends.
                error = t;
                retry = false;
            }
        } while (retry);

        // postInvokeCleanup runs exactly once, after the last attempt. The result is returned only
        // if cleanup completes normally.
        try {
            super.postInvokeCleanup(wrapper, error);
            return result;
        } catch (Exception ex) {
            // RemoteException and ThemisException are rethrown as they are, since both are in the
            // throws clause. Every other checked or runtime exception is wrapped below.
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            } else if (ex instanceof ThemisException) {
                throw (ThemisException)ex;
            } else {
                // The message names the bean method and includes the stack trace text. The
                // original exception is also kept as the cause.
                throw new UnexpectedException("Unexpected exception in com.privivia.themis.ejb.ThemisBean.getCircleInfoList():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
            }
        }
    }

    public boolean insertEpinThemisDetails(int i, String s, String s2, float f, TransactionSplit xactnsplit) throws ThemisException, RemoteException {
        // Stays false if no bean call returns a value and cleanup still completes normally.
        boolean result = false;
        Throwable error = null;
        MethodDescriptor md = md_eo_insertEpinThemisDetails_iSSfcom_privivia_gvcl_common_TransactionSplit;
        // int and float are boxed to Integer and Float here. The bean call below receives the
        // original primitives.
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Integer(i), s, s2, new Float(f), xactnsplit});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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

    public Boolean employeeAuthenticationForStartStop(String s, String s2) throws ThemisException, RemoteException {
        // A Boolean is returned, so null is possible whenever no bean call assigned a result.
        Boolean result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_employeeAuthenticationForStartStop_SS;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{s, s2});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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

    public ReceiptInfo getReceiptHeaderAndFooter(long l) throws ThemisException, RemoteException {
        ReceiptInfo result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getReceiptHeaderAndFooter_l;
        // The primitive long is boxed only for the handler. The bean receives the primitive.
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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
     * For a void method the loop and cleanup are the same as in the value-returning methods. Only
     * the exceptions, or normal completion, reach the caller.
     */
    public void doCreditAdjustment(long l, float f) throws RemoteException, ThemisException {
        Throwable error = null;
        MethodDescriptor md = md_eo_doCreditAdjustment_lf;
        // Arguments are boxed in declared order, long first and then float.
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l), new Float(f)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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
            // A normal return happens only when cleanup completes without throwing.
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
     * The rule object is passed through to the bean as the same reference, with no check for null.
     */
    public void updateBlackListRule(BlackListRule blacklistrule) throws ThemisException, RemoteException {
        Throwable error = null;
        MethodDescriptor md = md_eo_updateBlackListRule_com_privivia_themis_dmi_BlackListRule;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{blacklistrule});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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
     * A null result from the bean is returned as it is.
     */
    public TaskInfo getTaskInfo(long l) throws ThemisException, RemoteException {
        TaskInfo result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getTaskInfo_l;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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
     * The declared return type is ArrayList, not List, so the bean must return that concrete type.
     */
    public ArrayList getMerchantListMappedWithDist(long l) throws ThemisException, RemoteException {
        ArrayList result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getMerchantListMappedWithDist_l;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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
     * With no parameters, the handler receives an empty argument array rather than null.
     */
    public List getTaskHistory() throws ThemisException, RemoteException {
        List result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getTaskHistory;
        // new Object[0] keeps the handler's argument array non-null for calls that take no
        // arguments.
        EJBContextHandler handler = new EJBContextHandler(md, new Object[0]);
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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

    public ArrayList getBranchList() throws ThemisException, RemoteException {
        ArrayList result = null;
        Throwable error = null;
        MethodDescriptor md = md_eo_getBranchList;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[0]);
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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
     * The identifier is boxed only for the handler. Removal itself takes place in the bean.
     */
    public void removeBlackListRule(long l) throws ThemisException, RemoteException {
        Throwable error = null;
        MethodDescriptor md = md_eo_removeBlackListRule_l;
        EJBContextHandler handler = new EJBContextHandler(md, new Object[]{new Long(l)});
        InvocationWrapper wrapper = super.preInvoke(md, handler);

        boolean retry;
        do {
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

}
