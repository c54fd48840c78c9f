/*
 * Shows the driver's face photo for review, lets the driver capture or replace it, and submits it.
 * initData reads the stored status, subscribes to PhotoBean events on the RxBus, wires the click
 * handlers and loads the driver's current record, whose reply sets the title, the photo view type
 * and an initial upload flag. A new image arrives from the capture screen through the bus or
 * through onActivityResult, is compressed, then uploaded through viewModel.OCR with file type
 * 1015. A successful reply shows the image, sets mIsFaceImageUpload and fills mFaceImageBean.
 * Submitting needs that flag and sends mInsertBean plus mFaceImageBean to viewModel.insertLicense,
 * and clearing the photo resets the flag.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.FaceImageBean;
import com.velnovio.transport.entity.InsertDriverBean;
import com.velnovio.transport.entity.LicenseBean;
import com.velnovio.transport.entity.PhotoBean;
import com.velnovio.transport.ui.PreviewPhotoActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.mine.FaceImageVerifyViewModel;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxBus;
import unnamed.ImageCompressor;
import unnamed.VerifyInfoBinding;

/**
 * 人像照片-审核
 */
public class FaceImageVerifyActivity extends BaseActivity<VerifyInfoBinding, FaceImageVerifyViewModel> {

    /**
     * 人像采集结果
     */
    private LicenseBean mFaceImageBean;
    //人像采集数据的缓存
    private List<LicenseBean> mInsertBean = new ArrayList<>();

    //人像采集-审核未通过（2）、人像采集-已提交（3）
    private int mFaceImageStatus;

    //监听图片资源
    private Disposable mPhotoBeanSubscription;

    /**
     * Gate for submission: set true after a successful OCR reply, or after a server-side file of
     * type 1015 is loaded while the status is not 2, and reset to false when the photo view
     * reports that its image was cleared.
     */
    private boolean mIsFaceImageUpload = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_image_verify;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.title.setText("完善个人照片");

