/*
 * Static helpers create this binding or attach it to an existing view. Each overload without a
 * component supplies DataBindingUtil's default component. Every path ends in one of the two
 * deprecated methods, which pass the same layout id to ViewDataBinding.
 */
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
 * Binding holding a nested title bar binding and one content text view.
 */
public abstract class ActivityDriverVerifyResultBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included title layout, not a View. It is assigned once in the
   * constructor.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView content;

  /**
   * The subclass passes in the mapped views. _localFieldCount sizes the table of observed fields.
   */
  protected ActivityDriverVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.content = content;
  }

  @NonNull
  public static ActivityDriverVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied.
    return ViewDataBinding.<ActivityDriverVerifyResultBinding>inflateInternal(inflater, 2131492913, null, false, component);
  }

  public static ActivityDriverVerifyResultBinding bind(@NonNull View view) {
    // Adds the default component and defers to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverVerifyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from this same layout id binds; any other fails the cast.
    return (ActivityDriverVerifyResultBinding)bind(component, view, 2131492913);
  }

  @NonNull
  public static ActivityDriverVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params are applied to the inflated view. The view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDriverVerifyResultBinding>inflateInternal(inflater, 2131492913, root, attachToRoot, component);
  }
}
