/*
 * Shows the driver's profile page. initData wires the click handlers and loads an avatar chosen
 * from the last digit of the stored phone number. Each time the page becomes visible and a token
 * is stored, onVisible fetches the user info through MineViewModel. updateUi then writes the
 * fetched statuses into SpUtils and fills the binding's labels. The wallet and contract handlers
 * later read those same SpUtils keys (driver_status, id_card_status), so they gate on the latest
 * fetch, or on whatever was stored before it, and the wallet screen also receives the income texts
 * updateUi last displayed.
 */
package com.velnovio.transport.ui.mine;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.UserInfo;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.wallet.WalletParentActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velnovio.transport.viewmodel.mine.MineViewModel;

import io.reactivex.functions.Consumer;
import unnamed.DensityUtils;
import unnamed.FragmentMineBinding;
import unnamed.MessageDialog;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;

/**
 * 个人信息-fragment
 */

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    /** 司机审核状态 */
    private Long driverStatus;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();

        // Clicks on the driver verify row open the verification list with no status check, unlike
        // the wallet row.
        RxView.clicks(binding.driverVerifyLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //司机认证列表
                        startActivity(DriverVerifyListActivity.class);
                    }
                });

        // The avatar is loaded through Glide with corners rounded by 28dp converted to pixels, so
        // the radius scales with screen density.
        Glide.with(getActivity())  // 上下文
                .load(getDrawable())             // 按手机尾号选择头像
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(getActivity(), 28))))
                .into(binding.avatarView);

        initOnClick();

    }

    /**
     * 各种点击事件
     */
    private void initOnClick() {
        RxView.clicks(binding.walletLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // updateUi stores 1 for audit status 1 and 10 when driverIsSupplementInfo
                        // is 1; the other values it writes, 0 and 99, reach the else branch.
                        int driverStatus = SpUtils.getInstance().getInt("driver_status");
                        if (driverStatus == 1 || driverStatus == 10) {
                            Bundle bundle = new Bundle();
                            // The wallet receives the texts currently on screen, so before the
                            // first successful updateUi these hold the layout's initial text.
                            bundle.putString("amount", binding.summaryText.getText().toString());
                            bundle.putString("mouth", binding.monthText.getText().toString());
                            startActivity(WalletParentActivity.class, bundle);
                        } else {
                            // Otherwise builds a MessageDialog whose left button only dismisses
                            // and whose right button dismisses and then opens the verification
                            // list.
                            MessageDialog dialog = new MessageDialog(getActivity());
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setContent("请先进行司机认证")
                                    .setLeftListener("稍后再去",new View.OnClickListener(){
                                        @Override
                                        public void onClick(View v){
                                            dialog.dismiss();
                                        }
                                    })
                                    .setRightListener("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            startActivity(DriverVerifyListActivity.class);
                                        }
                                    });
                        }
                    }
                });

        RxView.clicks(binding.helpLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {//帮助中心
                        Bundle bundle = new Bundle();
                        // Help center, tax evidence and contract pages are H5 pages loaded in
                        // WebViewActivity, each URL being the ClickUtils base plus a fixed hash
                        // route; the help route adds query parameters for the app platform and the
                        // driver file.
                        bundle.putString("url", ClickUtils.getH5BaseUrl() + "/native/#/pages/helper/index?platform=app&fileName=driver");
                        bundle.putString("title", "帮助中心");
                        startActivity(WebViewActivity.class, bundle);
                    }
                });

        RxView.clicks(binding.taxEvidenceLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {//完税凭证
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ClickUtils.getH5BaseUrl() + "/native/#/pages/taxEvidence/index");
                        bundle.putString("title", "完税凭证");
                        startActivity(WebViewActivity.class, bundle);
                    }
                });

        RxView.clicks(binding.consultLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {//咨询投诉
                        startActivity(ConsultOrComplaintActivity.class);
                    }
                });

        RxView.clicks(binding.contractLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {//我的合同
                        openContract(o);
                    }
                });
    }

    /**
     * Gates the contract page on id_card_status, which updateUi stores from the identity card
     * status and sets to 3 when that status is null; any value other than 1, including that
     * default 3, takes the verification branch.
     */
    private void openContract(Object o) throws Exception {
        if (SpUtils.getInstance().getInt("id_card_status") != 1) {
            // This dialog has only a right button, which opens the verification list before
            // dismissing.
            MessageDialog dialog = new MessageDialog(getActivity());
            dialog.setContent("您还未进行身份认证，请先进行认证后签署")
                    .setRightListener("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //司机认证列表
                            startActivity(DriverVerifyListActivity.class);
                            dialog.dismiss();
                        }
                    });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", ClickUtils.getH5BaseUrl() + "/native/#/pages/contract/index");
            bundle.putString("title", "我的合同");
            startActivity(WebViewActivity.class, bundle);
        }
    }

    /**
     * Picks one of ten avatar images from the last character of the stored phone: a number ending
     * in 4 gets logo_icon_blue4, while a number ending in 9 or in any non-digit gets
     * logo_icon_blue9.
     */
    private int getDrawable() {
        String phone = SpUtils.getInstance().getString("user_phone");
        if (phone.endsWith("0")) {
            return R.mipmap.logo_icon_blue;
        } else if (phone.endsWith("1")) {
            return R.mipmap.logo_icon_blue1;
        } else if (phone.endsWith("2")) {
            return R.mipmap.logo_icon_blue2;
        } else if (phone.endsWith("3")) {
            return R.mipmap.logo_icon_blue3;
        } else if (phone.endsWith("4")) {
            return R.mipmap.logo_icon_blue4;
        } else if (phone.endsWith("5")) {
            return R.mipmap.logo_icon_blue5;
        } else if (phone.endsWith("6")) {
            return R.mipmap.logo_icon_blue6;
        } else if (phone.endsWith("7")) {
            return R.mipmap.logo_icon_blue7;
        } else if (phone.endsWith("8")) {
            return R.mipmap.logo_icon_blue8;
        } else {
            return R.mipmap.logo_icon_blue9;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Without a stored token the page skips the query and keeps its current labels.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id")))
            return;
        // The response is ignored unless it has data with a non-null app resource, so updateUi
        // only runs on complete info; a response with data but no app resource leaves every label
        // unchanged.
        viewModel.queryMyInfo().observe(this, new Observer<BaseResponse<UserInfo>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<UserInfo> userInfoBaseResponse) {
                if (userInfoBaseResponse == null || userInfoBaseResponse.getData() == null || userInfoBaseResponse.getData().getAppResource() == null) {
                    return;
                }
                updateUi(userInfoBaseResponse.getData());

            }
        });
    }

    private void updateUi(UserInfo userInfoBody) {
        // The phone shown comes from SpUtils rather than the response, formatted by ClickUtils.
        binding.phoneText.setText(ClickUtils.formatPhone(SpUtils.getInstance().getString("user_phone")));
        // A sign total of 0 shows the join prompt instead of a count; the recruit icon is only
        // made visible here and is not hidden again when the total drops back to 0.
        if (userInfoBody.getSignTotal() == 0) {
            binding.recruitCountText.setText("申请加入");
        } else {
            binding.recruitCountText.setText(userInfoBody.getSignTotal() + "个");
        }
        if (userInfoBody.getSignTotal() != 0) {
            binding.recruitIcon.setVisibility(View.VISIBLE);
        }
        UserInfo.AppResourceBean bean = userInfoBody.getAppResource();
        UserInfo.AppMatchBean matchBean = userInfoBody.getAppMatch();
        SpUtils.getInstance().put("wechatauthorization", userInfoBody.isWechatAuthorization());
        if (matchBean != null) {
            // Task count, mileage and fee are filled only when the match block exists, otherwise
            // they keep their previous text.
            binding.taskCountText.setText(matchBean.getShipmentTaskCount() + "");
            // Distances below 1000 meters use the meter formatter with an m unit, otherwise
            // formattingMileage with a KM unit; e.g. 850 takes the meter path and 12500 the
            // kilometer path.
            if (matchBean.getShipmentDistanceMeter() < 1000) {
                binding.mileageView.setText(FormatValidateUtils.formattingMileageUnitM(matchBean.getShipmentDistanceMeter()));
                binding.mileageView.setUnit("里程(m)");
            } else {
                binding.mileageView.setText(FormatValidateUtils.formattingMileage(matchBean.getShipmentDistanceMeter()));
                binding.mileageView.setUnit("里程(KM)");
            }
            // The fee in cents goes through Math.abs first, so a negative amount is displayed as
            // positive.
            binding.feeText.setText(FormatValidateUtils.formatMoney(Math.abs(matchBean.getShipmentFeeCent())));
        }
        if (userInfoBody.getCapitalInfo() != null) {
            // Summary is cast to double before dividing by 100 so the fraction survives; e.g.
            // 12345 becomes 123.45 before formatDouble, whereas integer division would give 123.
            binding.summaryText.setText(FormatValidateUtils.formatDouble((double) userInfoBody.getCapitalInfo().getSummary() / 100));
            // This month label travels to the wallet screen under the key mouth.
            binding.monthText.setText(userInfoBody.getCapitalInfo().getMonth() + "月收入（元）");
        }
        if (bean != null) {
            // These keys are read outside this method; each nullable status falls back to 3 when
            // absent, which openContract treats as not verified.
            SpUtils.getInstance().put("signing_contract_status", bean.getSigningContractStatus());
            SpUtils.getInstance().put("user_name", bean.getDriverName());
            SpUtils.getInstance().put("user_id_card", bean.getIdCard());
            SpUtils.getInstance().put("id_card_status", bean.getIdCardStatus() == null ? 3 : bean.getIdCardStatus());
            SpUtils.getInstance().put("driving_status", bean.getDrivingStatus() == null ? 3 : bean.getDrivingStatus());
            SpUtils.getInstance().put("upload_qualificationcertificate", bean.getQcStatus() == null ? 3 : bean.getQcStatus());
            SpUtils.getInstance().put("face_image_status", bean.getFaceImageStatus() == null ? 3 : bean.getFaceImageStatus());
            SpUtils.getInstance().put("vehicle_maxlen",bean.getVehicleMaxLen());//车辆最大长度
            binding.registerDaysText.setText(bean.getRegisterDays() + "");

            // The audit status is kept in the driverStatus field, and the branches below turn it
            // into the driver_status value the wallet click reads.
            driverStatus = bean.getDriverAuditStatus();
            // The supplement flag takes priority over the audit status and stores 10, which the
            // wallet click accepts.
            if (bean.getDriverIsSupplementInfo() == 1) {//是否需要补充身份信息
                SpUtils.getInstance().put("driver_status", 10);
                binding.driverTitleText.setText("认证司机");
                binding.driverHintText.setText("补充身份信息");
                binding.driverHintText.setTextColor(Color.parseColor("#FA5741"));
            } else if (driverStatus != null && driverStatus != 3) {
                if (driverStatus == 0) {//待审核
                    SpUtils.getInstance().put("driver_status", 0);
                    binding.driverTitleText.setText("未认证司机");
                    binding.driverHintText.setText("审核中，请耐心等待");
                    binding.driverHintText.setTextColor(Color.parseColor("#8c111840"));
                } else if (driverStatus == 1) {
                    SpUtils.getInstance().put("driver_status", 1);
                    binding.driverTitleText.setText("认证司机");
                    binding.driverHintText.setText("查看身份信息");
                    binding.driverHintText.setTextColor(Color.parseColor("#8c111840"));
                } else if (driverStatus == 2) {
                    // A rejected audit stores 99, the same value as no upload, so the wallet click
                    // takes its else branch.
                    SpUtils.getInstance().put("driver_status", 99);
                    binding.driverTitleText.setText("未认证司机");
                    binding.driverHintText.setText("认证失败，请重新提交");
                    binding.driverHintText.setTextColor(Color.parseColor("#FA5741"));
                }
            } else {
                SpUtils.getInstance().put("driver_status", 99);
                binding.driverTitleText.setText("未认证司机");
                binding.driverHintText.setText("上传身份信息");
                binding.driverHintText.setTextColor(Color.parseColor("#1E58F0"));
            }

//            车辆审核状态
            int vehicleStatus = bean.getVehicleCount() - bean.getFailVehicleCount() - bean.getAuditVehicleCount();
            // Usable vehicles are the total minus failed and in-review ones; e.g. 5 total, 1
            // failed and 2 in review store and show 2, while a negative result is displayed as 0
            // but stored unchanged.
            SpUtils.getInstance().put("vehicle_status", vehicleStatus);
            binding.vehicleCountText.setText(vehicleStatus < 0 ? "0" : vehicleStatus + " 辆");
            // Hint priority: a supplement request first, then any failed vehicles, then any in
            // review, then add or view depending on whether a usable vehicle remains.
            if (bean.getVehicleIsSupplementInfo() == 1) {//是否需要补充车辆信息
                binding.vehicleHintText.setText("补充车辆信息");
                binding.vehicleHintText.setTextColor(Color.parseColor("#FA5741"));
            } else if (bean.getFailVehicleCount() == 0) {//添加失败车辆数
                if (bean.getAuditVehicleCount() == 0) {//审核中车辆数
                    if (vehicleStatus == 0) {
                        binding.vehicleHintText.setText("添加车辆");
                        binding.vehicleHintText.setTextColor(Color.parseColor("#1E58F0"));
                    } else {
                        binding.vehicleHintText.setText("查看车辆信息");
                        binding.vehicleHintText.setTextColor(Color.parseColor("#8c111840"));
                    }
                } else {
                    binding.vehicleHintText.setText("审核中，请耐心等待");
                    binding.vehicleHintText.setTextColor(Color.parseColor("#8c111840"));
                }
            } else {
                binding.vehicleHintText.setText(String.format("添加失败 %s 辆", bean.getFailVehicleCount()));
                binding.vehicleHintText.setTextColor(Color.parseColor("#FA5741"));
            }
            // Only contract status 10 counts as signed; every other value shows the sign prompt.
            if (bean.getSigningContractStatus() == 10) {
                binding.contractStatusText.setText("已签署");
                binding.contractActionText.setText("查看信息");
                binding.contractActionText.setTextColor(Color.parseColor("#8c111840"));
            } else {
                binding.contractStatusText.setText("未签署");
                binding.contractActionText.setText("去签署");
                binding.contractActionText.setTextColor(Color.parseColor("#0256FF"));
            }
        }

    }
}
