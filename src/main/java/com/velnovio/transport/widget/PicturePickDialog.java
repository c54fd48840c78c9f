/*
 * Lets the user collect up to five image paths in a two-column grid, preview or remove them, and
 * submit them through CommitListener. Tapping the add slot launches PhotoPicker for the remaining
 * count, and returned paths are appended through setPicPathList. picPathList is the one list
 * shared by the grid, the submit button state and the listener, so each change to it is followed
 * by a grid refresh and setBtEnabled.
 */
package com.velnovio.transport.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;

import com.velnovio.transport.R;
import com.velnovio.transport.ui.PhotoViewActivity;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.utils.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonRecyclerBinding;
import unnamed.ImageGridAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

public class PicturePickDialog extends Dialog {
    private ButtonRecyclerBinding binding;
    /**
     * Created once here and never reassigned, so it is always an ArrayList, which the cast in
     * showBigPic depends on.
     */
    private List<String> picPathList = new ArrayList<>();
    private ImageGridAdapter adapter;
    private Context context;
    private CommitListener commitListener;

    public interface CommitListener {
        void onCommit(List<String> picPaths);
    }

    private void initOnClick() {
        RxView.clicks(binding.submitButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The listener receives the dialog's live list, not a copy. An empty list shows a
                // toast asking to add pictures first, and a non-empty list with no listener does
                // nothing.
                if (commitListener != null && picPathList != null && picPathList.size() > 0) {
                    commitListener.onCommit(picPathList);
                } else if (picPathList == null || picPathList.size() == 0) {
                    ToastUtils.showShort("请先添加图片");
                }
            }
        });
    }

    public PicturePickDialog(Context context, CommitListener commitListener) {
        super(context, R.style.base_dialog_style);
        this.context = context;
        this.commitListener = commitListener;
    }

    private void initView() {
        adapter = new ImageGridAdapter(context
                , new ImageGridAdapter.OnImageActionListener() {
            @Override
            public void onChildViewClick(int postion) {
                if (picPathList.size() > 0) {
                    picPathList.remove(postion);
                }
                setBtEnabled();
                adapter.setData(picPathList);
            }

            @Override
            public void onSelectMax(boolean isSelectMax) {
            }

            @Override
            public void onItemClick(int position) {
                // The add slot sits right after the last picture, so position == size means it was
                // tapped. With 2 pictures, position 2 opens the picker allowing 5 - 2 = 3 more,
                // while position 0 or 1 opens the preview. The context is cast to Activity, so the
                // dialog must be created with one.
                if (picPathList.size() == 0 || position == picPathList.size()) {
                    PhotoPicker.goToSelectPic((Activity) context, true, 5 - picPathList.size(), 17);
                } else {
                    showBigPic(position);
                }
            }
        });
        adapter.setMaxNum(5);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Enabled exactly when at least one picture is present.
     */
    private void setBtEnabled(){
        if (picPathList.size() > 0) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    //放大图片
    private void showBigPic(int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        // Passes the full path list under "picPathList" and the starting index under
        // "currentPosition".
        bundle.putStringArrayList("picPathList", (ArrayList<String>) picPathList);
        intent.putExtra("currentPosition", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_upload_receipt, null, false);
        setContentView(binding.getRoot());
        // initView creates the adapter, so setPicPathList may only be called after onCreate.
        initView();
        initOnClick();
        DialogUtils.dialogSetting(this);

    }

    /**
     * Appends rather than replaces, so repeated picks accumulate.
     */
    public void setPicPathList(List<String> paths) {
        picPathList.addAll(paths);
        adapter.setData(picPathList);
        setBtEnabled();
    }

}
