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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for the activity_verify_allmsg layout. It keeps five inputs, the photo, the form container and the
 * submit and hint texts. The four containers and seven other text views passed in are not stored.
 */
public abstract class VehicleFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final EditText inputFour;

  @NonNull
  public final EditText inputFive;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView hintText;

  /**
   * The five EditText arguments share a type, so their order alone decides which field becomes
   * inputOne through inputFive.
   */
  protected VehicleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour,
      EditText inputFive, ImageView photoImage, LinearLayout formContainer,
      RelativeLayout containerOne, RelativeLayout containerTwo, RelativeLayout containerThree,
      RelativeLayout containerFour, TextView spareOne, TextView spareTwo, TextView spareThree,
      TextView spareFour, TextView spareFive, TextView submitText, TextView hintText,
      TextView spare6, TextView spare7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.photoImage = photoImage;
    this.formContainer = formContainer;
    this.submitText = submitText;
    this.hintText = hintText;
  }

  /**
   * The view must be the root of an activity_verify_allmsg layout, bound with the default component.
   */
  public static VehicleFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the form is also
   * added to root.
   */
  @NonNull
  public static VehicleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static VehicleFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (VehicleFormBinding)bind(component, view, R.layout.activity_verify_allmsg);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VehicleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VehicleFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_allmsg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the form's root layout_* attributes are ignored until it is placed
   * in a container.
   */
  @NonNull
  public static VehicleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VehicleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VehicleFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_allmsg, null, false, component);
  }
}
