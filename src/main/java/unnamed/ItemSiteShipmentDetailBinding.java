/*
 * Holds the views of a shipment-detail row and evaluates nothing itself. The public constructor
 * has the data binding library walk the inflated tree into a 19-slot array, placing each view by
 * the id map. The private constructor casts slots 1 to 18 into the superclass constructor in that
 * order and keeps slot 0 as the root. The dirty flag is the only state: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_site_shipment_detail.
 * No variables; it only holds the views.
 */
public class ItemSiteShipmentDetailBinding extends ItemSiteGoodsBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Each value is the slot where mapBindings puts the view with that id. It must agree with the
    // cast at the same index in the private constructor, or a view of another type fails that
    // cast.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_send_address, 1);
    VIEWS_WITH_IDS.put(R.id.tv_send_contact, 2);
    VIEWS_WITH_IDS.put(R.id.tv_receive_address, 3);
    VIEWS_WITH_IDS.put(R.id.tv_receive_contact, 4);
    VIEWS_WITH_IDS.put(R.id.rv_goods, 5);
    VIEWS_WITH_IDS.put(R.id.tv_show_all, 6);
    VIEWS_WITH_IDS.put(R.id.btn_finish_operation, 7);
    VIEWS_WITH_IDS.put(R.id.ll_receipt, 8);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_type, 9);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_status_label, 10);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_status, 11);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_address, 12);
    VIEWS_WITH_IDS.put(R.id.tv_receipter, 13);
    VIEWS_WITH_IDS.put(R.id.tv_receipter_phone, 14);
    VIEWS_WITH_IDS.put(R.id.ll_reject_reason, 15);
    VIEWS_WITH_IDS.put(R.id.tv_reject_reason, 16);
    VIEWS_WITH_IDS.put(R.id.tv_view_receipt, 17);
    VIEWS_WITH_IDS.put(R.id.tv_receipt_action, 18);
  }

  @NonNull
  private final LinearLayout rootView;
  /**
   * Starts with every bit set, so hasPendingBindings is already true when the object exists;
   * invalidateAll narrows it to 0x1 during construction.
   */
  private long mDirtyFlags = -1L;

  public ItemSiteShipmentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: slot 0 for the root plus the 18 ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemSiteShipmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (RecyclerView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (LinearLayout) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (LinearLayout) bindings[15],
        (TextView) bindings[16],
        (TextView) bindings[17],
        (TextView) bindings[18]);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
