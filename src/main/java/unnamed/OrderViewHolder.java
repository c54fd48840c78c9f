/*
 * Abstract data binding for one waybill row, exposing thirteen views as public final fields that
 * the constructor stores once. Instances come from inflate or bind, which both pass the
 * item_waybill_detail layout id and the library's default component, so the library picks the
 * concrete subclass. The class declares no setters, so callers write values into the views
 * directly.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_waybill_detail.
 * One waybill of the list: trade type, status, route with times and stops, price and the
 * action button.
 */
public abstract class OrderViewHolder extends ViewDataBinding {
  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStopNum;

  @NonNull
  public final TextView tvStopCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final TextView tvAction;

  /**
   * The parameter order must match the concrete binding's cast order. Swapping two TextView
   * arguments still compiles but shows the values in the wrong views.
   */
  protected OrderViewHolder(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTradeType,
      LinearLayout layoutStatus,
      TextView tvStatus,
      TextView tvStartCity,
      TextView tvStartTime,
      TextView tvStopNum,
      TextView tvStopCount,
      TextView tvDuration,
      TextView tvEndCity,
      TextView tvEndTime,
      TextView tvPrice,
      ImageView ivReceipt,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTradeType = tvTradeType;
    this.layoutStatus = layoutStatus;
    this.tvStatus = tvStatus;
    this.tvStartCity = tvStartCity;
    this.tvStartTime = tvStartTime;
    this.tvStopNum = tvStopNum;
    this.tvStopCount = tvStopCount;
    this.tvDuration = tvDuration;
    this.tvEndCity = tvEndCity;
    this.tvEndTime = tvEndTime;
    this.tvPrice = tvPrice;
    this.ivReceipt = ivReceipt;
    this.tvAction = tvAction;
  }

  @NonNull
  public static OrderViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a list parent and attachToRoot false, the row gets the parent's layout parameters while
    // the caller stays in charge of adding it.
    return (OrderViewHolder)inflateInternal(inflater, R.layout.item_waybill_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrderViewHolder bind(@NonNull View view) {
    // The cast relies on the view having been inflated from item_waybill_detail, because the
    // library picks the binding class by that layout id.
    return (OrderViewHolder)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_waybill_detail);
  }
}
