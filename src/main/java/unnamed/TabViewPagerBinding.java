/*
 * Holds a screen made of a title bar binding, a tab strip and a view pager, and adds no view
 * model. Instances come from binding an existing view or from inflating one. Every path passes the
 * same int constant to the library, and the short overloads add DataBindingUtil's default
 * component.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class TabViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Kept beside tabLayout so that code can connect the two, for example with
     * TabLayout.setupWithViewPager, and tab taps then change pages.
     */
    @NonNull
    public final ViewPager viewPager;

    protected TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding titleBar, LinearLayout container, TabLayout tabLayout, ViewPager viewPager
    ) {
        // The library constructor runs first, and then the three final fields are each set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view's layout matches this constant, which both inflate
        // paths share.
        return (TabViewPagerBinding)bind(component, view, 2131492940);
    }

    @NonNull
    public static TabViewPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component and leaves root and attach untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabViewPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // If root is non-null and attachToRoot is true, LayoutInflater adds the new view to root.
        return (TabViewPagerBinding)ViewDataBinding.inflateInternal(inflater, 2131492940,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabViewPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned view.
        return (TabViewPagerBinding)ViewDataBinding.inflateInternal(inflater, 2131492940,
                null, false, component);
    }
}
