/*
 * Gives typed access to eleven text views of one layout, textA through textK, and creates the
 * binding by inflation or by binding an existing root through ViewDataBinding. The shorter factory
 * overloads add DataBindingUtil's default component and forward to the overloads that take a
 * component. Only those overloads reach the library with this class's layout id. The fields are
 * final and set once in the constructor, so they do not change for the life of the binding.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TextGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    @NonNull
    public final TextView textF;
    @NonNull
    public final TextView textG;
    @NonNull
    public final TextView textH;
    @NonNull
    public final TextView textI;
    @NonNull
    public final TextView textJ;
    @NonNull
    public final TextView textK;

    /**
     * Each field is assigned from the parameter of the same name, not by position. textK takes the
     * fourteenth view argument, which comes after title8, so callers must keep that order.
     */
    protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView2, ImageView imageView5, TextView textA, TextView textB, TextView textC,
        TextView textD, TextView textE, TextView textF, TextView textG, TextView textH,
        TextView textI, TextView textJ, TextView title8, TextView textK, TextView title7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
    }

    /**
     * Delegates to the two-argument bind with DataBindingUtil's default component.
     */
    public static TextGridBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextGridBinding bind(@NonNull View root,
                                       @Nullable Object bindingComponent) {
        // The layout id here must match the one in both inflateInternal calls below, so that every
        // path yields this binding type for the same layout.
        return ((TextGridBinding)ViewDataBinding.bind(bindingComponent, root, 2131493081));
    }

    @Deprecated
    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup group, boolean attachToRoot,
                                          @Nullable Object bindingComponent) {
        // group and attachToRoot are handed to inflation unchanged. With a null group, no parent
        // supplies layout parameters to the root.
        return ((TextGridBinding)ViewDataBinding.inflateInternal(inflater, 2131493081, group, attachToRoot,
        bindingComponent));
    }

    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, which leaves the caller to insert the
        // root into a hierarchy.
        return ((TextGridBinding)ViewDataBinding.inflateInternal(inflater, 2131493081, null, false,
        bindingComponent));
    }
}
