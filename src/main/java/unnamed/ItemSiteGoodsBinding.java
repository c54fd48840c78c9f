/*
 * Declares the fields for one shipment row, holding views for the addresses and contacts, a goods
 * RecyclerView, an action button and a receipt block with a reject-reason part. A concrete
 * subclass maps the layout's views and passes them to the protected constructor, which keeps each
 * one in a public final field. Callers get an instance through inflate or bind and then fill the
 * views through these fields, since no variables are declared here.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_site_shipment_detail.
 * One shipment of a site: both addresses and contacts, its goods, the loading/unloading
 * button and the receipt section.
 */
public abstract class ItemSiteGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendContact;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveContact;

  /**
   * A RecyclerView, so a caller must give it a layout manager and adapter before any goods appear.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView btnFinishOperation;

  /**
   * A container for the receipt views; its visibility can show or hide that section as a whole.
   */
  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final TextView tvReceiptType;

  @NonNull
  public final TextView tvReceiptStatusLabel;

  @NonNull
  public final TextView tvReceiptStatus;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final TextView tvReceipter;

  @NonNull
  public final TextView tvReceipterPhone;

  /**
   * A separate container for the reject reason, so it can be shown or hidden apart from the rest
   * of the receipt.
   */
  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvViewReceipt;

  @NonNull
  public final TextView tvReceiptAction;

  /**
   * The subclass must pass the views in exactly this parameter order. Two adjacent TextViews
   * passed the other way round would compile and then put text in the wrong view.
   */
  protected ItemSiteGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSendAddress,
      TextView tvSendContact,
      TextView tvReceiveAddress,
      TextView tvReceiveContact,
      RecyclerView rvGoods,
      TextView tvShowAll,
      TextView btnFinishOperation,
      LinearLayout llReceipt,
      TextView tvReceiptType,
      TextView tvReceiptStatusLabel,
      TextView tvReceiptStatus,
      TextView tvReceiptAddress,
      TextView tvReceipter,
      TextView tvReceipterPhone,
      LinearLayout llRejectReason,
      TextView tvRejectReason,
      TextView tvViewReceipt,
      TextView tvReceiptAction) {
    // The local field count is passed straight to ViewDataBinding, which sizes its observable
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendAddress = tvSendAddress;
    this.tvSendContact = tvSendContact;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveContact = tvReceiveContact;
    this.rvGoods = rvGoods;
    this.tvShowAll = tvShowAll;
    this.btnFinishOperation = btnFinishOperation;
    this.llReceipt = llReceipt;
    this.tvReceiptType = tvReceiptType;
    this.tvReceiptStatusLabel = tvReceiptStatusLabel;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceipter = tvReceipter;
    this.tvReceipterPhone = tvReceipterPhone;
    this.llRejectReason = llRejectReason;
    this.tvRejectReason = tvRejectReason;
    this.tvViewReceipt = tvViewReceipt;
    this.tvReceiptAction = tvReceiptAction;
  }

  @NonNull
  public static ItemSiteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the shipment layout with the default binding component. The cast relies on the
    // library returning this type's subclass for that layout.
    return (ItemSiteGoodsBinding)inflateInternal(inflater, R.layout.item_site_shipment_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSiteGoodsBinding bind(@NonNull View view) {
    // Expects the root view of an inflated shipment layout and uses the default component. The
    // result is cast to this type as in inflate.
    return (ItemSiteGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_site_shipment_detail);
  }
}
