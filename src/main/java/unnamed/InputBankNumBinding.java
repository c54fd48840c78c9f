/*
 * Holds the views of the bank card number screen: the back icon, the included card form's own
 * binding and the submit button. Concrete subclasses fill it through the protected constructor.
 * Callers reach it through bind on an existing view or through inflate, and each path passes
 * R.layout.fragment_input_banknum so that the cast back to this type matches the layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_input_banknum: the card form and the next-step button.
 */
public abstract class InputBankNumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;

    /**
     * A nested binding for the included form, so the form's views are reached through formLayout
     * rather than held here directly.
     */
    @NonNull
    public final LayoutAddbankcardBinding formLayout;

    @NonNull
    public final Button submitButton;

    protected InputBankNumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, LayoutAddbankcardBinding formLayout, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
    }

    public static InputBankNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputBankNumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_input_banknum.
        return (InputBankNumBinding) bind(component, view, R.layout.fragment_input_banknum);
    }

    @NonNull
    public static InputBankNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (InputBankNumBinding) inflateInternal(inflater, R.layout.fragment_input_banknum, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputBankNumBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent
        // and is returned unattached.
        return (InputBankNumBinding) inflateInternal(inflater, R.layout.fragment_input_banknum, null, false, DataBindingUtil.getDefaultComponent());
    }
}
