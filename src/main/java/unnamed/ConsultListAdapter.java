/*
 * Fills one consultation or complaint row from a RowsBean: the submitted text and creation time, a
 * feedback name shown only for complaints, and a status block whose colour, label and reply views
 * depend on the feedback state. Taps on the submitted text and on the reply text go to the
 * inherited itemClickListener along with the row position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetConsultOrComplaintBean;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

public class ConsultListAdapter extends BaseBindingAdapter<GetConsultOrComplaintBean.RowsBean, WayBillDetailBinding> {

    public ConsultListAdapter(Context context, List mItemList) {
        super(context, mItemList);
    }

    @Override
    protected int getLayoutId() {
        return 2131493072;
    }

    @Override
    protected void bindItem(BindingViewHolder viewHolder, final int position, GetConsultOrComplaintBean.RowsBean consult, final WayBillDetailBinding binding) {
        // A null row returns before any view is touched.
        if (consult == null) return;
        binding.fourthText.setText(consult.getSubmitContent());
        // Times arrive as millisecond strings, and a non-numeric value makes parseLong throw
        // NumberFormatException. A null time clears the field.
        if(consult.getCreateTime()!=null){
            binding.fifthText.setText(TimeFormatUtils.getTimeOblique(Long.parseLong(consult.getCreateTime())));
        } else {
            binding.fifthText.setText("");
        }

        // Business type 2 is the complaint case. It shows the first two text views, puts the
        // feedback name in the second and uses the label "complaint content". Every other type
        // hides those views and uses "consultation content".
        if (consult.getBusinessType() == 2) {
            binding.firstText.setVisibility(View.VISIBLE);
            binding.secondText.setVisibility(View.VISIBLE);
            binding.secondText.setText(consult.getFeedbackName());
            binding.thirdText.setText("投诉内容");
        } else {
            binding.firstText.setVisibility(View.GONE);
            binding.secondText.setVisibility(View.GONE);
            binding.thirdText.setText("咨询内容");
        }
        // State 0 is pending: orange, with the four reply views hidden. State 1 is processed:
        // green, with the reply views shown and filled. Any other state changes none of the status
        // or reply views.
        if (consult.getFeedbackState() == 0) {
            binding.divider.setBackgroundResource(2131231295);
            binding.tenthText.setTextColor(Color.parseColor("#FF8B1C"));
            binding.tenthText.setText("待处理");
            binding.sixthText.setVisibility(View.GONE);
            binding.seventhText.setVisibility(View.GONE);
            binding.eighthText.setVisibility(View.GONE);
            binding.ninthText.setVisibility(View.GONE);
        } else if (consult.getFeedbackState() == 1) {
            binding.divider.setBackgroundResource(2131231287);
            binding.tenthText.setTextColor(Color.parseColor("#00B86B"));
            binding.tenthText.setText("已处理");
            binding.sixthText.setVisibility(View.VISIBLE);
            binding.seventhText.setVisibility(View.VISIBLE);
            binding.eighthText.setVisibility(View.VISIBLE);
            binding.ninthText.setVisibility(View.VISIBLE);

            binding.ninthText.setText(consult.getFeedbackContent());
            // A null creation time clears its field, but a null feedback time leaves the seventh
            // text view's text unchanged.
            if(consult.getFeedbackTime()!=null){
                binding.seventhText.setText(TimeFormatUtils.getTimeOblique(Long.parseLong(consult.getFeedbackTime())));
            }
        }

        // Each subscription keeps the position passed to this bind call. Both call
        // itemClickListener, so it must be set before a tap arrives.
        RxView.clicks(binding.fourthText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                itemClickListener.clickView(binding.fourthText, position);
            }
        });

        RxView.clicks(binding.ninthText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                itemClickListener.clickView(binding.ninthText, position);
            }
        });

    }
}
