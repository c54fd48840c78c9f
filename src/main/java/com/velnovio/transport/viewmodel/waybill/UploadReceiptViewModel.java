/*
 * Backs the receipt upload screen. It loads a goods list, submits a receipt and uploads files,
 * each through its own TransportApi chain. Each chain opens a dialog when it subscribes and closes
 * it in both consumers before posting the full BaseResponse, or null on error, to a new LiveData.
 * The goods-list and file-upload chains leave out the exception transformer, while the receipt
 * chain composes it. The class keeps no state, so the three calls share nothing but the inherited
 * dialog.
 */
package com.velnovio.transport.viewmodel.waybill;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.entity.body.GetGoodsListBody;
import com.velnovio.transport.entity.body.ReceiptBody;
import com.velnovio.transport.ui.base.viewmodel.ToolbarViewModel;
import com.velnovio.transport.utils.http.RetrofitClient;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.TransportApi;

/**
 * Extends ToolbarViewModel, which provides setTitleText, the dialog helpers and the lifecycle
 * provider.
 */
public class UploadReceiptViewModel extends ToolbarViewModel {
    public UploadReceiptViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets a fixed title. The screen must call this explicitly, since the constructor does not.
     */
    public void initToolbar() {
        setTitleText("上传回单");
    }

    /**
     * Serves as the doOnSubscribe consumer. It opens the dialog and ignores the subscription
     * handle.
     */
    private void showGoodsListDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * Forwards the body as it is and posts the whole response, so observers unwrap the list
     * themselves.
     */
    public MutableLiveData<BaseResponse<List<GetGoodsListBean>>> getGoodsList(GetGoodsListBody body) {
        MutableLiveData<BaseResponse<List<GetGoodsListBean>>> liveData = new MutableLiveData<>();
        // No exception transformer is composed, so errors reach the error consumer without it.
        RetrofitClient.getInstance().create(TransportApi.class)
                .getGoodsList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(this::showGoodsListDialog)
                .subscribe(new Consumer<BaseResponse<List<GetGoodsListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<GetGoodsListBean>> listBaseResponse) throws Exception {
                        dismissDialog();
                        liveData.setValue(listBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // The dialog is closed before null is posted, so the screen is not left
                        // blocked after a failure.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Serves as the doOnSubscribe consumer for the receipt request and only opens the dialog.
     */
    private void showReceiptDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * Submits the receipt body and posts the server's String response unchanged.
     */
    public MutableLiveData<BaseResponse<String>> receiptBill(ReceiptBody body){
        MutableLiveData<BaseResponse<String>> liveData = new MutableLiveData<>();
        // This chain does compose the exception transformer, unlike the two other chains in this
        // class.
        RetrofitClient.getInstance().create(TransportApi.class)
                .uploadReceipt(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this::showReceiptDialog)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> results) throws Exception {
                        dismissDialog();
                        liveData.setValue(results);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    private void showUploadDialog(Object object) throws Exception {
        showDialog("");
    }
    /**
     * The map carries the text parts and the list carries the file parts of one multipart request.
     */
    public MutableLiveData<BaseResponse<List<Long>>> uploadFiles(Map<String, RequestBody> requestBodyMap, List<MultipartBody.Part> parts) {
        MutableLiveData<BaseResponse<List<Long>>> liveData = new MutableLiveData<>();
        // The dialog opens when subscribe runs. Without the exception transformer, failures go
        // straight to the error consumer.
        RetrofitClient.getInstance().create(TransportApi.class)
                .uploadFiles(requestBodyMap, parts)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(this::showUploadDialog)
                .subscribe(new Consumer<BaseResponse<List<Long>>>() {
                    @Override
                    public void accept(BaseResponse<List<Long>> listBaseResponse) throws Exception {
                        dismissDialog();
                        // The list of Long values stays inside the response, so the observer must
                        // read getData() to get it.
                        liveData.setValue(listBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Null marks a failed upload. The throwable is dropped after the dialog
                        // closes.
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
