/*
 * Holds the seven views of the transport-requirement card for a concrete subclass to supply: two
 * layouts and five text views. The constructor stores each view under two public names, so code
 * using either naming reaches the same view object. The static inflate builds the layout without a
 * parent and returns whatever binding the data-binding utility creates for it, typed as this
 * class.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

/**
 * Binding for R.layout.card_transport_require: vehicle type and length, receipt, requirements and
 * remark. The grab-order screen names the views with a View suffix, so those names are kept too.
 */
public abstract class CardTransportRequireBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRequire;
  @NonNull
  public final LinearLayout requireLayout;
  @NonNull
  public final TextView vehicleType;
  @NonNull
  public final TextView vehicleTypeView;
  @NonNull
  public final TextView vehicleLength;
  @NonNull
  public final TextView vehicleLengthView;
  @NonNull
  public final LinearLayout layoutRequireDetail;
  @NonNull
  public final LinearLayout requireHeader;
  @NonNull
  public final TextView receipt;
  @NonNull
  public final TextView receiptView;
  @NonNull
  public final TextView requirement;
  @NonNull
  public final TextView requirementView;
  @NonNull
  public final TextView remark;
  @NonNull
  public final TextView attachValueView;

  protected CardTransportRequireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRequire, TextView vehicleType, TextView vehicleLength,
      LinearLayout layoutRequireDetail, TextView receipt, TextView requirement, TextView remark) {
    super(_bindingComponent, _root, _localFieldCount);
    // Chained assignment makes both fields of each pair point to one view. Pairs are layoutRequire
    // with requireLayout, vehicleType with vehicleTypeView and vehicleLength with
    // vehicleLengthView. layoutRequireDetail pairs with requireHeader, receipt with receiptView,
    // requirement with requirementView and remark with attachValueView.
    this.layoutRequire = this.requireLayout = layoutRequire;
    this.vehicleType = this.vehicleTypeView = vehicleType;
    this.vehicleLength = this.vehicleLengthView = vehicleLength;
    this.layoutRequireDetail = this.requireHeader = layoutRequireDetail;
    this.receipt = this.receiptView = receipt;
    this.requirement = this.requirementView = requirement;
    this.remark = this.attachValueView = remark;
  }

  @NonNull
  public static CardTransportRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the caller must add the returned root to
    // a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.card_transport_require, null, false);
  }
}
