// Stand-in for android-cglib's Enhancer (not served by any registry here): runtime class generation can't run here, so create() gives a plain instance of the superclass, without interception.
package com.android.cglib.proxy;

import android.content.Context;

public class Enhancer {

    private final Context context;
    private Class<?> superclass;
    private MethodInterceptor interceptor;

    public Enhancer(Context context) {
        this.context = context;
    }

    public void setSuperclass(Class<?> superclass) {
        this.superclass = superclass;
    }

    public void setInterceptor(MethodInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /** An instance made by the superclass's no-argument constructor; its methods are not routed to the interceptor. */
    public Object create() {
        try {
            return superclass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + superclass, e);
        }
    }
}
