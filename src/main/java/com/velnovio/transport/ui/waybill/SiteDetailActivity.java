/*
 * Shows the load and unload tasks of one shipment site as tabbed pages and carries out the two
 * actions a page can request. initParam reads the shipment, request ids, site number and vehicle
 * details from the launching Intent. initView then builds one SiteShipmentFragment per tab title,
 * giving tab 0 the unload request ids and the other tabs the load ids. Finishing a task goes
 * through a confirm dialog, a location lookup, the transit-point operation and a list refresh.
 * Uploading goes through the picture dialog, compression and upload, the receipt call and a
 * delayed refresh. Leaving by the back button or back key first sets a result holding isUploadOver
 * and goodsOver.
 */
package com.velnovio.transport.ui.waybill;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.velnovio.transport.R;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.entity.OperationBean;
import com.velnovio.transport.entity.body.OperationBody;
import com.velnovio.transport.entity.body.ReceiptBody;
import com.velnovio.transport.ui.PhotoViewActivity;
import com.velnovio.transport.utils.LocationHelper;
import com.velnovio.transport.utils.LocationUploader;
import com.velnovio.transport.viewmodel.waybill.SiteDetailViewModel;
import com.velnovio.transport.widget.PicturePickDialog;
import com.zhihu.matisse.Matisse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.SiteShipmentAdapter;
import unnamed.ImageCompressor;
import unnamed.MessageDialog;
import unnamed.SiteDetailBinding;
import unnamed.TabPagerAdapter;
import unnamed.ToastUtils;

public class SiteDetailActivity extends BaseActivity<SiteDetailBinding, SiteDetailViewModel> {

    /**
     * Tab labels from a string array; its length decides how many pages initView creates.
     */
    private String[] tabTitles;

    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Request ids from the Intent; the unload list feeds tab 0 and the load list every other tab.
     * Either is null when its extra is absent, and a page with null ids sends no list query.
     */
    private ArrayList<Integer> mInstallRequestIds;
    private ArrayList<Integer> mUnInstallRequestIds;
    private long mShipmentId;
    private int mSiteNum; //站点序号
    /**
     * Picture dialog of the current upload; onActivityResult fills it with picked images and the
     * receipt timer closes it.
     */
    private PicturePickDialog mDialog;
    /**
     * Pending 800 ms refresh after a receipt, kept so onDestroy can cancel it.
     */
    private Disposable mReceiptTimer;
    private LocationHelper mLocationUtil;
    /**
     * Set when a receipt reply's data parses to -1, and reported to the caller as isUploadOver.
     */
    private boolean isUploadOver;
    /**
     * Turns true after any successful load or unload operation and is reported as goodsOver.
     */
    private boolean mIsGoodsOver = false;
    private static final String TAG = "SiteDetailActivity";
    private int goodsHasOperationCount = 0; //已完成装卸货的任务数
    private long vehicleId;
    private String vehicleNumber;
    private String vehiclePlateColorCode;
    private long pxxTrackId;

