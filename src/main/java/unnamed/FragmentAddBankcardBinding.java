/*
 * Binds a bank-card form screen: a back button, a form area holding an included card-details
 * layout, phone and SMS-code fields with a get-code text, a default checkbox, an add button, and a
 * success panel with a done button. The constructor maps 13 slots, passes eight of the views to
 * the AddBankCardBinding superclass and also keeps several of them under its own field names, so
 * both sets of names point at the same objects. It has no variables; invalidation, pending checks,
 * the lifecycle owner and binding passes are all forwarded to the inherited infoLayout binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_add_bankcard. The older add-card screen names this class and reaches the same views under its own names, plus the SMS-code row.
 */
public class FragmentAddBankcardBinding extends AddBankCardBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(13);
        // The include layout_addbankcard sits inside slot 2, the form layout, and its binding is
        // stored in slot 3.
        INCLUDES.setIncludes(2, new String[] {"layout_addbankcard"}, new int[] {3}, new int[] {R.layout.layout_addbankcard});
        // Maps view ids to slots; for example defaultCheckBox goes to slot 8, which the
        // constructor casts to CheckBox. Slot 3 is filled by the include, not by an id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.backButton, 1);
        VIEWS_WITH_IDS.put(R.id.formLayout, 2);
        VIEWS_WITH_IDS.put(R.id.smsLayout, 4);
        VIEWS_WITH_IDS.put(R.id.et_phone_num, 5);
        VIEWS_WITH_IDS.put(R.id.et_verificationcode, 6);
        VIEWS_WITH_IDS.put(R.id.tvGetCode, 7);
        VIEWS_WITH_IDS.put(R.id.defaultCheckBox, 8);
        VIEWS_WITH_IDS.put(R.id.defaultHintText, 9);
        VIEWS_WITH_IDS.put(R.id.addButton, 10);
        VIEWS_WITH_IDS.put(R.id.successLayout, 11);
        VIEWS_WITH_IDS.put(R.id.doneButton, 12);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAddCard;
    @NonNull
    public final LinearLayout llAddSuccess;
    @NonNull
    public final Button btAdd;
    @NonNull
    public final Button btComplete;
    @NonNull
    public final LayoutAddbankcardBinding includeBankInfo;
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    public final EditText etVerificationcode;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public FragmentAddBankcardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentAddBankcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments must follow its parameter order; a slot of the wrong view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LayoutAddbankcardBinding) bindings[3]
                , (CheckBox) bindings[8]
                , (TextView) bindings[9]
                , (Button) bindings[10]
                , (LinearLayout) bindings[11]
                , (Button) bindings[12]);
        // These fields repeat views already given to the superclass; for example ivBack and the
        // first superclass argument are both slot 1.
        this.ivBack = (ImageView) bindings[1];
        this.llAddCard = (LinearLayout) bindings[2];
        this.llAddSuccess = (LinearLayout) bindings[11];
        this.btAdd = (Button) bindings[10];
        this.btComplete = (Button) bindings[12];
        this.includeBankInfo = (LayoutAddbankcardBinding) bindings[3];
        // The phone, code and get-code views, slots 5 to 7, are kept only here and not passed up.
        this.etPhoneNum = (EditText) bindings[5];
        this.etVerificationcode = (EditText) bindings[6];
        this.tvGetCode = (TextView) bindings[7];
        // Registers the inherited infoLayout binding as a child of this one, so a rebind it
        // requests is passed up here.
        setContainedBinding(this.infoLayout);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next pass rebind the card-details views.
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clean, so pending work can only come from the included layout.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable changes what this layout shows, so every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so it observes on this screen's lifecycle.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound directly; the pass only runs the included layout's pending bindings.
        executeBindingsOn(infoLayout);
    }
}
