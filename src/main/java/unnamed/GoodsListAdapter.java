/*
 * Fills one card row per GetGoodsListBean. The first two shipment points become two address lines,
 * the goods list becomes one summary string, and the receipt section's visibility and texts are
 * worked out from the receipt's photo and mail flags, its audit status and the shipment status.
 * Click handlers pass upload or view requests to the listener given to the constructor. Visibility
 * is set in layers: defaults come first, then the photo branch, then the mail branch, then a final
 * shipment-status check that can still hide the action text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.widget.ThrottledClickSpan;

import java.util.List;

public class GoodsListAdapter extends BaseBindingAdapter<GetGoodsListBean, CardDetailBindingBase> {
  /**
   * This listener may be null; both click handlers check for that and do nothing when it is.
   */
  private SiteShipmentAdapter.ReceiptActionListener listener;

  @Override
  protected int getLayoutId() {
    return 2131493105;
  }

  public GoodsListAdapter(Context context, List<GetGoodsListBean> list, SiteShipmentAdapter.ReceiptActionListener listener) {
    super(context, list);
    this.listener = listener;
  }
  /**
   * Builds "status，reason" from two dictionary lookups. A ThrottledClickSpan with colour "#FA5741"
   * covers only the status part. Its span runs from 0 to the status length with exclusive ends, so
   * the comma and reason appended after it stay outside the span.
   */
  private SpannableStringBuilder getRejectText(GetGoodsListBean.ReceiptBean receipt){
    SpannableString reasonaTypeSpanStr = new SpannableString(DictionaryLookupUtils.findReceiptAuditStatusValue(String.valueOf(receipt.getReceiptAuditStatus())));
    String reason = DictionaryLookupUtils.findRejectType(String.valueOf(receipt.getRejectType()));
    SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();
    reasonaTypeSpanStr.setSpan(new ThrottledClickSpan(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    }, "#FA5741"), 0, reasonaTypeSpanStr.length(), SpannedString.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanStrBuilder.append(reasonaTypeSpanStr).append("，").append(reason);
    return spanStrBuilder;
  }

  @Override
  protected void bindItem(BaseBindingAdapter<GetGoodsListBean, CardDetailBindingBase>.BindingViewHolder viewHolder, int position, GetGoodsListBean getGoodsListBean,
                   CardDetailBindingBase binding) {
    // A null item returns before any view is touched, so the row keeps whatever it showed before.
    if (getGoodsListBean == null)
      return;

    // Precondition: the points list has at least two entries; with fewer, get(1) throws.
    GetGoodsListBean.ShipmentRequestPointsBean shipPoint = getGoodsListBean.getShipmentRequestPoints().get(0);
    GetGoodsListBean.ShipmentRequestPointsBean receiptPoint = getGoodsListBean.getShipmentRequestPoints().get(1);
    String firstAddress = shipPoint.getPointAddress();
    String firstContact = shipPoint.getContacts();
    String secondAddress = receiptPoint.getPointAddress();
    String secondContact = receiptPoint.getContacts();
    // Only the first point's type decides the order. With types [20, 10], the second point is
    // shown on the first line; with [10, 20], the order stays as listed.
    if (shipPoint.getPointType() != 10) {  // 第一个点位类型不是 10 时，两个点位的显示互换
      firstAddress = receiptPoint.getPointAddress();
      firstContact = receiptPoint.getContacts();
      secondAddress = shipPoint.getPointAddress();
      secondContact = shipPoint.getContacts();
    }
    // For contact C and address A, the line reads "C/A". A null or empty contact leaves just the
    // address.
    binding.firstAddressText.setText(TextUtils.isEmpty(firstContact) ? firstAddress : firstContact + "/" + firstAddress);
    binding.secondAddressText.setText(TextUtils.isEmpty(secondContact) ? secondAddress : secondContact + "/" + secondAddress);

    List<GetGoodsListBean.ShipmentRequestGoodsListBean> goodsList = getGoodsListBean.getShipmentRequestGoodsList();
    // For goods A with 2 packages and B with 5, the text is "A(2)/B(5)". A null or empty list
    // clears goodsText.
    if(goodsList != null && goodsList.size() > 0){
      StringBuilder goodsStr = new StringBuilder();
      for(int i = 0;i < goodsList.size();i++){
        GetGoodsListBean.ShipmentRequestGoodsListBean good = goodsList.get(i);
        goodsStr.append(good.getDescriptionOfGoods()+ "(" + good.getTotalNumberOfPackages() + ")");
        // The separator goes only between items, so the last item gets no trailing slash.
        if(i != goodsList.size() -1){
          goodsStr.append("/");
        }
      }
      binding.goodsText.setText(goodsStr);
    } else {
      binding.goodsText.setText("");
    }


    final GetGoodsListBean.ReceiptBean receipt = getGoodsListBean.getReceipt();
    if (receipt != null) {
      // Each bind resets these views and the reject colour before the branches below run, because
      // those branches change only some of them and the row may still show a previous item's
      // state.
      binding.receiptStatusLabel.setVisibility(View.VISIBLE);
      binding.receiptStatusText.setVisibility(View.VISIBLE);
      binding.receiptActionText.setVisibility(View.VISIBLE);
      binding.viewPhotoText.setVisibility(View.GONE);
      binding.rejectView.setVisibility(View.GONE);
      binding.rejectReasonText.setTextColor(Color.parseColor("#F2111840"));

      binding.receiptActionText.setText("查看回单照片");
      // Audit status 40 shows the reject view and the reject reason in red and changes the action
      // text. Status 0 hides the status label, status text and action. Statuses 10 and 20 change
      // only the action text. Any other status keeps the defaults.
      if (receipt.getUploadPhoto() == 1) {
        binding.receiptLayout.setVisibility(View.VISIBLE);
        binding.receiptTypeText.setText("电子回单照片");
        if (40 == receipt.getReceiptAuditStatus()){
          binding.receiptStatusText.setMovementMethod(LinkMovementMethod.getInstance());
          binding.viewPhotoText.setVisibility(View.VISIBLE);
          binding.receiptActionText.setText("重新上传");
          binding.rejectView.setVisibility(View.VISIBLE);
          binding.rejectReasonText.setTextColor(Color.parseColor("#FA5741"));
          binding.rejectReasonText.setText(DictionaryLookupUtils.findRejectType(String.valueOf(receipt.getRejectType())));
        }else if (0 == receipt.getReceiptAuditStatus()){
          binding.receiptStatusLabel.setVisibility(View.GONE);
          binding.receiptStatusText.setVisibility(View.GONE);
          binding.receiptActionText.setVisibility(View.GONE);
        }else if (10 == receipt.getReceiptAuditStatus()){
          binding.receiptActionText.setText("上传回单照片");
        }else if (20 == receipt.getReceiptAuditStatus()){
          binding.viewPhotoText.setVisibility(View.VISIBLE);
          binding.receiptActionText.setText("重新上传");
        }
        // The status text is set for every audit status here, including 0, where it stays hidden.
        binding.receiptStatusText.setText(DictionaryLookupUtils.findReceiptAuditStatusValue(String.valueOf(receipt.getReceiptAuditStatus())));
      }else {
        binding.receiptStatusLabel.setVisibility(View.GONE);
        binding.receiptStatusText.setVisibility(View.GONE);
        binding.receiptActionText.setVisibility(View.GONE);
        binding.receiptLayout.setVisibility(View.GONE);
      }
      // This block runs after the photo block and can show receiptLayout again after the else
      // branch above hid it. For a mail-only receipt, statuses 10 and 20 both show the text looked
      // up for "20". The label and status text are shown again, but the action text stays hidden.
      if (receipt.getMailBack() == 1) {
        binding.receiptLayout.setVisibility(View.VISIBLE);
        if (receipt.getUploadPhoto() != 1){
          binding.receiptTypeText.setText("邮寄纸质回单");
          if (receipt.getReceiptAuditStatus() == 10 || receipt.getReceiptAuditStatus() == 20){
            binding.receiptStatusText.setText(DictionaryLookupUtils.findReceiptAuditStatusValue("20"));
          }else {
            binding.receiptStatusText.setText(DictionaryLookupUtils.findReceiptAuditStatusValue(String.valueOf(receipt.getReceiptAuditStatus())));
          }
          binding.receiptStatusLabel.setVisibility(View.VISIBLE);
          binding.receiptStatusText.setVisibility(View.VISIBLE);
        }else {
          binding.receiptTypeText.setText("邮寄纸质回单、电子回单照片");
        }
      }
    } else {
      binding.receiptLayout.setVisibility(View.GONE);
      binding.rejectView.setVisibility(View.GONE);
      binding.receiptActionText.setVisibility(View.GONE);
      binding.receiptStatusLabel.setVisibility(View.GONE);
      binding.receiptStatusText.setVisibility(View.GONE);
    }

    // Because && binds tighter than ||, this reads: receipt null, or shipment status 0, or (status
    // 99 and audit 10 or 40). For status 99 with audit 20, the action stays as set above. The null
    // check comes first, so receipt is never dereferenced when null.
    if (receipt == null || getGoodsListBean.getShipmentStatus() == 0 || getGoodsListBean.getShipmentStatus() == 99 &&
            (receipt.getReceiptAuditStatus() == 10 || receipt.getReceiptAuditStatus() == 40)){
      binding.receiptActionText.setVisibility(View.GONE);
    }

    // The listener is replaced on every bind. On a tap, audit statuses 10, 40 and 20 call
    // uploadPic with the shipment and request ids, and any other status calls showPic with the
    // receipt URLs.
    binding.receiptActionText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (receipt != null && listener != null){
          if (receipt.getReceiptAuditStatus() == 10 || receipt.getReceiptAuditStatus() == 40 || receipt.getReceiptAuditStatus() == 20){
            listener.uploadPic(receipt.getShipmentId(), receipt.getRequestId());
          }else {
            listener.showPic(receipt.getReceiptUrlList());
          }
        }
      }
    });
    binding.viewPhotoText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (receipt != null && listener != null){
          listener.showPic(receipt.getReceiptUrlList());
        }
      }
    });
  }

}
