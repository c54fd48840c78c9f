/*
 * Has no state or behaviour; it only passes the application to BaseViewModel, and
 * NotifiDetailViewModel creates ten of them.
 */
package com.velnovio.transport.viewmodel.home;

import android.app.Application;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;

//消息通知列表条目
public class NotifiItemViewModel extends BaseViewModel {
    public NotifiItemViewModel(@NonNull Application application) {
        super(application);
    }
}
