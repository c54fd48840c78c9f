/*
 * Abstract binding for layout id 2131492924: a LinearLayout that holds a WebView, with no bindable
 * variables. The static bind and inflate methods ask the data-binding library for that layout's
 * binding, using the default component unless one is passed, and cast the result to this type. A
 * subclass maps the two views and passes them to the protected constructor.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

public abstract class ActivityIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final WebView webView;

    /**
     * container is the root view and webView the only other mapped view. Both are public fields so
     * the screen can use them directly.
     */
    protected ActivityIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.webView = webView;
    }

    public static ActivityIdentifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIdentifyBinding)bind(component, view, 2131492924);
    }

    @NonNull
    public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the short overloads behave like the deprecated ones
        // called with no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the mapper returns a subtype of this class for layout 2131492924.
        return (ActivityIdentifyBinding)ViewDataBinding.inflateInternal(inflater, 2131492924, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityIdentifyBinding)ViewDataBinding.inflateInternal(inflater, 2131492924, null, false, component);
    }
}
