/*
 * Binds the waybill layout, exposing its TabLayout and ViewPager as final fields set once in the
 * constructor so a screen can link the tabs to the pager. Binding to an existing view goes through
 * the data binding mapper for R.layout.fragment_waybill, and inflating creates the view and the
 * binding together with the default component. Both paths cast the mapper's result to this type.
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
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_waybill: status tabs over a pager of waybill lists.
 */
public abstract class TabPagerBindingBase extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (TabPagerBindingBase) bind(component, view, R.layout.fragment_waybill);
    }

    @NonNull
    public static TabPagerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters for the inflated root even when attachToRoot is
        // false, the usual case inside a fragment's onCreateView.
        return (TabPagerBindingBase) inflateInternal(inflater, R.layout.fragment_waybill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return (TabPagerBindingBase) inflateInternal(inflater, R.layout.fragment_waybill, null, false, DataBindingUtil.getDefaultComponent());
    }
}
