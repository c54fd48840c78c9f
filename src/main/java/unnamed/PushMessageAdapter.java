/*
 * Binds push message rows in a list. Each row shows a title chosen from the message classify code,
 * the message text and a formatted creation time. Its icon and text colors are chosen by read
 * status. Clicking a row repaints it as read if it was unread, then forwards its position to the
 * item click listener when one is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetPushMsgBean;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

public class PushMessageAdapter extends BaseBindingAdapter<GetPushMsgBean.RowsBean, PushMessageViewHolder> {
    public PushMessageAdapter(Context context, List datas) {
        super(context, datas);
    }

    // status 0 is unread; classify 11 and 12 have their own icons
    private void refreshStatus(PushMessageViewHolder holder,long status,long classify){
        // Any status other than 0 takes the read branch; the default icon is set first and then
        // replaced for classify 11 or 12, so other codes keep the default.
        if(status==0){
            holder.icon.setImageResource(2131231120);
            if (classify==11){
                holder.icon.setImageResource(2131231083);
            }else if (classify==12){
                holder.icon.setImageResource(2131231081);
            }
            holder.contentText.setTextColor(Color.parseColor("#bf111840"));
            holder.titleText.setTextColor(Color.parseColor("#f2111840"));
        }else {
            holder.icon.setImageResource(2131231119);
            if (classify==11){
                holder.icon.setImageResource(2131231084);
            }else if (classify==12){
                holder.icon.setImageResource(2131231082);
            }
            holder.contentText.setTextColor(Color.parseColor("#8C111840"));
            holder.titleText.setTextColor(Color.parseColor("#8C111840"));
        }
    }
    @Override
    protected void bindItem(final BindingViewHolder holder, final int position, final GetPushMsgBean.RowsBean item, final  PushMessageViewHolder helper) {
        // Codes outside 10 to 14 leave the title empty.
        String typeName="";
        switch ((int)item.getMsgClassify()){
            case 10:
                typeName="系统消息";
                break;
            case 11:
                typeName="预警消息";
                break;
            case 12:
                typeName="财务消息";
                break;
            case 13:
                typeName="活动消息";
                break;
            case 14:
                typeName="其他消息";
                break;
        }
        helper.titleText.setText(typeName);
        helper.contentText.setText(item.getPushMsg());
        // createTime must be a numeric string, or Long.parseLong throws NumberFormatException.
        helper.timeText.setText(TimeFormatUtils.transitionMsgTime(Long.parseLong(item.getCreateTime())));
        refreshStatus(helper,item.getMsgStatus(),item.getMsgClassify());

        RxView.clicks(holder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the row's icon and colors change; the item's own status is not updated
                // here, so a later bind reads getMsgStatus again.
                if (item.getMsgStatus()==0){
                    refreshStatus(helper,1,item.getMsgClassify());
                }
                if(itemClickListener!=null){
                    // position is the one captured when this row was bound.
                    itemClickListener.clickItem(position);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 2131493094;
    }
}
