/*
 * Abstract binding for one deposit row that can be selected. It exposes a check box and five text
 * views as public final fields. Unlike the sibling bindings, inflate and bind hand off to
 * DataBindingUtil, which picks the binding class from the layout id or from the view's tag. The
 * result type then comes from generic inference rather than an explicit cast.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velnovio.transport.R;

/**
 * Binding for R.layout.item_deposit_ransom_list: one deposit row with its check box.
 */
public abstract class RansomDepositItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView paymentTypeText;

  @NonNull
  public final TextView timeText;

  /**
   * The six views arrive in the order the concrete binding passes them, which is also the order
   * the fields are assigned.
   */
  protected RansomDepositItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView descriptionText, TextView amountText, TextView statusText,
      TextView paymentTypeText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.paymentTypeText = paymentTypeText;
    this.timeText = timeText;
  }

  @NonNull
  public static RansomDepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic result is inferred as this class, so a layout mapped to a different binding
    // class fails with a ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.item_deposit_ransom_list, root, attachToRoot);
  }

  public static RansomDepositItemBinding bind(@NonNull View view) {
    // The view must come from a layout whose binding is this class; otherwise the inferred cast
    // fails.
    return DataBindingUtil.bind(view);
  }
}
