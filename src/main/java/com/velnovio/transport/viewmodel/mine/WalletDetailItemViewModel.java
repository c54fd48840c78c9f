/*
 * Row view model for the wallet detail list; it holds no state of its own.
 */
package com.velnovio.transport.viewmodel.mine;

import android.app.Application;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;

public class WalletDetailItemViewModel extends BaseViewModel {

    public WalletDetailItemViewModel(@NonNull Application application) {
        super(application);
    }

}
