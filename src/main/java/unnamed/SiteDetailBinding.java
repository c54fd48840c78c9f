/*
 * Holds a site-detail screen's back button, tab layout, title text and ViewPager, together with a
 * bindable SiteDetailViewModel. It also provides static factories to wrap or inflate the views.
 * The model setter is abstract, so the concrete instance returned by ViewDataBinding's factories
 * decides how a model is stored, while getViewModel only reads the protected field. Short factory
 * overloads add DataBindingUtil's default component and forward to deprecated ones that pass the
 * class's fixed integer and cast.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.waybill.SiteDetailViewModel;

/**
 * 站点详情
 */
public abstract class SiteDetailBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView backButton;
  
  @NonNull
  public final TabLayout tabLayout;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final ViewPager viewPager;
  
  /**
   * Starts as null, so getViewModel returns null until a model has been stored here.
   */
  @Bindable
  protected SiteDetailViewModel viewModel;
  
  protected SiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TabLayout tabLayout, TextView titleView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
  
  public static SiteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static SiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Abstract: how a model, including null, is handled is decided by the concrete instance that the
   * factories return.
   */
  public abstract void setViewModel(@Nullable SiteDetailViewModel viewModel);
  
  @Nullable
  public SiteDetailViewModel getViewModel() {
    return viewModel;
  }
  
  @Deprecated
  public static SiteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This integer must match the one in both inflateInternal calls.
    return (SiteDetailBinding)bind(component, view, 2131492954);
  }
  
  @Deprecated
  @NonNull
  public static SiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SiteDetailBinding)inflateInternal(inflater, 2131492954, root, attachToRoot, component);
  }
  
  @NonNull
  public static SiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static SiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SiteDetailBinding)inflateInternal(inflater, 2131492954, null, false, component);
  }
}
