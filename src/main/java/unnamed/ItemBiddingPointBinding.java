/*
 * Holds the views of one station row inflated from R.layout.item_goods_info_hide: the station text
 * and, for both loading and unloading, a layout plus its goods text. A subclass supplies the views
 * through the protected constructor. inflate and bind both use that layout id and the default
 * component, and both cast the result back to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_goods_info_hide.
 * One station of a bidding: its number and the goods loaded and unloaded there.
 */
public abstract class ItemBiddingPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView stationText;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView loadGoodsText;

  @NonNull
  public final LinearLayout unloadLayout;

  @NonNull
  public final TextView unloadGoodsText;

  /**
   * Views are stored in argument order, so a subclass must pass the load layout and load text
   * before the unload pair, or the two pairs swap.
   */
  protected ItemBiddingPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stationText,
      LinearLayout loadLayout,
      TextView loadGoodsText,
      LinearLayout unloadLayout,
      TextView unloadGoodsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationText = stationText;
    this.loadLayout = loadLayout;
    this.loadGoodsText = loadGoodsText;
    this.unloadLayout = unloadLayout;
    this.unloadGoodsText = unloadGoodsText;
  }

  @NonNull
  public static ItemBiddingPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemBiddingPointBinding)inflateInternal(inflater, R.layout.item_goods_info_hide, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemBiddingPointBinding bind(@NonNull View view) {
    // Valid only for a view inflated from item_goods_info_hide; for any other view the cast fails.
    return (ItemBiddingPointBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goods_info_hide);
  }
}
