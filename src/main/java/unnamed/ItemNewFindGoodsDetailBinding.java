/*
 * Binds a layout with no id-mapped views and no variables, so the root LinearLayout is the only
 * view it holds. The constructor stores the root, tags it with this binding and invalidates. The
 * flag set there is what hasPendingBindings reports, and executeBindings clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for R.layout.item_new_find_goods_detail.
 * A goods row of the find-goods list; no variables.
 */
public class ItemNewFindGoodsDetailBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final LinearLayout rootView;
  /**
   * A value of -1 flags everything as dirty before the constructor narrows it to 1 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemNewFindGoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses one slot for the root alone, since both the include and id tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemNewFindGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
    // Requested outside the lock, after the flag has been set under it. hasPendingBindings and
    // executeBindings take the same lock to read and clear the flag.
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
