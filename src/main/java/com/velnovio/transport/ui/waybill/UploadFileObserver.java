/*
 * Turns a stream of compressed image files into one multipart upload. Each emitted file is
 * appended to a builder that the caller creates, and completion builds the parts and posts them
 * with fixed service and module fields and the shipment id as businessId. An UploadResultObserver
 * observes the response LiveData with the activity as lifecycle owner, and it reads the activity,
 * shipmentId and requestId back from this object.
 */
package com.velnovio.transport.ui.waybill;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class UploadFileObserver implements Observer<File> {
    final UploadReceiptListActivity activity;
    final MultipartBody.Builder builder;
    final long shipmentId;
    final long requestId;

    UploadFileObserver(UploadReceiptListActivity activity, MultipartBody.Builder builder, long shipmentId, long requestId) {
        this.activity = activity;
        this.builder = builder;
        this.shipmentId = shipmentId;
        this.requestId = requestId;
    }

    @Override
    public void onComplete() {
        // next里面填写所有的FormData，然后用complete生成请求对应的parts
        List<MultipartBody.Part> parts;
        try {
            // MultipartBody.Builder.build throws IllegalStateException when no part was added, so
            // an empty file stream only logs and sends nothing.
            parts = builder.build().parts();
        } catch (IllegalStateException e) {
            Log.d("UploadReceiptListActivi", "uploadFile onComplete" + e.getMessage());
            return;
        }
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("serviceName", RequestBody.create(null, "matching"));
        requestBodyMap.put("moduleName", RequestBody.create(null, "request"));
        requestBodyMap.put("businessId", RequestBody.create(null, String.valueOf(shipmentId)));
        activity.viewModel.uploadFiles(requestBodyMap, parts).observe(activity, new UploadResultObserver(this));
    }

    @Override
    public void onError(Throwable e) {
        Log.d("UploadReceiptListActivi", "uploadFile onError");
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.d("UploadReceiptListActivi", "uploadFile onSubscribe");
    }

    @Override
    public void onNext(File file) {
        //与onComplete来完成parts的生成
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // Every file goes under the same field name "file", labelled image/jpeg.
        builder.addFormDataPart("file", file.getName(), requestBody);
    }
}
