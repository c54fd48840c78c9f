/*
 * Binds a large layout whose 44 view slots are filled by mapBindings: slot 0 plus 43 views located
 * through viewIdMap, each cast and handed to the superclass constructor. No variables or
 * observable fields are bound, so mDirtyFlags only records whether a rebind is pending.
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

public class DetailPageBinding extends ActivityRecruitContractDetailBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 has no entry
     * here and is not located through this map.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Pending-rebind marker guarded by this object's monitor; any nonzero value means a rebind is
     * still pending.
     */
    private long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_title, 1);
        viewIdMap.put(2131296514, 2);
        viewIdMap.put(2131297349, 3);
        viewIdMap.put(2131296634, 4);
        viewIdMap.put(2131296996, 5);
        viewIdMap.put(2131296635, 6);
        viewIdMap.put(2131297340, 7);
        viewIdMap.put(2131297341, 8);
        viewIdMap.put(2131296636, 9);
        viewIdMap.put(2131297342, 10);
        viewIdMap.put(2131297343, 11);
        viewIdMap.put(2131296601, 12);
        viewIdMap.put(2131296371, 13);
        viewIdMap.put(2131297252, 14);
        viewIdMap.put(2131297253, 15);
        viewIdMap.put(2131297110, 16);
        viewIdMap.put(2131297111, 17);
        viewIdMap.put(2131297390, 18);
        viewIdMap.put(2131297391, 19);
        viewIdMap.put(2131297376, 20);
        viewIdMap.put(2131297377, 21);
        viewIdMap.put(2131297298, 22);
        viewIdMap.put(2131297299, 23);
        viewIdMap.put(2131297282, 24);
        viewIdMap.put(2131297283, 25);
        viewIdMap.put(2131296607, 26);
        viewIdMap.put(2131296457, 27);
        viewIdMap.put(2131296823, 28);
        viewIdMap.put(2131297310, 29);
        viewIdMap.put(2131296639, 30);
        viewIdMap.put(2131297414, 31);
        viewIdMap.put(2131296640, 32);
        viewIdMap.put(2131297386, 33);
        viewIdMap.put(2131297387, 34);
        viewIdMap.put(2131296641, 35);
        viewIdMap.put(2131297384, 36);
        viewIdMap.put(2131297385, 37);
        viewIdMap.put(2131296625, 38);
        viewIdMap.put(2131296920, 39);
        viewIdMap.put(2131296627, 40);
        viewIdMap.put(2131296626, 41);
        viewIdMap.put(2131296615, 42);
        viewIdMap.put(2131297165, 43);
    }

    public DetailPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 44 must exceed the largest index stored in viewIdMap, which is 43, or the
        // array lookup would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includes, viewIdMap));
    }

    private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Each slot is cast to the view type the superclass expects, so a layout change that puts
        // a different view type at a slot fails here with ClassCastException. The 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (TextView) data[13], (TextView) data[27], (ImageView) data[2], (LinearLayout) data[12], (LinearLayout) data[26], (RelativeLayout) data[42], (LinearLayout) data[38], (RelativeLayout) data[41], (RelativeLayout) data[40], (LinearLayout) data[4], (RelativeLayout) data[6], (RelativeLayout) data[9], (RelativeLayout) data[1], (LinearLayout) data[30], (RelativeLayout) data[32], (RelativeLayout) data[35], (RecyclerView) data[28], (RelativeLayout) data[0], (TextView) data[39], (TextView) data[5], (TextView) data[16], (TextView) data[17], (TextView) data[43], (TextView) data[14], (TextView) data[15], (TextView) data[24], (TextView) data[25], (TextView) data[22], (TextView) data[23], (TextView) data[29], (TextView) data[7], (TextView) data[8], (TextView) data[10], (TextView) data[11], (TextView) data[3], (TextView) data[20], (TextView) data[21], (TextView) data[36], (TextView) data[37], (TextView) data[33], (TextView) data[34], (TextView) data[18], (TextView) data[19], (TextView) data[31]);
        // The invalidateAll call below replaces this with 1 and schedules the first bind.
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate this view among the slots.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding ever sets.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; no view is updated, so hasPendingBindings
            // turns false after the first pass.
            this.mDirtyFlags = 0L;
        }
    }
}
