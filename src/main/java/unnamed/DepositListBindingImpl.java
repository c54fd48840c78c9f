/*
 * Binds the deposit list layout without writing any data to its views. The constructor maps 21
 * view slots, slot 0 being the root and slots 1 to 20 the views keyed by id below, and passes them
 * to the parent type. The view model is only stored: setting it neither marks a dirty bit nor
 * requests a rebind. executeBindings merely clears the flags, so the pending state ends after the
 * first pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velnovio.transport.R;

public class DepositListBindingImpl extends ActivityDepositListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(2131296514, 2);
        sViewsWithIds.put(2131297281, 3);
        sViewsWithIds.put(2131296600, 4);
        sViewsWithIds.put(2131296825, 5);
        sViewsWithIds.put(2131296827, 6);
        sViewsWithIds.put(2131296823, 7);
        sViewsWithIds.put(2131296679, 8);
        sViewsWithIds.put(2131296826, 9);
        sViewsWithIds.put(2131296622, 10);
        sViewsWithIds.put(2131297269, 11);
        sViewsWithIds.put(2131296631, 12);
        sViewsWithIds.put(2131296983, 13);
        sViewsWithIds.put(2131297331, 14);
        sViewsWithIds.put(2131296612, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(2131297223, 17);
        sViewsWithIds.put(2131297225, 18);
        sViewsWithIds.put(2131297038, 19);
        sViewsWithIds.put(2131297330, 20);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Nonzero from the start so the binding counts as pending until executeBindings has run once.
     */
    private long mDirtyFlags = -1L;

    public DepositListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DepositListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[9]
            , (com.velnovio.transport.widget.MyRefreshHead) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only dirty bit this class sets; since executeBindings clears
                // everything, it just keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted; other ids return false.
        if (3 == variableId) {
            setViewModel((com.velnovio.transport.viewmodel.wallet.DepositListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnovio.transport.viewmodel.wallet.DepositListModel ViewModel) {
        // No dirty bit or rebind follows, and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags, ending the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
}
