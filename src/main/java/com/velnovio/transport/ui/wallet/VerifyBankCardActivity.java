/*
 * Lists the user's bank cards and lets them either pick an existing card or start with a new one,
 * passing on the name and ID card number received from the previous screen. initParam reads those
 * extras. initData subscribes to the bus, sets up the list, loads one page and wires up the
 * clicks. Both choices open VerifyAllMsgActivity, with type "old" plus the chosen card number, or
 * with type "new". A ForgetPayPwdByGetSmsCodeBody posted on RxBus closes this screen, and
 * onDestroy drops that subscription.
 */
package com.velnovio.transport.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.body.ForgetPayPwdByGetSmsCodeBody;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.viewmodel.wallet.VerifyAllMsgActivity;
import com.velnovio.transport.viewmodel.wallet.VerifyBankCardViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BankCardListAdapter;
import io.reactivex.functions.Consumer;
import unnamed.RecyclerLayoutBinding;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;

public class VerifyBankCardActivity extends BaseActivity<RecyclerLayoutBinding, VerifyBankCardViewModel> {

    /**
     * Neither value changes in this class, so every request asks for page 1 with 10 rows.
     */
    private int mCurrentPage = 1; //当前页码
    private int mPageSize = 10; // 每页展示数量
    /**
     * Each load replaces this list. Item clicks index into it, so it must be the same list the
     * adapter was last given.
     */
    private List<SearchBankCardBean.RowsBean> mDatas = new ArrayList<>();
    private BankCardListAdapter mVerifyBankCardListAdapter;

    private String mName, mIdCard;
    private SearchBankCardListBody mBody;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verify_bankcard;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private Disposable mSettingPwdSuccess;

    @Override
    public void initData() {
        super.initData();

        initRxBus();

        viewModel.initToolbar();

        mVerifyBankCardListAdapter = new BankCardListAdapter(this, mDatas);
        binding.recyclerView.setAdapter(mVerifyBankCardListAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
        initOnClick();

    }


    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            mName = intent.getStringExtra("name");
            mIdCard = intent.getStringExtra("idCard");
        }

    }

    public void getData() {
        mBody = new SearchBankCardListBody();
        mBody.setPage(mCurrentPage)
                .setPageSize(mPageSize);

        // The LiveData is observed with this activity as its lifecycle owner, so results are
        // delivered only while the activity is active.
        viewModel.searchBankCardList(mBody).observe(this, response -> onBankCardsLoaded(response));
    }

    private void onBankCardsLoaded(BaseResponse response) {

        // A missing response or payload leaves the current list and visibility as they are.
        if (response == null || response.getData() == null) {
            return;
        }

        SearchBankCardBean data = (SearchBankCardBean) response.getData();
        if (data != null) {
            // getRows may return null. The adapter then receives null, and the check below hides
            // the title and the list.
            mDatas = data.getRows();
        }

        mVerifyBankCardListAdapter.setNewData(mDatas);

        // A null or empty list hides both the title and the list, and any rows show them both.
        if (mDatas == null || mDatas.size() == 0) {
            binding.title.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

    }



    private void initOnClick() {
        mVerifyBankCardListAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // position comes from the adapter, which was last given mDatas, so this lookup
                // matches the row that was tapped.
                SearchBankCardBean.RowsBean rowsBean = mDatas.get(position);
                Intent intent = new Intent(VerifyBankCardActivity.this, VerifyAllMsgActivity.class);
                intent.putExtra("type", "old");
                intent.putExtra("name", mName);
                intent.putExtra("idCard", mIdCard);
                intent.putExtra("oldCardNum", rowsBean.getBankCardNo());
                startActivity(intent);
            }

            @Override
            public void clickView(View v, int position) {
            }
        });

        RxView.clicks(binding.image).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        // Adding a new card forwards only the identity fields, with no card number.
        RxView.clicks(binding.container).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(VerifyBankCardActivity.this, VerifyAllMsgActivity.class);
                intent.putExtra("type", "new");
                intent.putExtra("name", mName);
                intent.putExtra("idCard", mIdCard);
                startActivity(intent);
            }
        });

    }

    private void initRxBus() {
        // subscribeOn(io) and observeOn(main) make finish run on the main thread, whichever thread
        // posts the event.
        mSettingPwdSuccess = RxBus.getDefault().toObservable(ForgetPayPwdByGetSmsCodeBody.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    onPasswordSetSuccess(event);
                });

    }

    /**
     * 密码设置成功, 结束当前页面
     */
    private void onPasswordSetSuccess(ForgetPayPwdByGetSmsCodeBody body) throws Exception {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription so a later event cannot call finish on a destroyed activity.
        if (mSettingPwdSuccess != null && !mSettingPwdSuccess.isDisposed()) {
            mSettingPwdSuccess.dispose();
        }
    }

}
