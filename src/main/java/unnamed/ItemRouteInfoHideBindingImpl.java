/*
 * Binds an item layout of nine views that mapBindings locates: eight keyed entries fill slots 1 to
 * 8, and slot 0 is the root linear layout, kept as mboundView0. The binding has no variables or
 * observables. invalidateAll sets the dirty flag to 1, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemRouteInfoHideBindingImpl extends ItemDetailInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each key fills one of slots 1 to 8; the slot number, not the key order, decides which
    // base-constructor parameter a view reaches.
    sViewsWithIds.put(2131297194, 1);
    sViewsWithIds.put(2131297209, 2);
    sViewsWithIds.put(2131297368, 3);
    sViewsWithIds.put(2131297319, 4);
    sViewsWithIds.put(2131297323, 5);
    sViewsWithIds.put(2131297421, 6);
    sViewsWithIds.put(2131296912, 7);
    sViewsWithIds.put(2131297310, 8);
  }

  public ItemRouteInfoHideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; views are never written by this binding.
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

  private ItemRouteInfoHideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 7 as the relative layout, slots 1, 2, 8, 4, 5 and 3 as the texts in that order,
    // and slot 6 as a plain view; a slot that holds another view type throws ClassCastException at
    // its cast.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared after the super call has consumed the mapped array; setRootTag
    // then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Takes the flags from -1 to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set and stores nothing.
    return true;
  }

}
