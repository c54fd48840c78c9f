/*
 * Collects compressed image files into a multipart form and, once the stream completes, sends them
 * through the site-detail view model. Each File emitted by the Rx stream becomes a "file" part on
 * the shared builder. onComplete builds the parts and adds three text fields: service name, module
 * name, and the shipment id as business id. It then observes the upload with an
 * UploadResponseObserver, which reads the activity, shipment id and request id back from this
 * object.
 */
package com.velnovio.transport.ui.waybill;

import android.util.Log;

import com.velnovio.transport.viewmodel.waybill.SiteDetailViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class ImageUploadObserver implements Observer<File> {
    final SiteDetailActivity activity;
    final MultipartBody.Builder builder;
    final long shipmentId;
    final long requestId;

    ImageUploadObserver(SiteDetailActivity activity,
                        MultipartBody.Builder builder,
                        long shipmentId,
                        long requestId) {
        this.activity = activity;
        this.builder = builder;
        this.shipmentId = shipmentId;
        this.requestId = requestId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.d("SiteDetailActivity", "uploadFile onSubscribe");
    }

    @Override
    public void onNext(File file) {
        // Every file is labelled image/jpeg whatever its real format, and keeps its own name as
        // the part's filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
    }

    @Override
    public void onError(Throwable e) {
        // An error in the compression stream is only logged; no upload is sent and the picture
        // dialog stays open.
        Log.d("SiteDetailActivity", "uploadFile onError");
    }

    @Override
    public void onComplete() {
        List<MultipartBody.Part> parts = null;
        try {
            // OkHttp refuses to build a multipart body that has no parts, so a stream that emitted
            // no files ends here with only a log line.
            parts = builder.build().parts();
        } catch (IllegalStateException e) {
            Log.d("SiteDetailActivity", "uploadFile onComplete" + e.getMessage());
            return;
        }

        Map<String, RequestBody> params = new HashMap<>();
        params.put("serviceName", RequestBody.create(null, "matching"));
        params.put("moduleName", RequestBody.create(null, "request"));
        // Concatenating with an empty string turns the long into its decimal text, so shipment
        // 1024 is sent as "1024".
        params.put("businessId", RequestBody.create(null, shipmentId + ""));

        ((SiteDetailViewModel) activity.viewModel).uploadFiles(params, parts).observe(activity, new UploadResponseObserver(this));
    }
}
