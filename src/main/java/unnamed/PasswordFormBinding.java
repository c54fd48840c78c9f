/*
 * Abstract data-binding class for a form layout with cancel and confirm buttons, three text
 * inputs, a close icon, two container layouts and a title. A concrete subclass supplies the
 * binding. Callers get an instance through inflate, which builds new views, or bind, which
 * attaches to an existing view. Both paths end in ViewDataBinding with the same layout constant.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class PasswordFormBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the
   * views that are exposed as fields.
   */
  protected PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, EditText passwordInput, EditText codeInput,
      EditText amountInput, ImageView iconImage, ImageView closeIcon,
      RelativeLayout contentLayout, RelativeLayout footerLayout, RelativeLayout codeLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.amountInput = amountInput;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is needed for layout parameters; attachToRoot decides whether
    // the new view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call, or its sibling below, with the same layout constant used
    // by bind.
    return ViewDataBinding.<PasswordFormBinding>inflateInternal(inflater, 2131492903, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned views belong to no parent.
    return ViewDataBinding.<PasswordFormBinding>inflateInternal(inflater, 2131492903, null, false, component);
  }

  public static PasswordFormBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated elsewhere from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns the general binding type, hence the cast to this class.
    return (PasswordFormBinding)bind(component, view, 2131492903);
  }
}
