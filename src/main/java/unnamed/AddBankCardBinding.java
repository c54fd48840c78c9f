/*
 * Holds the views of fragment_add_bankcard as fields, including the nested
 * LayoutAddbankcardBinding for the card details. Static bind and inflate resolve the binding
 * through ViewDataBinding with the default component and cast it to this type. The constructor
 * stores each argument in the field of the same name.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_add_bankcard: card details, the default-card switch and the result panel.
 */
public abstract class AddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout formLayout;

    /**
     * A nested binding, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final LayoutAddbankcardBinding infoLayout;

    @NonNull
    public final CheckBox defaultCheckBox;

    @NonNull
    public final TextView defaultHintText;

    @NonNull
    public final Button addButton;

    @NonNull
    public final LinearLayout successLayout;

    @NonNull
    public final Button doneButton;

    /**
     * The argument order must match what the concrete binding passes; swapping the two
     * LinearLayouts or the two Buttons would still compile but bind the wrong views.
     */
    protected AddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout formLayout, LayoutAddbankcardBinding infoLayout, CheckBox defaultCheckBox, TextView defaultHintText, Button addButton, LinearLayout successLayout, Button doneButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.formLayout = formLayout;
        this.infoLayout = infoLayout;
        this.defaultCheckBox = defaultCheckBox;
        this.defaultHintText = defaultHintText;
        this.addButton = addButton;
        this.successLayout = successLayout;
        this.doneButton = doneButton;
    }

    /**
     * Uses the default component and passes on to the deprecated overload below.
     */
    public static AddBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_add_bankcard.
        return (AddBankCardBinding) bind(component, view, R.layout.fragment_add_bankcard);
    }

    @NonNull
    public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the new view its layout params even when attachToRoot is false.
        return (AddBankCardBinding) inflateInternal(inflater, R.layout.fragment_add_bankcard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view hierarchy.
        return (AddBankCardBinding) inflateInternal(inflater, R.layout.fragment_add_bankcard, null, false, DataBindingUtil.getDefaultComponent());
    }
}
