/*
 * Wraps a refreshable list layout: a SmartRefreshLayout around a RecyclerView, plus a LinearLayout
 * used as the empty view. The subclass fills the three final fields through the constructor. Every
 * bind and inflate overload goes through ViewDataBinding with the fragment_my_recruit_list layout
 * id, and all except the deprecated bind use the default component from DataBindingUtil.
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
import android.widget.LinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_my_recruit_list: a refreshable list with an empty view.
 */
public abstract class BaseRefreshBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Looks up the default component from DataBindingUtil and hands off to the deprecated
     * overload, which does the work.
     */
    public static BaseRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view must come from, and the cast
        // narrows its ViewDataBinding result to this type.
        return (BaseRefreshBinding) bind(component, view, R.layout.fragment_my_recruit_list);
    }

    @NonNull
    public static BaseRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseRefreshBinding) inflateInternal(inflater, R.layout.fragment_my_recruit_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument inflate with no parent and attachToRoot false, so the
        // caller attaches the returned root itself.
        return (BaseRefreshBinding) inflateInternal(inflater, R.layout.fragment_my_recruit_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
