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

import com.velnovio.transport.viewmodel.wallet.WalletDetailViewModel;
import com.velnovio.transport.widget.MyRefreshHead;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for a refreshable list layout. It also carries two bindable variables, an
 * adapter and a WalletDetailViewModel, which are read back through the getters.
 */
public abstract class WalletDetailBinding extends ViewDataBinding {
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the last value given to setViewModel and stays null until it is set.
   */
  @Bindable
  protected WalletDetailViewModel viewModel;

  protected WalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerView, ClassicsFooter mjRefreshFooterView,
      MyRefreshHead mjRefreshHeaderView, SmartRefreshLayout refreshLayout) {
    // super runs first; the three final view fields can only be assigned after it and only here.
    super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract: the concrete subclass decides how the new adapter reaches the views. Null is
   * accepted.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    // Returns whatever was last stored, which may be null.
    return adapter;
  }

  /**
   * Abstract like setAdapter. Null is accepted and clears the stored model.
   */
  public abstract void setViewModel(@Nullable WalletDetailViewModel viewModel);

  @Nullable
  public WalletDetailViewModel getViewModel() {
    return viewModel;
  }

  public static WalletDetailBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   * @param root Root view of the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Keep this constant equal to the one in both inflateInternal calls below, or bind and inflate
    // would disagree on the layout.
    return (WalletDetailBinding)ViewDataBinding.<WalletDetailBinding>bind(bindingComponent, view, 2131493059);
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  * @param root Root view of the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WalletDetailBinding)ViewDataBinding.<WalletDetailBinding>inflateInternal(inflater, 2131493059, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new view and hierarchy binding with it.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout
   *
   * @return The new instance of the Binding class
   */
  @NonNull
  public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Inflates a new view and hierarchy binding with it.
  *
  * @param inflater The LayoutInflater used to inflate the binded layout
  *
  * @return The new instance of the Binding class
  */
  @Deprecated
  @NonNull
  public static WalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false leave the view unattached, with no parent layout parameters.
    return (WalletDetailBinding)ViewDataBinding.<WalletDetailBinding>inflateInternal(inflater, 2131493059, null, false, bindingComponent);
  }
}
