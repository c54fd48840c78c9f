/*
 * Binds a wheel-picker dialog layout made of a root RelativeLayout, a title TextView, an
 * ImageView, a second TextView and a WheelView. The last four are passed to the superclass. No
 * variables or expressions are bound, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velnovio.transport.R;

public class WheelPickerBinding extends WheelPickerDialogBinding {

  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are found by view id, and slot 0 is the root held in mboundView0.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131296521, 2);
    sViewsWithIds.put(2131297464, 3);
    sViewsWithIds.put(2131297091, 4);
  }

  public WheelPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are filled: index 0 for the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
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

  private WheelPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 2, 1, 4 and 3 in that order, so changing a view's slot means
    // editing this list and sViewsWithIds together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.contrarywind.view.WheelView) bindings[3]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
