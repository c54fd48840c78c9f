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
 * Abstract binding exposing the image and text views of one layout as final fields. Create it only
 * through the static bind and inflate methods.
 */
public abstract class DetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRemark;

  protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView extraImage1, ImageView badgeImage, View separator,
      TextView extraText1, TextView nameText, TextView extraText2, TextView phoneText,
      TextView extraText3, TextView addressText, TextView timeText, TextView statusText,
      TextView extraText4, TextView extraText5, TextView amountText, TextView extraText6,
      TextView priceText, TextView countText, TextView remarkText, TextView extraText7) {
    // super must come first. The final fields can be assigned only after it, and only here.
    super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = avatarImage;
        this.ivStatus = badgeImage;
        this.separator = separator;
        this.tvCreateTime = nameText;
        this.tvBankName = phoneText;
        this.tvBankCardNo = addressText;
        this.tvRemark = timeText;
        this.tvAmount = statusText;
        this.tvUserName = amountText;
        this.tvSerialNo = priceText;
        this.tvUpdateTime = countText;
        this.tvStatus = remarkText;
  }

  public static DetailInfoBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind using DataBindingUtil.getDefaultComponent().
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
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root. When it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Keep this constant equal to the one in both inflateInternal calls. All three must refer to
    // the same layout, or the cast result would not match the view tree.
    return (DetailInfoBinding)ViewDataBinding.<DetailInfoBinding>bind(bindingComponent, view, 2131492973);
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
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DetailInfoBinding)ViewDataBinding.<DetailInfoBinding>inflateInternal(inflater, 2131492973, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false give a detached view with no parent layout parameters. The caller must
    // attach it itself.
    return (DetailInfoBinding)ViewDataBinding.<DetailInfoBinding>inflateInternal(inflater, 2131492973, null, false, bindingComponent);
  }
}
