package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.card_cost_info, exposing an icon, a linear container and two text views.
 * The grab-order screen calls the price text priceView and the icon tipView.
 */
public abstract class ItemImageLinearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView tipView;

  /**
   * firstText and secondText share a type, so their argument order alone decides which is which.
   */
  protected ItemImageLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = this.tipView = icon;
    this.container = container;
    this.firstText = firstText;
    this.secondText = this.priceView = secondText;
  }

  /**
   * The view must be the root of a card_cost_info layout, bound with the default component.
   */
  public static ItemImageLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static ItemImageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemImageLinearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageLinearBinding)bind(component, view, R.layout.card_cost_info);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemImageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImageLinearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_cost_info, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent and not attached, so the root's layout_* attributes are ignored.
   */
  @NonNull
  public static ItemImageLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemImageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemImageLinearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_cost_info, null, false, component);
  }
}
