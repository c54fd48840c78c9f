/*
 * Gives typed access to an identity-check form: ID number and name inputs, a scan icon and a
 * submit text. It also holds a bindable wallet view model. The bind and inflate factories all pass
 * one shared int constant to the library, and the short overloads supply DataBindingUtil's default
 * component. getViewModel reads the model, while storing it is left to the abstract setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.wallet.VerifyIdentityModel;

public abstract class VerifyIdentityBinding extends ViewDataBinding {
    /**
     * EditText, so the typed value can be read with getText when the form is submitted.
     */
    @NonNull
    public final EditText idNumberInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ImageView scanIcon;
    /**
     * A TextView, not a Button, so a click listener has to be set on it for submit to react.
     */
    @NonNull
    public final TextView submitText;
    @Bindable
    protected VerifyIdentityModel mViewModel;

    protected VerifyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText idNumberInput, EditText nameInput, ImageView scanIcon
        , RelativeLayout nameEdit, RelativeLayout idNumberEdit, RelativeLayout container
        , TextView api21Title, TextView accessTitle, TextView phoneEdit, TextView submitText
        , TextView idNumberText) {
        // The library constructor runs before any field is set. Only four of the view arguments
        // are kept in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.idNumberInput = idNumberInput;
        this.nameInput = nameInput;
        this.scanIcon = scanIcon;
        this.submitText = submitText;
    }

    /**
     * A subclass supplies this, and getViewModel returns what it stores.
     */
    public abstract void setViewModel(@Nullable VerifyIdentityModel viewModel);

    @Nullable
    public VerifyIdentityModel getViewModel() {
        // Returns null until a model has been stored.
        return mViewModel;
    }

    public static VerifyIdentityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyIdentityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting assumes the view's layout matches this constant, which both inflate paths below
        // repeat.
        return (VerifyIdentityBinding)bind(component, view, 2131492967);
    }

    @NonNull
    public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attach through and fills in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true and root non-null, the form view is added to root during
        // inflation.
        return (VerifyIdentityBinding)ViewDataBinding.inflateInternal(inflater, 2131492967,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root with attach false returns a parentless view whose XML root layout params are
        // not resolved.
        return (VerifyIdentityBinding)ViewDataBinding.inflateInternal(inflater, 2131492967,
                null, false, component);
    }
}
