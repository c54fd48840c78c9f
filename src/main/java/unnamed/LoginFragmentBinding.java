/*
 * Connects a login layout to a LoginViewModel. The constructor maps 33 views, passes them to the
 * superclass and requests a first binding pass. setViewModel stores the model and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings runs after requestRebind, takes and clears those
 * bits and, if either is set, reads six command fields from the model. It attaches two of them to
 * checkboxes through CheckedBindingAdapter and hands the rest to five views through
 * ClickBindingAdapter. No model field is observed, so a replaced command reaches the views only
 * after another setViewModel or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnovio.transport.viewmodel.login.LoginViewModel;

public class LoginFragmentBinding extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps 25 view ids to slots 8 to 32. Slots 0 to 7 are not listed here; they are the eight
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296849,8);
        viewsWithIds.put(2131296684,9);
        viewsWithIds.put(2131297254,10);
        viewsWithIds.put(2131297160,11);
        viewsWithIds.put(2131296682,12);
        viewsWithIds.put(2131296431,13);
        viewsWithIds.put(2131296524,14);
        viewsWithIds.put(2131296617,15);
        viewsWithIds.put(2131296432,16);
        viewsWithIds.put(2131296525,17);
        viewsWithIds.put(2131296666,18);
        viewsWithIds.put(2131297085,19);
        viewsWithIds.put(2131296683,20);
        viewsWithIds.put(2131297297,21);
        viewsWithIds.put(2131296804,22);
        viewsWithIds.put(2131297287,23);
        viewsWithIds.put(2131297233,24);
        viewsWithIds.put(2131296832,25);
        viewsWithIds.put(2131296819,26);
        viewsWithIds.put(2131296821,27);
        viewsWithIds.put(2131296817,28);
        viewsWithIds.put(2131296543,29);
        viewsWithIds.put(2131297216,30);
        viewsWithIds.put(2131296544,31);
        viewsWithIds.put(2131297217,32);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public LoginFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover index 0 through the highest index, 32, used by viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }
    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The casts are passed in the order the superclass constructor expects, and a type
        // mismatch throws ClassCastException here. The 0 declares no observed fields, which agrees
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.velnovio.transport.widget.PasswordCode) bindings[22]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags of the views found by tag rather than by id, before setRootTag stores
        // this binding on root.
        this.agreementCheckBox.setTag(null);
        this.checkboxCommit.setTag(null);
        this.clearPhone.setTag(null);
        this.passwordDeleteBtn.setTag(null);
        this.rootLayout.setTag(null);
        this.passwordModeSwitch.setTag(null);
        this.smsModeSwitch.setTag(null);
        this.oneKeyLoginView.setTag(null);

        setRootTag(root);
        // The first pass runs even with no model set; in that case every command handed to the
        // adapters is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is dropped. The pass still
                // runs: 0x2 & 0x3 = 2, which is nonzero.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter until executeBindings resets the flags to
            // 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model. Any other id returns false, telling the caller this binding did
        // not take the variable.
        switch (variableId) {
            case 3 :
                setViewModel((LoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 3 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the rest of the pass works on the
        // copy. A setter called during the pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionCommand<java.lang.Boolean> viewModelPolicyCheckCommand = null;
        ActionCommand viewModelBackCommand = null;
        ActionCommand viewModelPasswordLoginCommand = null;
        ActionCommand viewModelSmsLoginCommand = null;
        ActionCommand viewModelOneKeyLoginCommand = null;
        // The field is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        LoginViewModel viewModel = this.viewModel;
        ActionCommand<java.lang.Boolean> viewModelAgreementCheckCommand = null;

        // Either bit in 0x3 triggers a read. If the model is null, all six commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordLoginCommand = viewModel.passwordLoginCommand;
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelPolicyCheckCommand = viewModel.policyCheckCommand;
                    viewModelSmsLoginCommand = viewModel.smsLoginCommand;
                    viewModelAgreementCheckCommand = viewModel.agreementCheckCommand;
                    viewModelOneKeyLoginCommand = viewModel.oneKeyLoginCommand;
                }
        }
        // Uses the same mask as the read above, so the commands are applied exactly when they were
        // read, and all seven views are updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The two checkbox commands are typed ActionCommand<Boolean>; the five click bindings
            // below all pass false as the third argument, and two of those views share one
            // command.
            CheckedBindingAdapter.setCheckedChanged(this.agreementCheckBox, viewModelPolicyCheckCommand);
            CheckedBindingAdapter.setCheckedChanged(this.checkboxCommit, viewModelAgreementCheckCommand);
            ClickBindingAdapter.onClickCommand(this.clearPhone, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.passwordDeleteBtn, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.passwordModeSwitch, viewModelSmsLoginCommand, false);
            ClickBindingAdapter.onClickCommand(this.smsModeSwitch, viewModelPasswordLoginCommand, false);
            ClickBindingAdapter.onClickCommand(this.oneKeyLoginView, viewModelOneKeyLoginCommand, false);
        }
    }
}
