/*
 * Exposes a banner, a list container, a list, a refresh layout, two text views and an image from
 * one layout, and carries a HomeViewModel as a bindable variable. Instances come from the inflate
 * and bind overloads, all of which end in a ViewDataBinding call with one layout id and cast the
 * result. getViewModel reads the stored field. setViewModel is abstract, so a concrete subclass
 * decides how a new model is stored and applied to the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.home.HomeViewModel;
import com.velnovio.transport.widget.MyRefreshHead;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView imageView;

  /**
   * Protected and bindable; it starts null and can be written only from a subclass or this
   * package.
   */
  @Bindable
  protected HomeViewModel viewModel;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, ImageView avatarImage, LinearLayout listContainer,
      RecyclerView recyclerView, MyRefreshHead refreshHeader, SmartRefreshLayout refreshLayout,
      RelativeLayout topLayout, TextView driverText, TextView userText, ImageView bannerImage,
      TextView pointText, TextView pointLabel) {
    // firstText receives driverText, secondText receives userText and imageView receives
    // bannerImage, so no field name matches the argument it holds. Keep this mapping when renaming
    // either side.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = driverText;
    this.secondText = userText;
    this.imageView = bannerImage;
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments resolve to the inherited ViewDataBinding.bind. A view bound to another
    // binding class makes the cast throw ClassCastException.
    return (HomeBinding)bind(component, view, 2131493048);
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HomeBinding)ViewDataBinding.inflateInternal(inflater, 2131493048, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeBinding)ViewDataBinding.inflateInternal(inflater, 2131493048, null, false, component);
  }

  /**
   * Returns the field as held, which is null until something has stored a model in it.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
