/*
 * Binds the shipment-detail layout for one stop. It exposes the layout's empty-view LinearLayout
 * and its RecyclerView as final fields set once in the constructor, with the RecyclerView held in
 * the field tabLayout. The bind methods attach to a view already inflated from that layout, and
 * the inflate methods create the view and the binding together. Each goes through the data binding
 * mapper for R.layout.fragment_site_shipment_detail and casts the result to this type.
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
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_site_shipment_detail: the goods list of one stop and its empty view.
 */
public abstract class SiteShipmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView tabLayout;

    protected SiteShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, RecyclerView tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.tabLayout = tabLayout;
    }

    /**
     * Uses the process-wide default component, so it behaves like the two-argument form called
     * with DataBindingUtil.getDefaultComponent().
     */
    public static SiteShipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SiteShipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the mapper builds for the view.
        return (SiteShipmentBinding) bind(component, view, R.layout.fragment_site_shipment_detail);
    }

    @NonNull
    public static SiteShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SiteShipmentBinding) inflateInternal(inflater, R.layout.fragment_site_shipment_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SiteShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (SiteShipmentBinding) inflateInternal(inflater, R.layout.fragment_site_shipment_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
