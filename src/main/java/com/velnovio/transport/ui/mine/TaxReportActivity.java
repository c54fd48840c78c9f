/*
 * Runs the tax-report audit screen. On start it asks the view model for the audit status and then
 * shows the entry panel, the upload form or a result panel for that status. In the form, three
 * fixed image slots are filled through a picker keyed by request codes 11 to 13. onActivityResult
 * stores each chosen path in mPicPathMap, and the commit button turns on only when all three slots
 * are filled. Submitting compresses the three images and uploads them as a multipart form. The
 * returned ids are then sent as a new report, or as an update of the stored record when the last
 * status was 2, and success shows status 3. A separate grid fed by request code 17 keeps its paths
 * in picList, which the upload does not read.
 */
package com.velnovio.transport.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.GetTaxStatusBean;
import com.velnovio.transport.entity.body.TaxReportBody;
import com.velnovio.transport.ui.PhotoViewActivity;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.PhotoPicker;
import com.velnovio.transport.viewmodel.mine.TaxReportViewModel;
import com.velnovio.transport.widget.RoundedCornersTransformation;
import com.velnovio.transport.widget.ThrottledClickSpan;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BaseRansomDetailBinding;
import io.reactivex.functions.Consumer;
import unnamed.DensityUtils;
import unnamed.ImageGridAdapter;
import unnamed.ImageCompressor;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 个税扣缴报告
 */

