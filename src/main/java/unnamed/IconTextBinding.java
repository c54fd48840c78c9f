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

/**
 * Abstract binding with no public view fields. Instances come only from the static bind and
 * inflate methods.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView extraImage1, ImageView extraImage2, TextView extraText) {
    // _localFieldCount is passed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static IconTextBinding bind(@NonNull View view) {
    // Same as the two-argument bind called with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   * @param root Root view of the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This constant must equal the one in both inflateInternal calls, or bind and inflate would
    // target different layouts.
    return (IconTextBinding)ViewDataBinding.<IconTextBinding>bind(bindingComponent, view, 2131493104);
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  * @param root Root view of the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IconTextBinding)ViewDataBinding.<IconTextBinding>inflateInternal(inflater, 2131493104, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false leave the view detached, with no parent layout parameters.
    return (IconTextBinding)ViewDataBinding.<IconTextBinding>inflateInternal(inflater, 2131493104, null, false, bindingComponent);
  }
}
