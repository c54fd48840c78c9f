/*
 * Holds the title bar, tab strip and pager of the vehicle screen. inflate and bind delegate to
 * DataBindingUtil, which returns the concrete subclass.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Binding for R.layout.activity_my_car: title bar, tabs and the pager of vehicle lists.
 */
public abstract class MyVehicleBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected MyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarBinding toolbar, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the root. The layout id is written as
        // a literal.
        return DataBindingUtil.inflate(inflater, 2131492939, null, false);
    }

    public static MyVehicleBinding bind(@NonNull View view) {
        // The return type is inferred as this class, so the view must come from the matching
        // layout or the cast fails.
        return DataBindingUtil.bind(view);
    }
}
