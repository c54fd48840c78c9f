/*
 * Abstract base binding for the driver-verify list layout. It holds the included title-bar binding
 * and four item and status view pairs as public final fields, filled once by the constructor. The
 * static inflate and bind helpers pass the fixed layout id and the library's default component,
 * and the library creates the concrete subclass, so callers receive the fields already wired.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_driver_verify_list: the four driver documents with their audit status.
 */
public abstract class OrderTitleBindingBase extends ViewDataBinding {
  /**
   * A nested binding of the included title layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout idCardItem;

  @NonNull
  public final TextView idCardStatusText;

  @NonNull
  public final RelativeLayout driverLicenseItem;

  @NonNull
  public final TextView drivingStatusText;

  @NonNull
  public final RelativeLayout qualificationItem;

  @NonNull
  public final TextView qualificationStatusText;

  @NonNull
  public final RelativeLayout faceImageItem;

  @NonNull
  public final TextView faceImageStatusText;

  /**
   * The subclass passes slots 1 to 9 in exactly this parameter order, so reordering the parameters
   * here needs the same change to its casts, or values end up in the wrong fields.
   */
  protected OrderTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, RelativeLayout idCardItem, TextView idCardStatusText,
      RelativeLayout driverLicenseItem, TextView drivingStatusText,
      RelativeLayout qualificationItem, TextView qualificationStatusText,
      RelativeLayout faceImageItem, TextView faceImageStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.idCardItem = idCardItem;
    this.idCardStatusText = idCardStatusText;
    this.driverLicenseItem = driverLicenseItem;
    this.drivingStatusText = drivingStatusText;
    this.qualificationItem = qualificationItem;
    this.qualificationStatusText = qualificationStatusText;
    this.faceImageItem = faceImageItem;
    this.faceImageStatusText = faceImageStatusText;
  }

  @NonNull
  public static OrderTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<OrderTitleBindingBase>inflateInternal(inflater, R.layout.activity_driver_verify_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTitleBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static OrderTitleBindingBase bind(@NonNull View view) {
    // The cast assumes the view is the root of an activity_driver_verify_list layout, since the
    // library picks the binding class by that layout id.
    return (OrderTitleBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_driver_verify_list);
  }
}
