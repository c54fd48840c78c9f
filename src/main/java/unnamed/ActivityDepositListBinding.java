/*
 * Abstract binding base for a list screen. The constructor receives the mapped views and keeps a
 * subset of them as public fields. A DepositListModel variable is set through the abstract
 * setViewModel, which the concrete binding implements. The three static helpers create or attach
 * the binding with DataBindingUtil's default component and the R.layout.activity_deposit_list
 * layout id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;
import com.velnovio.transport.viewmodel.wallet.DepositListModel;

/**
 * Binding for R.layout.activity_deposit_list: the redeemable deposits with the redeem bar, and the result page after redeeming.
 */
public abstract class ActivityDepositListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ransomButton;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RelativeLayout payingLayout;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView wxHintText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final TextView retryView;

  /**
   * No getter is declared here, so subclasses read this field directly.
   */
  @Bindable
  protected DepositListModel mViewModel;

  /**
   * Parameters carry the layout's view names. Each kept one is stored under a new field name, for
   * example btRansom becomes ransomButton and layoutContent becomes payingLayout.
   */
  protected ActivityDepositListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRansom, ImageView ivBack, RelativeLayout layoutContent,
      RelativeLayout layoutMoney, RelativeLayout layoutRansom, RelativeLayout layoutStatus,
      RelativeLayout layoutTitle, LinearLayout llEmpty, RecyclerView recyclerview,
      com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter,
      com.velnovio.transport.widget.MyRefreshHead refreshHeader, SmartRefreshLayout refreshLayout,
      ImageView statusImage, TextView tvAccountRemark, TextView tvMoney, TextView tvMoneyRemark,
      TextView tvRansomMoney, TextView tvRemark, TextView tvStatusOver, TextView tvStatusRemark) {
    // _localFieldCount sizes the table of observables that the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned once here, so each always refers to the view that was
    // passed in.
    this.ransomButton = btRansom;
    this.backView = ivBack;
    this.payingLayout = layoutContent;
    this.successLayout = layoutStatus;
    this.emptyLayout = llEmpty;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
    this.wxHintText = tvAccountRemark;
    this.amountText = tvMoney;
    this.totalText = tvRansomMoney;
    this.ruleView = tvRemark;
    this.retryView = tvStatusOver;
  }

  /**
   * Abstract, so the concrete binding decides how setting the model reaches the views.
   */
  public abstract void setViewModel(@Nullable DepositListModel viewModel);

  @NonNull
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged, and the default component is supplied
    // here.
    return ViewDataBinding.<ActivityDepositListBinding>inflateInternal(inflater, R.layout.activity_deposit_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityDepositListBinding bind(@NonNull View view) {
    // The cast succeeds only for a view that was inflated from activity_deposit_list.
    return (ActivityDepositListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_deposit_list);
  }
}
