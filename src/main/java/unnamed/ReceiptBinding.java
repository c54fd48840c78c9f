/*
 * Typed holder for a receipt layout: a container, a title bar, and title, status and action texts.
 * bind and inflate create it, and overloads without a component fill in DataBindingUtil's default
 * component before reaching ViewDataBinding with a single fixed layout id.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ReceiptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * This field holds another binding object, not a view, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Fields are assigned by matching argument names, not positions; the parameter order differs
   * from the declaration order.
   */
  protected ReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar, RelativeLayout container, TextView titleText,
      TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public static ReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call goes to the inherited ViewDataBinding.bind, so there is no
    // recursion.
    return (ReceiptBinding)bind(component, view, 2131492901);
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ReceiptBinding)ViewDataBinding.inflateInternal(inflater, 2131492901, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Trace for inflate(inflater): the default component is added, then this inflates the layout
    // with a null root and without attaching.
    return (ReceiptBinding)ViewDataBinding.inflateInternal(inflater, 2131492901, null, false, component);
  }
}
