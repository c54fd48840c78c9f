/*
 * Abstract binding for layout id 2131492907: a collapsing app bar with toolbar, title, count and
 * action texts over a pull-to-refresh RecyclerView. It also holds two bindable values, a
 * BaseViewModel and a BindingRecyclerViewAdapter. A subclass maps the views, passes them to the
 * protected constructor and implements the two setters. The static inflate and bind methods get
 * that binding through the data-binding library, using the default component unless one is passed.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.widget.MyRefreshHead;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDepositBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView actionView;
    /**
     * Only the subclass's setViewModel can give this a value; getViewModel returns null until
     * then.
     */
    @Bindable
    protected BaseViewModel viewModel;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

    /**
     * Receives thirteen views in the subclass's mapping order but keeps nine of them as public
     * fields. The coordinator, empty layout, footer and header are taken as arguments without
     * being stored.
     */
    protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, LinearLayout contentLayout, RelativeLayout emptyLayout, RecyclerView recyclerView, ClassicsFooter footer, MyRefreshHead header, SmartRefreshLayout refreshLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView titleView, TextView countView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleView = titleView;
        this.countView = countView;
        this.actionView = actionView;
    }

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * The protected field is what getAdapter returns; storing a new value is left to the subclass.
     */
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the layout. inflateInternal inflates it and returns the binding
        // the mapper builds for that id, which must be a subtype of this class for the call to
        // succeed.
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, 2131492907, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and no attaching. The root's layout
        // parameters are therefore not resolved against a parent.
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, 2131492907, null, false, component);
    }

    @Deprecated
    public static ActivityDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from layout 2131492907 instead of
        // inflating a new one.
        return (ActivityDepositBinding)bind(component, view, 2131492907);
    }
}
