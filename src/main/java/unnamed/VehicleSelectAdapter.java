/*
 * Shows a list of vehicles in which one row at a time shows an image marking the choice. An entry
 * with id -1 acts as a heading, and rows whose effective value is not 0 are greyed out and cannot
 * be picked. bindItem styles each row and subscribes to its clicks. onItemClicked toggles
 * selectedPosition, rebinds all rows so only the chosen one shows the image, and reports the new
 * position or -1 to itemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.utils.DictionaryLookupUtils;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class VehicleSelectAdapter extends BaseBindingAdapter<ConfirmVehicleBean, ViewRowBinding> {

    /**
     * Index of the chosen row, with -1 meaning none; it starts at 0, so the first row shows as
     * chosen until changed.
     */
    private int selectedPosition = 0;

    public VehicleSelectAdapter(Context context, List<ConfirmVehicleBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return 2131493067;
    }

    /**
     * Declared throws Exception because it runs inside an RxJava Consumer, whose accept may throw.
     * Tapping the chosen row again clears the choice: with 2 selected, a tap on 2 gives -1, while
     * a tap on 3 gives 3.
     */
    private void onItemClicked(ViewRowBinding iItem, int position, Object object)  throws Exception {
        // The image's enabled state, set in bindItem from effective, is what stops greyed-out rows
        // from being picked.
        if (iItem.image.isEnabled()) {
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
                if(itemClickListener != null)
                    itemClickListener.clickItem(position);
            } else {
                selectedPosition = -1;
                notifyDataSetChanged();
                if(itemClickListener != null)
                    itemClickListener.clickItem(-1);
            }
        }
    }

    @Override
    protected void bindItem(BaseBindingAdapter<ConfirmVehicleBean, ViewRowBinding>.BindingViewHolder holder, int position, ConfirmVehicleBean iData, ViewRowBinding iItem) {

        // The heading row gets a disabled item view and no click subscription.
        if (iData.getId() == -1) {
            iItem.image.setVisibility(View.GONE);
            holder.itemView.setEnabled(false);
            iItem.title.setText("以下车辆不符合要求");
            iItem.title.setTextSize(14f);
            iItem.title.setTextColor(Color.parseColor("#CC1A2B4E"));
            iItem.separator.setVisibility(View.GONE);
        } else {
            holder.itemView.setEnabled(true);
            iItem.title.setTextSize(16f);
            iItem.separator.setVisibility(View.VISIBLE);
            // The colours are #AARRGGBB with one base: fully opaque for usable rows, alpha 33 for
            // unusable ones and CC for the heading.
            if (iData.getEffective() == 0) {
                iItem.title.setTextColor(Color.parseColor("#1A2B4E"));
                iItem.image.setEnabled(true);
            } else {
                iItem.image.setEnabled(false);
                iItem.title.setTextColor(Color.parseColor("#331A2B4E"));
            }
            iItem.title.setText(
                iData.getVehicleNumber()
                + " /" + DictionaryLookupUtils.findVehicleLengthValue(String.valueOf(iData.getVehicleLength()))
                + " /" + DictionaryLookupUtils.findVehicleTypeValue(String.valueOf(iData.getVehicleType())));

            if (selectedPosition == position) {
                iItem.image.setVisibility(View.VISIBLE);
            } else {
                iItem.image.setVisibility(View.GONE);
            }
            // Subscribed on every bind; the lambda captures this row's position and binding for
            // onItemClicked.
            RxView.clicks(holder.itemView).subscribe(o -> onItemClicked(iItem, position, o));
        }
    }

    /**
     * Does not refresh the list; the new choice shows only when rows are next bound.
     */
    public void setDefaultPosition(int position) {
        this.selectedPosition = position;
    }
}
