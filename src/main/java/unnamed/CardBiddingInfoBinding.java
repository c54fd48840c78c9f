/*
 * Holds five views of a quote card as public final fields that a subclass fills through the
 * protected constructor. No inflate or bind helpers are declared, so instances come only from a
 * concrete subclass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.card_bidding_info: the driver's own quote on a bidding (amount, vehicle,
 * deadline) and the link to the quote history.
 */
public abstract class CardBiddingInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutQuote;
  @NonNull
  public final TextView quoteAmount;
  @NonNull
  public final TextView picketageTime;
  @NonNull
  public final TextView quoteVehicle;
  @NonNull
  public final TextView quoteHistory;

  /**
   * Parameters map to fields by position, so swapping two of the TextView arguments compiles but
   * binds the wrong views. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected CardBiddingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutQuote, TextView quoteAmount, TextView picketageTime, TextView quoteVehicle,
      TextView quoteHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutQuote = layoutQuote;
    this.quoteAmount = quoteAmount;
    this.picketageTime = picketageTime;
    this.quoteVehicle = quoteVehicle;
    this.quoteHistory = quoteHistory;
  }
}
