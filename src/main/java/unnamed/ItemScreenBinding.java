/*
 * Maps a FlexboxLayout and a title TextView from a LinearLayout row into the ItemScreenBindingBase
 * fields. The binding accepts BR.viewModel as its single variable id but keeps nothing, so
 * executeBindings only resets the dirty flag set during construction. Filling the flexbox and
 * title is left to whoever holds the base-class fields.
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
import com.google.android.flexbox.FlexboxLayout;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_screen.
 * Takes the row view model (BR.viewModel) of the filter list.
 */
public class ItemScreenBinding extends ItemScreenBindingBase {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // fl_tree goes to slot 1, which becomes tagsLayout, and tv_title goes to slot 2, which becomes
    // titleText.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.fl_tree, 1);
    VIEWS_WITH_IDS.put(R.id.tv_title, 2);
  }

  @NonNull
  private final LinearLayout rootView;
  private long mDirtyFlags = -1L;

  public ItemScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the flexbox and the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must follow the base constructor: the FlexboxLayout first, then the TextView.
    super(bindingComponent, root, 0,
        (FlexboxLayout) bindings[1],
        (TextView) bindings[2]);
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

  /**
   * Answers true for BR.viewModel and false for any other id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The list hands each row its item view model; the row shows nothing from it.
    return BR.viewModel == variableId;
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
