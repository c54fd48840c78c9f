/*
 * Concrete binding for the vehicle item. The public constructor maps the tree into a fifteen-slot
 * array by view id, and the private one casts slots 1 to 14 to their types and passes them in
 * order to CarDetailViewHolder, keeping slot 0 as the root. The root is then tagged with this
 * binding and a rebind is requested. executeBindings only clears the dirty flag, so item content
 * is set elsewhere through the public fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_my_car_detail.
 * No variables; it only holds the views.
 */
public class CardInfoBinding extends CarDetailViewHolder {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  /**
   * Each id fixes a slot and, through it, a field. For example, tv_plate is slot 1 and becomes
   * vehicleNumberText, and llCarCertificate is slot 8 and becomes tertiaryView.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_plate, 1);
    VIEWS_WITH_IDS.put(R.id.tv_plate_color, 2);
    VIEWS_WITH_IDS.put(R.id.tv_vehicle_length, 3);
    VIEWS_WITH_IDS.put(R.id.tv_vehicle_type, 4);
    VIEWS_WITH_IDS.put(R.id.tv_body_type, 5);
    VIEWS_WITH_IDS.put(R.id.iv_status, 6);
    VIEWS_WITH_IDS.put(R.id.tv_audit_status, 7);
    VIEWS_WITH_IDS.put(R.id.llCarCertificate, 8);
    VIEWS_WITH_IDS.put(R.id.tv_car_certificate_status, 9);
    VIEWS_WITH_IDS.put(R.id.view_line, 10);
    VIEWS_WITH_IDS.put(R.id.llTransportCertificate, 11);
    VIEWS_WITH_IDS.put(R.id.tv_transport_certificate_status, 12);
    VIEWS_WITH_IDS.put(R.id.llBusinessCertificate, 13);
    VIEWS_WITH_IDS.put(R.id.tv_business_status, 14);
  }

  /**
   * The root view from slot 0. Its binding tag is cleared in the constructor, after which
   * setRootTag stores this binding on the root.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Set to 0x1 by invalidateAll and cleared by executeBindings, always under the monitor of this
   * binding.
   */
  private long mDirtyFlags = -1L;

  public CardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
        INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * Slot 10 is cast only to View because detailView is declared as View. Every other slot is cast
   * to TextView, ImageView or LinearLayout to match the parameter at the same position.
   */
  private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[7],
        (LinearLayout) bindings[8],
        (TextView) bindings[9],
        (View) bindings[10],
        (LinearLayout) bindings[11],
        (TextView) bindings[12],
        (LinearLayout) bindings[13],
        (TextView) bindings[14]);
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

  /**
   * Clears the flag and writes no view, so a pending rebind never overwrites text set through the
   * fields.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
