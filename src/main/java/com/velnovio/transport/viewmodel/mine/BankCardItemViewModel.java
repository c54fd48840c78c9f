/*
 * Row view model for the bank card list, holding no state beyond what its superclass keeps.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;

public class BankCardItemViewModel extends BaseViewModel {

    public BankCardItemViewModel(@NonNull Application application) {
        super(application);
    }

}
