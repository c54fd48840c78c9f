/*
 * Maps the activity_bidding_detail tree into ten slots and wires in six nested bindings: the title
 * bar included under the root and five cards included under slot 3. Each nested binding is
 * registered with setContainedBinding. invalidateAll, hasPendingBindings and executeBindings
 * handle the one dirty bit here and then pass on to all six. There are no variables, so nothing of
 * its own is bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_bidding_detail with the title bar at slot 1 and the five cards under slot 3.
 */
public class ActivityBiddingDetailBindingImpl extends BiddingDetailBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized to the 10 slots; each setIncludes names the parent slot, then the include tags,
        // the slots they fill and their layout ids, in three arrays of matching order.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {1},
                new int[] {R.layout.layout_title});
        // The five cards sit under slot 3 and fill slots 4 to 8, in the order of the layout list.
        INCLUDES.setIncludes(3, new String[] {"card_line_info", "card_goods_info", "card_transport_require", "card_trade_type", "card_bidding_info"}, new int[] {4, 5, 6, 7, 8},
                new int[] {R.layout.card_line_info, R.layout.card_goods_info, R.layout.card_transport_require, R.layout.card_trade_type, R.layout.card_bidding_info});
        // No id'd views: slots 2, 3 and 9 are found by their tags, which the constructor clears.
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    public ActivityBiddingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityBiddingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each slot's view or included binding; slot 3, the cards' parent, is
        // not passed to the parent class.
        super(bindingComponent, root, 0, (TitleBarBinding) bindings[1], (TextView) bindings[2],
                (RecyclerBinding) bindings[4], (RelativeTextBinding) bindings[5],
                (CardTransportRequireBinding) bindings[6], (TradeTypeBinding) bindings[7],
                (CardBiddingInfoBinding) bindings[8], (TextView) bindings[9]);
        // Registering each nested binding ties it to this one, so its rebind requests run through
        // this binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.pointInfo);
        setContainedBinding(this.goodsInfo);
        setContainedBinding(this.requireInfo);
        setContainedBinding(this.settleInfo);
        setContainedBinding(this.quoteInfo);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[9]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Nested bindings are invalidated too, so a full refresh reaches the title bar and every
        // card.
        titleBar.invalidateAll();
        pointInfo.invalidateAll();
        goodsInfo.invalidateAll();
        requireInfo.invalidateAll();
        settleInfo.invalidateAll();
        quoteInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if any nested binding has work, even after this binding's own flag is
        // clear.
        return titleBar.hasPendingBindings() || pointInfo.hasPendingBindings() || goodsInfo.hasPendingBindings() || requireInfo.hasPendingBindings() || settleInfo.hasPendingBindings() || quoteInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
        // Runs each nested binding's pending work in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(titleBar);
        executeBindingsOn(pointInfo);
        executeBindingsOn(goodsInfo);
        executeBindingsOn(requireInfo);
        executeBindingsOn(settleInfo);
        executeBindingsOn(quoteInfo);
    }
}
