package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.utils.BankCardUtils;

import java.util.List;

/**
 * 选择银行卡列表：选中行显示勾选；showAddItem 为 true 时最后一行是“添加银行卡”，点击不改变选中
 */
public class BankCardSelectAdapter extends BaseRecyclerAdapter<SearchBankCardBeanV2, BankCardSelectAdapter.ViewHolder> {

    private final boolean showAddItem;
    private int selectPosition = -1;

    public BankCardSelectAdapter(Context context, boolean showAddItem, List<SearchBankCardBeanV2> list) {
        super(context, list);
        this.showAddItem = showAddItem;
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    private boolean isAddItem(int position) {
        return showAddItem && position == getItemCount() - 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.wallet_item_bank_card_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (isAddItem(position)) {
            holder.icon.setVisibility(View.GONE);
            holder.check.setVisibility(View.GONE);
            holder.name.setText("添加银行卡");
        } else {
            SearchBankCardBeanV2 bean = mList.get(position);
            String bankNo = bean.getBankNo();
            String tail = TextUtils.isEmpty(bankNo) || bankNo.length() < 4 ? "" : " (" + bankNo.substring(bankNo.length() - 4) + ")";
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(BankCardUtils.getBackground(bean.getBankCode()));
            holder.name.setText(bean.getBankName() + tail);
            holder.check.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (!isAddItem(adapterPosition)) {
                    setSelectPosition(adapterPosition);
                }
                if (itemClickListener != null) {
                    itemClickListener.clickItem(adapterPosition);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final ImageView check;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.bank_select_icon);
            name = itemView.findViewById(R.id.bank_select_name);
            check = itemView.findViewById(R.id.bank_select_check);
        }
    }
}
