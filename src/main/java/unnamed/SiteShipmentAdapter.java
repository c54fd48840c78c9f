/*
 * Binds one shipment item per row: it works out the sending and receiving point, shows both
 * contacts with a tappable phone number, and fills a nested goods list that starts cut to three
 * entries with a toggle. It then picks the operation task for the current mode, which decides
 * whether the finish-operation button appears. The receipt section is shown only when that button
 * is not. Clicks on the button, the receipt action and the view-receipt link are passed to the
 * GoodsActionListener given at construction, together with the fragment for the finish action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.entity.GetGoodsListBean.ShipmentRequestPointsBean;
import com.velnovio.transport.ui.waybill.SiteDetailActivity;
import com.velnovio.transport.ui.waybill.SiteShipmentFragment;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.widget.ThrottledClickSpan;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

public class SiteShipmentAdapter extends BaseBindingAdapter<GetGoodsListBean, ItemSiteGoodsBinding> {
    /**
     * Gets every click callback; each handler checks it for null, so a null listener only turns
     * the buttons into no-ops.
     */
    private GoodsActionListener listener;
    /**
     * Used for phone calls and the nested layout manager. It is also cast to SiteDetailActivity
     * when a finish button is shown, so in that case it must be that activity.
     */
    private Context context;
    /**
     * Chooses which point's operation task is used: 1 takes the sending point's task and 0 the
     * receiving point's. Only mode 0 can show the receipt section.
     */
    private int mode;
    private SiteShipmentFragment fragment;

    public SiteShipmentAdapter(Context context, SiteShipmentFragment fragment, int mode, List<GetGoodsListBean> data, GoodsActionListener listener) {
        super(context, data);
        this.mode = mode;
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        // item layout resource
        return 2131493103;
    }

    /**
     * Writes contents as plain text followed by phone as a clickable span. Tapping the span dials
     * phoneNumber, and does nothing when that number is empty.
     */
    public void formattingText(final String phone, final String phoneNumber, final String contents, TextView view) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString1 = new SpannableString(phone);
        ThrottledClickSpan clickypan2 = new ThrottledClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phoneNumber))
                    ClickUtils.callPhone(context, phoneNumber);
            }
        }, "#FF1E58F0");
        // The span covers the whole phone string, so an empty phone gives a zero-length span with
        // nothing to tap.
        spannableString1.setSpan(clickypan2, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(contents).append(spannableString1);
        view.setText(builder);
        // Without LinkMovementMethod the TextView passes no taps to the span, and the number could
        // not be dialled.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void bindItem(final BaseBindingAdapter<GetGoodsListBean, ItemSiteGoodsBinding>.BindingViewHolder holder, int position, final GetGoodsListBean getGoodsListBean, final ItemSiteGoodsBinding views) {
        if (null != getGoodsListBean) {
            // Needs at least two request points; with fewer, get(1) throws
            // IndexOutOfBoundsException.
            ShipmentRequestPointsBean shipmentRequestPointsBean0 = getGoodsListBean.getShipmentRequestPoints().get(0);
            ShipmentRequestPointsBean shipmentRequestPointsBean1 = getGoodsListBean.getShipmentRequestPoints().get(1);
            ShipmentRequestPointsBean.OperationTaskBo operationTaskBo = null;
            String startPosition = "";
            String startName = "";
            String startPhone = "";
            String endPositon = "";
            String endName = "";
            String endPhone = "";

            // A point type of 10 on the first point makes it the sending point; any other value
            // swaps the roles. In both branches mode 1 takes the sending point's task and mode 0
            // the receiving point's.
            if (shipmentRequestPointsBean0.getPointType() == 10) {

                startPosition = shipmentRequestPointsBean0.getPointAddress();
                startName = shipmentRequestPointsBean0.getContacts();
                startPhone = shipmentRequestPointsBean0.getContactsPhone();

                endPositon = shipmentRequestPointsBean1.getPointAddress();
                endName = shipmentRequestPointsBean1.getContacts();
                endPhone = shipmentRequestPointsBean1.getContactsPhone();
                if (mode == 1) {
                    operationTaskBo = shipmentRequestPointsBean0.getOperationTaskBo();
                } else {
                    operationTaskBo = shipmentRequestPointsBean1.getOperationTaskBo();
                }
            } else {

                startPosition = shipmentRequestPointsBean1.getPointAddress();
                startName = shipmentRequestPointsBean1.getContacts();
                startPhone = shipmentRequestPointsBean1.getContactsPhone();

                endPositon = shipmentRequestPointsBean0.getPointAddress();
                endName = shipmentRequestPointsBean0.getContacts();
                endPhone = shipmentRequestPointsBean0.getContactsPhone();
                if (mode == 0) {
                    operationTaskBo = shipmentRequestPointsBean0.getOperationTaskBo();
                } else {
                    operationTaskBo = shipmentRequestPointsBean1.getOperationTaskBo();
                }
            }


            views.tvSendAddress.setText("\u53d1\u8d27\uff1a" + startPosition);
            views.tvReceiveAddress.setText("\u6536\u8d27\uff1a" + endPositon);
            // Worked example: name "A" with phone "123" gives "A/" and the contact reads "A/123".
            // Name "A" with no phone gives "A". If both are empty the label becomes "--".
            String startNameText = TextUtils.isEmpty(startName) ? "" : startName + "/";
            String endNameText = TextUtils.isEmpty(endName) ? "" : endName + "/";
            // Normalises null to "", so formattingText never builds a SpannableString from null.
            startPhone = TextUtils.isEmpty(startPhone) ? "" : startPhone;
            endPhone = TextUtils.isEmpty(endPhone) ? "" : endPhone;
            // the "/" separator is only shown when a phone number follows the name
            startName = (TextUtils.isEmpty(startPhone) && TextUtils.isEmpty(startName)) ? "--" : TextUtils.isEmpty(startPhone) ? startName : startNameText;
            endName = (TextUtils.isEmpty(endPhone) && TextUtils.isEmpty(endName)) ? "--" : TextUtils.isEmpty(endPhone) ? endName : endNameText;
            formattingText(startPhone, startPhone, startName, views.tvSendContact);
            formattingText(endPhone, endPhone, endName, views.tvReceiveContact);
            views.rvGoods.setLayoutManager(new LinearLayoutManager(context));
            // Raw List. The subList below is a view on the bean's own list, not a copy.
            List shipmentRequestGoodsBeanList = getGoodsListBean.getShipmentRequestGoodsList();

            // Only lists longer than three get the toggle. The tag "hide" records that the list is
            // currently cut, and the click handler further down reads it.
            if (null != shipmentRequestGoodsBeanList && shipmentRequestGoodsBeanList.size() > 3) {
                views.tvShowAll.setVisibility(View.VISIBLE);
                views.tvShowAll.setTag("hide");
                views.tvShowAll.setText("\u663e\u793a\u5168\u90e8");
                shipmentRequestGoodsBeanList = shipmentRequestGoodsBeanList.subList(0, 3);
            } else {
                views.tvShowAll.setVisibility(View.GONE);
            }
            final ShipmentGoodsListAdapter adapter = new ShipmentGoodsListAdapter(context, shipmentRequestGoodsBeanList);
            views.rvGoods.setAdapter(adapter);
            // The adapter is new and was just attached, so this only forces a first layout.
            adapter.notifyDataSetChanged();
            boolean noShowReceipt = true;
            // 有可操作的装车或卸车子任务
            if (getGoodsListBean.getShipmentStatus() == 10 && operationTaskBo != null && operationTaskBo.getOperationStatus() == 0) {
                views.btnFinishOperation.setVisibility(View.VISIBLE);
                if (mode == 0) {
                    views.btnFinishOperation.setText("\u5b8c\u6210\u5378\u8d27");
                } else {
                    views.btnFinishOperation.setText("\u5b8c\u6210\u88c5\u8d27");
                }
                ((SiteDetailActivity) context).addNeedGoodsOperation(operationTaskBo.getOperationChildId());
                // Showing the button suppresses the whole receipt block below.
                noShowReceipt = false;
            } else {
                views.btnFinishOperation.setVisibility(View.GONE);
            }
            final GetGoodsListBean.ReceiptBean receipt = getGoodsListBean.getReceipt();

            // Each receipt view is first reset to a default visibility and colour, and then
            // changed by upload and audit status. An audit status of 40 or 20 allows re-upload
            // plus viewing, 40 also shows the reject reason, 0 hides the action, and 10 offers the
            // first upload.
            if (null != receipt && mode == 0 && noShowReceipt) {
                views.tvReceiptStatusLabel.setVisibility(View.VISIBLE);
                views.tvReceiptStatus.setVisibility(View.VISIBLE);
                views.tvReceiptAction.setVisibility(View.VISIBLE);
                views.tvReceiptAction.setText("\u67e5\u770b\u56de\u5355\u7167\u7247");
                views.tvViewReceipt.setVisibility(View.GONE);
                views.llRejectReason.setVisibility(View.GONE);
                views.tvRejectReason.setTextColor(Color.parseColor("#F2111840"));
                if (receipt.getUploadPhoto() == 1) {
                    views.llReceipt.setVisibility(View.VISIBLE);
                    views.tvReceiptType.setText("\u7535\u5b50\u56de\u5355\u7167\u7247");
                    if (40L == receipt.getReceiptAuditStatus() || 20L == receipt.getReceiptAuditStatus()) {
                        views.tvReceiptAction.setText("\u91cd\u65b0\u4e0a\u4f20");
                        views.tvViewReceipt.setVisibility(View.VISIBLE);
                        if (40L == receipt.getReceiptAuditStatus()) {
                            views.llRejectReason.setVisibility(View.VISIBLE);
                            views.tvRejectReason.setTextColor(Color.parseColor("#FA5741"));
                            views.tvRejectReason.setText(DictionaryLookupUtils.findRejectType(String.valueOf(receipt.getRejectType())));
                        }
                    } else if (0L == receipt.getReceiptAuditStatus()) {
                        views.tvReceiptStatusLabel.setVisibility(View.GONE);
                        views.tvReceiptStatus.setVisibility(View.GONE);
                        views.tvReceiptAction.setVisibility(View.GONE);
                    } else if (10L == receipt.getReceiptAuditStatus()) {
                        views.tvReceiptAction.setText("\u4e0a\u4f20\u56de\u5355\u7167\u7247");
                    }
                    views.tvReceiptStatus.setText(DictionaryLookupUtils.findReceiptAuditStatusValue(String.valueOf(receipt.getReceiptAuditStatus())));
                } else {
                    views.llReceipt.setVisibility(View.GONE);
                    views.tvReceiptStatusLabel.setVisibility(View.GONE);
                    views.tvReceiptStatus.setVisibility(View.GONE);
                    views.tvReceiptAction.setVisibility(View.GONE);
                }
                // The mail-back branch runs after the upload-photo branch and may make views
                // visible again that it hid. For a receipt that is mailed only, audit statuses 10
                // and 20 both show the status text looked up for "20".
                if (receipt.getMailBack() == 1) {
                    views.llReceipt.setVisibility(View.VISIBLE);
                    views.tvReceiptStatusLabel.setVisibility(View.VISIBLE);
                    views.tvReceiptStatus.setVisibility(View.VISIBLE);
                    views.tvReceiptAddress.setText(receipt.getReceiptAddress());
                    views.tvReceipter.setText(receipt.getReceipter());
                    views.tvReceipterPhone.setText(receipt.getReceipterPhone());

                    if (receipt.getUploadPhoto() == 1) {
                        views.tvReceiptType.setText("\u90ae\u5bc4\u7eb8\u8d28\u56de\u5355\u3001\u7535\u5b50\u56de\u5355\u7167\u7247");
                    } else {
                        views.tvReceiptType.setText("\u90ae\u5bc4\u7eb8\u8d28\u56de\u5355");
                        if (receipt.getReceiptAuditStatus() == 10 || receipt.getReceiptAuditStatus() == 20) {
                            views.tvReceiptStatus.setText(DictionaryLookupUtils.findReceiptAuditStatusValue("20"));
                        } else {
                            views.tvReceiptStatus.setText(DictionaryLookupUtils.findReceiptAuditStatusValue(String.valueOf(receipt.getReceiptAuditStatus())));
                        }
                    }
                }
            } else {
                views.tvReceiptAction.setVisibility(View.GONE);
                views.tvReceiptStatusLabel.setVisibility(View.GONE);
                views.tvReceiptStatus.setVisibility(View.GONE);
                views.llReceipt.setVisibility(View.GONE);
                views.llRejectReason.setVisibility(View.GONE);
            }
            // Final visibility rule for the action, applied after the block above. It is hidden
            // with no receipt, with shipment status 0, or with shipment status 99 and audit status
            // 10 or 40.
            if (receipt == null || getGoodsListBean.getShipmentStatus() == 0) {
                views.tvReceiptAction.setVisibility(View.GONE);
            } else if (getGoodsListBean.getShipmentStatus() == 99 &&
                    (receipt.getReceiptAuditStatus() == 10L || receipt.getReceiptAuditStatus() == 40L)) {
                views.tvReceiptAction.setVisibility(View.GONE);
            }
            // operationTaskBo is reassigned above, so the anonymous Consumer needs this final copy
            // to capture it.
            final ShipmentRequestPointsBean.OperationTaskBo operationTask = operationTaskBo;
            // The RxBinding click stream calls goodsOver only when both the listener and a task
            // exist.
            RxView.clicks(views.btnFinishOperation).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (listener != null && operationTask != null) {
                        listener.goodsOver(fragment, operationTask);
                    }
                }
            });

            views.tvShowAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches between the full goods list and its first three entries and flips
                    // the tag and text to match. This handler is only reachable when the list has
                    // more than three entries, so subList(0, 3) is in range.
                    if ("hide".equals(views.tvShowAll.getTag())) {
                        adapter.setNewData(getGoodsListBean.getShipmentRequestGoodsList());
                        views.tvShowAll.setText("\u6536\u8d77");
                        views.tvShowAll.setTag("show");
                    } else {
                        adapter.setNewData(getGoodsListBean.getShipmentRequestGoodsList().subList(0, 3));
                        views.tvShowAll.setText("\u663e\u793a\u5168\u90e8");
                        views.tvShowAll.setTag("hide");
                    }
                }
            });
            views.tvReceiptAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != receipt && null != listener) {
                        // Audit statuses 40, 10 and 20 open the upload flow with the receipt's
                        // shipment and request ids. Any other status just shows the receipt
                        // images.
                        if (40L == receipt.getReceiptAuditStatus() ||
                                10L == receipt.getReceiptAuditStatus() ||
                                20L == receipt.getReceiptAuditStatus()) {
                            listener.uploadPic(receipt.getShipmentId(), receipt.getRequestId());
                        } else {
                            listener.showPic(receipt.getReceiptUrlList());
                        }
                    }
                }
            });
            views.tvViewReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != receipt && null != listener) {
                        listener.showPic(receipt.getReceiptUrlList());
                    }
                }
            });
        }
    }


    /**
     * Receipt callbacks: start an upload for a shipment/request pair, or show a list of image
     * URLs.
     */
    public interface ReceiptActionListener {
        void uploadPic(long shipmentId, long requestId);

        void showPic(List<String> imgList);
    }

    /**
     * Adds the finish-operation callback to the receipt callbacks. The overrides below only
     * redeclare the inherited methods.
     */
    public interface GoodsActionListener extends ReceiptActionListener {
        /**
         * 完成操作动作
         *
         * @param operationTask 待操作子任务
         */
        void goodsOver(SiteShipmentFragment fragment, ShipmentRequestPointsBean.OperationTaskBo operationTask);

        @Override
        void showPic(List<String> imgList);

        @Override
        void uploadPic(long shipmentId, long requestId);
    }

}
