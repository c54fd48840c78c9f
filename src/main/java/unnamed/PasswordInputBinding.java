/*
 * Typed holder for a password-entry layout, exposing an icon, hint and error texts, a PasswordCode
 * input and a submit text as final fields. Instances come from bind or inflate. Each overload
 * without a component argument uses DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one, and all paths pass the same layout id to ViewDataBinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.widget.PasswordCode;

public abstract class PasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final PasswordCode passwordInput;

  @NonNull
  public final TextView submitText;

  /**
   * Each final field is set from the argument of the same name, and the order differs from the
   * field order, so match by name.
   */
  protected PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout dialog, PasswordCode passwordInput, TextView hintText,
      TextView errorText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.hintText = hintText;
    this.errorText = errorText;
    this.passwordInput = passwordInput;
    this.submitText = submitText;
  }

  public static PasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind, not to this overload.
    return (PasswordInputBinding)bind(component, view, 2131492929);
  }

  @NonNull
  public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; with attachToRoot false, the caller must add the returned root view
    // to a parent.
    return (PasswordInputBinding)ViewDataBinding.inflateInternal(inflater, 2131492929, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PasswordInputBinding)ViewDataBinding.inflateInternal(inflater, 2131492929, null, false, component);
  }
}
