/*
 * Handles the reply to the image upload. A successful reply with at least one file id goes on to
 * SiteDetailActivity.receiptBill with the shipment and request ids held by the
 * ImageUploadObserver. Every other outcome closes the picture dialog and shows a toast.
 */
package com.velnovio.transport.ui.waybill;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.lorvinix.lib.http.BaseResponse;

import java.util.List;

import unnamed.ToastUtils;

class UploadResponseObserver implements Observer<BaseResponse<List<Long>>> {
    final ImageUploadObserver imageUploadObserver;

    UploadResponseObserver(ImageUploadObserver imageUploadObserver) {
        this.imageUploadObserver = imageUploadObserver;
    }

    @Override
    public void onChanged(@Nullable BaseResponse<List<Long>> response) {
        // A null reply counts as a network failure.
        if (response == null) {
            ToastUtils.showShort("网络连接异常，请稍后再试");
            imageUploadObserver.activity.dismissDialog();
            return;
        }
        if (response.isSuccess() && response.getData() != null) {

            List<Long> fileIds = response.getData();
            // An empty id list shows a toast and closes the dialog.
            if (fileIds != null && fileIds.size() > 0) {
                //图片上传成功，调用回执接口
                imageUploadObserver.activity.receiptBill(fileIds, imageUploadObserver.shipmentId, imageUploadObserver.requestId);
            } else {
                imageUploadObserver.activity.dismissDialog();
                ToastUtils.showShort("图片上传失败，请重新上传！");
            }
        } else {
            // The server reported failure, or success with null data, and its message is shown.
            imageUploadObserver.activity.dismissDialog();
            ToastUtils.showShort(response.getMsg());
        }
    }
}
