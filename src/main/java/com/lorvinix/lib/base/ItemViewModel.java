package com.lorvinix.lib.base;

import android.support.annotation.NonNull;

/**
 * Row model of a list shown by a view model; it keeps the view model that owns the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    /**
     * Row type of a list with several row layouts; the list's item binding picks the layout by it.
     */
    protected Object multiType;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
