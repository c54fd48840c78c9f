// Stand-in for android-cglib (not served by any registry here): the callback a generated proxy routes its methods to.
package com.android.cglib.proxy;

public interface MethodInterceptor {
    Object intercept(Object object, Object[] args, MethodProxy methodProxy) throws Exception;
}
