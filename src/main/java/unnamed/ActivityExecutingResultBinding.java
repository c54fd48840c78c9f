/*
 * Holds typed references to the views of the activity_executing_result layout, so callers reach
 * them without findViewById. A generated subclass, obtained through inflate or bind, passes the
 * views by position into the protected constructor, which copies them into public final fields.
 * The data binding runtime does the inflation and view lookup with the default component. No
 * variables or observable state are declared, so these fields are the whole contract.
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

/**
 * Binding for R.layout.activity_executing_result: the end of a waybill with document-expiry reminders and the bind-card, contract and photo prompts.
 */
public abstract class ActivityExecutingResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bindCardLayout;

  @NonNull
  public final LinearLayout signContractLayout;

  @NonNull
  public final LinearLayout expireRemindLayout;

  @NonNull
  public final RelativeLayout permitLayout;

  @NonNull
  public final RelativeLayout drivingLicenseLayout;

  @NonNull
  public final RelativeLayout idCardLayout;

  @NonNull
  public final RelativeLayout driverCertificateLayout;

  @NonNull
  public final RelativeLayout qualificationLayout;

  @NonNull
  public final RelativeLayout transportCertificateLayout;

  @NonNull
  public final RelativeLayout vehicleCertificateLayout;

  @NonNull
  public final RelativeLayout vehicleLicenseLayout;

  @NonNull
  public final TextView bindCardButton;

  @NonNull
  public final TextView tvPermitStatus;

  @NonNull
  public final TextView signContractButton;

  @NonNull
  public final TextView tvDrivingLicenseStatus;

  @NonNull
  public final TextView tvIdCardStatus;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextView tvQualificationStatus;

  @NonNull
  public final TextView tvFaceImageTip;

  @NonNull
  public final TextView tvTransportCertificateStatus;

  @NonNull
  public final TextView uploadFaceImageButton;

  @NonNull
  public final TextView tvVehicleLicenseStatus;

  /**
   * Fields are filled by argument position, and parameter names do not match field names:
   * llBankcard becomes bindCardLayout, rlBusinessCard becomes permitLayout, tvReason becomes
   * tvFaceImageTip, and tvOk becomes finishButton. ivIcon and tvResult are accepted but stored
   * nowhere, so no field exposes them. Reordering the parameters without changing the subclass
   * call would put views in the wrong fields or fail a cast.
   */
  protected ActivityExecutingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llBankcard, LinearLayout llContact, LinearLayout llExpire,
      RelativeLayout rlBusinessCard, RelativeLayout rlDriverCard, RelativeLayout rlIdCard,
      RelativeLayout rlPersonCard, RelativeLayout rlQualificationCard,
      RelativeLayout rlTransportCard, RelativeLayout rlVehicleCard, RelativeLayout rlXsCard,
      TextView tvBind, TextView tvBusinessStatus, TextView tvContract, TextView tvDriverStatus,
      TextView tvIdStatus, TextView tvOk, TextView tvQualificationStatus, TextView tvReason,
      TextView tvResult, TextView tvTransportStatus, TextView tvUpload, TextView tvXsStatus) {
    // Java requires the superclass constructor to run before the final fields are assigned.
    // _localFieldCount tells it how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCardLayout = llBankcard;
    this.signContractLayout = llContact;
    this.expireRemindLayout = llExpire;
    this.permitLayout = rlBusinessCard;
    this.drivingLicenseLayout = rlDriverCard;
    this.idCardLayout = rlIdCard;
    this.driverCertificateLayout = rlPersonCard;
    this.qualificationLayout = rlQualificationCard;
    this.transportCertificateLayout = rlTransportCard;
    this.vehicleCertificateLayout = rlVehicleCard;
    this.vehicleLicenseLayout = rlXsCard;
    this.bindCardButton = tvBind;
    this.tvPermitStatus = tvBusinessStatus;
    this.signContractButton = tvContract;
    this.tvDrivingLicenseStatus = tvDriverStatus;
    this.tvIdCardStatus = tvIdStatus;
    this.finishButton = tvOk;
    this.tvQualificationStatus = tvQualificationStatus;
    this.tvFaceImageTip = tvReason;
    this.tvTransportCertificateStatus = tvTransportStatus;
    this.uploadFaceImageButton = tvUpload;
    this.tvVehicleLicenseStatus = tvXsStatus;
  }

  @NonNull
  public static ActivityExecutingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id and the default binding component go to the runtime, which inflates the layout
    // and returns the generated subclass instance. When root is null, attachToRoot has no effect.
    return ViewDataBinding.<ActivityExecutingResultBinding>inflateInternal(inflater, R.layout.activity_executing_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExecutingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false give a detached view tree, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static ActivityExecutingResultBinding bind(@NonNull View view) {
    // The cast holds only when view is the root inflated from activity_executing_result.
    return (ActivityExecutingResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_executing_result);
  }
}
