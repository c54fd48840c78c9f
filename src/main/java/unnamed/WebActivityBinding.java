/*
 * Holds the confirm button, input field and web view of the activity_test layout and provides
 * static factories to inflate or bind it. Overloads without a binding component use
 * DataBindingUtil's default one and forward to deprecated versions that give the layout id to
 * ViewDataBinding.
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
import android.widget.Button;
import android.widget.EditText;

import com.velnovio.transport.R;

public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputField;

  /**
   * Only the reference is kept; loading content and configuring the WebView are left to the code
   * that uses this binding.
   */
  @NonNull
  public final WebView webView;

  protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText inputField, WebView webView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.webView = webView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WebActivityBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_test and returns the binding for that layout, with the
    // fields above filled.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.activity_test, null, false, bindingComponent);
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding built for activity_test on v to this class.
    return (WebActivityBinding)bind(bindingComponent, v, R.layout.activity_test);
  }
}
