package com.lorvinix.lib.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.LiveEvent;

/**
 * Base of every view model. Screen actions that need an Activity (dialogs, starting screens,
 * finishing) are posted as events in getUC(); BaseActivity and BaseFragment observe them and carry
 * them out. The screen that binds this view model is its lifecycle provider.
 */
public class BaseViewModel<M extends BaseViewModel2> extends AndroidViewModel implements IBaseViewModel {
    protected M model;
    private UIChangeLiveData uc;
    private WeakReference<LifecycleOwner> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Set by the screen that binds this view model.
     */
    void injectLifecycleProvider(LifecycleOwner owner) {
        this.lifecycle = new WeakReference<>(owner);
    }

    /**
     * The bound screen, or null when none is bound (or it is gone). Requests bound to it with
     * RxTransformers.bindToLifecycle stop with it.
     */
    public LifecycleOwner getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, params);
    }

    /**
     * Opens ContainerActivity showing the fragment with this canonical class name.
     */
    public void startContainerActivity(String canonicalName) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        send(getUC().startContainerActivityEvent, params);
    }

    public void finish() {
        send(getUC().finishEvent, null);
    }

    /**
     * setValue on the main thread; from another thread the value is posted to it.
     */
    private static <T> void send(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /**
     * The events a screen observes for its view model.
     */
    public static final class UIChangeLiveData {
        public final LiveEvent<String> showDialogEvent = new LiveEvent<>();
        public final LiveEvent<Void> dismissDialogEvent = new LiveEvent<>();
        public final LiveEvent<Map<String, Object>> startActivityEvent = new LiveEvent<>();
        public final LiveEvent<Map<String, Object>> startContainerActivityEvent = new LiveEvent<>();
        public final LiveEvent<Void> finishEvent = new LiveEvent<>();
    }

    /**
     * Keys of the maps that the start events carry.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }
}
