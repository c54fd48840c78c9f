/*
 * Holds the views of the payment deposit screen: two check boxes, a nested title bar binding, four
 * text views and a bindable view model. The constructor receives many more views, including bank,
 * account and image views and five row layouts, but keeps only seven of them. Each kept view is
 * stored under two names: a positional name (firstCheck, label1) and a screen name (balcRuleIv,
 * commitTv). Both names point at the same object, so a change made through either one shows on the
 * same view. The static inflate and bind overloads all use one layout id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.wallet.PaymentDepositModel;

public abstract class PaymentDepositBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox firstCheck;

  @NonNull
  public final CheckBox secondCheck;

  /**
   * A nested binding for the title bar layout, not a plain view; title refers to the same object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * The deposit screen's names for the same views: balance and WeChat check boxes, title bar,
   * commit button, amount due, order description and usable balance.
   */
  @NonNull
  public final CheckBox balcRuleIv, wxRuleIv;

  @NonNull
  public final TitleBarBinding title;

  /**
   * Each name pairs with a positional field: commitTv is label1, tvNeedPay is label2, tvTitle is
   * label3 and tvBalance is label4.
   */
  @NonNull
  public final TextView commitTv, tvNeedPay, tvTitle, tvBalance;

  /**
   * Only getViewModel reads this field here, so it stays null until a subclass stores a model in
   * it.
   */
  @Bindable
  protected PaymentDepositModel viewModel;

  /**
   * The parameter order decides which view each alias gets. Reordering the views passed here would
   * swap what commitTv or tvBalance point to.
   */
  protected PaymentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheck, CheckBox secondCheck, TextView firstDepict, TextView secondDepict,
      ImageView alipay, ImageView wechat, TitleBarBinding titleBar, RelativeLayout firstLayout,
      RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout,
      RelativeLayout fifthLayout, TextView bankNo, TextView bankName, ImageView image,
      TextView label1, TextView label2, TextView aliAccount, TextView name, TextView wechatAccount,
      TextView label3, TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    // The chained assignment gives both fields the same reference. It does not create a copy.
    this.firstCheck = this.balcRuleIv = firstCheck;
    this.secondCheck = this.wxRuleIv = secondCheck;
    this.titleBar = this.title = titleBar;
    this.label1 = this.commitTv = label1;
    this.label2 = this.tvNeedPay = label2;
    this.label3 = this.tvTitle = label3;
    this.label4 = this.tvBalance = label4;
  }

  /**
   * Declared abstract, so a concrete subclass supplies the body. getViewModel returns a value only
   * if that body writes the protected field.
   */
  public abstract void setViewModel(@Nullable PaymentDepositModel viewModel);

  @Nullable
  public PaymentDepositModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PaymentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<PaymentDepositBinding>inflateInternal(inflater, 2131492943, null, false, component);
  }

  public static PaymentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type for the same layout id that inflate uses.
    return (PaymentDepositBinding)bind(component, view, 2131492943);
  }

  @NonNull
  public static PaymentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PaymentDepositBinding>inflateInternal(inflater, 2131492943, root, attachToRoot, component);
  }
}
