/*
 * Wraps an inflated find-goods detail item: it finds two ImageViews and thirteen TextViews by id
 * under a LinearLayout root and hands them to TextGridBinding. The superclass parameter order
 * differs from slot order, so the super call reshuffles the slots. There are no variables; the
 * constructor schedules one pass and executeBindings completes it by zeroing the dirty flag.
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
 * Binding for R.layout.item_find_goods_detail.
 */
public class ItemFindGoodsDetailBinding extends TextGridBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slots 1 to 15 are assigned in layout order. The images take slots 2 (imageView2) and 8
        // (imageView5), and the rest are text views.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textA, 1);
        VIEWS_WITH_IDS.put(R.id.imageView2, 2);
        VIEWS_WITH_IDS.put(R.id.textB, 3);
        VIEWS_WITH_IDS.put(R.id.textC, 4);
        VIEWS_WITH_IDS.put(R.id.textE, 5);
        VIEWS_WITH_IDS.put(R.id.textF, 6);
        VIEWS_WITH_IDS.put(R.id.textG, 7);
        VIEWS_WITH_IDS.put(R.id.imageView5, 8);
        VIEWS_WITH_IDS.put(R.id.textH, 9);
        VIEWS_WITH_IDS.put(R.id.textI, 10);
        VIEWS_WITH_IDS.put(R.id.title8, 11);
        VIEWS_WITH_IDS.put(R.id.textJ, 12);
        VIEWS_WITH_IDS.put(R.id.title7, 13);
        VIEWS_WITH_IDS.put(R.id.textK, 14);
        VIEWS_WITH_IDS.put(R.id.tv_grab_order, 15);
    }

    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ItemFindGoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root plus the fifteen table entries, so slot 15 (tv_grab_order) is
        // the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemFindGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both images come first (slots 2, then 8), followed by the text views. tv_grab_order
        // (slot 15) is the fourth text passed, and each title is passed after its neighbour: slot
        // 12 before 11, and 14 before 13.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[13]);
        // The root is kept separately, and its plain tag is cleared once mapping is done.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // This runs last so the pass is scheduled only after all fifteen views and the root are
        // set.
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
            // Nonzero from construction, or from any later invalidateAll, until executeBindings
            // stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable changes what this layout shows, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // This resets the flag under the lock without writing to any of the fifteen views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
