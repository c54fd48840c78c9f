/*
 * Holds the eleven views of one receipt upload item as public final fields, set positionally by
 * the protected constructor. CardDetailBinding fills them from its id-mapped slots 1 to 11.
 * inflate builds the item under an optional parent, and bind wraps an existing root; both use the
 * default binding component.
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
 * Binding for R.layout.item_upload_receipt.
 * One goods entry of the receipt upload list: both points, the goods and the receipt state
 * with its actions.
 */
public abstract class CardDetailBindingBase extends ViewDataBinding {
  /**
   * CardDetailBinding fills this from slot 1, tv_send_address. secondAddressText gets slot 2,
   * tv_receive_address.
   */
  @NonNull
  public final TextView firstAddressText;

  @NonNull
  public final TextView secondAddressText;

  @NonNull
  public final TextView goodsText;

  @NonNull
  public final LinearLayout receiptLayout;

  @NonNull
  public final TextView receiptTypeText;

  @NonNull
  public final TextView receiptStatusLabel;

  @NonNull
  public final TextView receiptStatusText;

  /**
   * Filled from slot 8, ll_reject_reason, with rejectReasonText from slot 9 inside it.
   */
  @NonNull
  public final LinearLayout rejectView;

  @NonNull
  public final TextView rejectReasonText;

  /**
   * Filled from slot 10, tv_view_receipt. receiptActionText gets slot 11, tv_receipt_action.
   */
  @NonNull
  public final TextView viewPhotoText;

  @NonNull
  public final TextView receiptActionText;

  /**
   * Arguments are positional, so the order must match CardDetailBinding's slot order 1 to 11.
   * Swapping two TextViews still compiles but binds the wrong view.
   */
  protected CardDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstAddressText,
      TextView secondAddressText,
      TextView goodsText,
      LinearLayout receiptLayout,
      TextView receiptTypeText,
      TextView receiptStatusLabel,
      TextView receiptStatusText,
      LinearLayout rejectView,
      TextView rejectReasonText,
      TextView viewPhotoText,
      TextView receiptActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAddressText = firstAddressText;
    this.secondAddressText = secondAddressText;
    this.goodsText = goodsText;
    this.receiptLayout = receiptLayout;
    this.receiptTypeText = receiptTypeText;
    this.receiptStatusLabel = receiptStatusLabel;
    this.receiptStatusText = receiptStatusText;
    this.rejectView = rejectView;
    this.rejectReasonText = rejectReasonText;
    this.viewPhotoText = viewPhotoText;
    this.receiptActionText = receiptActionText;
  }

  /**
   * Passes the caller's parent and attach flag to inflateInternal. With a parent and attachToRoot
   * false, the root takes layout params from the parent without being added to it.
   */
  @NonNull
  public static CardDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (CardDetailBindingBase)inflateInternal(inflater, R.layout.item_upload_receipt, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the default component's mapper for the item_upload_receipt binding of this view. The cast
   * throws if another class comes back.
   */
  public static CardDetailBindingBase bind(@NonNull View view) {
    return (CardDetailBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_upload_receipt);
  }
}
