/*
 * Abstract binding base whose static bind and inflate overloads all resolve to
 * R.layout.activity_wallet_parent through ViewDataBinding's bind and inflateInternal. The
 * overloads without a component argument delegate to their deprecated counterparts with
 * DataBindingUtil's default component, so every path ends in one of three library calls. A
 * generated subclass maps the layout's views and hands them to the protected constructor, which
 * keeps seven of them as public fields.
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
 * Typed holder for the views of R.layout.activity_wallet_parent. Every field is set once in the constructor
 * and is declared non-null.
 */
public abstract class ActivityWalletParentBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Nineteen views arrive, twelve of them TextViews, so a swapped pair in the subclass's call
   * would still compile and bind the wrong view; order alone ties each argument to its field.
   */
  protected ActivityWalletParentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ImageView ivArrow, ImageView ivLine,
      ImageView ivMiddleLine, ImageView icon, RelativeLayout headerLayout,
      RelativeLayout contentLayout, RelativeLayout footerLayout, TextView titleText,
      TextView leftText, TextView rightText, TextView siteText, TextView subtitleText,
      TextView middleText, TextView bottomText, TextView valueText, TextView middleValueText,
      TextView priceText) {
    // Records the binding component, root view and observed local field count before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Delegates with the default component to the deprecated two-argument bind.
   */
  public static ActivityWalletParentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityWalletParentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletParentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from R.layout.activity_wallet_parent.
    return (ActivityWalletParentBindingBase)bind(component, view, R.layout.activity_wallet_parent);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletParentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the generic result of inflateInternal to this type; the three-argument inflate ends
    // here.
    return (ActivityWalletParentBindingBase)inflateInternal(inflater, R.layout.activity_wallet_parent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityWalletParentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletParentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityWalletParentBindingBase)inflateInternal(inflater, R.layout.activity_wallet_parent, null, false, component);
  }
}
