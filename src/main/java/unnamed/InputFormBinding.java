/*
 * Exposes the buttons, text inputs, clear icon and two containers of the activity_init_password
 * layout as final fields and supplies static factories that inflate or bind that layout. Each
 * short factory adds DataBindingUtil's default component and forwards to a deprecated overload,
 * which hands the layout id to ViewDataBinding. Fields are filled once in the constructor, after
 * the superclass has recorded the root view.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.velnovio.transport.R;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final RelativeLayout secondContainer;

  /**
   * Registers the binding component, root and local field count with ViewDataBinding first, then
   * stores the views in the final fields, which stay fixed for the life of the binding.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button cancelButton, EditText nameInput, EditText phoneInput,
      ImageView viewLine, ImageView clearIcon, RelativeLayout firstContainer,
      RelativeLayout secondContainer, RelativeLayout carContainer) {
    super( _bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.clearIcon = clearIcon;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InputFormBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<InputFormBinding>inflateInternal(inflater, R.layout.activity_init_password, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<InputFormBinding>inflateInternal(inflater, R.layout.activity_init_password, null, false, bindingComponent);
  }

  @Deprecated
  public static InputFormBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
    // Builds the activity_init_password binding on an existing root view v and narrows the
    // ViewDataBinding result to this class.
    return (InputFormBinding)bind(bindingComponent, v, R.layout.activity_init_password);
  }
}
