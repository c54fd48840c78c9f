/*
 * Abstract data-binding class for one message layout, exposing its messageText view. A concrete
 * subclass supplies the binding itself. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout constant. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class MessageTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * The base constructor receives the binding component, root view and local field count; the view
   * arguments are assigned to fields afterwards.
   */
  protected MessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView messageIcon, TextView messageText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same constant appears in the other inflate and in bind, so all three must change
    // together if the layout changes.
    return ViewDataBinding.<MessageTextBinding>inflateInternal(inflater, 2131492918, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageTextBinding>inflateInternal(inflater, 2131492918, null, false, component);
  }

  public static MessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the same layout constant and casts the base result to this type.
    return (MessageTextBinding)bind(component, view, 2131492918);
  }
}
