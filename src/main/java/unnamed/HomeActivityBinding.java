/*
 * Gives typed access to the views of the wallet layout and to one bindable view model, and builds
 * itself either by binding an existing view or by inflating the layout. Each public bind or
 * inflate overload ends in the base class's bind or inflateInternal with R.layout.activity_wallet,
 * then casts the result to this type. Callers that pass no component get DataBindingUtil's default
 * component. The concrete subclass supplies the views to the constructor and implements
 * setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_wallet. Besides the views it carries one bindable viewModel
 * property.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView bankCardText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView withdrawText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout usableLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts null. It is read through getViewModel and is protected, so the concrete subclass that
   * implements setViewModel can write it.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Parameter names differ from field names: appBar becomes appBarLayout, linearLayout2 becomes
   * usableLayout, tab becomes tabLayout, collapsingToolbar becomes collapsingToolbarLayout,
   * moreText becomes bankCardText, subtitleText becomes balanceText and tipText becomes
   * withdrawText.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout contentMain, FrameLayout content,
      RelativeLayout linearLayout2, TabLayout tab, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView moreText, TextView subtitleText,
      TextView tipText, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.usableLayout = linearLayout2;
    this.tabLayout = tab;
    this.toolbar = toolbar;
    this.collapsingToolbarLayout = collapsingToolbar;
    this.bankCardText = moreText;
    this.balanceText = subtitleText;
    this.withdrawText = tipText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Shortcut that delegates to the deprecated two-argument bind, passing the default component
   * from DataBindingUtil.
   */
  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind the view against activity_wallet. The cast to
    // HomeActivityBinding holds only when the view was inflated from that layout.
    return (HomeActivityBinding)bind(component, view, R.layout.activity_wallet);
  }

  @Deprecated
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true and root is
    // non-null, the inflated hierarchy is added to root.
    return (HomeActivityBinding)inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view group itself.
    return (HomeActivityBinding)inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }
}
