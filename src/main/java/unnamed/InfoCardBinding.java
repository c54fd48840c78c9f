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

/**
 * Abstract binding exposing one ImageView and twelve TextViews of a single layout. Instances come
 * only from the static bind and inflate methods.
 */
public abstract class InfoCardBinding extends ViewDataBinding {
  /**
   * Every public view field is final and assigned exactly once in the constructor.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalText;

  protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText, TextView phoneText, TextView addressText,
      TextView timeText, TextView statusText, TextView amountText, TextView priceText,
      TextView countText, TextView remarkText, TextView dateText, TextView orderText,
      TextView totalText) {
    // super must run first. Each field is then set from its same-named argument, and the order of
    // these assignments does not matter.
    super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.countText = countText;
        this.remarkText = remarkText;
        this.dateText = dateText;
        this.orderText = orderText;
        this.totalText = totalText;
  }

  public static InfoCardBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   * @param root Root view of the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. When it is true, root must be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Keep this constant identical to the one in both inflateInternal calls, so bound and inflated
    // views match this type.
    return (InfoCardBinding)ViewDataBinding.<InfoCardBinding>bind(bindingComponent, view, 2131493090);
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  * @param root Root view of the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (InfoCardBinding)ViewDataBinding.<InfoCardBinding>inflateInternal(inflater, 2131493090, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false: the view is not attached and gets no parent layout parameters.
    return (InfoCardBinding)ViewDataBinding.<InfoCardBinding>inflateInternal(inflater, 2131493090, null, false, bindingComponent);
  }
}
