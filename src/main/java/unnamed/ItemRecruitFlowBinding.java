/*
 * Picks the route and fee text views out of a LinearLayout row and hands them to the parent
 * binding, which holds them as fields. The binding has no variables. Its executeBindings only
 * resets the dirty flag that construction sets, so the text comes from whatever code uses the
 * parent's fields.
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
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_recruit_flow.
 * No variables; it only holds the views.
 */
public class ItemRecruitFlowBinding extends FlowItemBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Both ids are looked up in the inflated tree; tv_route goes to slot 1 and tv_fee to slot 2.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.tv_route, 1);
    VIEWS_WITH_IDS.put(R.id.tv_fee, 2);
  }

  @NonNull
  private final LinearLayout rootView;
  private long mDirtyFlags = -1L;

  public ItemRecruitFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, route and fee.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemRecruitFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slot 1 first and slot 2 second, which matches the map above.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2]);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending; hasPendingBindings reports true until executeBindings clears the
    // flag.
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
