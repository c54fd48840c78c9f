package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.widget.PasswordCode;

/**
 * Abstract binding for a layout with a PasswordCode view, a back icon and three text views. Create
 * it only through the static bind and inflate methods.
 */
public abstract class DialogPaymentCodeBindingBase extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor, so it never changes after
   * construction.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final PasswordCode passwordCode;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView hintText;

  protected DialogPaymentCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView extraText1, ImageView backIcon, RelativeLayout inputLayout,
      PasswordCode passwordCode, TextView extraText2, TextView hintText, TextView errorText,
      TextView forgotText) {
    // super must run before the final fields are assigned. This constructor is the only place they
    // can be set.
    super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.inputLayout = inputLayout;
        this.passwordCode = passwordCode;
        this.hintText = hintText;
        this.errorText = errorText;
        this.forgotText = forgotText;
  }

  public static DialogPaymentCodeBindingBase bind(@NonNull View view) {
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
  public static DialogPaymentCodeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentCodeBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Keep this constant equal to the one in both inflateInternal calls, or binding and inflating
    // would refer to different layouts.
    return (DialogPaymentCodeBindingBase)ViewDataBinding.<DialogPaymentCodeBindingBase>bind(bindingComponent, view, 2131493024);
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
  public static DialogPaymentCodeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogPaymentCodeBindingBase)ViewDataBinding.<DialogPaymentCodeBindingBase>inflateInternal(inflater, 2131493024, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static DialogPaymentCodeBindingBase inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogPaymentCodeBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false leave the view detached, with no parent layout parameters.
    return (DialogPaymentCodeBindingBase)ViewDataBinding.<DialogPaymentCodeBindingBase>inflateInternal(inflater, 2131493024, null, false, bindingComponent);
  }
}
