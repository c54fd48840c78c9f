/*
 * Data-binding class that binds no variables and only hands twenty views from its layout to
 * DetailInfoBinding. mapBindings builds a 21-slot array with the root RelativeLayout at slot 0 and
 * each viewIdMap entry at its slot. The private constructor casts those slots and then runs
 * invalidateAll, whose dirty bit executeBindings simply clears.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InfoItemBinding extends DetailInfoBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * The initial -1 sets every bit, so hasPendingBindings is true from construction until the
     * first executeBindings. Later, invalidateAll sets just 0x1 and asks for a rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public InfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed (the count passed to the superclass is 0), so every change notice
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow DetailInfoBinding's parameter order, not slot order: they open with
        // slots 1, 13 and 17 and end with 12. Adding a view needs a viewIdMap entry, a mapBindings
        // size above its slot and a cast in the matching parameter position.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[17]
                , (View) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[12]
        );
        // The root, slot 0, is not passed to the superclass. Its tag is cleared and setRootTag
        // ties this binding to the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        // Keys are view ids and values are slots 1 to 20. No includes exist, so includedLayouts
        // stays null.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296514, 1);
        viewIdMap.put(2131297223, 2);
        viewIdMap.put(2131297224, 3);
        viewIdMap.put(2131297230, 4);
        viewIdMap.put(2131297231, 5);
        viewIdMap.put(2131297073, 6);
        viewIdMap.put(2131297074, 7);
        viewIdMap.put(2131297060, 8);
        viewIdMap.put(2131297061, 9);
        viewIdMap.put(2131297238, 10);
        viewIdMap.put(2131297239, 11);
        viewIdMap.put(2131297404, 12);
        viewIdMap.put(2131296548, 13);
        viewIdMap.put(2131297053, 14);
        viewIdMap.put(2131297054, 15);
        viewIdMap.put(2131296657, 16);
        viewIdMap.put(2131296574, 17);
        viewIdMap.put(2131297403, 18);
        viewIdMap.put(2131297290, 19);
        viewIdMap.put(2131297157, 20);
    }
}
