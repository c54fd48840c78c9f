/*
 * Binds or inflates dialog_income_type and casts the result to this type, using DataBindingUtil's
 * default component when none is passed. The constructor takes an ImageView, two TextViews and a
 * WheelView but only hands the component, root and field count to the base class. Callers
 * therefore reach those views through the root view.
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
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.dialog_income_type that keeps no view fields.
 */
public abstract class WheelPickerDialogBinding extends ViewDataBinding {
  protected WheelPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView tvCancel, TextView tvYes, WheelView wvData) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static WheelPickerDialogBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_income_type.
    return (WheelPickerDialogBinding)bind(component, view, R.layout.dialog_income_type);
  }

  @Deprecated
  @NonNull
  public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the base class unchanged.
    return (WheelPickerDialogBinding)inflateInternal(inflater, R.layout.dialog_income_type, root, attachToRoot, component);
  }

  @NonNull
  public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return (WheelPickerDialogBinding)inflateInternal(inflater, R.layout.dialog_income_type, null, false, component);
  }
}
