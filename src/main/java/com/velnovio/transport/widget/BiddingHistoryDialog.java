/*
 * Shows a list of past bidding quotes in a dialog that slides in from the bottom of the screen.
 * The constructor stores the list. onCreate inflates the layout and calls initView, which fills a
 * RecyclerView adapter and chooses between the list and an empty view. show then sizes and
 * positions the window, and both the cancel and close buttons just dismiss the dialog.
 */
package com.velnovio.transport.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.BiddingDetailBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BiddingQuoteHistoryAdapter;
import unnamed.BiddingQuoteViewHolder;
import unnamed.DensityUtils;
import unnamed.DialogBiddingHistoryBinding;
import com.jakewharton.rxbinding2.view.RxView;

public class BiddingHistoryDialog extends Dialog {
    private DialogBiddingHistoryBinding binding;
    /**
     * Starts as an empty list, so a null argument still leaves a usable, empty history; otherwise
     * it holds the caller's own list object.
     */
    private List<BiddingDetailBean.BiddingQuoteEsBoBean.BiddingQuoteHistoryListBean> quoteHistory = new ArrayList<>();
    private Context context;

    public BiddingHistoryDialog(Context context, List<BiddingDetailBean.BiddingQuoteEsBoBean.BiddingQuoteHistoryListBean> quoteHistory) {
        super(context, R.style.base_dialog_style);
        this.context = context;
        if (quoteHistory != null) this.quoteHistory = quoteHistory;
    }

    private void onCancelClicked(Object o) throws Exception {
        dismiss();
    }

    private void onCloseClicked(Object o) throws Exception {
        dismiss();
    }


    /**
     * Must run after binding is inflated in onCreate. CheckResult is suppressed because the
     * Disposables returned by the two click subscriptions are not kept.
     */
    @SuppressLint("CheckResult")
    private void initView() {
        BaseBindingAdapter<BiddingDetailBean.BiddingQuoteEsBoBean.BiddingQuoteHistoryListBean, BiddingQuoteViewHolder> adapter = new BiddingQuoteHistoryAdapter(context, null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Adds 8dp of space above every row except the first, so rows are separated with no
            // gap at the top; positions 1 and 2 get top = 8dp, and position 0 keeps all zeros.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.set(DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), 0));
                }

            }
        });
        adapter.setNewData(quoteHistory);
        // With zero entries only the empty view shows and the RecyclerView is GONE, so it takes no
        // layout space; otherwise the reverse.
        if (quoteHistory == null || quoteHistory.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        RxView.clicks(binding.cancelButton).subscribe(o -> onCancelClicked(o));
        RxView.clicks(binding.closeButton).subscribe(o -> onCloseClicked(o));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_quote_record_list, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Window settings are applied after super.show() and are reapplied on every show call.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.bottom_in_bottom_out_anim);
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(0.3f);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributesParams = window.getAttributes();
            attributesParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Fewer than two entries, including none, gives a fixed 300dp height; two or more wrap
            // their content. For example, 1 entry gives 300dp and 3 entries give WRAP_CONTENT.
            if (quoteHistory != null && quoteHistory.size() < 2) {
                attributesParams.height = DensityUtils.dp2px(context, 300f);
            } else {
                attributesParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(attributesParams);
        }
    }
}
