package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for R.layout.dialog_quote_record_list, the bidding's quote history: the list, its empty
 * hint, a close icon and a button that closes the dialog.
 */
public abstract class DialogBiddingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final TextView cancelButton;

  protected DialogBiddingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView recyclerView, TextView emptyView, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.cancelButton = cancelButton;
  }
}