        // Statuses 0 and 1 hide the submit control here, before the network reply arrives; status
        // 2 changes the submit error text, the tap behaviour and how a loaded photo counts as
        // uploaded.
        mFaceImageStatus = SpUtils.getInstance().getInt("face_image_status");
        if (mFaceImageStatus == 0 || mFaceImageStatus == 1) {
            binding.titleText.setVisibility(View.GONE);
        }
        initRxBus();
        initClick();
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; request code 17 takes the Matisse
        // picker result, and every other code is read as a result with a "picPath" extra.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 17: {
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (mSelected != null) {
                        // Only the first selected path is compressed.
                        ImageCompressor.compressWithRx(mSelected.get(0), imageFile -> onGalleryImageCompressed(imageFile));
                    }
                }
                break;
                default: {
                    Log.d("dev", "photoExample :" + data.getStringExtra("picPath"));
                    ImageCompressor.compressWithRx(data.getStringExtra("picPath"), imageFile -> onExampleImageCompressed(imageFile));
                }
                break;
            }
        }
    }

    /**
     * @Description: 示例照片压缩成功后回调
     * @Param: File compressedFile
     */
    private void onExampleImageCompressed(File compressedFile) throws Exception {
        // The example-screen, gallery and camera callbacks all route to prepareOcr with type 1015,
        // so every image source is uploaded the same way.
        prepareOcr(compressedFile, 1015);
    }

    /**
     * @Description: 相册图片压缩成功后回调
     * @Param: File compressedFile图片压缩图
     */
    private void onGalleryImageCompressed(File compressedFile) throws Exception {
        prepareOcr(compressedFile, 1015);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RxBus subscription made in initRxBus so PhotoBean events stop reaching this
        // activity after it is destroyed.
        if (mPhotoBeanSubscription != null && !mPhotoBeanSubscription.isDisposed()) {
            mPhotoBeanSubscription.dispose();
        }
    }

    /**
     * @Description: 监听事件
     */
    @SuppressLint("CheckResult")
    private void initClick() {
        RxView.clicks(binding.toolbar.backView).subscribe(o -> onBackClick(o));//返回
        //提交
        RxView.clicks(binding.titleText).subscribe(o -> onSubmitClick(o));
        // 预览、打开图片选择器、拍摄
        RxView.clicks(binding.verifyPhotoView).subscribe(o -> onPhotoClick(o));
        // 图片清除时，人像标识置为未上传
        binding.verifyPhotoView.setCallBack(() -> resetUploadFlag());
    }

    /**
     * @Description: 返回
     */
    private void onBackClick(Object o) throws Exception {
        finish();
    }

    /**
     * @Description: 提交
     */
    private void onSubmitClick(Object o) throws Exception {
        // Submission stops here until mIsFaceImageUpload is true; status 2 gets a re-upload
        // message, and any other status a plain upload message.
        if (!mIsFaceImageUpload) {
            if (mFaceImageStatus == 2) {
                ClickUtils.showErrorDialog(this, "请重新上传人像照片");
            } else {
                ClickUtils.showErrorDialog(this, "请上传人像照片");
            }
            return;
        }
        //人像照片
        insertLicense();
    }

    /**
     * @Description: 预览、打开图片选择器、拍摄
     */
    private void onPhotoClick(Object o) throws Exception {
        // Capture opens when the view has no drawable, or when the record was rejected (status 2)
        // and handleDriverAccessResponse flagged the photo view as type 2; otherwise the current
        // path is previewed.
        if (binding.verifyPhotoView.getIvPhoto().getDrawable() == null ||
                (mFaceImageStatus == 2 && binding.verifyPhotoView.getType() == 2)) {
            //打开拍照
            gotoExampleActivity();
        } else {
            //预览照片
            previewPhoto(binding.verifyPhotoView.getPath());
        }
    }

    /**
     * @Description: 预览照片
     * @Param: String cameraPath 照片路径
     */
    private void previewPhoto(String cameraPath) {
        // Preview opens only for statuses 2 and 3, so for statuses 0 and 1 a tap on an existing
        // photo does nothing.
        if (mFaceImageStatus == 2 || mFaceImageStatus == 3) {
            Intent intent = new Intent(this, PreviewPhotoActivity.class);
            intent.putExtra("url", cameraPath);
            startActivity(intent);
        }
    }

    /**
     * @Description: 完善照片-采集
     */
    private void gotoExampleActivity() {
        Bundle bundle = new Bundle();
        // 18 is the same type that onPhotoBeanReceived accepts from the bus.
        bundle.putInt("type", 18);
        startActivity(PhotoExampleActivity.class, bundle);
    }

    private void getData() {
        // The LiveData observer is bound to this activity's lifecycle, and each emission goes to
        // handleDriverAccessResponse.
        viewModel.getDriverAccessInfo().observe(this, this::handleDriverAccessResponse);
    }

    /**
     * @Description: 司机驾驶证信息、人像采集
     */
    private void handleDriverAccessResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        InsertDriverBean insertDriverBean = (InsertDriverBean) response.getData();
        // The record is used only for code 200 with a non-empty license list; in every other
        // non-null case the method only dismisses the dialog.
        if (response.getCode() == 200 && insertDriverBean != null && insertDriverBean.getLicenseList() != null && insertDriverBean.getLicenseList().size() != 0) {
            List<InsertDriverBean.LicenseListBean> list = insertDriverBean.getLicenseList();

            //审核
            updateStatus();
            //人像照片数据缓存
            for (int i = 0; i < list.size(); i++) {
                InsertDriverBean.LicenseListBean mBean = list.get(i);
                // Only entries of license type 110 are examined, the same type that prepareOcr
                // sets on mFaceImageBean, and each such entry empties mInsertBean.
                if (mBean.getLicenseType() == 110) {
                    mInsertBean = new ArrayList<>();
                    //审核未通过
                    if (mFaceImageStatus == 2 && mBean.getLicenseAuditRemark() != 0) {
                        binding.headerInfo.getRoot().setVisibility(View.VISIBLE);
                        binding.headerInfo.headerText.setText("1、" + DictionaryLookupUtils.findLicenseAuditRemarkValue(String.valueOf(mBean.getLicenseAuditRemark())));
                        //审核不通过时标记照片状态
                        if (mBean.getLicenseAuditRemark() != 0) {
                            binding.verifyPhotoView.setType(2);
                        } else {
                            binding.verifyPhotoView.setType(1);
                        }
                    }
                }
            }
            //接口返回图片数据
            List<InsertDriverBean.fileListBean> fileList = insertDriverBean.getFileList();
            // The null check sits in the loop condition, so a missing file list is skipped; every
            // file of type 1015 is loaded into the same view, and the last one stays.
            for (int i = 0; fileList != null && i < fileList.size(); i++) {
                //人像照片
                if (fileList.get(i).getFileType() == 1015L) {
                    binding.verifyPhotoView.setRlContainerBgNull();
                    binding.verifyPhotoView.setImage(this, fileList.get(i).getFileUrl(), true);
                    // A photo loaded from the server counts as uploaded unless the record was
                    // rejected, so status 2 needs a new capture before submit.
                    if (mFaceImageStatus != 2) {
                        mIsFaceImageUpload = true;
                    }
                }
            }
        }
        dismissDialog();
    }

    /**
     * @Description: 人像照片 提交
     */
    private void insertLicense() {
        //人像照片数据
        if (mFaceImageBean != null && !mInsertBean.contains(mFaceImageBean)) {
            mInsertBean.add(mFaceImageBean);
        }
        viewModel.insertLicense(mInsertBean);
    }

    /**
     * @Description: 监听事件
     */
    private void initRxBus() {
        //线程切换
        mPhotoBeanSubscription = RxBus.getDefault().toObservable(PhotoBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPhotoBean -> onPhotoBeanReceived(mPhotoBean));
    }

    /**
     * @Description: 接收图片数据
     * @Param: 图片数据
     */
    private void onPhotoBeanReceived(PhotoBean mPhotoBean) throws Exception {
        //拍摄完成
        if (mPhotoBean.getType() == 18) {
            ImageCompressor.compressWithRx(mPhotoBean.getCameraImagePath(), imageFile -> onCameraImageCompressed(imageFile));
        }
    }

    /**
     * @Description: 人像照片-调用ocr
     * @Param: File compressedFile
     */
    private void onCameraImageCompressed(File compressedFile) throws Exception {
        prepareOcr(compressedFile, 1015);
    }

    /**
     * @Description: 图片转为字符流
     */
    private void prepareOcr(File compressedFile, int fileType) {
        //调OCR识别
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), compressedFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressedFile.getName(), requestBody);

        //文件信息
        Map<String, Object> params = new HashMap<>();
        params.put("fileType", fileType);
        params.put("fileSource", 11);
        params.put("fileName", compressedFile.getName());

        // Each call registers a new observer on the returned LiveData, bound to this activity's
        // lifecycle.
        viewModel.OCR(params, part).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                if (response != null) {
                    // An unsuccessful reply and a null reply both show the same retry toast and
                    // leave the flag and the bean unchanged.
                    if (!response.isSuccess()) {
                        ToastUtils.showShort("识别失败，请重新上传图片！");
                        return;
                    }
                    String flag = response.getData();
                    //字符串转对象
                    Gson gson = new Gson();
                    //人像照片
                    if (fileType == 1015) {
                        //显示
                        binding.verifyPhotoView.setImage(FaceImageVerifyActivity.this, compressedFile.getAbsolutePath(), false);
                        //标记已上传
                        mIsFaceImageUpload = true;
                        // Building a JSONObject checks that the reply is valid JSON; if it is not,
                        // JSONException skips the Gson mapping, but the image is already shown and
                        // the flag already set.
                        try {
                            JSONObject jsonObject = new JSONObject(flag);
                            FaceImageBean mFaceImageBeans = gson.fromJson(flag, FaceImageBean.class);
                            // The bean is created once and then overwritten on later uploads, so
                            // mInsertBean, which may already hold it, carries the newest ids.
                            if (mFaceImageBean == null) {
                                mFaceImageBean = new LicenseBean();
                            }
                            mFaceImageBean.setLicenseType(110L);
                            // The reply's orgFileId becomes the image id and its id becomes the
                            // reverse image id, while the license number is fixed at "0".
                            mFaceImageBean.setImageId(mFaceImageBeans.getOrgFileId());
                            mFaceImageBean.setImageReverseId(mFaceImageBeans.getId());
                            mFaceImageBean.setLicenseNumber("0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.showShort("识别失败，请重新上传图片！");
                }
            }
        });
    }

    /**
     * @Description: 更新人像照片状态
     */
    private void updateStatus() {
        //人像照片状态为0或1时
        if (mFaceImageStatus == 0 || mFaceImageStatus == 1) {
            // Statuses 0 and 1 get a view-only title and a hidden submit control; status 0 flags
            // the photo view as type 1 and status 1 as type 3.
            binding.toolbar.title.setText("个人照片");
            //不需要补充
            if (mFaceImageStatus == 0) {
                binding.verifyPhotoView.setType(1);
            } else {
                binding.verifyPhotoView.setType(3);
            }
            binding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * @Description: 更新照片时，上传图片标识还原为false
     */
    private void resetUploadFlag() {
        // Called by the photo view's callback when its image is cleared, so the next submit asks
        // for a new upload.
        mIsFaceImageUpload = false;
    }
}
