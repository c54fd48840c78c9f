/*
 * Holds typed references to the image, label and pager views of one layout, and offers static
 * factories that inflate that layout or attach to a view that already shows it. The shorter
 * factories pass the data-binding default component to the deprecated overloads. Those overloads
 * hand a fixed layout id to the ViewDataBinding base, which creates the concrete subclass and
 * calls the protected constructor.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BannerPagerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the base class found in the layout; marked
     * non-null, so callers can use it without a check.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ViewPager viewPager;

    protected BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView labelView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.labelView = labelView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BannerPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same id appears in all three deprecated factories, so inflate and bind agree on the
        // layout only while all three match.
        return ViewDataBinding.<BannerPagerBinding>inflateInternal(inflater, 2131492921, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BannerPagerBinding>inflateInternal(inflater, 2131492921, null, false, component);
    }

    @Deprecated
    public static BannerPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (BannerPagerBinding)bind(component, view, 2131492921);
    }
}
