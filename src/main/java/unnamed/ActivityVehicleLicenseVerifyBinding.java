/*
 * Abstract binding for a vehicle licence verification layout. It holds a title header include and
 * an action bar include, a divider, two containers, a plate input, a radio group with three type
 * buttons, a scroll view, three text views, three photo views and nine verify widgets as public
 * final fields, plus a bindable VehicleVerifyViewModel. A generated subclass passes every view to
 * the protected constructor and implements setViewModel. The static bind and inflate overloads all
 * target layout id 2131492964 and differ only in whether they supply a parent, an attach flag or
 * the default component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel;
import com.velnovio.transport.widget.MyScrollView;
import com.velnovio.transport.widget.PlateInputView;
import com.velnovio.transport.widget.VerifyPhotoView;
import com.velnovio.transport.widget.VerifyWidget;

public abstract class ActivityVehicleLicenseVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding headerLayout;

  @NonNull
  public final ActionBarBinding actionBarLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout plateContainer;

  @NonNull
  public final LinearLayout ownerContainer;

  @NonNull
  public final PlateInputView plateInput;

  @NonNull
  public final RadioButton typeRadioOne;

  @NonNull
  public final RadioButton typeRadioTwo;

  @NonNull
  public final RadioButton typeRadioThree;

  /**
   * The three radio buttons above are also exposed on their own, so callers can reach each one
   * without searching this group.
   */
  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final VerifyPhotoView frontPhotoView;

  @NonNull
  public final VerifyPhotoView backPhotoView;

  @NonNull
  public final VerifyPhotoView licensePhotoView;

  @NonNull
  public final VerifyWidget plateWidget;

  @NonNull
  public final VerifyWidget ownerWidget;

  @NonNull
  public final VerifyWidget phoneWidget;

  @NonNull
  public final VerifyWidget addressWidget;

  @NonNull
  public final VerifyWidget typeWidget;

  @NonNull
  public final VerifyWidget lengthWidget;

  @NonNull
  public final VerifyWidget loadWidget;

  @NonNull
  public final VerifyWidget axleWidget;

  @NonNull
  public final VerifyWidget remarkWidget;

  @Bindable
  protected VehicleVerifyViewModel viewModel;

  /**
   * Nine arguments are VerifyWidgets and three are VerifyPhotoViews, so a swap within a group
   * still compiles; only the order of the subclass's call ties each argument to its view.
   */
  protected ActivityVehicleLicenseVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding headerLayout, ActionBarBinding actionBarLayout, View dividerView,
      LinearLayout plateContainer, LinearLayout ownerContainer, PlateInputView plateInput,
      RadioButton typeRadioOne, RadioButton typeRadioTwo, RadioButton typeRadioThree,
      RadioGroup typeRadioGroup, MyScrollView scrollView, TextView titleText, TextView titleText2,
      TextView titleText3, TextView hintText, TextView noticeText, VerifyPhotoView frontPhotoView,
      VerifyPhotoView backPhotoView, VerifyPhotoView licensePhotoView, VerifyWidget plateWidget,
      VerifyWidget ownerWidget, VerifyWidget phoneWidget, VerifyWidget addressWidget,
      VerifyWidget typeWidget, VerifyWidget lengthWidget, VerifyWidget loadWidget,
      VerifyWidget axleWidget, VerifyWidget remarkWidget) {
    // Records the binding component, root view and observed local field count before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.actionBarLayout = actionBarLayout;
    this.dividerView = dividerView;
    this.plateContainer = plateContainer;
    this.ownerContainer = ownerContainer;
    this.plateInput = plateInput;
    this.typeRadioOne = typeRadioOne;
    this.typeRadioTwo = typeRadioTwo;
    this.typeRadioThree = typeRadioThree;
    this.typeRadioGroup = typeRadioGroup;
    this.scrollView = scrollView;
    this.titleText = titleText2;
    this.hintText = hintText;
    this.noticeText = noticeText;
    this.frontPhotoView = frontPhotoView;
    this.backPhotoView = backPhotoView;
    this.licensePhotoView = licensePhotoView;
    this.plateWidget = plateWidget;
    this.ownerWidget = ownerWidget;
    this.phoneWidget = phoneWidget;
    this.addressWidget = addressWidget;
    this.typeWidget = typeWidget;
    this.lengthWidget = lengthWidget;
    this.loadWidget = loadWidget;
    this.axleWidget = axleWidget;
    this.remarkWidget = remarkWidget;
  }

  /**
   * Delegates with the default component to the deprecated two-argument bind.
   */
  public static ActivityVehicleLicenseVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityVehicleLicenseVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleLicenseVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout 2131492964.
    return (ActivityVehicleLicenseVerifyBinding)bind(component, view, 2131492964);
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleLicenseVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the generic result to this type; the other inflate overloads end either here or in the
    // parentless overload below.
    return (ActivityVehicleLicenseVerifyBinding)ViewDataBinding.inflateInternal(inflater, 2131492964, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityVehicleLicenseVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleLicenseVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityVehicleLicenseVerifyBinding)ViewDataBinding.inflateInternal(inflater, 2131492964, null, false, component);
  }

  @Nullable
  public VehicleVerifyViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable VehicleVerifyViewModel viewModel);
}
