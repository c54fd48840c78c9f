/*
 * Builds a row binding from a LinearLayout root and thirteen child views, then passes them to the
 * parent binding in a fixed order. It has no variables and no observables, and executeBindings
 * only resets the dirty flag. The constructor clears the binding tags on every mapped view before
 * it invalidates.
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

/**
 * Binding for R.layout.item_operation_record.
 * One stop of the clock-in record list; no variables.
 */
public class ItemOperationRecordBinding extends ClockRecordItemBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final LinearLayout rootView;
  private long mDirtyFlags = -1L;

  public ItemOperationRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus 13 views. The id map is null, so the children are found by the
    // binding tags in the layout rather than by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemOperationRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 5 are LinearLayouts and the rest TextViews. The argument order fixes which parent
    // field receives each view.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13]);
    // Clears the binding tags from slots 1 to 13, which were used only to locate the views. This
    // cast expects every slot to hold a View.
    for (int i = 1; i < bindings.length; i++) {
      ((View) bindings[i]).setTag(null);
    }
    // Slot 0 is the root and is handled separately after the loop, which starts at 1.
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

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
