/*
 * Binds a layout whose constructor receives a FlexboxLayout, and declares no view fields of its
 * own. The bind and inflate overloads without a component fetch DataBindingUtil's default
 * component. They forward to the deprecated versions, which call ViewDataBinding with this class's
 * single layout id and cast the result.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxBinding extends ViewDataBinding {
  protected FlexboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FlexboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind; if the view is bound to
    // another binding class, the cast throws ClassCastException.
    return (FlexboxBinding)bind(component, view, 2131493065);
  }

  @NonNull
  @Deprecated
  public static FlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FlexboxBinding)ViewDataBinding.inflateInternal(inflater, 2131493065, root, attachToRoot, component);
  }

  @NonNull
  public static FlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FlexboxBinding)ViewDataBinding.inflateInternal(inflater, 2131493065, null, false, component);
  }
}
