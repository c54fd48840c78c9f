/*
 * Binds the three views of the confirm-vehicle item and its root relative layout, which
 * mapBindings locates in a four-slot array. No variable or observable is bound. executeBindings
 * only clears the dirty flag that invalidateAll sets to 1, and hasPendingBindings reports that
 * flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemConfirmVehicleBindingImpl extends ItemConfirmVehicleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each entry maps a key to slot 1, 2 or 3; slot 0 holds the root, which is kept privately as
    // mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297204, 1);
    sViewsWithIds.put(2131297361, 2);
    sViewsWithIds.put(2131296560, 3);
  }

  public ItemConfirmVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is written, so rebinding changes nothing on screen.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  private ItemConfirmVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Through the base constructor's parameter order, slot 3 becomes icon, slot 1 becomes title
    // and slot 2 becomes description.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared after mapBindings has read it, and setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

}
