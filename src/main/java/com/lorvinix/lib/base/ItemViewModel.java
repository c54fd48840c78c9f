package com.lorvinix.lib.base;

import android.support.annotation.NonNull;

/**
 * Row model of a list shown by a view model; it keeps the view model that owns the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
