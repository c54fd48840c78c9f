/*
 * Binds bank card entries into list rows, showing a default tag, the bank name, the card number as
 * formatted by BankCardUtils, and an icon and background chosen by bank code. Adapters built with
 * the three-argument constructor are choosing lists: the row at selectPosition shows a check, and
 * with lastRowAdds the last row's name is replaced by the add-card label. A tap on a row goes
 * through setSelectPosition, which redraws every row, and then reaches itemClickListener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.utils.BankCardUtils;

import java.util.List;

public class BankCardAdapter extends BaseBindingAdapter<SearchBankCardBeanV2, BankCardViewHolder> {

    // A choice list (the three-argument constructor): the chosen card shows the check; with lastRowAdds
    // the last row is the entry that adds a card.
    private boolean choosing;
    private boolean lastRowAdds;
    /**
     * -1 matches no adapter position, so no row shows the check until one is chosen.
     */
    private int selectPosition = -1;

    public BankCardAdapter(Context context, List list) {
        super(context, list);
    }

    public BankCardAdapter(Context context, boolean lastRowAdds, List list) {
        super(context, list);
        this.choosing = true;
        this.lastRowAdds = lastRowAdds;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the row that held the old check is redrawn without
     * it.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    private boolean isAddRow(int position) {
        // With 3 items only position 2 is the add row; on an empty list getItemCount() - 1 is -1
        // and matches nothing.
        return lastRowAdds && position == getItemCount() - 1;
    }

    // item layout resource
    @Override
    protected int getLayoutId() {
        return 2131493066;
    }

    @Override
    protected void bindItem(BaseBindingAdapter<SearchBankCardBeanV2, BankCardViewHolder>.BindingViewHolder Holder, int position, SearchBankCardBeanV2 bean, BankCardViewHolder holder) {
        // A null bean returns at once, so a recycled row keeps whatever it showed when last bound.
        if (bean==null){
            return;
        }
        if (bean.getIsDefault() == 1) {
            holder.defaultTag.setVisibility(View.VISIBLE);
        } else {
            holder.defaultTag.setVisibility(View.GONE);
        }
        holder.bankName.setText(bean.getBankName());
        holder.bankNumber.setText(BankCardUtils.getShowNumber(bean.getBankNo()));
        holder.bankIcon.setImageResource(BankCardUtils.getIcon(bean.getBankCode()));
        holder.bgLayout.setBackgroundResource(BankCardUtils.getBackground(bean.getBankCode()));
        // Non-choosing adapters stop here: they never touch checkView and attach no click listener
        // in this method.
        if (!choosing) {
            return;
        }
        boolean addRow = isAddRow(position);
        if (addRow) {
            holder.bankName.setText("添加银行卡");
        }
        // The add row never shows the check, even when selectPosition points at it.
        holder.checkView.setVisibility(!addRow && position == selectPosition ? View.VISIBLE : View.GONE);
        // A tap on a card moves the check, then reaches the item click listener like any row's tap.
        Holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time, because rows may
                // have moved since; it is NO_POSITION while the adapter's layout is being updated.
                int at = Holder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return;
                }
                // Tapping the add row forwards the click but leaves the current check where it is.
                if (!isAddRow(at)) {
                    setSelectPosition(at);
                }
                if (itemClickListener != null) {
                    itemClickListener.clickItem(at);
                }
            }
        });
    }
}
