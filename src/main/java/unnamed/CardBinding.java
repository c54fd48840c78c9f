/*
 * Builds a concrete binding for a layout of five views under a LinearLayout root. The public
 * constructor maps the tree into a six-slot array. The private constructor casts slots 1 to 5 to
 * their view types for the parent constructor, then tags the root and requests a first rebind.
 * executeBindings only clears the dirty flag, so the views' content comes from whoever uses the
 * public fields.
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
 * Binding for R.layout.item_goods_info_hide.
 * No variables; it only holds the views.
 */
public class CardBinding extends ItemBiddingPointBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  /**
   * Maps view ids to slot numbers. For example, R.id.ll_load is slot 2, so that LinearLayout
   * arrives as the second view passed to the parent constructor.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_station, 1);
    VIEWS_WITH_IDS.put(R.id.ll_load, 2);
    VIEWS_WITH_IDS.put(R.id.tv_load_goods, 3);
    VIEWS_WITH_IDS.put(R.id.ll_unload, 4);
    VIEWS_WITH_IDS.put(R.id.tv_unload_goods, 5);
  }

  @NonNull
  private final LinearLayout rootView;
  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and both values
   * count as pending until executeBindings writes zero.
   */
  private long mDirtyFlags = -1L;

  public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (LinearLayout) bindings[2],
        (TextView) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[5]);
    this.rootView = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings read from the root. setRootTag then stores this
    // binding on the root, so a later bind on that view returns this instance.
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

  /**
   * Always false, because the superclass was given zero local fields, so no observed object exists
   * whose change could need a rebind.
   */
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
