/*
 * Holds the five text views of a goods row and builds the row's binding, either by inflating
 * item_goods_info or by binding an already inflated view. A generated subclass supplies the views
 * through the protected constructor.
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
 * Binding for R.layout.item_goods_info.
 * One goods line of a waybill: name, type, weight, cube and package count.
 */
public abstract class ShipmentGoodsViewHolder extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView goodsTypeText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView cubeText;

  @NonNull
  public final TextView packageCountText;

  protected ShipmentGoodsViewHolder(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText,
      TextView goodsTypeText,
      TextView weightText,
      TextView cubeText,
      TextView packageCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.goodsTypeText = goodsTypeText;
    this.weightText = weightText;
    this.cubeText = cubeText;
    this.packageCountText = packageCountText;
  }

  @NonNull
  public static ShipmentGoodsViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; with attachToRoot false, the caller adds the returned
    // view itself.
    return (ShipmentGoodsViewHolder)inflateInternal(inflater, R.layout.item_goods_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ShipmentGoodsViewHolder bind(@NonNull View view) {
    // Uses the default component and casts the result, so the view must be the root of
    // item_goods_info.
    return (ShipmentGoodsViewHolder)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goods_info);
  }
}
