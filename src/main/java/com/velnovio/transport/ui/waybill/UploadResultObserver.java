/*
 * Receives the result of the multipart file upload and decides whether the receipt step runs. The
 * shipment and request ids come from the UploadFileObserver that started the upload, and every
 * path that does not reach receiptBill closes the dialog through the activity.
 */
package com.velnovio.transport.ui.waybill;

import android.arch.lifecycle.Observer;

import com.lorvinix.lib.http.BaseResponse;

import java.util.List;

import unnamed.ToastUtils;

// 图片上传结果的回调，上传成功后用返回的文件id提交回单
    class UploadResultObserver implements Observer<BaseResponse<List<Long>>> {
        final UploadFileObserver fileObserver;
        UploadResultObserver(UploadFileObserver fileObserver) {
            this.fileObserver = fileObserver;
        }

        /**
         * Success with file ids goes on to receiptBill, which closes the dialog later. Success
         * with an empty id list shows a toast and closes the dialog.
         */
        @Override
        public void onChanged(@android.support.annotation.Nullable BaseResponse<List<Long>> response) {
            // A null response is treated as no network reply.
            if (response == null) {
                ToastUtils.showShort("网络连接异常，请稍后再试");
                fileObserver.activity.dismissDialog();
                return;
            }
            if (response.isSuccess() && response.getData() != null) {
                List<Long> data = response.getData();
                if (data != null && data.size() > 0) {
                    fileObserver.activity.receiptBill(data, fileObserver.shipmentId, fileObserver.requestId);
                } else {
                    fileObserver.activity.dismissDialog();
                    ToastUtils.showShort("图片上传失败，请重新上传！");
                }
            } else {
                // A failed response, or a success with null data, shows the server message.
                fileObserver.activity.dismissDialog();
                ToastUtils.showShort(response.getMsg());
            }
        }
    }
