/*
 * Typed view binding for a layout that holds a PhotoView inside a LinearLayout. The static bind
 * and inflate overloads pass one fixed layout resource id to ViewDataBinding and cast the result
 * to this class. The overloads without a component argument fill in DataBindingUtil's default
 * component, then delegate to the deprecated overloads that take one. The constructor stores the
 * two views as public final fields.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PhotoViewerBinding extends ViewDataBinding {
    @NonNull

    public final com.bm.library.PhotoView photoView;
    @NonNull

    public final android.widget.LinearLayout rootLayout;

    /**
     * The base constructor gets the component, root and local field count before the two views are
     * stored in the fields of the same name.
     */
    protected PhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bm.library.PhotoView photoView
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.rootLayout = rootLayout;
    }

    public static PhotoViewerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoViewerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this resource id being this class. The same
        // id appears in every inflate overload here, so any change must be made in all of them.
        return (PhotoViewerBinding) ViewDataBinding.bind(bindingComponent, view, 2131492933);
    }
    @Deprecated
    @NonNull
    public static PhotoViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PhotoViewerBinding) ViewDataBinding.inflateInternal(inflater, 2131492933, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoViewerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotoViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, inflateInternal returns a detached root view.
        // The caller must add it to a container.
        return (PhotoViewerBinding) ViewDataBinding.inflateInternal(inflater, 2131492933, null, false, bindingComponent);
    }
}
