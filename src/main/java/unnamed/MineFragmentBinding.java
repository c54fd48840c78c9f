/*
 * Concrete binding for the profile screen. The constructor collects 25 views with mapBindings,
 * hands 22 of them to the superclass constructor and keeps the root, the settings text and a
 * vehicle row itself. Setting the MineViewModel marks the single dirty bit and requests a rebind.
 * executeBindings then wires three view-model commands to clicks through ClickBindingAdapter.
 * Changes inside the model are not watched.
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
import android.widget.ScrollView;
import android.widget.TextView;
import com.velnovio.transport.R;
import com.velnovio.transport.viewmodel.mine.MineViewModel;
import com.velnovio.transport.widget.UnitTextView;

/**
 * Binding for R.layout.fragment_mine.
 */
public class MineFragmentBinding extends FragmentMineBinding {

    /**
     * No included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps view ids to slots in the bindings array, covering slots 1 to 23. Slots 0 and 24 are
        // not listed; they are the two views whose tags the constructor clears.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.avatarView, 1);
        VIEWS_WITH_IDS.put(R.id.phoneText, 2);
        VIEWS_WITH_IDS.put(R.id.registerDaysText, 3);
        VIEWS_WITH_IDS.put(R.id.recruitIcon, 4);
        VIEWS_WITH_IDS.put(R.id.taskCountText, 5);
        VIEWS_WITH_IDS.put(R.id.mileageView, 6);
        VIEWS_WITH_IDS.put(R.id.feeText, 7);
        VIEWS_WITH_IDS.put(R.id.driverVerifyLayout, 8);
        VIEWS_WITH_IDS.put(R.id.driverTitleText, 9);
        VIEWS_WITH_IDS.put(R.id.driverHintText, 10);
        VIEWS_WITH_IDS.put(R.id.vehicleCountText, 11);
        VIEWS_WITH_IDS.put(R.id.vehicleHintText, 12);
        VIEWS_WITH_IDS.put(R.id.walletLayout, 13);
        VIEWS_WITH_IDS.put(R.id.monthText, 14);
        VIEWS_WITH_IDS.put(R.id.summaryText, 15);
        VIEWS_WITH_IDS.put(R.id.contractLayout, 16);
        VIEWS_WITH_IDS.put(R.id.recruitCountText, 17);
        VIEWS_WITH_IDS.put(R.id.contractStatusText, 18);
        VIEWS_WITH_IDS.put(R.id.contractActionText, 19);
        VIEWS_WITH_IDS.put(R.id.taxEvidenceLayout, 20);
        VIEWS_WITH_IDS.put(R.id.consultLayout, 21);
        VIEWS_WITH_IDS.put(R.id.helpLayout, 22);
        VIEWS_WITH_IDS.put(R.id.settingText, 23);
    }

    @NonNull
    private final ScrollView rootView;
    @NonNull
    private final TextView settingText;
    @NonNull
    private final LinearLayout vehicleLayout;
    @Nullable
    private MineViewModel viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0x1, the only
     * bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root in slot 0, the id-mapped slots 1 to 23 and the vehicle row in slot
        // 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS_WITH_IDS));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (UnitTextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]);
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.settingText = (TextView) bindings[23];
        this.vehicleLayout = (LinearLayout) bindings[24];
        this.vehicleLayout.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings. Until setVariable supplies a model, it wires each view
        // with a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock that executeBindings uses for its snapshot, so a bit set during a
        // rebind is not lost.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the view model, whose commands the entries run.
        if (variableId != 3) {
            return false;
        }
        // The cast throws ClassCastException if id 3 arrives with another type. Null is accepted
        // and leaves the commands null on the next bind.
        this.viewModel = (MineViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 3 changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing inside the view model triggers a rebind by
        // itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy, then clear, inside the lock. The binding work below uses the copy, so a
            // setVariable arriving mid-bind sets the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // With no view model, each of the three views receives a null command.
            ClickBindingAdapter.onClickCommand(this.settingText, viewModel == null ? null : viewModel.settingCommand, false);
            ClickBindingAdapter.onClickCommand(this.recruitCountText, viewModel == null ? null : viewModel.recruitCommand, false);
            ClickBindingAdapter.onClickCommand(this.vehicleLayout, viewModel == null ? null : viewModel.vehicleCommand, false);
        }
    }
}
