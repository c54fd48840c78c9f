/*
 * Binds a layout with seven included sub-bindings and one id-mapped TextView. The constructor
 * registers each include as a contained binding, and this parent then passes invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings on to all seven. mDirtyFlags holds one
 * bit per include, set through onFieldChange when that include reports a whole-object change, plus
 * bit 128 for a full invalidation. executeBindings clears every bit and runs each include's
 * pending bindings; the parent binds no values itself.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ShipmentDetailBinding extends WayBillActionBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Guarded by this object's monitor: bits 1, 2, 4, 8, 16, 32 and 64 mark the seven includes,
     * and 128 marks a full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Ten slots: 0 is the root, 1 the LinearLayout hosting six includes, 2 to 8 the includes,
        // and 9 the id-mapped TextView.
        includes = new IncludedLayouts(10);
        // Slot 0 includes layout_title into slot 2. The next call puts six card layouts under slot
        // 1 into slots 3 to 8, each paired with its layout id in the last array.
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{2131493117});
        includes.setIncludes(1, new String[]{"card_line_info_hide", "card_goods_info", "card_cost_info", "card_deposit_info", "card_transport_require", "card_trade_type"}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{2131492984, 2131492982, 2131492980, 2131492981, 2131492986, 2131492985});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297233, 9);
    }

    public ShipmentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private ShipmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The 7 is the number of tracked fields, one per include, matching localFieldId values 0
        // to 6 in onFieldChange. The casts fix which binding type each slot must hold.
        super(bindingComponent, root, 7, (TitleBarBinding) data[2], (ItemImageLinearBinding) data[5], (ImageTextBinding) data[6], (RelativeTextBinding) data[4], (ListRecyclerBinding) data[3], (CardTransportRequireBinding) data[7], (TitleOnlyBinding) data[8], (LinearLayout) data[1], (TextView) data[9]);
        this.mDirtyFlags = -1;
        // Registering each include as contained lets it report changes back to this binding
        // through onFieldChange.
        this.setContainedBinding(this.toolbar);
        this.setContainedBinding(this.headerView);
        this.setContainedBinding(this.bodyView);
        this.setContainedBinding(this.footerView);
        this.setContainedBinding(this.sideView);
        this.setContainedBinding(this.bottomView);
        this.setContainedBinding(this.extraView);
        this.buttonLayout.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) data[0];
        this.mboundView0.setTag((Object) null);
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

        // Pending if this binding has dirty bits or any include has unexecuted bindings; the check
        // stops at the first include that reports true.
        return this.toolbar.hasPendingBindings() || this.sideView.hasPendingBindings() || this.footerView.hasPendingBindings() || this.headerView.hasPendingBindings() || this.bodyView.hasPendingBindings() || this.bottomView.hasPendingBindings() || this.extraView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so earlier include bits are dropped; executeBindings
            // runs every include anyway.
            this.mDirtyFlags = 128L;
        }

        // The includes are invalidated too, so the whole tree rebinds and not just this parent.
        this.toolbar.invalidateAll();
        this.sideView.invalidateAll();
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        this.bodyView.invalidateAll();
        this.bottomView.invalidateAll();
        this.extraView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so their lifecycle-aware bindings follow the
        // parent's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.sideView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.bodyView.setLifecycleOwner(lifecycleOwner);
        this.bottomView.setLifecycleOwner(lifecycleOwner);
        this.extraView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 6 goes to its own handler, and each handler sets a distinct
        // bit; ids outside that range return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeCostInfo((ItemImageLinearBinding) object, fieldId);
            case 1:
                return this.onChangeIncludeRequirements((CardTransportRequireBinding) object, fieldId);
            case 2:
                return this.onChangeInclude((TitleBarBinding) object, fieldId);
            case 3:
                return this.onChangeIncludeGoodsInfo((RelativeTextBinding) object, fieldId);
            case 4:
                return this.onChangeIncludeDepositInfo((ImageTextBinding) object, fieldId);
            case 5:
                return this.onChangeIncludeLine((ListRecyclerBinding) object, fieldId);
            case 6:
                return this.onChangeIncludeTradeType((TitleOnlyBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeCostInfo(ItemImageLinearBinding IncludeCostInfo, int fieldId) {
        // Only fieldId 0, the whole-object change, marks this include dirty with bit 1. Returning
        // true tells the caller a rebind is needed; any other fieldId is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIncludeRequirements(CardTransportRequireBinding IncludeRequirements, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Same pattern with bit 2. For example, a change here followed by one in the
                    // title include leaves mDirtyFlags at 2 | 4 = 6.
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TitleBarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIncludeGoodsInfo(RelativeTextBinding IncludeGoodsInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIncludeDepositInfo(ImageTextBinding IncludeDepositInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIncludeLine(ListRecyclerBinding IncludeLine, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTradeType(TitleOnlyBinding IncludeTradeType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change reported during execution
            // sets a bit again and is picked up by the next rebind instead of being lost.
            this.mDirtyFlags = 0L;
        }

        // Every include is executed on each pass; the dirty bits are not consulted.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.sideView);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.bodyView);
        executeBindingsOn(this.bottomView);
        executeBindingsOn(this.extraView);
    }
}
