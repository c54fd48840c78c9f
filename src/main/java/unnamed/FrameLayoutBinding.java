/*
 * Gives typed access to the single frame container of one layout, with static factories that
 * inflate it or bind to a view that already shows it. Each short factory fills in the default
 * binding component and defers to a deprecated overload, which passes a fixed layout id to the
 * ViewDataBinding base.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned root is not added to root; root then only supplies
        // layout parameters for the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrameLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, 2131492893, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, 2131492893, null, false, component);
    }

    @Deprecated
    public static FrameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // This id must match the one the inflate overloads use, so that bind returns this type for
        // views those overloads produced.
        return (FrameLayoutBinding)bind(component, view, 2131492893);
    }
}
