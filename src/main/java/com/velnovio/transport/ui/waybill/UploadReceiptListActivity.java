/*
 * Lists the goods and receipts of one shipment and lets the user attach receipt photos to a
 * request. A row's upload action opens a PicturePickDialog, picker results arriving in
 * onActivityResult are passed to that dialog, and its commit compresses the chosen paths through
 * ImageCompressor into an UploadFileObserver. After the files upload, UploadResultObserver calls
 * receiptBill, which submits the returned file ids, then closes the dialog and reloads the list.
 * The list also reloads on each onResume. isUploadOver, set by a -1 reply from the receipt call,
 * is returned to the caller when the screen is left by the back key or the back button.
 */
package com.velnovio.transport.ui.waybill;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.entity.body.GetGoodsListBody;
import com.velnovio.transport.entity.body.ReceiptBody;
import com.velnovio.transport.ui.PhotoViewActivity;
import com.velnovio.transport.viewmodel.waybill.UploadReceiptViewModel;
import com.velnovio.transport.widget.PicturePickDialog;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BindingBaseUpload;
import io.reactivex.functions.Consumer;
import unnamed.GoodsListAdapter;
import unnamed.SiteShipmentAdapter;
import unnamed.ImageCompressor;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;

public class UploadReceiptListActivity extends BaseActivity<BindingBaseUpload, UploadReceiptViewModel> {
    private GoodsListAdapter mUploadReceiptAdapter;
    /**
     * Sent as the requestIds filter of every list request.
     */
    private ArrayList<Integer> mRequestIds = new ArrayList<>();
    private long mShipmentId;
    private boolean mBool;
    private int mIndex;
    private static final String TAG = "UploadReceiptListActivi";
    /**
     * The most recently opened picker dialog; onActivityResult fills it and the post-receipt timer
     * dismisses it, so opening a new dialog changes the target of both.
     */
    private PicturePickDialog mDialog;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Becomes true once a receipt call answers -1, and reaches the caller only through
     * beforeFinish.
     */
    private boolean isUploadOver = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492963;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        if (getIntent() != null) {
            mShipmentId = getIntent().getLongExtra("shipmentId", 0);
            mBool = getIntent().getBooleanExtra("mBool", false);
            mIndex = getIntent().getIntExtra("index", 0);
        }
        initView();
        initOnClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 17 is handled; its selected paths go to the
        // open dialog, and a missing intent or no dialog drops them.
        if (resultCode == RESULT_OK && requestCode == 17) {
            if (data == null || mDialog == null) {
                return;
            }
            List<String> paths = Matisse.obtainPathResult(data);
            mDialog.setPicPathList(paths);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set here, before the back press goes on to close the screen, because
        // setResult only reaches the caller if it is called before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            beforeFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Without a finished upload no result is set, so the caller gets the default RESULT_CANCELED
     * with no data.
     */
    private void beforeFinish() {
        if (isUploadOver) {
            Intent intent = new Intent();
            intent.putExtra("isUploadOver", isUploadOver);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start too, so the list loads after initData and loads again after
        // returning from the photo viewer or the executing screen.
        getData();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    private void initOnClick() {
        RxView.clicks(binding.backButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                beforeFinish();
                finish();
            }
        });
        RxView.clicks(binding.executeButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putLong("id", mShipmentId);
                // The executing screen is opened with shipment status 10 whatever the shipment's
                // real status is.
                bundle.putInt("shipmentStatus", 10);
                startActivity(WayBillExecutingActivity.class, bundle);
            }
        });

    }

    private void initView() {
        mUploadReceiptAdapter = new GoodsListAdapter(this, new ArrayList(), new SiteShipmentAdapter.ReceiptActionListener() {
            @Override
            public void showPic(List<String> pathList) {
                Intent intent = new Intent(UploadReceiptListActivity.this, PhotoViewActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires the adapter to pass an ArrayList; the viewer opens at the
                // first picture.
                bundle.putStringArrayList("picPathList", (ArrayList<String>) pathList);
                intent.putExtra("currentPosition", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void uploadPic(long shipmentId, long requestId) {
                showUploadDialog(shipmentId, requestId);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mUploadReceiptAdapter);
    }

    private void showUploadDialog(long shipmentId, long requestId) {
        // A new dialog is built for each upload action, and the row's shipment and request ids are
        // captured for its commit.
        mDialog = new PicturePickDialog(UploadReceiptListActivity.this, new PicturePickDialog.CommitListener() {
            @Override
            public void onCommit(List<String> pathList) {
                // Committing with no pictures does nothing and leaves the dialog open.
                if (pathList != null && pathList.size() > 0) {
                    uploadFile(pathList, shipmentId, requestId);

                }
            }
        });
        mDialog.show();
    }

    private void uploadFile(List<String> pathList, long shipmentId, long requestId) {
        if (pathList.size() <= 0) {
            ToastUtils.showShort("请添加图片");
            return;
        }
        // A fresh builder is needed for each upload, since UploadFileObserver appends every
        // emitted file to it.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ImageCompressor.compressWithRx(pathList, new UploadFileObserver(this, builder, shipmentId, requestId));
    }



    /**
     * Called by UploadResultObserver with the ids of the files just uploaded. It submits them as
     * the receipt of the given shipment and request; on success it updates isUploadOver, waits 800
     * ms, dismisses the dialog, and 500 ms after that reloads the list.
     */
    public void receiptBill(List<Long> data, long shipmentId, long requestId) {
        ReceiptBody receiptBody = new ReceiptBody();
        List<ReceiptBody.UploadFileInfoListBean> uploadFileInfoList = receiptBody.getUploadFileInfoList();
        // One UploadFileInfoListBean per uploaded id, in the order the server returned them.
        for (int i = 0; i < data.size(); i++) {
            ReceiptBody.UploadFileInfoListBean uploadFileInfoListBean = new ReceiptBody.UploadFileInfoListBean();
            uploadFileInfoListBean.setUploadFileId(data.get(i));
            uploadFileInfoList.add(uploadFileInfoListBean);
        }
        // The list built above is moved onto a second body that also carries the shipment and
        // request ids.
        ReceiptBody receiptBody2 = new ReceiptBody();
        receiptBody2.setRequestId(requestId);
        receiptBody2.setShipmentId(shipmentId);
        receiptBody2.setUploadFileInfoList(uploadFileInfoList);
        viewModel.receiptBill(receiptBody2).observe(UploadReceiptListActivity.this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@android.support.annotation.Nullable BaseResponse<String> response) {
                // A null response means no network reply, and a failed one shows the server
                // message; either way the dialog stays open and the list is not reloaded.
                if (response == null || !response.isSuccess()) {
                    if (response == null) {
                        ToastUtils.showShort("网络连接异常，请稍后再试 ");
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                    return;
                }
                try {
                    String data = response.getData();
                    // The reply data is parsed as an integer: "-1" sets isUploadOver, any other
                    // number leaves it unchanged, and null or non-numeric data throws and clears
                    // it. For example "3" keeps an earlier true, while "ok" resets it to false.
                    int numData = Integer.parseInt(data);
                    if (numData == -1) {
                        isUploadOver = true;
                    }
                } catch (Exception e) {
                    isUploadOver = false;
                }

                // The timer is observed on the main thread, so the dialog, the toast and the
                // Handler created inside, which binds to the main looper, are all used from the UI
                // thread; the reload comes about 1.3 s after the reply.
                mDisposables.add(Observable.timer(800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mDialog.dismiss();
                                ToastUtils.showShort("上传完成");
                                Handler handler2 = new Handler();
                                handler2.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getData();
                                    }
                                }, 500);
                            }
                        }));
            }
        });
    }

    /**
     * Requests the goods list of mShipmentId and redraws the rows, empty view and warning; a null
     * or failed response only shows a toast and keeps the current rows.
     */
    private void getData() {
        GetGoodsListBody getGoodsListBody = new GetGoodsListBody();
        getGoodsListBody.setShipmentId(mShipmentId);
        getGoodsListBody.setRequestIds(mRequestIds);
        getGoodsListBody.setPageType(1L);
        viewModel.getGoodsList(getGoodsListBody).observe(this, new Observer<BaseResponse<List<GetGoodsListBean>>>() {
            @Override
            public void onChanged(@android.support.annotation.Nullable BaseResponse<List<GetGoodsListBean>> response) {
                if (response == null) {
                    ToastUtils.showShort("网络异常,请稍后再试");
                    return;
                }
                if (response.isSuccess() && response.getData() != null) {
                    List<GetGoodsListBean> data = response.getData();
                    // An empty list swaps in the empty view but leaves the warning in whatever
                    // state it had.
                    if (data != null && data.size() > 0) {
                        mUploadReceiptAdapter.setNewData(data);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        setWarnVisibility(data);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Scans the items in order and stops at the first one that decides: a null item or a shipment
     * status other than 10 hides the warning, and a receipt with uploadPhoto 1 and audit status
     * 20, 30 or 40 shows it; if no item decides, the warning is hidden. For example [status 10
     * audit 10, status 10 audit 30, status 20] shows it, because the second item returns before
     * the third is reached.
     */
    private void setWarnVisibility(List<GetGoodsListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            GetGoodsListBean bean = data.get(i);
            // 有任一条为空或运单状态不是10时不显示提示
            if (bean == null || bean.getShipmentStatus() != 10) {
                binding.warnView.setVisibility(View.GONE);
                return;
            }
            GetGoodsListBean.ReceiptBean receiptBean = bean.getReceipt();
            if (receiptBean != null && receiptBean.getUploadPhoto() == 1
                    && (receiptBean.getReceiptAuditStatus() == 20
                    || receiptBean.getReceiptAuditStatus() == 30
                    || receiptBean.getReceiptAuditStatus() == 40)) {
                binding.warnView.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.warnView.setVisibility(View.GONE);
    }
}
