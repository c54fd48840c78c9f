/*
 * Holds the fourteen views of one vehicle item as public final fields, filled positionally by the
 * protected constructor; CardInfoBinding supplies them from its mapped slots 1 to 14 in order.
 * inflate builds a new item tree under an optional parent, and bind wraps an existing one; both
 * use the default binding component.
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
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_my_car_detail.
 * One vehicle of the driver: plate, type, length, audit state and its three certificates.
 */
public abstract class CarDetailViewHolder extends ViewDataBinding {
  @NonNull
  public final TextView vehicleNumberText;

  @NonNull
  public final TextView plateColorValueText;

  @NonNull
  public final TextView lengthValueText;

  @NonNull
  public final TextView vehicleTypeText;

  @NonNull
  public final TextView bodyTypeText;

  @NonNull
  public final ImageView auditIcon;

  @NonNull
  public final TextView auditStatusText;

  /**
   * CardInfoBinding fills this from slot 8, the view with id llCarCertificate. headAuditText gets
   * slot 9, which is tv_car_certificate_status.
   */
  @NonNull
  public final LinearLayout tertiaryView;

  @NonNull
  public final TextView headAuditText;

  /**
   * Typed as a plain View, so only View methods apply. CardInfoBinding fills it from slot 10, the
   * view with id view_line.
   */
  @NonNull
  public final View detailView;

  /**
   * Filled from slot 11 (llTransportCertificate), while secondaryView gets slot 13
   * (llBusinessCertificate). Look up each of these views by its slot and id rather than by its
   * field name.
   */
  @NonNull
  public final LinearLayout primaryView;

  @NonNull
  public final TextView trailerAuditText;

  @NonNull
  public final LinearLayout secondaryView;

  /**
   * Filled from slot 14, tv_business_status, and trailerAuditText from slot 12,
   * tv_transport_certificate_status.
   */
  @NonNull
  public final TextView imageStatusText;

  protected CarDetailViewHolder(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vehicleNumberText,
      TextView plateColorValueText,
      TextView lengthValueText,
      TextView vehicleTypeText,
      TextView bodyTypeText,
      ImageView auditIcon,
      TextView auditStatusText,
      LinearLayout tertiaryView,
      TextView headAuditText,
      View detailView,
      LinearLayout primaryView,
      TextView trailerAuditText,
      LinearLayout secondaryView,
      TextView imageStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleNumberText = vehicleNumberText;
    this.plateColorValueText = plateColorValueText;
    this.lengthValueText = lengthValueText;
    this.vehicleTypeText = vehicleTypeText;
    this.bodyTypeText = bodyTypeText;
    this.auditIcon = auditIcon;
    this.auditStatusText = auditStatusText;
    this.tertiaryView = tertiaryView;
    this.headAuditText = headAuditText;
    this.detailView = detailView;
    this.primaryView = primaryView;
    this.trailerAuditText = trailerAuditText;
    this.secondaryView = secondaryView;
    this.imageStatusText = imageStatusText;
  }

  /**
   * Passes the caller's parent and attach flag through to inflateInternal. With a parent and
   * attachToRoot false, the root gets layout params from that parent but is not added to it.
   */
  @NonNull
  public static CarDetailViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (CarDetailViewHolder)inflateInternal(inflater, R.layout.item_my_car_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the default component's mapper for the item_my_car_detail binding of this view. The cast
   * throws if the mapper returns another class.
   */
  public static CarDetailViewHolder bind(@NonNull View view) {
    return (CarDetailViewHolder)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_car_detail);
  }
}
