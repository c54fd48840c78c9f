package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Header row of the find-goods filter list (R.layout.item_screen_head): the loading-date and
 * trade-type selectors with the texts that show the choices.
 */
public abstract class TradeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View timeSelector;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View tradeTypeSelector;

  @NonNull
  public final TextView tradeTypeText;

  protected TradeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View timeSelector, TextView timeText, View tradeTypeSelector, TextView tradeTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSelector = timeSelector;
    this.timeText = timeText;
    this.tradeTypeSelector = tradeTypeSelector;
    this.tradeTypeText = tradeTypeText;
  }
}
