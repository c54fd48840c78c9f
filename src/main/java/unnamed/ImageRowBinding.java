/*
 * Holds typed references to views of the activity_payment_manage layout and supplies static
 * factories for it. The short inflate overloads and bind(View) fill in DataBindingUtil's default
 * component and pass to the deprecated overloads, which give the layout id to ViewDataBinding's
 * inflateInternal or bind. Callers then reach the back, changePayment and forgetPayment views
 * through the final fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for layout activity_payment_manage, exposing the arrow icon and both containers.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout changePayment;

  @NonNull
  public final RelativeLayout forgetPayment;

  /**
   * The super call registers the binding component, root view and local field count with
   * ViewDataBinding; the final view fields can only be assigned here, once.
   */
  protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, RelativeLayout leftContainer, RelativeLayout rightContainer,
      TextView product, TextView receiver, TextView sender) {
    super( _bindingComponent, _root, _localFieldCount);
    this.back = arrowIcon;
    this.changePayment = leftContainer;
    this.forgetPayment = rightContainer;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * v must be the root of an inflated activity_payment_manage layout.
   */
  public static ImageRowBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return ViewDataBinding.<ImageRowBinding>inflateInternal(inflater, R.layout.activity_payment_manage, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImageRowBinding>inflateInternal(inflater, R.layout.activity_payment_manage, null, false, bindingComponent);
  }

  @Deprecated
  public static ImageRowBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
    // Passes the activity_payment_manage id so the binding for that layout is built on the
    // existing view v, then narrows the ViewDataBinding result to this class.
    return (ImageRowBinding)bind(bindingComponent, v, R.layout.activity_payment_manage);
  }
}
