/*
 * Binds R.layout.card_trade_type and provides the usual bind and inflate overloads. Those without
 * a component supply DataBindingUtil.getDefaultComponent(). The deprecated ones call
 * ViewDataBinding's bind or inflateInternal with the layout id and cast the result.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Holds the views of R.layout.card_trade_type. titleText, the settle type, is exposed under the
 * names the screens use.
 */
public abstract class TradeTypeBinding extends ViewDataBinding {
  /**
   * titleText, settleType and settleTypeView all reference the same TextView. Text or visibility
   * set through any of them shows through all three.
   */
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView settleType;
  @NonNull
  public final TextView settleTypeView;

  protected TradeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The chained assignment gives all three final fields the titleText argument.
    this.titleText = this.settleType = this.settleTypeView = titleText;
  }

  public static TradeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes root's layout
   * params.
   */
  @NonNull
  public static TradeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not a TradeTypeBinding.
    return (TradeTypeBinding)bind(component, view, R.layout.card_trade_type);
  }

  @Deprecated
  @NonNull
  public static TradeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TradeTypeBinding)inflateInternal(inflater, R.layout.card_trade_type, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent, attachToRoot false.
   */
  @NonNull
  public static TradeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeTypeBinding)inflateInternal(inflater, R.layout.card_trade_type, null, false, component);
  }
}
