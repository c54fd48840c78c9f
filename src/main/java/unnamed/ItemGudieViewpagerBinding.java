/*
 * Wraps an inflated guide-pager page and keeps only its FrameLayout root. It extends
 * ViewDataBinding directly and passes no child views on. As with the other no-variable bindings,
 * the constructor's invalidateAll schedules one pass, which executeBindings finishes by clearing
 * the flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for R.layout.item_gudie_viewpager.
 * One guide page (a picture and a caption); no variables.
 */
public class ItemGudieViewpagerBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  /**
   * No id table is supplied, since no child view is kept.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final FrameLayout rootView;
  private long mDirtyFlags = -1L;

  public ItemGudieViewpagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 1 asks only for slot 0, the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemGudieViewpagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 here means no observable fields, matching onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.rootView = (FrameLayout) bindings[0];
    // The root's plain tag is cleared before setRootTag registers this binding on it.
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
    // True from construction until executeBindings stores 0.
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
    // The flag is reset under the lock and no view is updated.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
