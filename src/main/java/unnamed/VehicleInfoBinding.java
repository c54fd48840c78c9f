/*
 * Wraps the activity_deposit_detail layout and exposes a logo image and eleven TextViews, covering
 * plate, color, length, image status, vehicle number, review statuses, body type and length value.
 * All bind and inflate overloads end in ViewDataBinding with R.layout.activity_deposit_detail. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The fields
 * are public, final and set once in the constructor, so callers write to these views directly.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

public abstract class VehicleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView plateNumberText;

  @NonNull
  public final TextView plateColorText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView imageStatusText;

  @NonNull
  public final TextView vehicleNumberText;

  @NonNull
  public final TextView plateColorValueText;

  @NonNull
  public final TextView auditStatusText;

  @NonNull
  public final TextView trailerAuditText;

  @NonNull
  public final TextView bodyTypeText;

  @NonNull
  public final TextView lengthValueText;

  @NonNull
  public final TextView headAuditText;

  /**
   * Of the fifteen view arguments, the LinearLayout panel, the RelativeLayout container and spare1
   * are not stored. The remaining twelve map one-to-one onto the fields of the same name.
   */
  protected VehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, LinearLayout panel, RelativeLayout container, TextView spare1,
      TextView plateNumberText, TextView plateColorText, TextView lengthText,
      TextView imageStatusText, TextView vehicleNumberText, TextView plateColorValueText,
      TextView auditStatusText, TextView trailerAuditText, TextView bodyTypeText,
      TextView lengthValueText, TextView headAuditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.plateNumberText = plateNumberText;
    this.plateColorText = plateColorText;
    this.lengthText = lengthText;
    this.imageStatusText = imageStatusText;
    this.vehicleNumberText = vehicleNumberText;
    this.plateColorValueText = plateColorValueText;
    this.auditStatusText = auditStatusText;
    this.trailerAuditText = trailerAuditText;
    this.bodyTypeText = bodyTypeText;
    this.lengthValueText = lengthValueText;
    this.headAuditText = headAuditText;
  }

  /**
   * The view must be the root of an activity_deposit_detail layout, and the default component is
   * used for it.
   */
  public static VehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static VehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding with an explicit component; the annotation allows the component to be null.
    return (VehicleInfoBinding)bind(component, view, R.layout.activity_deposit_detail);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (VehicleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return (VehicleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_detail, null, false, component);
  }
}
