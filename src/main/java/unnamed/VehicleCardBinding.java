package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

/**
 * Binding for R.layout.card_car_info: the waybill's vehicle row. The row is tapped to change the
 * vehicle, and the arrow shows when a change is offered.
 */
public abstract class VehicleCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout vehicleLayout;
  @NonNull
  public final TextView vehicleText;
  @NonNull
  public final ImageView arrowImage;

  protected VehicleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout vehicleLayout, TextView vehicleText, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleLayout = vehicleLayout;
    this.vehicleText = vehicleText;
    this.arrowImage = arrowImage;
  }

  @NonNull
  public static VehicleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.card_car_info, null, false);
  }
}
