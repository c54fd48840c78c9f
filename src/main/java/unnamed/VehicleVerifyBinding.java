/*
 * Binds the activity_business_verify layout: two included layouts reached through their own
 * bindings, content and bottom layouts, a status text, a photo view and a verify widget, plus a
 * bindable VehicleVerifyViewModel variable. Static factories inflate or bind the layout, adding
 * DataBindingUtil's default component when the caller gives none. The view model is set through
 * the abstract setViewModel, implemented by a concrete subclass, and read back with getViewModel.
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
import com.velnovio.transport.R;

public abstract class VehicleVerifyBinding extends ViewDataBinding {
  /**
   * The title include is exposed as its own binding, so its views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final TitleLayoutBinding includedTitle;

  @NonNull
  public final ActionBarBinding includedFooter;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final VerifyPhotoView photoView;

  @NonNull
  public final VerifyWidget verifyWidget;

  @Bindable
  protected VehicleVerifyViewModel viewModel;

  protected VehicleVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding includedTitle, ActionBarBinding includedFooter, LinearLayout contentLayout,
      LinearLayout bottomLayout, LinearLayout btnLayout, MyScrollView scrollView,
      TextView statusText, TextView tvReason, TextView title, VerifyPhotoView photoView,
      VerifyWidget verifyWidget) {
    super( _bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    this.includedFooter = includedFooter;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.statusText = statusText;
    this.photoView = photoView;
    this.verifyWidget = verifyWidget;
  }

  /**
   * Implemented by the concrete binding; null is accepted, as the annotation marks.
   */
  public abstract void setViewModel(@Nullable VehicleVerifyViewModel viewModel);

  @Nullable
  public VehicleVerifyViewModel getViewModel() {
    // Returns the last value stored in the field, or null if none has been set.
    return viewModel;
  }

  @NonNull
  public static VehicleVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VehicleVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VehicleVerifyBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VehicleVerifyBinding>inflateInternal(inflater, R.layout.activity_business_verify, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VehicleVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VehicleVerifyBinding>inflateInternal(inflater, R.layout.activity_business_verify, null, false, bindingComponent);
  }

  @Deprecated
  public static VehicleVerifyBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
    // Builds the activity_business_verify binding on the existing root v and narrows the result to
    // this class.
    return (VehicleVerifyBinding)bind(bindingComponent, v, R.layout.activity_business_verify);
  }
}
