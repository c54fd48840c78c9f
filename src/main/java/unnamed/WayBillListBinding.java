/*
 * Exposes the four views of the waybill-list layout as final fields of an abstract data binding:
 * an empty view, a list, its pull-to-refresh container and a button. The static bind and inflate
 * methods pass the layout id to ViewDataBinding, and the default binding component too where the
 * caller gives none. ViewDataBinding then builds the concrete binding, and callers use the fields
 * directly.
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
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_waybill_list: a refreshable waybill list and its empty view.
 */
public abstract class WayBillListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView goHomeButton;

    /**
     * Takes views that the concrete subclass has already found; the three leading arguments go to
     * ViewDataBinding unchanged.
     */
    protected WayBillListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView goHomeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.goHomeButton = goHomeButton;
    }

    public static WayBillListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WayBillListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, because the lookup is
        // keyed by that layout id.
        return (WayBillListBinding) bind(component, view, R.layout.fragment_waybill_list);
    }

    @NonNull
    public static WayBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WayBillListBinding) inflateInternal(inflater, R.layout.fragment_waybill_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WayBillListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // adds the returned root itself.
        return (WayBillListBinding) inflateInternal(inflater, R.layout.fragment_waybill_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
