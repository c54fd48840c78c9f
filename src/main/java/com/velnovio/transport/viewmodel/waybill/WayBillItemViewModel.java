/*
 * Adds nothing to BaseViewModel beyond forwarding the Application to its constructor.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;

public class WayBillItemViewModel extends BaseViewModel {

    public WayBillItemViewModel(@NonNull Application application) {
        super(application);
    }
}
