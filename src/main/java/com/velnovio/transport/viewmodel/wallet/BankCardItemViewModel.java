/*
 * Element type of BankCardViewModel's item list; it adds no state or behavior beyond its base
 * class.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;

public class BankCardItemViewModel extends BaseViewModel {
    public BankCardItemViewModel(@NonNull Application application) {
        super(application);
    }
}
