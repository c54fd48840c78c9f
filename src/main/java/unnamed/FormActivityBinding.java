/*
 * A data-binding class for a layout with no binding variables. Its public constructor lets
 * ViewDataBinding.mapBindings collect 30 views from the root into an array, using sViewsWithIds to
 * place each view id. It then casts each slot to the type the matching ClockRecordDetailBinding
 * constructor parameter expects. mDirtyFlags starts with every bit set. invalidateAll sets it to 1
 * and requests a rebind, and executeBindings only clears it. So hasPendingBindings reports true
 * from invalidation until the next execution, and nothing is ever written to the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnovio.transport.R;

public class FormActivityBinding extends ClockRecordDetailBinding {
    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is left for the root view, so the
     * ids fill slots 1 to 29.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(2131296514, 2);
        sViewsWithIds.put(2131297349, 3);
        sViewsWithIds.put(2131296603, 4);
        sViewsWithIds.put(2131297212, 5);
        sViewsWithIds.put(2131297213, 6);
        sViewsWithIds.put(2131297346, 7);
        sViewsWithIds.put(2131297348, 8);
        sViewsWithIds.put(2131297390, 9);
        sViewsWithIds.put(2131297391, 10);
        sViewsWithIds.put(2131297376, 11);
        sViewsWithIds.put(2131297377, 12);
        sViewsWithIds.put(2131296605, 13);
        sViewsWithIds.put(2131296408, 14);
        sViewsWithIds.put(2131296409, 15);
        sViewsWithIds.put(2131297042, 16);
        sViewsWithIds.put(2131296823, 17);
        sViewsWithIds.put(2131296310, 18);
        sViewsWithIds.put(2131296595, 19);
        sViewsWithIds.put(2131296666, 20);
        sViewsWithIds.put(2131296340, 21);
        sViewsWithIds.put(2131297085, 22);
        sViewsWithIds.put(2131296608, 23);
        sViewsWithIds.put(R.id.icon, 24);
        sViewsWithIds.put(2131296424, 25);
        sViewsWithIds.put(2131297086, 26);
        sViewsWithIds.put(2131297145, 27);
        sViewsWithIds.put(2131297223, 28);
        sViewsWithIds.put(2131297104, 29);
    }

    private long mDirtyFlags = -1L;

    public FormActivityBinding(@android.support.annotation.Nullable
    android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull
    View root) {
        // 30 is the array size, covering the root's slot 0 plus the 29 mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FormActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, and each index
        // picks which mapped view fills that field; the 0 passed before them is the number of
        // observable local fields.
        super(bindingComponent, root, 0, ((android.view.View) bindings[18]), ((android.widget.CheckBox) bindings[21]), ((android.widget.ImageView) bindings[14]), ((android.widget.TextView) bindings[15]), ((android.widget.EditText) bindings[25]), ((android.widget.TextView) bindings[24]), ((android.widget.ImageView) bindings[2]), ((android.widget.RelativeLayout) bindings[19]), ((android.widget.LinearLayout) bindings[4]), ((android.widget.LinearLayout) bindings[13]), ((android.widget.RelativeLayout) bindings[23]), ((android.widget.RelativeLayout) bindings[1]), ((android.widget.RelativeLayout) bindings[20]), ((android.support.v7.widget.RecyclerView) bindings[17]), ((android.widget.RelativeLayout) bindings[0]), ((android.widget.TextView) bindings[16]), ((android.widget.TextView) bindings[22]), ((android.widget.TextView) bindings[26]), ((android.widget.TextView) bindings[29]), ((android.widget.TextView) bindings[27]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[28]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[8]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[12]), ((android.widget.TextView) bindings[9]), ((android.widget.TextView) bindings[10]));
        // initialize fields
        flBg.setTag(null);
        // Tagging the root with this binding lets later lookups on the root view find the binding
        // again.
        this.setRootTag(root);
        // finished
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set, which is enough for hasPendingBindings to see a non-zero value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable
    Object variable) {
        // Any variable id is reported as accepted, yet the value is neither stored nor bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, since no variable or expression drives
            // a view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }
}
