/*
 * Binds a title-bar layout and passes its RelativeLayout, an ImageView and two TextViews to the
 * superclass. No variables or expressions are bound, so a rebind only clears the dirty flags.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ThumbTextBinding extends LayoutTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 3 are found by view id. Slot 0 is the view stored as titleBar, and the
    // constructor clears its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296514, 1);
    sViewsWithIds.put(2131297349, 2);
    sViewsWithIds.put(2131297292, 3);
  }

  public ThumbTextBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to apply, so clearing the flags is the whole pass, and hasPendingBindings
      // then reports false until invalidateAll runs.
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

  private ThumbTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 1, 0, 3 and 2 in that order, so moving a view to another slot
    // means changing this list and sViewsWithIds together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]);
    this.titleBar.setTag(null);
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
