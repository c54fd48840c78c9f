/*
 * Holds the bank-card form: five input rows for name, ID card, phone, card number and bank name,
 * the edit boxes of four of them, a bank-name tip and a supported-banks text. mapBindings gets no
 * id map, so its eight slots are filled only from the binding tags in the layout. The constructor
 * then asks four of the rows for their edit boxes. No variables are evaluated, and the dirty flag
 * is the only state.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.velnovio.transport.widget.MyEditText;
import com.velnovio.transport.widget.VerifyWidget;

/**
 * Binding for R.layout.layout_addbankcard, the bank-card form included by the add-card screens.
 * The et* fields are the edit boxes inside the matching input rows. No variables.
 */
public class LayoutAddbankcardBinding extends ViewDataBinding {
    @NonNull
    public final VerifyWidget name;
    @NonNull
    public final VerifyWidget idCard;
    @NonNull
    public final VerifyWidget phone;
    @NonNull
    public final VerifyWidget bankNum;
    @NonNull
    public final VerifyWidget bankName;
    @NonNull
    public final MyEditText etName;
    @NonNull
    public final MyEditText etIdCard;
    @NonNull
    public final MyEditText etBankNum;
    @NonNull
    public final MyEditText etBankName;
    @NonNull
    public final TextView viewBankNameTip;
    @NonNull
    public final TextView tvSupportBanks;

    private long mDirtyFlags = -1L;

    public LayoutAddbankcardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven tagged views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private LayoutAddbankcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (VerifyWidget) bindings[1];
        this.idCard = (VerifyWidget) bindings[2];
        this.phone = (VerifyWidget) bindings[3];
        this.bankNum = (VerifyWidget) bindings[4];
        this.bankName = (VerifyWidget) bindings[5];
        // These fields come from the row widgets, not from slots, so the rows at slots 1, 2, 4 and
        // 5 must be assigned before they are queried. The phone row's edit box is not kept.
        this.etName = name.getEtContent();
        this.etIdCard = idCard.getEtContent();
        this.etBankNum = bankNum.getEtContent();
        this.etBankName = bankName.getEtContent();
        this.viewBankNameTip = (TextView) bindings[6];
        this.tvSupportBanks = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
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
        return true;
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
    }
}
