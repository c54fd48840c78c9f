package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for R.layout.layout_cost_item, one row of the waybill's cost card: the cost item, its
 * amount and, for extra costs, when it was added.
 */
public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView timeText;

  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView amountText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.amountText = amountText;
    this.timeText = timeText;
  }
}
