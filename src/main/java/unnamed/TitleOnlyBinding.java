package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The name the grab-order screen uses for the R.layout.card_trade_type binding; the views are in
 * TradeTypeBinding.
 */
public abstract class TitleOnlyBinding extends TradeTypeBinding {
  protected TitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount, labelText, titleText);
  }
}
