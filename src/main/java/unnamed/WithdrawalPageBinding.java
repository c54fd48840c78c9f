/*
 * Binds the withdrawal screen's layout without any data variables. The constructor finds eleven
 * views plus the root by their tags and keeps them in final fields. A single dirty flag records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. All three lock on the binding itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.widget.VerifyWidget;

/**
 * Binding for R.layout.activity_withdrawal: the withdrawal form (bank card, amount) and the success panel. Views are found by their binding_N tags.
 */
public class WithdrawalPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout withdrawalLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final VerifyWidget bankCardWidget;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final TextView tvAllWithdraw;
    @NonNull
    public final TextView tvMaxMoney;
    @NonNull
    public final TextView btnWithdraw;
    @NonNull
    public final LinearLayout successLayout;
    @NonNull
    public final TextView tvSuccessMoney;
    @NonNull
    public final TextView tvArrivalTip;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1 so a bind is pending from construction; 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public WithdrawalPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slot 0 is the root layout and slots 1 to 11 are the
        // views assigned below, so the indexes must match the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private WithdrawalPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.back = (ImageView) bindings[1];
        // Each view's tag is cleared once it has been read, so the lookup tags do not stay on the
        // views for other code that reads tags.
        this.back.setTag(null);
        this.withdrawalLayout = (LinearLayout) bindings[2];
        this.withdrawalLayout.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.bankCardWidget = (VerifyWidget) bindings[4];
        this.bankCardWidget.setTag(null);
        this.etMoney = (EditText) bindings[5];
        this.etMoney.setTag(null);
        this.tvAllWithdraw = (TextView) bindings[6];
        this.tvAllWithdraw.setTag(null);
        this.tvMaxMoney = (TextView) bindings[7];
        this.tvMaxMoney.setTag(null);
        this.btnWithdraw = (TextView) bindings[8];
        this.btnWithdraw.setTag(null);
        this.successLayout = (LinearLayout) bindings[9];
        this.successLayout.setTag(null);
        this.tvSuccessMoney = (TextView) bindings[10];
        this.tvSuccessMoney.setTag(null);
        this.tvArrivalTip = (TextView) bindings[11];
        this.tvArrivalTip.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Marks the root as belonging to this binding, then schedules the first bind through
        // invalidateAll.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled, whatever the id or value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is written during the bind.
            mDirtyFlags = 0;
        }
    }
}
