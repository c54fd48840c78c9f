/*
 * Keeps the row's four text views as final fields set once by a subclass constructor; inflate and
 * bind get that subclass through the library's default binding component and cast it to this type.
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
 * Binding for R.layout.item_wallet_detail.
 * One account stream entry: type, time, amount and withdrawal status.
 */
public abstract class AccountStreamViewHolder extends ViewDataBinding {
  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  protected AccountStreamViewHolder(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeText,
      TextView timeText,
      TextView amountText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @NonNull
  public static AccountStreamViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_wallet_detail and returns its binding; the cast
    // expects that layout's binding to extend this class.
    return (AccountStreamViewHolder)inflateInternal(inflater, R.layout.item_wallet_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AccountStreamViewHolder bind(@NonNull View view) {
    // For a view already inflated from item_wallet_detail; the layout id tells the library which
    // binding to build for it.
    return (AccountStreamViewHolder)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wallet_detail);
  }
}
