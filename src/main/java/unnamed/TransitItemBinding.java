/*
 * Typed view binding for an item layout with a nested title bar binding, an icon ImageView, a
 * RelativeLayout and four TextViews. The constructor copies its arguments into public final fields
 * whose names differ from the parameter names. The static bind and inflate overloads either add
 * DataBindingUtil's default component or pass a given one to ViewDataBinding with one fixed layout
 * resource id. Each casts the result to this class.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TransitItemBinding extends ViewDataBinding {
    @NonNull

    public final TitleLayoutBinding titleBar;
    @NonNull

    public final ImageView iconImage;
    @NonNull

    public final RelativeLayout itemLayout;
    @NonNull

    public final TextView nameText;
    @NonNull

    public final TextView numberText;
    @NonNull

    public final TextView dateText;
    @NonNull

    public final TextView noteText;

    /**
     * Fields are filled by argument position. transitImage goes to iconImage, transitLayout to
     * itemLayout, transitName to nameText, transitNumber to numberText, transitTime to dateText
     * and transitdetail to noteText. Four of these are TextViews, so swapping their argument order
     * would cross the views without any compile error.
     */
    protected TransitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleLayoutBinding titleBar
        , ImageView transitImage
        , RelativeLayout transitLayout
        , TextView transitName
        , TextView transitNumber
        , TextView transitTime
        , TextView transitdetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.iconImage = transitImage;
        this.itemLayout = transitLayout;
        this.nameText = transitName;
        this.numberText = transitNumber;
        this.dateText = transitTime;
        this.noteText = transitdetail;
    }

    public static TransitItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TransitItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TransitItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this resource id being this class. Every
        // inflate overload below uses the same id, and they must stay in step.
        return (TransitItemBinding) ViewDataBinding.bind(bindingComponent, view, 2131492962);
    }
    @Deprecated
    @NonNull
    public static TransitItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent is used for layout parameters, and the inflated root is added to it only when
        // attachToRoot is true.
        return (TransitItemBinding) ViewDataBinding.inflateInternal(inflater, 2131492962, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TransitItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TransitItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is passed as null and attachToRoot as false, so the returned view is attached
        // to nothing.
        return (TransitItemBinding) ViewDataBinding.inflateInternal(inflater, 2131492962, null, false, bindingComponent);
    }
}
