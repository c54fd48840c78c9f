/*
 * Holds the views of activity_bankcard and declares two bindable variables, an adapter and a
 * BankCardViewModel, whose setters a concrete subclass must implement. The constructor takes more
 * views than it keeps and stores several under new names. inflate and bind resolve the layout with
 * the default binding component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;
import com.velnovio.transport.viewmodel.wallet.BankCardViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for R.layout.activity_bankcard: the bank card list with its toolbar, count row, empty view and add button.
 */
public abstract class BankCardDataBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPageBinding toolbarBinding;

  /**
   * Holds the layoutCardNum argument, not layoutAddBankcard.
   */
  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView addCardButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView setDefaultButton;

  /**
   * Protected and bindable, so a change is meant to go through setAdapter, not a direct write.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected BankCardViewModel mViewModel;

  /**
   * layoutAddBankcard, refreshFooter and refreshHeader are dropped, so a field for any of them
   * must be added here. The others are renamed: emptyView comes from llEmpty, addCardButton from
   * tvAddBankcard, countText from tvCardNum and setDefaultButton from tvSetDefault.
   */
  protected BankCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarPageBinding toolbarBinding, RelativeLayout layoutAddBankcard,
      RelativeLayout layoutCardNum, LinearLayout llEmpty, RecyclerView recyclerView,
      com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter,
      com.velnovio.transport.widget.MyRefreshHead refreshHeader, SmartRefreshLayout refreshLayout,
      TextView tvAddBankcard, TextView tvCardNum, TextView tvSetDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.listContainer = layoutCardNum;
    this.emptyView = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.addCardButton = tvAddBankcard;
    this.countText = tvCardNum;
    this.setDefaultButton = tvSetDefault;
  }

  /**
   * Implemented by the concrete binding, which stores the adapter and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable BankCardViewModel viewModel);

  @NonNull
  public static BankCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The explicit type argument takes the place of a cast; a layout with another binding type
    // would fail at run time.
    return ViewDataBinding.<BankCardDataBinding>inflateInternal(inflater, R.layout.activity_bankcard, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static BankCardDataBinding bind(@NonNull View view) {
    // There is no overload taking a component, so binding always uses the default component.
    return (BankCardDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bankcard);
  }
}
