/*
 * Declares the typed views of a data-binding layout with an input box, two RecyclerViews, a submit
 * button, images and five labels, and offers static factories that create the binding. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.bind or inflateInternal with the fixed
 * layout id 2131493014 and casts the result. The subclass built for that layout supplies the views
 * to the protected constructor.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.widget.PxxEditText;

public abstract class DialogExceptionReportBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final RelativeLayout panel;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final PxxEditText input;
    @NonNull
    public final TextView labelA;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final TextView labelC;
    @NonNull
    public final TextView labelD;
    @NonNull
    public final TextView labelE;

    /**
     * The subclass passes views by position, so any change to this parameter order must be made in
     * every caller as well; each stored view stays fixed for the life of the binding.
     */
    protected DialogExceptionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, ImageView avatar, ImageView icon, RelativeLayout container,
        RecyclerView listView, RecyclerView gridView, RelativeLayout panel, RelativeLayout body,
        RelativeLayout footer, TextView loading, PxxEditText input, TextView labelA,
        TextView labelB, TextView labelC, TextView labelD, TextView loading6, TextView labelE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.avatar = avatar;
        this.icon = icon;
        this.container = container;
        this.listView = listView;
        this.gridView = gridView;
        this.panel = panel;
        this.footer = footer;
        this.input = input;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
    }

    /**
     * Expects a root view already inflated from layout 2131493014 and wraps it instead of
     * inflating a new tree.
     */
    public static DialogExceptionReportBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to group; with false, group only supplies
     * layout parameters, as LayoutInflater does.
     */
    @NonNull
    public static DialogExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExceptionReportBinding bind(@NonNull View root,
                                            @Nullable Object bindingComponent) {
        return ((DialogExceptionReportBinding)ViewDataBinding.bind(bindingComponent, root, 2131493014));
    }

    @Deprecated
    @NonNull
    public static DialogExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup group, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // inflateInternal inflates layout 2131493014 and returns the binding created for it; the
        // cast assumes that layout is bound to this class.
        return ((DialogExceptionReportBinding)ViewDataBinding.inflateInternal(inflater, 2131493014, group,
        attachToRoot, bindingComponent));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until the
     * caller adds it somewhere.
     */
    @NonNull
    public static DialogExceptionReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExceptionReportBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        return ((DialogExceptionReportBinding)ViewDataBinding.inflateInternal(inflater, 2131493014, null,
        false, bindingComponent));
    }
}
