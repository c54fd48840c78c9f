/*
 * List item view model with no behaviour of its own; it only passes its parent BaseViewModel to
 * ItemViewModel.
 */
package com.velnovio.transport.viewmodel.findgoods;

import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.ItemViewModel;

public class FindGoodsItemViewModel extends ItemViewModel {
    public FindGoodsItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
