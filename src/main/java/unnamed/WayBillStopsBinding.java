/*
 * Typed view binding for a layout with a checkbox, a nested title bar binding, a LinearLayout, a
 * RecyclerView and several TextViews. The constructor takes a longer argument list than the fields
 * it fills and copies the chosen arguments into public final fields under other names. The static
 * bind and inflate overloads either supply DataBindingUtil's default component or forward a given
 * one to ViewDataBinding with one fixed layout resource id, casting the result to this class.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class WayBillStopsBinding extends ViewDataBinding {
    @NonNull

    public final android.widget.CheckBox agreementCheckBox;
    @NonNull

    public final TitleLayoutBinding titleBar;
    @NonNull

    public final android.widget.LinearLayout emptyView;
    @NonNull

    public final android.support.v7.widget.RecyclerView vehicleRecyclerView;
    @NonNull

    public final android.widget.TextView addVehicleView;
    @NonNull

    public final android.widget.TextView priceText;
    @NonNull

    public final android.widget.TextView agreementText;
    @NonNull

    public final android.widget.TextView provinceText;
    @NonNull

    public final android.widget.TextView confirmButton;
    @NonNull

    public final android.widget.TextView arriveTimeText;
    @NonNull

    public final android.widget.TextView vehicleLengthText;
    @NonNull

    public final android.widget.TextView vehicleTypeText;

    /**
     * Fields are filled by position. cbCheckAll goes to agreementCheckBox, toolbar to titleBar,
     * llWaybillStops to emptyView and rvWaybillStops to vehicleRecyclerView. The TextViews map as
     * follows: tvAddress to addVehicleView, tvAddressTime to priceText, tvCurrentStatus to
     * agreementText, tvGoodsNumber to provinceText, tvGrabDistance to confirmButton, tvGrabPrice
     * to arriveTimeText, tvRemark to vehicleLengthText and tvToArrive to vehicleTypeText. Most
     * arguments are TextViews, so any reordering compiles and crosses views silently.
     */
    protected WayBillStopsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbCheckAll
        , TitleLayoutBinding toolbar
        , android.widget.LinearLayout llCheckAll
        , android.widget.LinearLayout llWaybillStops
        , android.support.v7.widget.RecyclerView rvWaybillStops
        , android.widget.TextView tvAddress
        , android.widget.TextView unusedText1
        , android.widget.TextView tvAddressTime
        , android.widget.TextView tvCurrentStatus
        , android.widget.TextView unusedText2
        , android.widget.TextView tvGoodsNumber
        , android.widget.TextView tvGrabDistance
        , android.widget.TextView unusedText3
        , android.widget.TextView tvGrabPrice
        , android.widget.TextView unusedText4
        , android.widget.TextView tvRemark
        , android.widget.TextView unusedText5
        , android.widget.TextView tvToArrive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = cbCheckAll;
        this.titleBar = toolbar;
        this.emptyView = llWaybillStops;
        this.vehicleRecyclerView = rvWaybillStops;
        this.addVehicleView = tvAddress;
        this.priceText = tvAddressTime;
        this.agreementText = tvCurrentStatus;
        this.provinceText = tvGoodsNumber;
        this.confirmButton = tvGrabDistance;
        this.arriveTimeText = tvGrabPrice;
        this.vehicleLengthText = tvRemark;
        this.vehicleTypeText = tvToArrive;
    }

    public static WayBillStopsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WayBillStopsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WayBillStopsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this resource id being this class. Each
        // inflate overload repeats the id, so they must change together.
        return (WayBillStopsBinding) ViewDataBinding.bind(bindingComponent, view, 2131492904);
    }
    @Deprecated
    @NonNull
    public static WayBillStopsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives layout parameters; the view is added to it only when attachToRoot is true.
        return (WayBillStopsBinding) ViewDataBinding.inflateInternal(inflater, 2131492904, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WayBillStopsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WayBillStopsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the returned root view is detached until the
        // caller adds it.
        return (WayBillStopsBinding) ViewDataBinding.inflateInternal(inflater, 2131492904, null, false, bindingComponent);
    }
}
