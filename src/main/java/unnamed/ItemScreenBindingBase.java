/*
 * Binds R.layout.item_screen and exposes its tags FlexboxLayout and title TextView. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart, and those hand the layout id to ViewDataBinding's bind or inflateInternal and cast
 * the result to this type.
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

import com.google.android.flexbox.FlexboxLayout;
import com.velnovio.transport.R;

/**
 * Holds a FlexboxLayout of tags and a title text for R.layout.item_screen.
 */
public abstract class ItemScreenBindingBase extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Abstract, so only a subclass calls this; it passes the root and local field count up and keeps
   * the two views as final fields.
   */
  protected ItemScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagsLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsLayout = tagsLayout;
    this.titleText = titleText;
  }

  public static ItemScreenBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScreenBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_screen.
    return (ItemScreenBindingBase)bind(component, view, R.layout.item_screen);
  }

  @Deprecated
  @NonNull
  public static ItemScreenBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return (ItemScreenBindingBase)inflateInternal(inflater, R.layout.item_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScreenBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one and stays
    // detached until the caller adds it.
    return (ItemScreenBindingBase)inflateInternal(inflater, R.layout.item_screen, null, false, component);
  }
}
