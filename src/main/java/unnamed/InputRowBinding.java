/*
 * Holds the views of one input row, a text field with a clear button and three text views, and
 * offers static factories to get it. The bind overloads wrap a view tree that already exists, and
 * the inflate overloads create a new one. The short forms fill in DataBindingUtil's default
 * component and call the deprecated forms. Those pass this class's fixed integer to
 * ViewDataBinding and cast the result, since the class is abstract and cannot be built directly.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * UI输入条目
 */
public abstract class InputRowBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText inputField;
  
  @NonNull
  public final ImageView clearButton;
  
  @NonNull
  public final TextView labelView;
  
  @NonNull
  public final TextView hintView;
  
  @NonNull
  public final TextView actionView;
  
  /**
   * Parameters are stored under other names: keyView becomes labelView, placeHolderView becomes
   * hintView and valueView becomes actionView.
   */
  protected InputRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagView, EditText inputField, ImageView clearButton, RelativeLayout layout,
      TextView keyView, TextView placeHolderView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.clearButton = clearButton;
    this.labelView = keyView;
    this.hintView = placeHolderView;
    this.actionView = valueView;
  }
  
  public static InputRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets root supply layout parameters without adding the
    // new views to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static InputRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The integer here must stay the same as the one in both inflateInternal calls below.
    return (InputRowBinding)bind(component, view, 2131492968);
  }
  
  @Deprecated
  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InputRowBinding)inflateInternal(inflater, 2131492968, root, attachToRoot, component);
  }
  
  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InputRowBinding)inflateInternal(inflater, 2131492968, null, false, component);
  }
}
