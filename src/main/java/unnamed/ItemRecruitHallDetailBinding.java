/*
 * Gathers three images, three texts and a divider view from a LinearLayout row and passes them to
 * the parent binding. No variable or expression is bound, so after the rebind requested in the
 * constructor, executeBindings only clears the dirty flag. Changing the layout's views means
 * keeping the id map, the slot count and the constructor casts in step.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_recruit_hall_detail.
 * No variables; it only holds the views.
 */
public class ItemRecruitHallDetailBinding extends ThreeImageBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // icon1 to icon3 take slots 1 to 3, the three texts take slots 4 to 6, and view_line takes
    // slot 7.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.icon1, 1);
    VIEWS_WITH_IDS.put(R.id.icon2, 2);
    VIEWS_WITH_IDS.put(R.id.icon3, 3);
    VIEWS_WITH_IDS.put(R.id.tv_title, 4);
    VIEWS_WITH_IDS.put(R.id.tv_price, 5);
    VIEWS_WITH_IDS.put(R.id.tv_desc, 6);
    VIEWS_WITH_IDS.put(R.id.view_line, 7);
  }

  @NonNull
  private final LinearLayout rootView;
  private long mDirtyFlags = -1L;

  public ItemRecruitHallDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        INCLUDES, VIEWS_WITH_IDS));
  }

  private ItemRecruitHallDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is cast only to View, so the divider can be any widget type. Slots 1 to 3 must be
    // ImageViews and slots 4 to 6 TextViews.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (View) bindings[7]);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // The dirty flag becomes 1 here; until executeBindings runs, hasPendingBindings reports true.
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
