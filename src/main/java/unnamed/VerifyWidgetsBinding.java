/*
 * Binds five VerifyWidget views of one layout, verifyOne through verifyFive, to final fields. It
 * creates the binding by inflating the layout or by wrapping an existing root through
 * ViewDataBinding. The overloads without a component add DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads pass this class's layout id to the
 * library and cast the result.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnovio.transport.widget.VerifyWidget;

public abstract class VerifyWidgetsBinding extends ViewDataBinding {
    @NonNull
    public final VerifyWidget verifyOne;
    @NonNull
    public final VerifyWidget verifyTwo;
    @NonNull
    public final VerifyWidget verifyThree;
    @NonNull
    public final VerifyWidget verifyFour;
    @NonNull
    public final VerifyWidget verifyFive;

    /**
     * Each field takes the argument of the same name, so swapping two arguments swaps which widget
     * a caller reaches as verifyTwo, for example.
     */
    protected VerifyWidgetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VerifyWidget verifyOne, VerifyWidget verifyTwo, VerifyWidget verifyThree,
        VerifyWidget verifyFour, VerifyWidget verifyFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyOne = verifyOne;
        this.verifyTwo = verifyTwo;
        this.verifyThree = verifyThree;
        this.verifyFour = verifyFour;
        this.verifyFive = verifyFive;
    }

    public static VerifyWidgetsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyWidgetsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyWidgetsBinding bind(@NonNull View root,
                                            @Nullable Object bindingComponent) {
        // The layout id here must match the one in both inflateInternal calls below, so that each
        // path yields this binding for the same layout.
        return ((VerifyWidgetsBinding)ViewDataBinding.bind(bindingComponent, root, 2131493110));
    }

    @Deprecated
    @NonNull
    public static VerifyWidgetsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup group, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // group and attachToRoot go to inflation unchanged. With a null group, the root receives
        // no layout parameters from a parent.
        return ((VerifyWidgetsBinding)ViewDataBinding.inflateInternal(inflater, 2131493110, group,
        attachToRoot, bindingComponent));
    }

    @NonNull
    public static VerifyWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyWidgetsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attaching, so the caller must add the root to a
        // hierarchy.
        return ((VerifyWidgetsBinding)ViewDataBinding.inflateInternal(inflater, 2131493110, null,
        false, bindingComponent));
    }
}
