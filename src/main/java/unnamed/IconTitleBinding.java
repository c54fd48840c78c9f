/*
 * Holds the views of a layout with one icon and two text views. Every static inflate and bind
 * overload resolves to the binding library's inflateInternal or bind with one fixed layout id. The
 * protected constructor stores the views the library hands it. The overloads without a component
 * fill in DataBindingUtil's default component, and the deprecated overloads take the component
 * explicitly.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * The container frame layout is accepted but not kept; only the icon, title and subtitle become
   * fields.
   */
  protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root that is not attached to any parent, so the caller must
    // add it to a view tree.
    return ViewDataBinding.<IconTitleBinding>inflateInternal(inflater, 2131492899, null, false, component);
  }

  public static IconTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as every inflate overload and casts the library's result to this
    // type.
    return (IconTitleBinding)bind(component, view, 2131492899);
  }

  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root is only used for
    // layout parameters.
    return ViewDataBinding.<IconTitleBinding>inflateInternal(inflater, 2131492899, root, attachToRoot, component);
  }
}
