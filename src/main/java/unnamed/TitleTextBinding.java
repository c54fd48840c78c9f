package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Abstract binding exposing a single TextView. Obtain it only from the static bind and inflate
 * methods.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
  /**
   * The field is final and assigned once in the constructor.
   */
  @NonNull
  public final TextView titleText;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    // The base constructor runs before titleText can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
  }

  public static TitleTextBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil.getDefaultComponent().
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
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This constant must match the one in both inflateInternal calls, so all entry points use the
    // same layout.
    return (TitleTextBinding)ViewDataBinding.<TitleTextBinding>bind(bindingComponent, view, 2131493075);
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
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TitleTextBinding)ViewDataBinding.<TitleTextBinding>inflateInternal(inflater, 2131493075, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false give a detached view without parent layout parameters.
    return (TitleTextBinding)ViewDataBinding.<TitleTextBinding>inflateInternal(inflater, 2131493075, null, false, bindingComponent);
  }
}
