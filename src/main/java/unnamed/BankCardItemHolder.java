/*
 * Holds the single text view of item_verify_bank_card. inflate and bind resolve the binding
 * through ViewDataBinding with the default component and cast the result to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_verify_bank_card.
 * One bank card to choose: bank name and the last digits.
 */
public abstract class BankCardItemHolder extends ViewDataBinding {
  @NonNull
  public final TextView bankCardText;

  protected BankCardItemHolder(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The one view kept; the caller writes the bank name and digits into it.
    this.bankCardText = bankCardText;
  }

  @NonNull
  public static BankCardItemHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; the view is attached to it only when attachToRoot is true.
    return (BankCardItemHolder)inflateInternal(inflater, R.layout.item_verify_bank_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static BankCardItemHolder bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_verify_bank_card.
    return (BankCardItemHolder)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_verify_bank_card);
  }
}
