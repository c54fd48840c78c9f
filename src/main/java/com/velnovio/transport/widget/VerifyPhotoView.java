/*
 * Shows one uploadable photo with a delete button, a status view and a hint, switching their
 * visibility by a numeric state. The attribute constructor inflates the layout and applies a
 * background from XML. setImage loads a local or remote image through Glide, and a successful
 * remote load moves the view to state 0. Tapping delete clears the image, restores the background
 * and notifies the registered OnDeleteListener. setType drives visibility and the enabled flag for
 * the other states.
 */
package com.velnovio.transport.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velnovio.transport.R;
import com.velnovio.transport.utils.CornerTransform;
import com.velnovio.transport.utils.RoundedCornerTransform;

import unnamed.DensityUtils;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * Photo slot with a delete button and a status hint.
 */
public class VerifyPhotoView extends RelativeLayout {
    private RelativeLayout rlContainer;
    private ImageView ivPhoto;
    private ImageView ivDelete;
    private TextView tvStatus;
    private TextView tvHint;
    /**
     * Holds the last value given to setImage; deleting the photo does not reset it.
     */
    private String path = "";
    OnDeleteListener callBack;
    private int type;
    /**
     * Background from the bg attribute, defaulting to bg_photo_normal; it is reapplied when the
     * photo is deleted.
     */
    private int bgResId;

    /*
    0 - image loaded, 1 - locked, 2 - verification failed, 3 - empty, 4 - expiring soon, 5 - expired
     */


    public VerifyPhotoView(Context context) {
        // Does not inflate the layout, so the child view fields stay null. The other methods need
        // them, so build this view with the attribute constructor.
        super(context);
    }

    public ImageView getIvPhoto() {
        return ivPhoto;
    }
    public void setRlContainerBgNull(){
        rlContainer.setBackground(null);
    }

    /**
     * The Disposable returned by subscribe is discarded, which the CheckResult lint would
     * otherwise flag.
     */
    @SuppressLint("CheckResult")
    public VerifyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_verify_photo, this, true);
        rlContainer = findViewById(R.id.rl_container);
        ivPhoto = findViewById(R.id.iv_photo);
        ivDelete = findViewById(R.id.iv_delete);
        tvStatus = findViewById(R.id.tv_photo_status);
        tvHint = findViewById(R.id.tv_photo_hint);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyPhotoView);
        if (ta != null) {
            bgResId = ta.getResourceId(R.styleable.VerifyPhotoView_bg, R.drawable.bg_photo_normal);
            rlContainer.setBackgroundResource(bgResId);
            ta.recycle();

        }
        // RxView turns taps on the delete icon into a stream, and each tap runs onClickDelete.
        RxView.clicks(ivDelete).subscribe(v -> onClickDelete(v));


    }


    /**
     * Declared to throw Exception because it is used as an RxJava Consumer. Only the views are
     * reset; type and path keep their values.
     */
    private void onClickDelete(Object v) throws Exception {
        ivPhoto.setImageDrawable(null);
        rlContainer.setBackgroundResource(bgResId);
        ivDelete.setVisibility(View.GONE);
        if (callBack != null) {
            callBack.onDelete();
        }
    }

    public void setCallBack(OnDeleteListener callBack) {
        this.callBack = callBack;
    }

    public void setImage(Context context, String path, boolean isLocal) {
        this.path = path;
        if (isLocal) {
            // Local images use RoundedCornerTransform with no listener, so the state is not
            // changed here; call setType afterwards if the delete button should appear. The corner
            // radius is 10dp converted to pixels.
            Glide.with(context).load(path).apply(RequestOptions.bitmapTransform(new RoundedCornerTransform(context, DensityUtils.dp2px(context, 10.0F)))).into(ivPhoto);
        } else {
            Glide.with(context).load(path)
                    .apply(RequestOptions.bitmapTransform(new CornerTransform(DensityUtils.dp2px(context, 10.0F))))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ivDelete.setVisibility(View.GONE);
                            // Returning false in both callbacks lets Glide carry on with its
                            // default handling of the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A remote image that loads shows the delete button and hides the
                            // status and hint.
                            setType(0);
                            return false;
                        }
                    }).into(ivPhoto);
        }

    }

    public void setType(int type) {
        this.type = type;
        // Values outside 0-5 are stored but change no views. State 0 leaves the enabled flag as it
        // was, 1 disables the view, and 2-5 enable it.
        switch (type) {
            case 0:
                tvStatus.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                tvHint.setVisibility(View.GONE);
                setEnabled(false);
                break;
            case 2:
                tvStatus.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("\u8ba4\u8bc1\u5931\u8d25\uff0c\u91cd\u65b0\u4e0a\u4f20");
                setEnabled(true);
                break;
            case 3:
                tvStatus.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                tvHint.setVisibility(View.GONE);
                setEnabled(true);
                break;
            case 4:
            // States 4 and 5 share the same layout and differ only in the hint text.
            case 5:
                tvStatus.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                tvHint.setVisibility(View.VISIBLE);
                if (type == 5) {
                    tvHint.setText("\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                } else {
                    tvHint.setText("\u5373\u5c06\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                }
                setEnabled(true);
                break;
        }
    }

    public void hideHint() {
        tvHint.setVisibility(GONE);
    }

    public int getType() {
        return type;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public String getPath() {

        return path;
    }


}
