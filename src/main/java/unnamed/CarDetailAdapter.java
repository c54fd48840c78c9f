/*
 * Binds each CarDetailBean to a row that shows the plate number and color, length, vehicle type,
 * body type, overall review status and the review state of three license slots, and forwards taps
 * on three row views to the item click listener with the row position. bindItem does all of the
 * view updates. It resets the three license texts to the upload prompt, then scans the license
 * list and passes matching entries to setAuditText. The three click handlers read
 * itemClickListener from the base class at tap time, so a listener set after binding is still used
 * on the next tap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.CarDetailBean;
import com.velnovio.transport.utils.DictionaryLookupUtils;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import com.velnovio.transport.R;

/**
 * Adapter that fills one item_car_detail row per CarDetailBean and sends taps on three of the
 * row's views to the item click listener along with the row position.
 */
public class CarDetailAdapter extends BaseBindingAdapter<CarDetailBean,CarDetailViewHolder> {

    /**
     * Passes the context and bean list to BaseBindingAdapter; this class declares no fields of its
     * own.
     */
    public CarDetailAdapter(Context context, List<CarDetailBean> list) {
        super(context, list);
    }

    /**
     * Receives the row position, its bean and the view holder. The click lambdas at the end
     * capture position, so a tap reports the position from the bind that created its subscription.
     */
    @Override
    protected void bindItem(BaseBindingAdapter<CarDetailBean, CarDetailViewHolder>.BindingViewHolder holder, final int position, final CarDetailBean carDetailBean, final CarDetailViewHolder carDetailViewHolder) {
        carDetailViewHolder.vehicleNumberText.setText(carDetailBean.getVehicleNumber());
        carDetailViewHolder.plateColorValueText.setText(DictionaryLookupUtils.findPlateColorValue(carDetailBean.getVehiclePlateColorCode()));
        // TextUtils.isEmpty treats both null and "" as empty, so a missing length hides the length
        // text and shows primaryView, secondaryView and detailView.
        if (!TextUtils.isEmpty(carDetailBean.getVehicleLength())){
            carDetailViewHolder.lengthValueText.setText(DictionaryLookupUtils.findVehicleLengthValue(carDetailBean.getVehicleLength()));
            carDetailViewHolder.lengthValueText.setVisibility(View.VISIBLE);
            // The length string is parsed as a decimal integer and compared with 42, so it must
            // hold a plain integer or parseInt throws NumberFormatException. For example, "50"
            // gives 50 > 42 and shows the three views, while "42" or "30" hides all three.
            if (Integer.parseInt(carDetailBean.getVehicleLength()) <= 42){
                carDetailViewHolder.primaryView.setVisibility(View.GONE);
                carDetailViewHolder.secondaryView.setVisibility(View.GONE);
                carDetailViewHolder.detailView.setVisibility(View.GONE);
            }else{
                carDetailViewHolder.primaryView.setVisibility(View.VISIBLE);
                carDetailViewHolder.secondaryView.setVisibility(View.VISIBLE);
                carDetailViewHolder.detailView.setVisibility(View.VISIBLE);
            }
        }else{
            carDetailViewHolder.lengthValueText.setVisibility(View.GONE);
            carDetailViewHolder.primaryView.setVisibility(View.VISIBLE);
            carDetailViewHolder.secondaryView.setVisibility(View.VISIBLE);
            carDetailViewHolder.detailView.setVisibility(View.VISIBLE);
        }

        carDetailViewHolder.vehicleTypeText.setText(DictionaryLookupUtils.findVehicleTypeValue(carDetailBean.getVehicleType()));
        // Only body type codes 10 and 20 get a label. Any other value sets bodyTypeText to GONE,
        // so it takes no space in the row.
        if (carDetailBean.getVehicleBodyType() == 10){
            carDetailViewHolder.bodyTypeText.setText("车头");
            carDetailViewHolder.bodyTypeText.setVisibility(View.VISIBLE);
        }else if (carDetailBean.getVehicleBodyType() == 20){
            carDetailViewHolder.bodyTypeText.setText("车身");
            carDetailViewHolder.bodyTypeText.setVisibility(View.VISIBLE);
        }else{
            carDetailViewHolder.bodyTypeText.setVisibility(View.GONE);
        }
        // The overall review status chooses the text, icon and ARGB text color together. Only 0
        // and 1 have their own entries; every other value falls to the not-passed entry.
        if (carDetailBean.getAuditStatus() == 0){
            carDetailViewHolder.auditStatusText.setText("审核中");
            carDetailViewHolder.auditIcon.setImageResource(R.drawable.audit_progress);
            carDetailViewHolder.auditStatusText.setTextColor(Color.parseColor("#FF3377FF"));
        }else if (carDetailBean.getAuditStatus() == 1){
            carDetailViewHolder.auditStatusText.setText("审核通过");
            carDetailViewHolder.auditIcon.setImageResource(R.drawable.audit_pass);
            carDetailViewHolder.auditStatusText.setTextColor(Color.parseColor("#FF00B86B"));
        }else{
            carDetailViewHolder.auditStatusText.setText("审核未通过");
            carDetailViewHolder.auditIcon.setImageResource(R.drawable.audit_error);
            carDetailViewHolder.auditStatusText.setTextColor(Color.parseColor("#FFF0364A"));
        }
        // Each license slot starts at the upload prompt. A row whose list lacks that license type,
        // or whose entry has an audit status that setAuditText does not handle, then shows the
        // prompt instead of text from an earlier bind of this holder.
        carDetailViewHolder.headAuditText.setText("去上传");
        carDetailViewHolder.headAuditText.setTextColor(Color.parseColor("#991A2B4E"));

        carDetailViewHolder.trailerAuditText.setText("去上传");
        carDetailViewHolder.trailerAuditText.setTextColor(Color.parseColor("#991A2B4E"));

        carDetailViewHolder.imageStatusText.setText("去上传");
        carDetailViewHolder.imageStatusText.setTextColor(Color.parseColor("#991A2B4E"));
        List<CarDetailBean.LicenseListBean> licenseListBeans = carDetailBean.getLicenseList();
        // A null license list leaves all three prompts in place. Entries are applied in list
        // order, so when two entries share a type the later one decides the text; types other than
        // 40, 70 and 90 are ignored.
        if (licenseListBeans != null){
            for (int i = 0; i < licenseListBeans.size(); i++){
                CarDetailBean.LicenseListBean licenseListBean = licenseListBeans.get(i);
                if (licenseListBean.getLicenseType() == 40){
                    setAuditText(carDetailViewHolder.headAuditText,licenseListBean);
                }else if (licenseListBean.getLicenseType() == 70){
                    setAuditText(carDetailViewHolder.trailerAuditText,licenseListBean);
                }else if (licenseListBean.getLicenseType() == 90){
                    // For type 90, an image id of 0 forces the upload prompt whatever the entry's
                    // audit status is. A nonzero id goes through setAuditText like the other two
                    // slots.
                    if (licenseListBean.getImageId() == 0) {
                        carDetailViewHolder.imageStatusText.setText("去上传");
                        carDetailViewHolder.imageStatusText.setTextColor(Color.parseColor("#991A2B4E"));
                    }else{
                        setAuditText(carDetailViewHolder.imageStatusText,licenseListBean);
                    }
                }
            }
        }
        // Every call to bindItem subscribes to clicks on the three views. Each lambda calls its
        // handler with this bind's holder and position.
        RxView.clicks(carDetailViewHolder.primaryView).subscribe(o -> onPrimaryClick(carDetailViewHolder,position,o));
        RxView.clicks(carDetailViewHolder.secondaryView).subscribe(o -> onSecondaryClick(carDetailViewHolder,position,o));
        RxView.clicks(carDetailViewHolder.tertiaryView).subscribe(o -> onTertiaryClick(carDetailViewHolder,position,o));
    }

