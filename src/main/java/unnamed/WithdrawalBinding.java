/*
 * Abstract data-binding class for a withdrawal screen layout. It exposes the submit button, amount
 * input, bank selection area, a nested bank-card binding, two VerifyWidget instances, fee and
 * balance texts, and notice texts. It also holds a bindable WithdrawalViewModel. A concrete
 * subclass implements setViewModel and the binding itself. Instances come from inflate or bind,
 * which all route to ViewDataBinding with the same layout constant and the default component when
 * none is given.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.wallet.WithdrawalViewModel;
import com.velnovio.transport.widget.VerifyWidget;

public abstract class WithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final VerifyWidget bankCardVerify;

  /**
   * A nested binding for an included layout, so its own views are reached through it and not
   * directly on this class.
   */
  @NonNull
  public final BankCardInfoBinding bankInfoView;

  @NonNull
  public final RelativeLayout selectBankLayout;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final VerifyWidget smsVerify;

  @NonNull
  public final TextView noticeText;

  /**
   * Starts null; a subclass assigns it in setViewModel, and getViewModel returns whatever was last
   * set.
   */
  @Bindable
  protected WithdrawalViewModel viewModel;

  /**
   * Stores the exposed views after the base constructor receives the component, root and local
   * field count.
   */
  protected WithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText amountInput, VerifyWidget bankCardVerify,
      BankCardInfoBinding bankInfoView, ImageView cardIcon, RelativeLayout selectBankLayout,
      LinearLayout feeLayout, TextView balanceText, TextView label, TextView feeText,
      TextView arrivalText, TextView tipText, VerifyWidget smsVerify, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.bankCardVerify = bankCardVerify;
    this.bankInfoView = bankInfoView;
    this.selectBankLayout = selectBankLayout;
    this.feeLayout = feeLayout;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.arrivalText = arrivalText;
    this.tipText = tipText;
    this.smsVerify = smsVerify;
    this.noticeText = noticeText;
  }

  /**
   * Implemented by the concrete subclass; accepts null.
   */
  public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public WithdrawalViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same constant is used by the other inflate and by bind; all three must match the layout.
    return ViewDataBinding.<WithdrawalBinding>inflateInternal(inflater, 2131492974, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the new views have no parent.
    return ViewDataBinding.<WithdrawalBinding>inflateInternal(inflater, 2131492974, null, false, component);
  }

  public static WithdrawalBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind to this type.
    return (WithdrawalBinding)bind(component, view, 2131492974);
  }
}
