/*
 * Intercepts calls on an Instrumentation subclass generated by cglib, forwards each one to the
 * wrapped instance, and routes failures to an ExceptionDispatcher as uncaught main-thread
 * exceptions. The onException callback is answered directly unless its throwable is exempt. Any
 * throwable raised while forwarding is first unwrapped from InvocationTargetException and then
 * checked for exemption. The framework must be given the object returned by getProxy, since
 * intercept runs only on that generated instance.
 */
package com.velnovio.transport.utils.defenselib.hook;

import android.app.Instrumentation;
import android.content.Context;
import android.os.Looper;

import com.android.cglib.proxy.Enhancer;
import com.android.cglib.proxy.MethodInterceptor;
import com.android.cglib.proxy.MethodProxy;
import com.velnovio.transport.utils.defenselib.handler.ExceptionDispatcher;

import java.lang.reflect.InvocationTargetException;

public class InstrumentationProxy implements MethodInterceptor {

    private Instrumentation mInstrumentation;
    private ExceptionDispatcher mExceptionDispatcher;
    private Context mContext;

    public InstrumentationProxy(Context context, Instrumentation instrumentation, ExceptionDispatcher excDispatcher) {
        mContext = context;
        mInstrumentation = instrumentation;
        mExceptionDispatcher = excDispatcher;
    }

    /**
     * Builds a runtime subclass of targetClz whose method calls are sent to intercept.
     */
    public Instrumentation getProxy(Class<? extends Instrumentation> targetClz) {
        Enhancer enhancer = new Enhancer(mContext);
        enhancer.setSuperclass(targetClz);
        enhancer.setInterceptor(this);
        return (Instrumentation) enhancer.create();
    }

    @Override
    public Object intercept(Object object, Object[] args, MethodProxy methodProxy) throws Exception {
        // For onException, args[1] holds the throwable; a non-exempt one is dispatched and true is
        // returned, telling the framework it was handled.
        if ("onException".equals(methodProxy.getMethodName())) {
            Throwable exception = (Throwable) args[1];

            // 豁免的异常交给原始实现处理
            if (!ExceptionDispatcher.hasExemptException(exception)) {
                Thread mainThread = Looper.getMainLooper().getThread();
                mExceptionDispatcher.uncaughtExceptionHappened(mainThread, exception);
                return true;
            }
        }
        try {
            return methodProxy.invokeSuper(mInstrumentation, args);
        } catch (Throwable throwable) {
            Throwable originEx = throwable;
            if (throwable instanceof InvocationTargetException) {
                // 对于嵌套的异常, 获取真正的异常信息
                InvocationTargetException ex = (InvocationTargetException) throwable;
                Throwable targetEx = ex.getTargetException();
                if (targetEx != null) {
                    originEx = targetEx;
                }
            }

            // Exempt failures are swallowed and return null; others are reported as uncaught on
            // the main thread, and null is returned after that as well.
            if (ExceptionDispatcher.hasExemptException(originEx)) {
                return null;
            }

            Thread mainThread = Looper.getMainLooper().getThread();
            mExceptionDispatcher.uncaughtExceptionHappened(mainThread, originEx);
        }
        return null;
    }
}
