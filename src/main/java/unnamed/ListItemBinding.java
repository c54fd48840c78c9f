/*
 * Binds a layout with a root LinearLayout, a RecyclerView, an ImageView and two TextViews, and
 * gives the RecyclerView a linear layout manager on each full rebind. The constructor fills five
 * slots from the root, passes four to the superclass and marks everything dirty. executeBindings
 * then consumes the dirty bits under the instance lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ListItemBinding extends RecordListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 2 to 4 are found by view id. Slots 0 and 1 are not listed here, and the constructor
    // clears the tags of the views it takes from those two slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297349, 2);
    sViewsWithIds.put(2131296521, 3);
    sViewsWithIds.put(2131297241, 4);
  }

  public ListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so an invalidateAll during this pass leaves its bit set
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // The initial -1 and invalidateAll both set bit 0x1, so the layout manager is set on the first
    // pass and on every full rebind.
    if ((dirtyFlags & 0x1L) != 0L) {
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,
          me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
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

  private ListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
