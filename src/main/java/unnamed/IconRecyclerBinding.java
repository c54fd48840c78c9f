/*
 * Gives typed access to a layout with an icon, a recycler list and an empty-state text. You get an
 * instance by binding an existing view or by inflating one, and every path passes the same int
 * constant to the library. Overloads without a component use DataBindingUtil's default one. No
 * view model slot is declared, so any content comes from outside code working on these fields.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class IconRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept next to the list, so code that fills the list can switch between the list and this text
     * when the list is empty.
     */
    @NonNull
    public final TextView emptyText;

    protected IconRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, RecyclerView recyclerView, RelativeLayout outer, TextView emptyText
        , TextView counterText) {
        // The library constructor runs first. Only three of the arguments are kept, in final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public static IconRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting is valid only for a view built from the layout this constant names, and the
        // constant matches both inflate paths.
        return (IconRecyclerBinding)bind(component, view, 2131493016);
    }

    @NonNull
    public static IconRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component. Root and attach reach the library call as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true and a non-null root, the view is added to root as it is inflated.
        return (IconRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131493016,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IconRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Root is null and attach is false, so the view comes back detached and its XML root
        // layout params go unresolved.
        return (IconRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131493016,
                null, false, component);
    }
}
