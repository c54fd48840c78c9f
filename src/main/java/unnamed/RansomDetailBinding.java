/*
 * Binds a RelativeLayout root with 38 mapped views and hands them to BaseRansomDetailBinding, with
 * no includes, variables or observed fields. The public constructor asks mapBindings for a 39-slot
 * array driven by sViewsWithIds. The private constructor casts each slot to the type the
 * superclass expects, in the superclass's parameter order. This class only tracks whether a rebind
 * is pending, and a rebind just clears mDirtyFlags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

public class RansomDetailBinding extends BaseRansomDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        // With no includes, every view other than the root comes from sViewsWithIds.
        sIncludes = null;
        // Keys fill slots 1 to 38, and R.id.image, R.id.text and R.id.text2 land in slots 35, 36
        // and 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296896, 1);
        sViewsWithIds.put(2131296899, 2);
        sViewsWithIds.put(2131296514, 3);
        sViewsWithIds.put(2131297301, 4);
        sViewsWithIds.put(2131296853, 5);
        sViewsWithIds.put(2131296886, 6);
        sViewsWithIds.put(2131296557, 7);
        sViewsWithIds.put(2131297284, 8);
        sViewsWithIds.put(2131297087, 9);
        sViewsWithIds.put(2131297311, 10);
        sViewsWithIds.put(2131296823, 11);
        sViewsWithIds.put(2131296621, 12);
        sViewsWithIds.put(2131296530, 13);
        sViewsWithIds.put(2131296926, 14);
        sViewsWithIds.put(2131296393, 15);
        sViewsWithIds.put(2131296582, 16);
        sViewsWithIds.put(2131296531, 17);
        sViewsWithIds.put(2131296927, 18);
        sViewsWithIds.put(2131296394, 19);
        sViewsWithIds.put(2131296583, 20);
        sViewsWithIds.put(2131296532, 21);
        sViewsWithIds.put(2131296928, 22);
        sViewsWithIds.put(2131296395, 23);
        sViewsWithIds.put(2131296584, 24);
        sViewsWithIds.put(2131296316, 25);
        sViewsWithIds.put(2131296893, 26);
        sViewsWithIds.put(2131296563, 27);
        sViewsWithIds.put(2131297325, 28);
        sViewsWithIds.put(2131297133, 29);
        sViewsWithIds.put(2131296894, 30);
        sViewsWithIds.put(2131297158, 31);
        sViewsWithIds.put(2131297159, 32);
        sViewsWithIds.put(2131296321, 33);
        sViewsWithIds.put(2131296891, 34);
        sViewsWithIds.put(R.id.image, 35);
        sViewsWithIds.put(R.id.text, 36);
        sViewsWithIds.put(R.id.text2, 37);
        sViewsWithIds.put(2131296323, 38);
    }

    public RansomDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 39 is the highest slot in sViewsWithIds, 38, plus one for the root; adding a
        // key needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private RansomDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the three Buttons are
        // slots 25, 33 and 38, and the RecyclerView is slot 11. A slot whose view does not match
        // its cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[25]
            , (Button) bindings[33]
            , (Button) bindings[38]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[23]
            , (ImageView) bindings[35]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[7]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[22]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[9]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[28]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag left by inflation, now that mapBindings has read it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
