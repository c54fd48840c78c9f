/*
 * Gives the bidding detail screen typed access to its views. Most fields are bindings of nested
 * layouts, such as the title bar, stop list, goods, requirements, settlement and quote card, and
 * two fields are plain TextViews. The constructor stores whatever the subclass passes. inflate and
 * bind go through ViewDataBinding with the activity_bidding_detail layout id and the default
 * component.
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
 * Binding for R.layout.activity_bidding_detail: a tender with its countdown, route, goods, requirements, settlement and my quote.
 */
public abstract class BiddingDetailBinding extends ViewDataBinding {
  /**
   * A field of a binding type gives access to the nested layout's views through that binding's own
   * fields, with no further lookup.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final RecyclerBinding pointInfo;

  @NonNull
  public final RelativeTextBinding goodsInfo;

  @NonNull
  public final CardTransportRequireBinding requireInfo;

  @NonNull
  public final TradeTypeBinding settleInfo;

  @NonNull
  public final CardBiddingInfoBinding quoteInfo;

  @NonNull
  public final TextView btnAction;

  protected BiddingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TextView countDown, RecyclerBinding pointInfo,
      RelativeTextBinding goodsInfo, CardTransportRequireBinding requireInfo,
      TradeTypeBinding settleInfo, CardBiddingInfoBinding quoteInfo, TextView btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.countDown = countDown;
    this.pointInfo = pointInfo;
    this.goodsInfo = goodsInfo;
    this.requireInfo = requireInfo;
    this.settleInfo = settleInfo;
    this.quoteInfo = quoteInfo;
    this.btnAction = btnAction;
  }

  @NonNull
  public static BiddingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The explicit type argument on inflateInternal lets the result be returned without a cast.
    return ViewDataBinding.<BiddingDetailBinding>inflateInternal(inflater, R.layout.activity_bidding_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BiddingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static BiddingDetailBinding bind(@NonNull View view) {
    // Unlike inflate, bind needs a cast, because this ViewDataBinding.bind overload returns the
    // base type.
    return (BiddingDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bidding_detail);
  }
}
