package unnamed;

import android.content.Context;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.utils.BankCardUtils;

import java.util.List;

public class BankCardAdapter extends BaseBindingAdapter<SearchBankCardBeanV2, BankCardViewHolder> {

    public BankCardAdapter(Context context, List list) {
        super(context, list);
    }

    // item layout resource
    @Override
    protected int getLayoutId() {
        return 2131493066;
    }

    /**
     * Null items return early, so every view in the holder keeps its previous content.
     */
    @Override
    protected void bindItem(BaseBindingAdapter<SearchBankCardBeanV2, BankCardViewHolder>.BindingViewHolder Holder, int position, SearchBankCardBeanV2 bean, BankCardViewHolder holder) {
        if (bean==null){
            return;
        }
        // Only isDefault == 1 shows the tag. Both branches set visibility, so a holder bound
        // before never keeps another item's tag.
        if (bean.getIsDefault() == 1) {
            holder.defaultTag.setVisibility(View.VISIBLE);
        } else {
            holder.defaultTag.setVisibility(View.GONE);
        }
        holder.bankName.setText(bean.getBankName());
        // The number, icon and background all come from BankCardUtils, keyed by the card number or
        // the bank code.
        holder.bankNumber.setText(BankCardUtils.getShowNumber(bean.getBankNo()));
        holder.bankIcon.setImageResource(BankCardUtils.getIcon(bean.getBankCode()));
        holder.bgLayout.setBackgroundResource(BankCardUtils.getBackground(bean.getBankCode()));
    }
}
