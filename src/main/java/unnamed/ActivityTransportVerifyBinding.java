/*
 * Abstract binding for a vehicle verification layout. It keeps a title include, a bottom action
 * bar include, two photo containers, three text views, two photo views and three verify widgets as
 * public final fields, plus a bindable VehicleVerifyViewModel. A generated subclass supplies every
 * view through the protected constructor and implements setViewModel, while getViewModel returns
 * whatever that subclass last stored. All static inflate and bind overloads use layout id
 * 2131492961; the shorter forms fill in DataBindingUtil's default component.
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
import android.widget.TextView;

import com.velnovio.transport.viewmodel.mine.VehicleVerifyViewModel;
import com.velnovio.transport.widget.MyScrollView;
import com.velnovio.transport.widget.VerifyPhotoView;
import com.velnovio.transport.widget.VerifyWidget;

public abstract class ActivityTransportVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final ActionBarBinding bottomBar;

  @NonNull
  public final LinearLayout frontPhotoLayout;

  @NonNull
  public final LinearLayout backPhotoLayout;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final VerifyPhotoView drivingLicensePhoto;

  @NonNull
  public final VerifyPhotoView transportPhoto;

  @NonNull
  public final VerifyWidget plateVerify;

  @NonNull
  public final VerifyWidget ownerVerify;

  @NonNull
  public final VerifyWidget typeVerify;

  @Bindable
  protected VehicleVerifyViewModel viewModel;

  /**
   * Several parameters share a type, such as four TextViews and three VerifyWidgets, so a swapped
   * pair in the subclass's call would still compile and bind the wrong view; order alone ties each
   * argument to its view.
   */
  protected ActivityTransportVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar, ActionBarBinding bottomBar, LinearLayout frontPhotoLayout,
      LinearLayout backPhotoLayout, LinearLayout layout, MyScrollView scrollView, TextView plateText,
      TextView typeText, TextView lengthText, TextView hintText,
      VerifyPhotoView drivingLicensePhoto, VerifyPhotoView transportPhoto, VerifyWidget plateVerify,
      VerifyWidget ownerVerify, VerifyWidget typeVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.bottomBar = bottomBar;
    this.frontPhotoLayout = frontPhotoLayout;
    this.backPhotoLayout = backPhotoLayout;
    this.plateText = plateText;
    this.typeText = typeText;
    this.lengthText = lengthText;
    this.drivingLicensePhoto = drivingLicensePhoto;
    this.transportPhoto = transportPhoto;
    this.plateVerify = plateVerify;
    this.ownerVerify = ownerVerify;
    this.typeVerify = typeVerify;
  }

  /**
   * The subclass writes the viewModel field here; getViewModel reads it back.
   */
  public abstract void setViewModel(@Nullable VehicleVerifyViewModel viewModel);

  /**
   * Null until setViewModel is called with a model.
   */
  @Nullable
  public VehicleVerifyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTransportVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is only the source of layout params and the view is not added to
   * it.
   */
  @NonNull
  public static ActivityTransportVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransportVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result to this class, so no cast
    // is written here, unlike in bind.
    return ViewDataBinding.<ActivityTransportVerifyBinding>inflateInternal(inflater, 2131492961, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransportVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransportVerifyBinding>inflateInternal(inflater, 2131492961, null, false, component);
  }

  /**
   * Delegates with the default component to the deprecated overload below.
   */
  public static ActivityTransportVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from layout 2131492961.
    return (ActivityTransportVerifyBinding)bind(component, view, 2131492961);
  }
}
