/*
 * Adapter that labels each bank card row with the bank name followed by the card number's last
 * four characters in parentheses.
 */
package unnamed;

import android.content.Context;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.SearchBankCardBean;

import java.util.List;

public class BankCardListAdapter extends BaseBindingAdapter<SearchBankCardBean.RowsBean, BankCardItemHolder> {

    public BankCardListAdapter(Context context, List<SearchBankCardBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return 2131493107;
    }

    @Override
    protected void bindItem(BindingViewHolder viewHolder, int position, SearchBankCardBean.RowsBean item, BankCardItemHolder holder) {
        if (item == null) return;

        String bankName = item.getBankName();
        String cardNo = item.getBankCardNo();
        // Example: bank name "X" with a card number ending in "1234" gives "X(1234)". The card
        // number must be non-null and at least four characters long, or substring throws.
        String replacedStr = cardNo.substring(cardNo.length() - 4);
        holder.bankCardText.setText(bankName + "(" + replacedStr + ")");
    }
}
