/*
 * Holds the typed views of a screen with a toolbar container, a SmartRefreshLayout, a RecyclerView
 * and an empty-state text, plus static factories for it. The constructor stores the four kept
 * views. Every factory ends in ViewDataBinding.bind or inflateInternal for layout id 2131493052,
 * adding DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovio.transport.widget.MyRefreshHead;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCarDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Parameters arrive in the order that the subclass for layout 2131493052 supplies them, so
     * changing this list means changing that caller in step.
     */
    protected FragmentMyCarDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerImage, LinearLayout toolbarContainer, RecyclerView recyclerView
        , ClassicsFooter refreshFooter, MyRefreshHead refreshHeader, SmartRefreshLayout refreshLayout
        , TextView emptyText, TextView headerSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public static FragmentMyCarDetailBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCarDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
        // This three-argument bind is ViewDataBinding's static bind(Object, View, int), which is
        // reached because no overload here takes those argument types.
        return (FragmentMyCarDetailBindingBase)bind(component, view, 2131493052);
    }

    @NonNull
    public static FragmentMyCarDetailBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, as when a fragment passes its container
        // with false so that the fragment manager adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCarDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters written on the root in XML are
        // dropped until the view is attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyCarDetailBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast assumes layout 2131493052 is bound to this class; recyclerView and
        // refreshLayout then refer to views in this newly inflated tree.
        return (FragmentMyCarDetailBindingBase)ViewDataBinding.inflateInternal(inflater, 2131493052,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyCarDetailBindingBase inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentMyCarDetailBindingBase)ViewDataBinding.inflateInternal(inflater, 2131493052,
                null, false, component);
    }
}
