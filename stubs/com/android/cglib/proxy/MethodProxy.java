// Stand-in for android-cglib (not served by any registry here): one intercepted method, callable on another instance.
package com.android.cglib.proxy;

import java.lang.reflect.Method;

public class MethodProxy {

    private final Method method;

    public MethodProxy(Method method) {
        this.method = method;
    }

    public String getMethodName() {
        return method.getName();
    }

    public Object invokeSuper(Object target, Object[] args) throws Exception {
        method.setAccessible(true);
        return method.invoke(target, args);
    }
}
