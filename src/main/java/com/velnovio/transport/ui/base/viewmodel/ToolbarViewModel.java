package com.velnovio.transport.ui.base.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.BaseViewModel2;

/**
 * View model of a screen with the shared title bar; the bar's binding reads toolbarViewModel.
 */
public class ToolbarViewModel<M extends BaseViewModel2> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    /**
     * Sets up the title bar; a screen's view model overrides it with its own title.
     */
    public void initToolbar() {
    }
}
