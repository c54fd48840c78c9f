/*
 * Concrete binding for the receipt upload item. The public constructor maps the tree into a
 * twelve-slot array using the id table. The private constructor passes slots 1 to 11 to
 * CardDetailBindingBase and keeps slot 0 as the root, then tags the root and requests a rebind.
 * Because executeBindings only clears the dirty flag, the texts and visibility of these views are
 * set by code that reads the base class's fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_upload_receipt.
 * No variables; it only holds the views.
 */
public class CardDetailBinding extends CardDetailBindingBase {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  /**
   * Each id fixes a slot. For example, tv_reject_reason is slot 9, which is cast to TextView and
   * becomes rejectReasonText, while ll_reject_reason is slot 8 and becomes rejectView.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_send_address, 1);
    VIEWS_WITH_IDS.put(R.id.tv_receive_address, 2);
    VIEWS_WITH_IDS.put(R.id.tv_goods_info, 3);
    VIEWS_WITH_IDS.put(R.id.ll_receipt, 4);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_type, 5);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_status_label, 6);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_status, 7);
    VIEWS_WITH_IDS.put(R.id.ll_reject_reason, 8);
    VIEWS_WITH_IDS.put(R.id.tv_reject_reason, 9);
    VIEWS_WITH_IDS.put(R.id.tv_view_receipt, 10);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_action, 11);
  }

  @NonNull
  private final LinearLayout rootView;
  /**
   * Set to 0x1 by invalidateAll and to zero by executeBindings. Any nonzero value means a rebind
   * is still pending.
   */
  private long mDirtyFlags = -1L;

  public CardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (LinearLayout) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11]);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding dirty under the lock, then calls requestRebind, which schedules
   * executeBindings instead of running it inline.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables: every id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag. No view is written, so calling executePendingBindings never changes what
   * the item shows.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
