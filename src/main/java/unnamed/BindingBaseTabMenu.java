/*
 * Binds the main layout, a FrameLayout for page content plus a TabLayout, together with a bindable
 * view model. setViewModel is abstract, so the concrete subclass decides how a model reaches
 * mViewModel. inflate and bind go through DataBindingUtil with the activity_main layout.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_main: the fragment container above the bottom tab bar.
 */
public abstract class BindingBaseTabMenu extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @Bindable
    protected BaseViewModel mViewModel;

    protected BindingBaseTabMenu(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.frameLayout = frameLayout;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @NonNull
    public static BindingBaseTabMenu inflate(@NonNull LayoutInflater inflater) {
        // Inflates activity_main detached, with no parent and attachToRoot false, so the caller
        // attaches the root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public static BindingBaseTabMenu bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
