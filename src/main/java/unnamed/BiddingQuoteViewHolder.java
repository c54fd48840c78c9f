/*
 * Binds one row of the quote history list and exposes three TextViews for the count, amount and
 * time of a quote. It extends ViewDataBinding, not RecyclerView.ViewHolder. Its static bind and
 * inflate overloads either wrap an existing row view or inflate the item_dialog_quote_record
 * layout.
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
 * Binding for R.layout.item_dialog_quote_record: one quote of the quote history.
 */
public abstract class BiddingQuoteViewHolder extends ViewDataBinding {
    @NonNull
    public final TextView quoteCountText;

    @NonNull
    public final TextView quoteAmountText;

    @NonNull
    public final TextView quoteTimeText;

    protected BiddingQuoteViewHolder(Object _bindingComponent, View _root, int _localFieldCount, TextView quoteCountText, TextView quoteAmountText, TextView quoteTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quoteCountText = quoteCountText;
        this.quoteAmountText = quoteAmountText;
        this.quoteTimeText = quoteTimeText;
    }

    public static BiddingQuoteViewHolder bind(@NonNull View view) {
        // Looks up the default component from DataBindingUtil, and the deprecated overload then
        // does the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BiddingQuoteViewHolder bind(@NonNull View view, @Nullable Object component) {
        return (BiddingQuoteViewHolder) bind(component, view, R.layout.item_dialog_quote_record);
    }

    @NonNull
    public static BiddingQuoteViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list row, pass the RecyclerView as root with attachToRoot false. The row then gets
        // layout params from that parent without being added to it.
        return (BiddingQuoteViewHolder) inflateInternal(inflater, R.layout.item_dialog_quote_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BiddingQuoteViewHolder inflate(@NonNull LayoutInflater inflater) {
        return (BiddingQuoteViewHolder) inflateInternal(inflater, R.layout.item_dialog_quote_record, null, false, DataBindingUtil.getDefaultComponent());
    }
}
