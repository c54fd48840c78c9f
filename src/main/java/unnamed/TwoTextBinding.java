/*
 * Binds a layout whose root RelativeLayout holds two TextViews and hands both TextViews to the
 * superclass. No variables or expressions are bound, so each binding pass only clears the dirty
 * flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TwoTextBinding extends ItemTwoLabelBinding {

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
    // Only the two TextViews are looked up by id. Slot 0 holds the root, which is kept in
    // mboundView0 with its tag cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297175, 1);
    sViewsWithIds.put(2131297174, 2);
  }

  public TwoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags start at -1, so hasPendingBindings is true until this first pass clears them.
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

  private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 comes before slot 1 here, so both this list and sViewsWithIds must change together if
    // a view moves to another slot.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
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
    return true;
  }

}
