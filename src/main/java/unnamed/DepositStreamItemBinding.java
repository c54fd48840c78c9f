/*
 * Holds the four text views of a deposit stream row and builds that holder either by inflating the
 * layout or by binding a view that already exists. Every bind and inflate path passes the same
 * layout id and the default or given component to ViewDataBinding, then casts the result. The cast
 * therefore holds only for views of that layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_deposit_list: one deposit stream row.
 */
public abstract class DepositStreamItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView remarkText;

    /**
     * Subclasses supply the views. The four TextView arguments are positional and share a type, so
     * swapped arguments still compile but bind the wrong views.
     */
    protected DepositStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryText, TextView amountText, TextView timeText, TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
        this.amountText = amountText;
        this.timeText = timeText;
        this.remarkText = remarkText;
    }

    public static DepositStreamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepositStreamItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DepositStreamItemBinding) bind(component, view, R.layout.item_deposit_list);
    }

    @NonNull
    public static DepositStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DepositStreamItemBinding) inflateInternal(inflater, R.layout.item_deposit_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view has no parent and no parent
        // layout parameters.
        return (DepositStreamItemBinding) inflateInternal(inflater, R.layout.item_deposit_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
