/*
 * Ties the fragment_notifi_detail layout to its refresh layout, list and container, and carries
 * two bindable properties: a BindingRecyclerViewAdapter and a NotifiDetailViewModel. Callers
 * create it through bind or inflate, each ending in the base class with that layout id and a cast
 * to this type. They then hand it the adapter and the view model through the abstract setters that
 * the concrete subclass implements. The getters only return the protected fields.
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
import android.widget.LinearLayout;

import com.velnovio.transport.viewmodel.home.NotifiDetailViewModel;
import com.velnovio.transport.widget.MyRefreshHead;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_notifi_detail with two bindable properties, adapter and viewModel,
 * each null until its setter runs.
 */
public abstract class NotifiListBinding extends ViewDataBinding {
  /**
   * Raw BindingRecyclerViewAdapter type, written with its full package name. It is protected, so
   * the subclass that implements setAdapter can write it, and getAdapter returns it unchanged.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NotifiDetailViewModel viewModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * inviteRecyclerView becomes recyclerView and container becomes rootLayout, while refreshLayout
   * keeps its name.
   */
  protected NotifiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView inviteRecyclerView, ClassicsFooter ivAssemblyAnim,
      MyRefreshHead refreshHeader, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.recyclerView = inviteRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static NotifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Abstract: the concrete subclass decides how the adapter is stored and applied to the layout.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public NotifiDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setAdapter, so getViewModel only reflects what the implementation writes to the
   * viewModel field.
   */
  public abstract void setViewModel(@Nullable NotifiDetailViewModel viewModel);

  @Deprecated
  public static NotifiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotifiListBinding)bind(component, view, R.layout.fragment_notifi_detail);
  }

  @Deprecated
  @NonNull
  public static NotifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null. With attachToRoot true and a non-null root, the inflated layout is added
    // to it.
    return (NotifiListBinding)inflateInternal(inflater, R.layout.fragment_notifi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NotifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to its container.
    return (NotifiListBinding)inflateInternal(inflater, R.layout.fragment_notifi_detail, null, false, component);
  }
}
