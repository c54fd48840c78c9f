/*
 * Typed holder for a layout with a title bar and a WebView, exposed as final fields. bind and
 * inflate create it; overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones, which pass one fixed layout id to ViewDataBinding.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Holds a nested binding object rather than a view; the title bar's views are reached through
   * it.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.titleBar = titleBar;
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's inherited method, so this does not recurse.
    return (WebViewBinding)bind(component, view, 2131492972);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, 2131492972, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned root view has no parent until the caller
    // adds it.
    return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, 2131492972, null, false, component);
  }
}
