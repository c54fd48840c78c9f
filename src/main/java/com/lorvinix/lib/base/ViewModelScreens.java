package com.lorvinix.lib.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * What BaseActivity and BaseFragment share: the view model class that a screen names as its second
 * type argument, and carrying out the UI events that its view model posts.
 */
final class ViewModelScreens {
    /**
     * The screen's side of the view model's UI events.
     */
    interface Screen {
        void showDialog(String title);

        void dismissDialog();

        void startActivity(Class<?> clz, Bundle bundle);

        void startContainerActivity(String canonicalName);

        void finish();
    }

    private ViewModelScreens() {
    }

    /**
     * The VM type argument found on the nearest superclass of cls whose raw type is base; a screen
     * that leaves it open gets a plain BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    static Class<BaseViewModel> modelClass(Class<?> cls, Class<?> base) {
        Class<?> modelClass = BaseViewModel.class;
        while (cls != null && cls != base) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    modelClass = (Class<?>) arg;
                }
                break;
            }
            cls = cls.getSuperclass();
        }
        return (Class<BaseViewModel>) modelClass;
    }

    @SuppressWarnings("unchecked")
    static void observe(LifecycleOwner owner, BaseViewModel viewModel, final Screen screen) {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                screen.showDialog(title);
            }
        });
        uc.dismissDialogEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                screen.dismissDialog();
            }
        });
        uc.startActivityEvent.observe(owner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                screen.startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        uc.startContainerActivityEvent.observe(owner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                screen.startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME));
            }
        });
        uc.finishEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                screen.finish();
            }
        });
    }
}
