/*
 * The view is inflated in onCreateView, but the view model is created, bound and wired only in
 * onViewCreated, followed by initData and initViewObservable; initParam runs earlier, in onCreate.
 * The view model is scoped to the fragment, so a view rebuilt from the back stack gets the same
 * instance, which is why the event observers are removed before being added again. onVisible is
 * reached from onResume, onHiddenChanged and setUserVisibleHint, each checking the state that the
 * other two change.
 */
package com.lorvinix.lib.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Fragment counterpart of BaseActivity: data-binding layout, view model from the second type
 * argument bound to initVariableId, lifecycle observer and the view model's UI events. onVisible
 * runs each time the fragment becomes visible to the user: on resume, when shown after being
 * hidden, and when its pager page becomes the current one.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view exists yet, so initParam can read the arguments but must not touch binding or
        // viewModel.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container; binding is set here and used from onViewCreated on.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        // The provider is scoped to this fragment, not to its view, so after onDestroyView and a
        // new onCreateView the same view model is returned and bound to the new binding.
        viewModel = createViewModel();
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        // The fragment's own lifecycle is observed; when the view is rebuilt, the same observer is
        // added again, and the lifecycle registry ignores an observer it already holds.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
        // Runs before initData, so events posted from initData already have an observer.
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, the page must also be marked visible by a pager and not hidden by a
        // transaction.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again while resumed; a show that happens while paused is picked up by onResume
        // instead.
        if (!hidden && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the fragment is resumed, so isResumed leaves that case
        // to onResume.
        if (isVisibleToUser && isResumed() && !isHidden()) {
            onVisible();
        }
    }

    /**
     * The fragment has become visible to the user.
     */
    protected void onVisible() {
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> modelClass = BaseViewModel.class;
        Class<?> cls = getClass();
        while (cls != null && cls != BaseFragment.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseFragment.class) {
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
        return (VM) ViewModelProviders.of(this).get((Class<BaseViewModel>) modelClass);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // The view model outlives the view, and the observers of an earlier view still belong to
        // this fragment, so they are removed first; otherwise each rebuilt view would add another
        // observer and one event would show a dialog or start a screen several times.
        uc.showDialogEvent.removeObservers(this);
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        uc.dismissDialogEvent.removeObservers(this);
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.removeObservers(this);
        uc.startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        uc.startContainerActivityEvent.removeObservers(this);
        uc.startContainerActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The fragment has no startContainerActivity, so the intent is built here in the
                // same way BaseActivity builds it.
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra(ContainerActivity.FRAGMENT,
                        (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME));
                startActivity(intent);
            }
        });
        uc.finishEvent.removeObservers(this);
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // The host activity is checked before use because the fragment may be detached;
                // finishing closes the whole screen, not just this fragment.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    public void showDialog(String title) {
        // Created on the first call and reused for later calls, with the context of that first
        // call.
        if (dialog == null) {
            dialog = new ProgressDialog(getContext());
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The layout id to inflate.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /**
     * The binding variable id (a BR field) that receives the view model.
     */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
