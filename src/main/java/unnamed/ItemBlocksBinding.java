/*
 * Holds a nested title-bar binding, three block containers and two labels, and offers static
 * factories to get them from an existing view or by inflating. Each short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * this class's fixed integer to ViewDataBinding's bind or inflateInternal and casts the result
 * back to this abstract type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 三块item
 */
public abstract class ItemBlocksBinding extends ViewDataBinding {
  
  @NonNull
  public final TitleBarBinding toolbar;
  
  @NonNull
  public final LinearLayout firstBlock;
  
  @NonNull
  public final LinearLayout secondBlock;
  
  @NonNull
  public final LinearLayout thirdBlock;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;
  
  /**
   * Protected, so outside code obtains instances through the static factories below; the final
   * fields tie the binding to these views for good.
   */
  protected ItemBlocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding toolbar, ImageView iconOne, ImageView iconTwo, LinearLayout firstBlock,
      LinearLayout secondBlock, LinearLayout thirdBlock, TextView labelOne, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.firstBlock = firstBlock;
    this.secondBlock = secondBlock;
    this.thirdBlock = thirdBlock;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
  
  public static ItemBlocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemBlocksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlocksBinding)bind(component, view, 2131492911);
  }
  
  @Deprecated
  @NonNull
  public static ItemBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBlocksBinding)inflateInternal(inflater, 2131492911, root, attachToRoot, component);
  }
  
  @NonNull
  public static ItemBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated views get no layout parameters from a container and are
    // not attached anywhere.
    return (ItemBlocksBinding)inflateInternal(inflater, 2131492911, null, false, component);
  }
}
