/*
 * Empty row view model that adds nothing to BaseViewModel beyond the Application constructor.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.app.Application;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;

public class WalletDetailItemViewModel extends BaseViewModel {
    public WalletDetailItemViewModel(@NonNull Application application) {
        super(application);
    }
}
