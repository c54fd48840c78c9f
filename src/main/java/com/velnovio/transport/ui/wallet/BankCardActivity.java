/*
 * Lists the user's bank cards and lets them add a card, open a card to unbind it, or pick which
 * card receives payments. Card data is fetched through BankCardViewModel on every onResume, on
 * pull-to-refresh and load-more, and after a successful default change. Each reply replaces mDatas
 * and is pushed into the main adapter. mDatas is shared by the main list, the set-default dialog
 * and the add-card intent, and mSelectPosition carries the dialog's choice into the set-default
 * request.
 */
package com.velnovio.transport.ui.wallet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.entity.body.SetDefaultCardBody;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.viewmodel.wallet.BankCardViewModel;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.DensityUtils;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.BankCardDataBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.BankCardAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BankCardActivity extends BaseActivity<BankCardDataBinding, BankCardViewModel> {

    private BankCardAdapter mAdapter;

    private Dialog mBankCardListDialog;

    private SearchBankCardListBody mBody;

    /**
     * Reset to 1 on refresh and incremented on load-more.
     */
    private int mCurrentPage = 1;

    private List<SearchBankCardBeanV2> mDatas;

    private int mPageSize = 10;

    /**
     * Index into mDatas of the card picked in the dialog; reset to the default card's index each
     * time the dialog opens.
     */
    private int mSelectPosition;

    public BankCardActivity() {
        this.mDatas = new ArrayList();
        this.mSelectPosition = 0;
    }

    /**
     * Both refresh indicators are stopped first, so they end even when the reply is null. A null
     * response or null data leaves the list and views untouched.
     */
    private void onCardsLoaded(BaseResponse response) {
        this.binding.refreshLayout.finishLoadMore();
        this.binding.refreshLayout.finishRefresh();
        if (response != null && response.getData() != null) {
            List data = (List) response.getData();
            // The reply's list replaces mDatas outright rather than being appended to it.
            if (data != null) {
                this.mDatas = data;
            }

            this.mAdapter.setNewData(this.mDatas);
            if (this.mDatas != null && this.mDatas.size() != 0) {
                this.binding.emptyView.setVisibility(View.GONE);
                this.binding.recyclerView.setVisibility(View.VISIBLE);
                this.binding.listContainer.setVisibility(View.VISIBLE);
                // For example, three cards give the count text 银行卡（3）张 and enable the set-default
                // button.
                this.binding.countText.setText("银行卡（" + this.mDatas.size() + "）张");
                this.binding.setDefaultButton.setEnabled(true);
            } else {
                // With no cards the set-default button is disabled, so the dialog cannot be opened
                // on an empty list.
                this.binding.countText.setText("银行卡（0）张");
                this.binding.emptyView.setVisibility(View.VISIBLE);
                this.binding.recyclerView.setVisibility(View.GONE);
                this.binding.setDefaultButton.setEnabled(false);
            }
        }

    }

    private void onAddCardClick(Object o) throws Exception {
        Intent intent = new Intent(this, AddBankCardActivity.class);
        // AddBankCardActivity passes this flag on to its confirmation step, where false makes the
        // new card the default.
        intent.putExtra("hasBankCard", this.mDatas != null && this.mDatas.size() > 0);
        this.startActivity(intent);
    }

    /**
     * Returns the index of the first card whose isDefault is 1, or 0 when no card is default or
     * the list is null or empty; for flags [0, 1, 1] it returns 1.
     */
    private int getDefaultPosition() {
        if (this.mDatas != null) {
            for (int i = 0; i < this.mDatas.size(); ++i) {
                if (((SearchBankCardBeanV2) this.mDatas.get(i)).getIsDefault() == 1L) {
                    return i;
                }
            }
        }

        return 0;
    }

    private void initOnClick() {
        RxView.clicks(this.binding.setDefaultButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BankCardActivity.this.showBankCardListDialog();
            }
        });
    }

    private void setDefaultCard() {
        SetDefaultCardBody body = new SetDefaultCardBody();
        // mSelectPosition comes from the dialog, so this reads the card the user picked; an empty
        // id is sent as bind id 0.
        String id = ((SearchBankCardBeanV2) this.mDatas.get(this.mSelectPosition)).getId();
        if (TextUtils.isEmpty(id)) {
            body.setBindId(0L);
        } else {
            body.setBindId(Long.parseLong(id));
        }

        // The card's current flag is sent unchanged; the confirm handler calls this method only
        // when that flag is not 1.
        body.setIsDefault(((SearchBankCardBeanV2) this.mDatas.get(this.mSelectPosition)).getIsDefault());
        ((BankCardViewModel) this.viewModel).setDefaultCard(body).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                // Success needs both code 200 and isSuccess. After success the dialog closes and
                // the list reloads so the new default shows.
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                } else if (response.getCode() == 200 && response.isSuccess()) {
                    ToastUtils.showShort("设置成功");
                    if (mBankCardListDialog != null) {
                        mBankCardListDialog.dismiss();
                    }

                    BankCardActivity.this.getData();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }

            }
        });
    }

    private void showBankCardListDialog() {
        // The dialog is built once, but the views below are looked up and rewired on every call,
        // replacing the previous adapter and listeners.
        if (mBankCardListDialog == null) {
            this.mBankCardListDialog = new Dialog(this, 2131820741);
            this.mBankCardListDialog.setContentView(R.layout.dialog_all_bank_card_list);
        }

        ImageView closeView = (ImageView) this.mBankCardListDialog.findViewById(R.id.closeImageView);
        ((TextView) this.mBankCardListDialog.findViewById(R.id.titleText)).setText("设置收款银行卡");
        RecyclerView recyclerView = (RecyclerView) this.mBankCardListDialog.findViewById(R.id.recyclerView);
        TextView confirmView = (TextView) this.mBankCardListDialog.findViewById(R.id.confirmButton);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter over the current mDatas is made for each opening, so the dialog reflects
        // the latest load.
        BankCardAdapter selectAdapter = new BankCardAdapter(this, false, this.mDatas);
        recyclerView.setAdapter(selectAdapter);
        // Preselects the current default, so confirming without a tap only shows the already-set
        // message. When no card is default, index 0 is preselected and confirming makes the first
        // card the default.
        this.mSelectPosition = this.getDefaultPosition();
        selectAdapter.setSelectPosition(this.mSelectPosition);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBankCardListDialog != null) {
                    mBankCardListDialog.dismiss();
                }

            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectPosition == -1) {
                    ToastUtils.showShort("请选择设置收款的银行卡");
                } else if (mDatas != null && !mDatas.isEmpty()) {
                    SearchBankCardBeanV2 bean = (SearchBankCardBeanV2) mDatas.get(mSelectPosition);
                    if (bean == null) {
                        return;
                    }

                    // An already-default card closes the dialog with a message instead of sending
                    // a request.
                    if (bean.getIsDefault() == 1L) {
                        ToastUtils.showShort("当前银行卡已设置为收款卡");
                        if (mBankCardListDialog != null) {
                            mBankCardListDialog.dismiss();
                        }
                    } else {
                        BankCardActivity.this.setDefaultCard();
                    }

                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        });
        selectAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // Only records the tap; the request is sent when confirm is pressed.
                mSelectPosition = position;
            }

            @Override
            public void clickView(View view, int position) {
            }
        });
        DialogUtils.dialogSetting(this.mBankCardListDialog);
        this.mBankCardListDialog.show();
    }

    /**
     * Each call observes the LiveData returned by the view model with this activity as lifecycle
     * owner, so replies are delivered only while the activity is at least started.
     */
    public void getData() {
        ((BankCardViewModel) this.viewModel).searchBankCardListNew().observe(this, (response) -> {
            this.onCardsLoaded(response);
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();
        this.initOnClick();
        // Starts empty; onCardsLoaded fills it through setNewData.
        this.mAdapter = new BankCardAdapter(this, (List) null);
        this.binding.recyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // Opens the unbind screen for the tapped card, passing the bean under the bankBean
                // extra.
                if (mDatas != null && mDatas.size() > 0) {
                    SearchBankCardBeanV2 bean = (SearchBankCardBeanV2) mDatas.get(position);
                    Intent intent = new Intent(BankCardActivity.this, UnbindBankCardActivity.class);
                    intent.putExtra("bankBean", bean);
                    BankCardActivity.this.startActivity(intent);
                }

            }

            @Override
            public void clickView(View view, int position) {
            }
        });

        this.binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Extra bottom spacing after the last card
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    // Other items keep the zero offsets from super; here left, top and right stay
                    // 0 and the bottom becomes 16 dp converted to pixels.
                    outRect.set(0, 0, 0, DensityUtils.dp2px(BankCardActivity.this, 16.0F));
                }

            }
        });

        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                BankCardActivity.this.getData();
                // Schedules the indicator to end after 1000 ms even without a reply; onCardsLoaded
                // ends it sooner if data arrives first.
                refreshLayout.finishRefresh(1000);
            }
        });

        this.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage++;
                BankCardActivity.this.getData();
                // As with refresh, the indicator is scheduled to end after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }
        });

        this.setSupportActionBar(this.binding.toolbarBinding.toolbar);
        ((BankCardViewModel) this.viewModel).initToolbar();
        RxView.clicks(this.binding.addCardButton).subscribe((o) -> {
            this.onAddCardClick(o);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the add-card or unbind
        // screens.
        this.getData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492895;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