    /**
     * Operation ids registered by pages through addNeedGoodsOperation; as a set, a repeated id
     * counts once, and only its size is used, in logs.
     */
    private Set<String> operationIdSet = new HashSet<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.velnovio.transport.R.layout.activity_site_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initParam() {
        super.initParam();
        tabTitles = getResources().getStringArray(R.array.amap_navi_api_zoom_button_view);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing numeric extras default to 0; a shipment id of 0 makes every page skip its
            // list query.
            mShipmentId = intent.getLongExtra("shipmentId", 0);
            mInstallRequestIds = intent.getIntegerArrayListExtra("installRequestIds");
            mUnInstallRequestIds = intent.getIntegerArrayListExtra("unInstallRequestIds");
            mSiteNum = intent.getIntExtra("siteNum", 0);

            vehicleId = intent.getLongExtra("vehicleId", 0);
            vehicleNumber = intent.getStringExtra("vehicleNumber");
            vehiclePlateColorCode = intent.getStringExtra("vehiclePlateColorCode");
            pxxTrackId = intent.getLongExtra("pxxTrackId", 0);
        }

    }

    public void addNeedGoodsOperation(String operationId) {
        operationIdSet.add(operationId);
        Log.d("devlog", "addNeedGoodsOperation" + operationIdSet.size());
    }


    @Override
    public void initData() {
        super.initData();
        initView();
        initOnClick();
    }

    /**
     * Only sets the result, so it must run before finish() or before the default back handling, or
     * the caller receives none of these extras.
     */
    private void beforeFinish() {
        Log.d("devlog", "isGoodsOver" + mIsGoodsOver);
        Intent intent = new Intent();
        intent.putExtra("isUploadOver", isUploadOver);
        intent.putExtra("goodsOver", mIsGoodsOver);

        setResult(RESULT_OK, intent);
    }

    /**
     * 更新tab的数量
     */
    public void updateTabNum(int tabPosition, int count) {
        // Position 0 is the unload tab and 1 the load tab; any other position keeps its label. For
        // example, count 3 on tab 1 gives 装货(3).
        if (tabPosition == 0) {
            binding.tabLayout.getTabAt(tabPosition).setText("卸货(" + count + ")");
        } else if (tabPosition == 1) {
            binding.tabLayout.getTabAt(tabPosition).setText("装货(" + count + ")");
        }
    }

    private void initOnClick() {
        // The click handler sets the result before finishing so the opening screen sees
        // isUploadOver and goodsOver.
        RxView.clicks(binding.backButton)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        beforeFinish();
                        finish();
                    }
                });
    }

    private void initView() {
        for (int i = 0; i < tabTitles.length; i++) {

            // Every tab except the first queries the load request ids.
            ArrayList<Integer> requestIds = mInstallRequestIds;
            if (i == 0) {
                requestIds = mUnInstallRequestIds;//tab = 0时获取卸货货运请求id
            }
            // The listener routes three page requests back here: confirm a finished task, upload
            // pictures for a request, or preview image URLs. Preview opens PhotoViewActivity at
            // index 0, and the cast expects the list passed in to be an ArrayList.
            SiteShipmentFragment fragment = SiteShipmentFragment.newInstance(i, mShipmentId, requestIds, new SiteShipmentAdapter.GoodsActionListener() {
                @Override
                public void goodsOver(SiteShipmentFragment fragment, GetGoodsListBean.ShipmentRequestPointsBean.OperationTaskBo operation) {
                    //显示完成装卸货弹窗
                    showGoodsOVerDialog(fragment, operation);
                }

                @Override
                public void uploadPic(long shipmentId, long requestId) {
                    //显示上传图片弹窗
                    showUploadDialog(shipmentId, requestId);
                }

                @Override
                public void showPic(List<String> imgUrlList) {
                    //预览图片
                    Intent intent = new Intent(SiteDetailActivity.this, PhotoViewActivity.class);
                    Bundle bundle = new Bundle();
                    //请Intent携带数据
                    bundle.putStringArrayList("picPathList", (ArrayList<String>) imgUrlList);
                    intent.putExtra("currentPosition", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            // After the system recreates this screen, the pager shows the page that it restored for
            // this position, which has no listener: that page takes this one and stands in the list.
            Fragment restored = TabPagerAdapter.restoredPage(getSupportFragmentManager(), binding.viewPager, i);
            if (restored instanceof SiteShipmentFragment) {
                ((SiteShipmentFragment) restored).mOnCallback = fragment.mOnCallback;
                fragment = (SiteShipmentFragment) restored;
            }
            fragments.add(fragment);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
        }

        // Passing false means the tab layout does not refresh its tabs when the pager's adapter
        // content changes later.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        //设置ViewPager适配器
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        binding.viewPager.setAdapter(pagerAdapter);
        // For example, site number 2 gives the title 站点2装卸货信息.
        binding.titleView.setText("站点" + mSiteNum + "装卸货信息");
    }

    /**
     * 完成点击按钮
     */
    private void onGoodsOver(SiteShipmentFragment fragment, GetGoodsListBean.ShipmentRequestPointsBean.OperationTaskBo operation) {

        // Each confirmation starts a new lookup that replaces mLocationUtil. Both callbacks lead
        // to transiPointOperation, so a failed fix still submits the operation, with latitude and
        // longitude 0.
        mLocationUtil = new LocationHelper();
        mLocationUtil.startLocate(getApplicationContext());
        mLocationUtil.setLocationCallBack(new LocationHelper.LocationCallback() {
            @Override
            public void callBack(String cityName, double latitude, double longitude, AMapLocation aMapLocation) {
                transiPointOperation(fragment, operation, latitude, longitude);
            }

            @Override
            public void errorCallBack(String errorText) {
                //定位失败也能继续操作
                transiPointOperation(fragment, operation, 0, 0);
            }
        });


    }

    private void transiPointOperation(final SiteShipmentFragment fragment, GetGoodsListBean.ShipmentRequestPointsBean.OperationTaskBo operation,
                                      double latitude, double longitude) {
        final OperationBody body = new OperationBody();
        body.setShipmentId(mShipmentId);
        body.setId(operation.getOperationId());
        // The child id arrives as text and must be a decimal number; Long.parseLong throws
        // NumberFormatException otherwise.
        body.setChildId(Long.parseLong(operation.getOperationChildId()));
        // The tab is read once the location lookup has returned and is captured for the reply, so
        // the success toast names that tab even if the user switches before the reply arrives.
        final int tabPosition = binding.tabLayout.getSelectedTabPosition();
        if (tabPosition == 0) {
            //tab position = 0 卸货
            body.setOperationType((long) 30);
        } else {
            //tab position = 1 装货
            body.setOperationType((long) 20);
        }
        // BigDecimal.valueOf goes through the double's decimal text, so the 0 from a failed fix is
        // sent as 0.0.
        body.setLon(BigDecimal.valueOf(longitude));
        body.setLat(BigDecimal.valueOf(latitude));

        viewModel.transitPointOperation(body).observe(this, new Observer<BaseResponse<OperationBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<OperationBean> response) {

                // A null reply is treated as a network failure, and nothing else changes.
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                // Success needs both the flag and code 200; otherwise only the server message is
                // shown.
                if (response.isSuccess() && response.getCode() == 200) {
                    // On success the location is also reported through LocationUploader, using the
                    // shipment, track and vehicle details read from the Intent.
                    LocationUploader.addLocation(SiteDetailActivity.this
                            , mShipmentId
                            , pxxTrackId, vehicleId, vehicleNumber, vehiclePlateColorCode);
                    if (tabPosition == 0) {
                        showSuccessToast("卸货完成");
                    } else {
                        showSuccessToast("装货完成");
                    }
                    // The counter and the registered id set are only logged; they do not decide
                    // mIsGoodsOver.
                    goodsHasOperationCount++;
                    Log.d("devlog", "goodsHasOperationCount" + goodsHasOperationCount);
                    Log.d("devlog", "all " + operationIdSet.size());

                    mIsGoodsOver = true;

                    /**
                     * 更新列表状态
                     *
                     */
                    if (fragment != null && fragment.isVisible()) {
                        // Only a page that is still visible reloads, 500 ms later, through
                        // refreshReceipt.
                        fragment.refreshReceipt();
                    }

                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    private void showGoodsOVerDialog(final SiteShipmentFragment fragment, final GetGoodsListBean.ShipmentRequestPointsBean.OperationTaskBo operation) {

        /**
         * 选中的tab（0 卸货，1 装货）
         */
        int tabPosition = binding.tabLayout.getSelectedTabPosition();

        // The text follows the selected tab, and only the confirm button starts the operation,
        // passing the page and task through unchanged.
        final MessageDialog dialog = new MessageDialog(this);
        if (tabPosition == 0) {
            //tab position = 0 卸货
            dialog.setContent("确定完成卸货");
        } else {
            dialog.setContent("确定完成装货");
        }
        dialog.setRightListener("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoodsOver(fragment, operation);
                dialog.dismiss();
            }
        }).setLeftListener("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 上传装卸货图片弹窗
     */
    private void showUploadDialog(final long shipmentId,
                                  final long requestId) {
        // The dialog is kept in mDialog because onActivityResult and the receipt timer reach it
        // later; a commit with no pictures does nothing.
        mDialog = new PicturePickDialog(this, new PicturePickDialog.CommitListener() {
            @Override
            public void onCommit(List<String> picPathList) {
                if (picPathList != null && picPathList.size() > 0) {
                    uploadFile(picPathList, shipmentId, requestId);
                }
            }
        });
        mDialog.show();
    }

    /**
     * 上传图片
     *
     * @param picPathList 图片路径
     */
    private void uploadFile(List<String> picPathList, long shipmentId, long requestId) {
        // The dialog path only calls this with a non-empty list, so this check matters only for
        // other callers.
        if (picPathList.size() <= 0) {
            ToastUtils.showShort("请添加图片");
            return;
        }
        // 将文件转换为MultipartBody.Part
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // One builder is shared with the observer of this upload: compressed files are added to it
        // as they arrive, and it is built once the stream completes.
        ImageCompressor.compressWithRx(picPathList, new ImageUploadObserver(this, builder, shipmentId, requestId));
    }

    /**
     * Called by UploadResponseObserver with the file ids returned by the upload. Each id becomes
     * one upload-file entry, in the same order, in the receipt body for this shipment and request.
     */
    public void receiptBill(List<Long> fileIds,
                            long shipmentId,
                            long requestId) {
        List<ReceiptBody.UploadFileInfoListBean> upFileList = new ReceiptBody().getUploadFileInfoList();

        for (int i = 0; i < fileIds.size(); i++) {
            ReceiptBody.UploadFileInfoListBean upFile = new ReceiptBody.UploadFileInfoListBean();
            upFile.setUploadFileId(fileIds.get(i));
            upFileList.add(upFile);
        }
        ReceiptBody body = new ReceiptBody();
        body.setRequestId(requestId);
        body.setShipmentId(shipmentId);
        body.setUploadFileInfoList(upFileList);

        viewModel.receiptBill(body).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                if (response != null && response.isSuccess()) {
                    try {
                        // The reply data is read as a number. -1 sets isUploadOver, other numbers
                        // leave it unchanged, and text that does not parse clears it.
                        int res = Integer.parseInt(response.getData());
                        if (res == -1) {
                            isUploadOver = true;
                        }
                    } catch (Exception e) {
                        isUploadOver = false;
                    }

                    /**
                     * 延迟800ms后刷新状态
                     *
                     */
                    mReceiptTimer = io.reactivex.Observable.timer(800, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // After 800 ms on the main thread, the resumed pages reload,
                                    // the picture dialog closes and a toast confirms the upload.
                                    updateReceiptStatus();
                                    mDialog.dismiss();
                                    ToastUtils.showShort("上传完成");
                                }
                            });

                } else {
                    // On failure the picture dialog stays open, so the user can commit again.
                    if (response == null) {
                        ToastUtils.showShort("网络连接异常，请稍后再试 ");
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        if (mReceiptTimer != null) {
            // Cancelling the pending timer keeps it from touching the dialog and the pages after
            // the screen is destroyed.
            mReceiptTimer.dispose();
        }
        super.onDestroy();
    }

    /**
     * 上传完成后回执完成后更新状态为已上传
     * 需要判断当前页面是否可见
     */
    private void updateReceiptStatus() {
        for (int i = 0; i < fragments.size(); i++) {
            // initView adds only SiteShipmentFragment entries, so this cast holds. Pages that are
            // not resumed are skipped and reload when they next become visible.
            SiteShipmentFragment fragment = (SiteShipmentFragment) fragments.get(i);
            if (fragment.isResumed()) {
                fragment.refreshReceipt();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 17 is handled. The paths Matisse returns replace the
        // dialog's list, and the result is dropped when there is no data or no open dialog.
        if (resultCode == RESULT_OK && requestCode == 17) {
            //设置回显
            if (data == null || mDialog == null) return;

            List<String> imagePaths = Matisse.obtainPathResult(data);
            mDialog.setPicPathList(imagePaths);
        }
    }

    /**
     * 按返回键需要回传参数
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The result is set here, before the default back handling closes the screen.
            beforeFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
