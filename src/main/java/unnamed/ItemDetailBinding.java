/*
 * Holds an icon and four text views of one detail item and offers static factories that either
 * wrap an existing view or inflate a new one. The short bind and inflate forms add
 * DataBindingUtil's default component and call the deprecated forms. Those give this class's fixed
 * integer to ViewDataBinding and cast the result to this abstract type.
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

public abstract class ItemDetailBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView iconView;
  
  @NonNull
  public final TextView nameView;
  
  @NonNull
  public final TextView codeView;
  
  @NonNull
  public final TextView valueView;
  
  @NonNull
  public final TextView statusView;
  
  /**
   * The views are kept in final fields, so a binding stays tied to the views it was built with.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView nameView, TextView codeView, TextView valueView,
      TextView statusView, TextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.codeView = codeView;
    this.valueView = valueView;
    this.statusView = statusView;
  }
  
  /**
   * For a view tree that already exists; no new views are created.
   */
  public static ItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The integer must equal the one passed to inflateInternal in both inflate overloads.
    return (ItemDetailBinding)bind(component, view, 2131492897);
  }
  
  @Deprecated
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailBinding)inflateInternal(inflater, 2131492897, root, attachToRoot, component);
  }
  
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as the four-argument form with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDetailBinding)inflateInternal(inflater, 2131492897, null, false, component);
  }
}
