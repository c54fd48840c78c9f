/*
 * Data-binding class for a large waybill detail layout whose root is a RelativeLayout. It exposes
 * the root and 47 mapped views (mostly texts, plus layouts, an image, a checkbox and a
 * RecyclerView) from a 48-slot array built by mapBindings. The constructor casts each slot to its
 * view type and passes them to the superclass in that class's parameter order, which is not slot
 * order. After that the binding only tracks a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it without writing any view, and hasPendingBindings reports it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

public class WaybillDetailBinding extends BindingBaseWaybill {


    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Ids map to slots 1 through 47 in order; slot 0 is kept for the root, so the count handed
        // to mapBindings is 47 + 1 = 48. Adding a view means a new slot, a larger count and a new
        // constructor argument.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_title, 1);
        VIEWS_WITH_IDS.put(2131296514, 2);
        VIEWS_WITH_IDS.put(2131297349, 3);
        VIEWS_WITH_IDS.put(2131297350, 4);
        VIEWS_WITH_IDS.put(2131297105, 5);
        VIEWS_WITH_IDS.put(2131296628, 6);
        VIEWS_WITH_IDS.put(2131297296, 7);
        VIEWS_WITH_IDS.put(2131297295, 8);
        VIEWS_WITH_IDS.put(2131296601, 9);
        VIEWS_WITH_IDS.put(2131296371, 10);
        VIEWS_WITH_IDS.put(2131297252, 11);
        VIEWS_WITH_IDS.put(2131297253, 12);
        VIEWS_WITH_IDS.put(2131297110, 13);
        VIEWS_WITH_IDS.put(2131297111, 14);
        VIEWS_WITH_IDS.put(2131297390, 15);
        VIEWS_WITH_IDS.put(2131297391, 16);
        VIEWS_WITH_IDS.put(2131297376, 17);
        VIEWS_WITH_IDS.put(2131297377, 18);
        VIEWS_WITH_IDS.put(2131297298, 19);
        VIEWS_WITH_IDS.put(2131297299, 20);
        VIEWS_WITH_IDS.put(2131297282, 21);
        VIEWS_WITH_IDS.put(2131297283, 22);
        VIEWS_WITH_IDS.put(2131296607, 23);
        VIEWS_WITH_IDS.put(2131296457, 24);
        VIEWS_WITH_IDS.put(2131296823, 25);
        VIEWS_WITH_IDS.put(2131297310, 26);
        VIEWS_WITH_IDS.put(2131296639, 27);
        VIEWS_WITH_IDS.put(2131297414, 28);
        VIEWS_WITH_IDS.put(2131296640, 29);
        VIEWS_WITH_IDS.put(2131297386, 30);
        VIEWS_WITH_IDS.put(2131297387, 31);
        VIEWS_WITH_IDS.put(2131296641, 32);
        VIEWS_WITH_IDS.put(2131297384, 33);
        VIEWS_WITH_IDS.put(2131297385, 34);
        VIEWS_WITH_IDS.put(2131296625, 35);
        VIEWS_WITH_IDS.put(2131296920, 36);
        VIEWS_WITH_IDS.put(2131296627, 37);
        VIEWS_WITH_IDS.put(2131296626, 38);
        VIEWS_WITH_IDS.put(2131296615, 39);
        VIEWS_WITH_IDS.put(2131297165, 40);
        VIEWS_WITH_IDS.put(2131296588, 41);
        VIEWS_WITH_IDS.put(2131296295, 42);
        VIEWS_WITH_IDS.put(2131296598, 43);
        VIEWS_WITH_IDS.put(2131296666, 44);
        VIEWS_WITH_IDS.put(2131296340, 45);
        VIEWS_WITH_IDS.put(2131297085, 46);
        VIEWS_WITH_IDS.put(2131296316, 47);
    }

    /**
     * Starts at -1, all bits set, and invalidateAll overwrites it with 0x1 before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    public WaybillDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48,
                        INCLUDES, VIEWS_WITH_IDS));
    }

    private WaybillDetailBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order: slot 42 comes first,
        // slot 0 is the twenty-second argument and slot 28 is last. A cast that no longer matches
        // the view type at its slot throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[42],
                (TextView) bindings[47], (CheckBox) bindings[45],
                (TextView) bindings[10], (TextView) bindings[24],
                (ImageView) bindings[2], (LinearLayout) bindings[41],
                (RelativeLayout) bindings[43], (LinearLayout) bindings[9],
                (LinearLayout) bindings[23], (RelativeLayout) bindings[39],
                (LinearLayout) bindings[35], (RelativeLayout) bindings[38],
                (RelativeLayout) bindings[37], (LinearLayout) bindings[6],
                (RelativeLayout) bindings[1], (LinearLayout) bindings[27],
                (RelativeLayout) bindings[29], (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[44], (RecyclerView) bindings[25],
                (RelativeLayout) bindings[0], (TextView) bindings[36],
                (TextView) bindings[46], (TextView) bindings[5],
                (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[40], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[19],
                (TextView) bindings[20], (TextView) bindings[26],
                (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[33], (TextView) bindings[34],
                (TextView) bindings[30], (TextView) bindings[31],
                (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[28]);
        // There is no rootView field here; the tag is cleared through the inherited rootLayout
        // field, then setRootTag tags the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the instance lock before requestRebind, so hasPendingBindings
            // already reports true when the rebind is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; no view is written, so the views keep
            // whatever values the inflated layout or other code gave them.
            mDirtyFlags = 0;
        }
    }
}
