/*
 * Holds the three views of one tax guide page, two images and a text, with no expressions to
 * evaluate. mapBindings fills a four-slot array from the id map, slots 1 to 3 go to the superclass
 * constructor, and slot 0 is the frame root. The dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_tax_guide_viewpager.
 * One tax guide page; no variables.
 */
public class ItemTaxGuideViewpagerBinding extends IconTextBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.image_guide, 1);
    VIEWS_WITH_IDS.put(R.id.image_next, 2);
    VIEWS_WITH_IDS.put(R.id.tv_guide_text, 3);
  }

  @NonNull
  private final FrameLayout rootView;
  private long mDirtyFlags = -1L;

  public ItemTaxGuideViewpagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 and the three mapped ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemTaxGuideViewpagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3]);
    this.rootView = (FrameLayout) bindings[0];
    // Clearing the root's tag removes the layout tag the library used to find it; setRootTag then
    // tags the root with this binding so the binding can be looked up from the view.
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