public class TaxReportActivity extends BaseActivity<BaseRansomDetailBinding, TaxReportViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tax_report;
    }

    /**
     * Request codes for the three fixed image slots. They are also the keys of mPicPathMap, so
     * onActivityResult and the delete buttons find a slot's path by the same number.
     */
    public static final int REQUEST_CODE_SELECT_PIC1 = 11;
    public static final int REQUEST_CODE_SELECT_PIC2 = 12;
    public static final int REQUEST_CODE_SELECT_PIC3 = 13;

    @Override
    public int initVariableId() {
        return 0;
    }

    private static final String TAG = "TaxReportActivity";

    private ImageGridAdapter mPicAdapter;

    private List<Integer> mIconList = Arrays.asList(
            R.drawable.ic_order_pic1,
            R.drawable.ic_order_pic2,
            R.drawable.ic_order_pic3,
            R.drawable.ic_order_pic4,
            R.drawable.ic_order_pic5,
            R.drawable.ic_order_pic6,
            R.drawable.ic_order_pic7,
            R.drawable.ic_order_pic8);

    /**
     * Paths picked through the grid with request code 17. It is created as an ArrayList, which the
     * cast in showBigPic depends on.
     */
    private List<String> picList = new ArrayList();

    /**
     * Maps a slot request code to the local path of its picked image. Keys come only from codes 11
     * to 13, so there are at most three entries, and uploadPics needs exactly three.
     */
    private Map<Integer, String> mPicPathMap = new HashMap<>();

    /**
     * Wires every click handler; initData calls it last, after initView has created the adapter.
     */
    private void initOnclick() {
        //编辑
        RxView.clicks(binding.editEntry).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Edit swaps the entry panel for the edit panel; cancel below swaps them back.
                binding.editLayout.setVisibility(View.VISIBLE);
                binding.entryLayout.setVisibility(View.GONE);
            }
        });

        RxView.clicks(binding.cancelEdit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.editLayout.setVisibility(View.GONE);
                binding.entryLayout.setVisibility(View.VISIBLE);
            }
        });

        //提交
        RxView.clicks(binding.commitButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Commit goes straight to compression and upload; the three-image check is inside
                // uploadPics.
                uploadPics();
            }
        });

        //重新提交
        RxView.clicks(binding.actionButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // After a failed audit (status 2) this button reopens the form. mStatus stays 2,
                // so the next upload goes to updateTax. In any other status the button closes the
                // screen.
                if (mStatus == 2) {
                    binding.formLayout.setVisibility(View.VISIBLE);
                    binding.resultLayout.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }
        });

        RxView.clicks(binding.closeButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(binding.addPic1Layout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each slot opens the picker for one image with its own request code, so the
                // result lands in the matching slot.
                PhotoPicker.goToSelectPic(TaxReportActivity.this, false, 1, REQUEST_CODE_SELECT_PIC1);
            }
        });

        RxView.clicks(binding.addPic2Layout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                PhotoPicker.goToSelectPic(TaxReportActivity.this, false, 1, REQUEST_CODE_SELECT_PIC2);
            }
        });

        RxView.clicks(binding.addPic3Layout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                PhotoPicker.goToSelectPic(TaxReportActivity.this, false, 1, REQUEST_CODE_SELECT_PIC3);
            }
        });

        RxView.clicks(binding.deletePic1Button).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.pic1Image.setImageResource(0);
                // The two-argument remove deletes only when the stored value matches. Passing the
                // slot's current value clears the slot, which drops the map below three and
                // disables commit.
                mPicPathMap.remove(REQUEST_CODE_SELECT_PIC1, mPicPathMap.get(REQUEST_CODE_SELECT_PIC1));
                refreshCommitBtEnable();
                binding.addPic1Layout.setVisibility(View.VISIBLE);
            }
        });

        RxView.clicks(binding.deletePic2Button).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.pic2Image.setImageResource(0);
                mPicPathMap.remove(REQUEST_CODE_SELECT_PIC2, mPicPathMap.get(REQUEST_CODE_SELECT_PIC2));
                refreshCommitBtEnable();
                binding.addPic2Layout.setVisibility(View.VISIBLE);
            }
        });

        RxView.clicks(binding.deletePic3Button).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.pic3Image.setImageResource(0);
                mPicPathMap.remove(REQUEST_CODE_SELECT_PIC3, mPicPathMap.get(REQUEST_CODE_SELECT_PIC3));
                refreshCommitBtEnable();
                binding.addPic3Layout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Opens the full-screen viewer over all grid paths, starting at the tapped index.
     */
    private void showBigPic(int position) {
        Intent intent = new Intent(TaxReportActivity.this, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("picPathList", (ArrayList<String>) picList);
        intent.putExtra("currentPosition", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Builds the instruction text with a link to the guide screen, then sets up the two-column
     * image grid.
     */
    private void initView() {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableString toUpload = new SpannableString("查看操作指引");
        toUpload.setSpan(new ThrottledClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TaxGuideActivity.class);
            }
        }), 0, toUpload.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append("因税务要求，你需进行【个税 APP 实名认证】，认证完成后将相关截图上传至平台审核。").append(toUpload);
        binding.instructionText.setText(spannable);
        // LinkMovementMethod lets the clickable span in the text receive taps.
        binding.instructionText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.picRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mPicAdapter = new ImageGridAdapter(this, new ImageGridAdapter.OnImageActionListener() {
            @Override
            public void onItemClick(int position) {
                // An empty grid, or a tap at the index equal to the list size, opens the picker
                // for the room left out of three. For example, with one path the picker allows 3 -
                // 1 = 2 more. Any other position opens the viewer.
                if (picList.size() == 0 || position == picList.size()) {
                    PhotoPicker.goToSelectPic(TaxReportActivity.this, false, 3 - picList.size(), 17);
                } else {
                    showBigPic(position);
                }

            }

            @Override
            public void onChildViewClick(int position) {
                // The size check keeps remove off an empty list; the adapter is then reset with
                // the shorter list.
                if (picList.size() > 0) {
                    picList.remove(position);
                }
                mPicAdapter.setData(picList);
            }

            @Override
            public void onSelectMax(boolean isMax) {
                // The adapter's full/not-full flag sets the commit button here directly.
                // refreshCommitBtEnable instead counts the slot map.
                if (isMax) {
                    binding.commitButton.setEnabled(true);
                } else {
                    binding.commitButton.setEnabled(false);
                }
            }
        });
        mPicAdapter.setDefaultImage(2131230985);
        binding.picRecyclerView.setAdapter(mPicAdapter);
    }

    /**
     * Commit is enabled only when all three slots are set. For example, two picked slots give 2 <
     * 3, so the button stays disabled.
     */
    private void refreshCommitBtEnable() {
        if (mPicPathMap.size() < 3) {
            binding.commitButton.setEnabled(false);
        } else {
            binding.commitButton.setEnabled(true);
        }
    }

    /**
     * Builds the failure hint with a link to the guide screen; refreshUI calls it each time status
     * 2 is shown.
     */
    private void initFailDesc() {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableString toUpload = new SpannableString("操作指引");
        toUpload.setSpan(new ThrottledClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TaxGuideActivity.class);
            }
        }), 0, toUpload.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append("请查看【个税 APP 实名认证】").append(toUpload).append(",重新上传相关截图");
        binding.failDescText.setText(spannable);
        binding.failDescText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Record id from the status response; updateTax sends it together with the new image ids.
     */
    private long mId;

    /**
     * Last status passed to refreshUI: 0 under review, 1 passed, 2 failed, 3 just submitted. Value
     * 2 routes the next upload to updateTax.
     */
    private int mStatus;

    /**
     * Shared views are reset to visible or hidden first, so each case only changes what differs.
     * Every status then hides the form and shows the result panel.
     */
    private void refreshUI(int status) {
        mStatus = status;

        String title = "";
        int iconResource = -1;
        String desc = "";
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.hintText.setVisibility(View.VISIBLE);
        binding.failLayout.setVisibility(View.GONE);

        switch (status) {
            case 0: //审核中
                title = "审核中";
                iconResource = R.drawable.ic_auditing;
                desc = "平台正在审核，请耐心等待";
                binding.actionButton.setVisibility(View.GONE);
                break;
            case 1: //审核成功
                title = "审核通过";
                iconResource = 2131230986;
                binding.hintText.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
                break;
            case 2: //审核失败
                title = "审核未通过";
                iconResource = R.drawable.ic_audit_faild;
                binding.hintText.setVisibility(View.GONE);
                binding.failLayout.setVisibility(View.VISIBLE);
                initFailDesc();
                binding.actionButton.setText("重新提交");
                break;
            case 3:
                title = "提交成功";
                iconResource = 2131230986;
                desc = "请耐心等待审核";
                binding.actionButton.setText("完成");
                break;
            // Any other status leaves the title and hint empty and passes -1 as the icon resource.
            default:
        }

        binding.statusTitle.setText(title);
        binding.statusIcon.setImageResource(iconResource);
        binding.hintText.setText(desc);
        binding.formLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    private void getTaxStatus() {
        // The callback is bound to this activity's lifecycle; a null response is treated as a
        // network failure.
        viewModel.getTaxStatus().observe(this, new Observer<BaseResponse<GetTaxStatusBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetTaxStatusBean> getTaxStatusBeanBaseResponse) {
                if (getTaxStatusBeanBaseResponse == null) {
                    ToastUtils.showShort("网络请求异常，请稍后再试");
                    return;
                }
                if (getTaxStatusBeanBaseResponse.isSuccess() && getTaxStatusBeanBaseResponse.getData() != null) {
                    int status = getTaxStatusBeanBaseResponse.getData().getAuditStatus();
                    mId = getTaxStatusBeanBaseResponse.getData().getId();
                    // The remark is joined with an empty string so the lookup receives it as a
                    // string.
                    String remark = DictionaryLookupUtils.findTaxStatusTypeValue(getTaxStatusBeanBaseResponse.getData().getLicenseAuditRemark() + "");
                    binding.remarkText.setText(remark);
                    refreshUI(status);

                } else if (getTaxStatusBeanBaseResponse.getData() == null) {
                    binding.entryLayout.setVisibility(View.VISIBLE);
                    binding.resultLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initTaxStatus() {
        getTaxStatus();
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        initTaxStatus();
        initOnclick();
    }

    private void uploadPics() {
        // Exactly three slot images are needed; the grid's picList is not uploaded.
        if (mPicPathMap.size() != 3) {
            ToastUtils.showShort("必须上传三张图片");
            return;
        }
        Collection<String> c = mPicPathMap.values();
        // HashMap values have no defined order, so the files are not necessarily sent in slot
        // order.
        List<String> picPathList = new ArrayList<String>(c);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Each compressed file arrives in onNext and is added to the shared builder as a "file"
        // part. onComplete builds the body only after every file has been added.
        ImageCompressor.compressWithRx(picPathList, new io.reactivex.Observer<File>() {
            @Override
            public void onComplete() {
                List<MultipartBody.Part> partList;
                try {
                    // build() throws IllegalStateException when no part was added; in that case
                    // only a log line is written and nothing is uploaded.
                    partList = builder.build().parts();
                } catch (IllegalStateException e) {
                    Log.d(TAG, "uploadFile onComplete" + e.getMessage());
                    return;
                }
                Map<String, RequestBody> params = new HashMap<>();

                // Plain form fields sent alongside the files; the null media type gives these
                // parts no Content-Type.
                params.put("serviceName", RequestBody.create(null, "RESOURCE"));
                params.put("moduleName", RequestBody.create(null, "LICENSE"));
                params.put("businessId", RequestBody.create(null, String.valueOf(1)));
                params.put("waterMark", RequestBody.create(null, String.valueOf(1)));
                viewModel.uploadFiles(params, partList).observe(TaxReportActivity.this, new Observer<BaseResponse<List<Long>>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<List<Long>> listBaseResponse) {
                        if (listBaseResponse == null) {
                            ToastUtils.showShort("请求异常");
                            return;
                        }
                        if (listBaseResponse.isSuccess() && listBaseResponse.getData() != null) {
                            List<Long> imgIdList = listBaseResponse.getData();
                            if (imgIdList != null && imgIdList.size() > 0) {
                                // Status 2 means the last audit failed, so the ids update the
                                // existing record; any other status files a new report.
                                if (mStatus != 2) {
                                    reportTax(imgIdList);
                                } else {
                                    updateTax(imgIdList);
                                }
                            } else {
                                ToastUtils.showShort("图片上传失败，请重新上传！");
                            }
                        } else {
                            ToastUtils.showShort(listBaseResponse.getMsg());
                        }
                    }
                });
            }

            @Override
            public void onSubscribe(Disposable d) {
                Log.d(TAG, "uploadFile onSubscribe");
            }

            @Override
            public void onNext(File file) {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                builder.addFormDataPart("file", file.getName(), body);
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure is logged. Nothing is uploaded and a message is shown.
                Log.d(TAG, "uploadFile onError");
                ToastUtils.showShort("图片上传失败，请重新上传！");
            }
        });
    }

    //提交个税扣缴申报表
    private void reportTax(List<Long> imgIdList) {
        // Sends the uploaded image ids as a new report. On success it stores the commit flag in
        // preferences and switches the result panel to status 3.
        TaxReportBody body = new TaxReportBody();
        body.setImgIdList(imgIdList);

        viewModel.taxReport(body).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> stringBaseResponse) {
                if (stringBaseResponse == null) {
                    ToastUtils.showShort("请求异常");
                    return;
                }
                if (stringBaseResponse.isSuccess()) {
                    ToastUtils.showShort("上传成功");
                    // tax_is_commit is written as true after both a new report and an update
                    // succeed.
                    SpUtils.getInstance().put("tax_is_commit", true);
                    binding.formLayout.setVisibility(View.GONE);
                    binding.resultLayout.setVisibility(View.VISIBLE);
                    refreshUI(3);
                } else {
                    ToastUtils.showShort(stringBaseResponse.getMsg());
                }

            }
        });
    }

    private void updateTax(List<Long> imgIdList) {
        TaxReportBody body = new TaxReportBody();
        body.setImgIdList(imgIdList);
        // Same as reportTax, but it carries mId from the last status response and shows no success
        // toast.
        body.setId(mId);

        viewModel.taxUpdate(body).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> stringBaseResponse) {
                if (stringBaseResponse == null) {
                    ToastUtils.showShort("请求异常");
                    return;
                }
                if (stringBaseResponse.isSuccess()) {
                    SpUtils.getInstance().put("tax_is_commit", true);
                    binding.formLayout.setVisibility(View.GONE);
                    binding.resultLayout.setVisibility(View.VISIBLE);
                    refreshUI(3);
                } else {
                    ToastUtils.showShort(stringBaseResponse.getMsg());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result Intent changes nothing.
        if (data != null && resultCode == RESULT_OK) {
            ImageView updateImageView = null;
            if (REQUEST_CODE_SELECT_PIC1 == requestCode) {
                updateImageView = binding.pic1Image;
                binding.addPic1Layout.setVisibility(View.GONE);
                binding.pic1Image.setVisibility(View.VISIBLE);
            } else if (REQUEST_CODE_SELECT_PIC2 == requestCode) {
                updateImageView = binding.pic2Image;
                binding.addPic2Layout.setVisibility(View.GONE);
                binding.pic2Image.setVisibility(View.VISIBLE);
            } else if (REQUEST_CODE_SELECT_PIC3 == requestCode) {
                updateImageView = binding.pic3Image;
                binding.addPic3Layout.setVisibility(View.GONE);
                binding.pic3Image.setVisibility(View.VISIBLE);
            }
            // A slot picker was opened for a single image, so only the first path is used there.
            List<String> list = Matisse.obtainPathResult(data);
            if (list != null && list.size() != 0) {
                if (updateImageView != null) {
                    // put replaces any earlier path for the slot, so picking again never grows the
                    // map past three.
                    mPicPathMap.put(requestCode, list.get(0));
                    refreshCommitBtEnable();
                    // The preview loads at a fixed 154 by 319 dp, centre-cropped with rounded
                    // corners.
                    Glide.with(this).load(list.get(0)).apply(new RequestOptions()
                            .override(DensityUtils.dp2px(this, 154.0F), DensityUtils.dp2px(this, 319.0F))
                            .centerCrop()
                            .transform(new RoundedCornersTransformation(this, 10)))
                            .into(updateImageView);
                } else if (requestCode == 17) {
                    // All returned grid paths are appended; the picker was opened with 3 minus the
                    // current size as its limit.
                    picList.addAll(list);
                    mPicAdapter.setData(picList);
                }

            }

        }
    }
}
