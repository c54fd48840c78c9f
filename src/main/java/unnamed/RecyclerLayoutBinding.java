/*
 * Exposes the image, container, recycler list and title views of one layout. It builds the binding
 * by inflating that layout or by binding an existing root through ViewDataBinding. The shorter
 * factory overloads supply DataBindingUtil's default component and forward to the overloads that
 * take a component. Only those overloads call the library with this class's layout id and cast the
 * result to this type.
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

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    /**
     * Java requires the super call to come first, so the binding component, root and local field
     * count reach ViewDataBinding before any view field is assigned.
     */
    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, RelativeLayout container, RelativeLayout padding,
        RecyclerView recyclerView, TextView title, TextView title9, TextView title8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        // Nothing in this class sets an adapter or a layout manager on recyclerView, so whoever
        // uses the binding has to configure it.
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static RecyclerLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerLayoutBinding bind(@NonNull View root,
                                             @Nullable Object bindingComponent) {
        // The cast relies on the layout id passed here, which is the same id used by both inflate
        // paths below, and the three must change together.
        return ((RecyclerLayoutBinding)ViewDataBinding.bind(bindingComponent, root, 2131492966));
    }

    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup group, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // group and attachToRoot are passed through as given. When attachToRoot is true, the root
        // joins group as soon as it is inflated.
        return ((RecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131492966,
        group, attachToRoot, bindingComponent));
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // A null parent and a false attach flag mean the returned root is detached and gets no
        // layout parameters from a parent.
        return ((RecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131492966, null, false,
        bindingComponent));
    }
}
