/*
 * Wraps a data-binding layout and exposes its submit button and recycler list as typed fields. You
 * get an instance by binding an already inflated view or by inflating a new one. Each factory ends
 * in one of two library calls that share the same int constant. The shorter overloads only supply
 * DataBindingUtil's default component and then delegate.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RecyclerView recyclerView;

    protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
    }

    public static ButtonRecyclerBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload below with the default component, so both bind
        // paths end in the same library call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout matches this constant. The two inflate paths
        // below use the same constant, so all three must change together.
        return (ButtonRecyclerBinding)bind(component, view, 2131493036);
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the four-argument overload, so the root and attach choices reach the library
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // If attachToRoot is true and root is non-null, LayoutInflater adds the new view to root.
        // Otherwise root only supplies layout params, or nothing when it is null.
        return (ButtonRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131493036,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attach false leaves the view parentless, and LayoutInflater then does
        // not resolve the XML root's layout params against any parent.
        return (ButtonRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131493036,
                null, false, component);
    }
}
