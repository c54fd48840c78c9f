/*
 * Collects the thirteen views of a LinearLayout row and hands them to the parent binding, which
 * exposes them as fields. The layout has no variables or expressions. After construction and
 * invalidation, executeBindings only clears the dirty flag. Nothing here changes view contents, so
 * callers set the views through the parent's fields.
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
 * Binding for R.layout.item_meeting_place_detail.
 * One recruitment of the meeting place; no variables.
 */
public class ItemMeetingPlaceDetailBinding extends InfoCardBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Maps each view id to its slot in the bindings array. Slots 1 to 13 reach the parent
    // constructor in the same order, so a change here needs the same change in the casts below.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_flow_more, 1);
    VIEWS_WITH_IDS.put(R.id.tv_fee_unit, 2);
    VIEWS_WITH_IDS.put(R.id.tv_route, 3);
    VIEWS_WITH_IDS.put(R.id.tv_company, 4);
    VIEWS_WITH_IDS.put(R.id.tv_service_time, 5);
    VIEWS_WITH_IDS.put(R.id.tv_countdown, 6);
    VIEWS_WITH_IDS.put(R.id.tv_apply, 7);
    VIEWS_WITH_IDS.put(R.id.tv_flow_count, 8);
    VIEWS_WITH_IDS.put(R.id.tv_fee, 9);
    VIEWS_WITH_IDS.put(R.id.tv_serve_type_value, 10);
    VIEWS_WITH_IDS.put(R.id.tv_valuation_unit, 11);
    VIEWS_WITH_IDS.put(R.id.tv_vehicle_length, 12);
    VIEWS_WITH_IDS.put(R.id.tv_vehicle_type, 13);
  }

  @NonNull
  private final LinearLayout rootView;
  private long mDirtyFlags = -1L;

  public ItemMeetingPlaceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 14 slots: the root at index 0 plus the 13 id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemMeetingPlaceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast has to match the widget type at that slot in the layout. Slot 1 is an ImageView
    // and slots 2 to 13 are TextViews; a mismatch fails with ClassCastException while the binding
    // is being built.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13]);
    this.rootView = (LinearLayout) bindings[0];
    // The root's tag is cleared once the root has been picked out; setRootTag then records this
    // binding on the root view.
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
      // Stays true from construction until the first executeBindings, because invalidateAll sets
      // the flag to 1.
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
    // There are zero local fields, so there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