    /**
     * Layout resource this adapter reports to its base class for its rows.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_my_car_detail;
    }

    private void onPrimaryClick(CarDetailViewHolder carDetailViewHolder,int pos,Object obj) throws Exception{
        // The listener field is read once into a local, so the null check and the call use the
        // same reference. With no listener set, the tap does nothing.
        OnItemClickListener listener = this.itemClickListener;
        if (listener != null) {
            listener.clickView(carDetailViewHolder.primaryView, pos);
        }
    }

    /**
     * Same pattern as onPrimaryClick, but reports secondaryView as the clicked view.
     */
    private void onSecondaryClick(CarDetailViewHolder carDetailViewHolder,int pos,Object obj) throws Exception{
        OnItemClickListener listener = this.itemClickListener;
        if (listener != null) {
            listener.clickView(carDetailViewHolder.secondaryView, pos);
        }
    }

    /**
     * Same pattern again, reporting tertiaryView; this view's visibility is never changed in
     * bindItem.
     */
    private void onTertiaryClick(CarDetailViewHolder carDetailViewHolder,int pos,Object obj) throws Exception{
        OnItemClickListener listener = this.itemClickListener;
        if (listener != null) {
            listener.clickView(carDetailViewHolder.tertiaryView, pos);
        }
    }

    /**
     * Shows the review status of a license; an approved one also shows whether it is about to expire or expired.
     */
    private void setAuditText(TextView auditText, CarDetailBean.LicenseListBean licenseListBean){
        // auditStatus is a boxed Long that may be null, while the validity status is a plain int.
        Long auditStatus = licenseListBean.getAuditStatus();
        int validityStatus = licenseListBean.getAuthStatus();
        // The null test must come first, because the later comparisons unbox auditStatus and would
        // throw NullPointerException on null. A value other than null, 0, 1 or 2 matches no branch
        // and leaves the text and color unchanged, which in bindItem means the upload prompt set
        // beforehand.
        if (auditStatus == null){
            auditText.setText("去上传");
            auditText.setTextColor(Color.parseColor("#991A2B4E"));
        }else if (auditStatus == 1){
            // For an approved entry, validity 20 and 30 select the near-expiry and expired texts.
            // Any other validity shows the approved text in the muted color.
            if (validityStatus == 20) {
                auditText.setText("即将过期");
                auditText.setTextColor(Color.parseColor("#FFFF8B1C"));
            }else if (validityStatus == 30) {
                auditText.setText("已过期");
                auditText.setTextColor(Color.parseColor("#FFF0364A"));
            }else{
                auditText.setText("已审核");
                auditText.setTextColor(Color.parseColor("#991A2B4E"));
            }
        }else if (auditStatus == 2){
            auditText.setText("审核未通过");
            auditText.setTextColor(Color.parseColor("#FFF0364A"));
        }else if (auditStatus == 0){
            auditText.setText("审核中");
            auditText.setTextColor(Color.parseColor("#FF0256FF"));
        }
    }
}
