/*
 * Lists the wallet income flow for one chosen month, optionally filtered by payment method, with
 * pull-to-refresh and paged loading. initData puts the current month into titleView, sets up the
 * adapter and listeners, then calls getData. getData parses the year and month back out of
 * titleView, asks IncomeViewModel for one page, and merges the month groups into the flat list
 * mAllDetailsBean through getAllDetailsBean. The month picker, the type dialog and refresh reset
 * currentPage to 1 before fetching; load-more advances it, and the response handler steps it back
 * on failure. Tapping a row opens IncomeDetailActivity with the row as the Serializable extra
 * detailsBean.
 */
package com.velnovio.transport.ui.wallet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.QuerySummaryDetailBean;
import com.velnovio.transport.entity.body.QuerySummaryDetailBody;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.viewmodel.wallet.IncomeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import io.reactivex.functions.Consumer;
import com.bigkoo.pickerview.listener.CustomListener;
import unnamed.KeepFlowAdapter;
import unnamed.ListPageBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import unnamed.ToastUtils;

public class IncomeActivity extends BaseActivity<ListPageBinding, IncomeViewModel> {
    /**
     * Created in initData; getData only pushes data into it when it is already non-null.
     */
    private KeepFlowAdapter mIncomeListAdapter;
    /**
     * Flat list shown by the adapter: month title rows (isTitle true, carrying the month total and
     * count), each followed by that month's flow rows. It is cleared when page 1 arrives and
     * appended to on later pages.
     */
    private List<QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean> mAllDetailsBean = new ArrayList<>();
    /**
     * The value doubles as the wheel index in list and as the payment method sent to the server,
     * except 0, which is sent as null.
     */
    private int mType; //选择查询类型：0全交易类型、1银行卡、2微信、3支付宝
    /**
     * Rebuilt on every tap of contentLayout; the custom layout's buttons reach the current
     * instance through this field.
     */
    private TimePickerView pvTime;
    /**
     * Order must match mType: the index chosen in the type wheel is stored directly as mType, and
     * the label at that index is shown in countView and looked up again to preselect the wheel.
     */
    List<String> list = Arrays.asList("全交易类型", "银行卡", "微信钱包", "支付宝");

    //当前页码
    private int currentPage = 1;

    /**
     * Back-button click handler; the click object is ignored.
     */
    private void finishActivity(Object o) throws Exception {
        finish();
    }

    /**
     * 平铺数组，将时间标题插入到数组中，方便数据的展示
     */
    private List<QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean> getAllDetailsBean(List<QuerySummaryDetailBean.StatByMonthBean> detailBeanList) {
        // Builds the rows to append for one response. A month gets a title row only if
        // mAllDetailsBean has no title with the same month and year yet, so a month that runs onto
        // the next page keeps a single header. Example: page 1 returns a month with 20 flows,
        // giving one title plus 20 rows; page 2 returns 5 more flows of that month, and since the
        // title already exists, only the 5 rows are returned.
        List<QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean> mBeanList = new ArrayList<>();
        for (int i = 0; i < detailBeanList.size(); i++) {
            QuerySummaryDetailBean.StatByMonthBean beanList = detailBeanList.get(i);
            boolean isNeedAdd = false;
            for (int j = 0; j < mAllDetailsBean.size(); j++) {
                QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean bean = mAllDetailsBean.get(j);
                if (bean.isTitle()) {
                    if (beanList.getMonth() == bean.getMonth() && beanList.getYear() == bean.getYear()) {
                        isNeedAdd = true;
                    }
                }
            }
            if (!isNeedAdd) {
                // The title row reuses the flow bean type, filled from the group's amount, month,
                // year and count.
                QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean bean = new QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean();
                bean.setTotalAmount(beanList.getAmount());
                bean.setMonth(beanList.getMonth());
                bean.setYear(beanList.getYear());
                bean.setCount(beanList.getCount());
                bean.setTitle(true);
                mBeanList.add(bean);
            }
            // Each flow row is stamped with its group's month and year before being appended after
            // the title; a group with a null flow list contributes at most its title.
            if (beanList.getKeepFlowList() != null) {
                for (int k = 0; k < beanList.getKeepFlowList().size(); k++) {
                    beanList.getKeepFlowList().get(k).setMonth(beanList.getMonth());
                    beanList.getKeepFlowList().get(k).setYear(beanList.getYear());
                }
                mBeanList.addAll(beanList.getKeepFlowList());
            }
        }
        return mBeanList;
    }

    /**
     * 查询进项单据集合
     */
    private void getData() {
        QuerySummaryDetailBody body = new QuerySummaryDetailBody();
        // titleView holds text in the yyyy年MM月 form written by getTime, so the year is everything
        // before 年 and the month is what lies between 年 and 月; a month part of "07", for example,
        // parses to 7. Text in any other form makes substring or parseLong throw.
        String month = binding.titleView.getText().toString();
        body.setPage(currentPage);
        // Pages are requested 20 rows at a time, numbered from currentPage.
        body.setPageSize(20L);
        body.getQuery().setMonth(Long.parseLong(month.substring(month.indexOf("年") + 1, month.indexOf("月")).trim()));
        body.getQuery().setYear(Long.parseLong(month.substring(0, month.indexOf("年")).trim()));
        // Type 0 sends no payment method, so every type is returned.
        body.getQuery().setPaymentMethod(mType == 0 ? null : mType);
        // Captures the requested page, because currentPage may change again before the response
        // arrives; the page-1 check below uses this copy.
        final int page = currentPage;
        viewModel.querySummaryDetail(body).observe(this, new Observer<BaseResponse<QuerySummaryDetailBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<QuerySummaryDetailBean> response) {
                // A null response is treated as a network failure, and a load-more increment is
                // undone so the same page is requested next time.
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    return;
                }
                if (response.isSuccess()) {
                    // A first page replaces everything; later pages append.
                    if (page == 1) {
                        mAllDetailsBean.clear();
                    }
                    if (response.getData() != null && response.getData().getStatByMonth() != null
                            && response.getData().getStatByMonth().size() > 0) {
                        mAllDetailsBean.addAll(getAllDetailsBean(response.getData().getStatByMonth()));
                        if (mIncomeListAdapter != null) {
                            binding.listView.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            // The adapter is handed the same list object each time, holding all
                            // pages merged so far.
                            mIncomeListAdapter.setNewData(mAllDetailsBean);
                        }
                    }

                    // Visibility is decided from the merged list, so a later page with no groups
                    // leaves earlier rows visible, while an empty first page shows the empty view.
                    if (mAllDetailsBean == null || mAllDetailsBean.size() == 0) {
                        binding.listView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.listView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    }
                } else if (currentPage > 1) {
                    // On a failed non-null response, a page number above 1 is stepped back, as in
                    // the null case.
                    currentPage--;
                }
            }
        });
    }

    /**
     * 监听点击事件
     */
    private void initOnClick() {
        //时间选择器
        RxView.clicks(binding.contentLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                initTimePicker();
            }
        });
        //收入类型选择
        RxView.clicks(binding.bottomLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showSelectTypeDialog();
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; finishRefresh(2000) ends the indicator after a fixed
                // delay rather than when the response arrives.
                currentPage = 1;
                getData();
                refreshlayout.finishRefresh(2000);
            }
        });

        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances the page before fetching; getData steps it back if the
                // request fails.
                currentPage++;
                getData();
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // The picker allows months from five years ago up to now and opens on the current month.
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //起始时间
        startDate.add(Calendar.YEAR, -5);
        // Confirming in the custom layout calls returnData, which delivers the chosen date here;
        // the title is rewritten and page 1 is fetched for the new month.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.titleView.setText(getTime(date));
                currentPage = 1;
                getData();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setLayoutRes(2131493170, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout replaces the default buttons, so confirm and close are wired
                // here to returnData and dismiss.
                TextView tvSubmit = v.findViewById(R.id.btn_done);
                ImageView ivCancel = v.findViewById(R.id.iv_close);
                tvSubmit.setOnClickListener(v1 -> onConfirmClicked(v1));
                ivCancel.setOnClickListener(v12 -> onCancelClicked(v12));
            }

            private void onCancelClicked(View v1) {
                pvTime.dismiss();
            }

            private void onConfirmClicked(View v1) {
                pvTime.returnData();
                pvTime.dismiss();
            }

        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(false)
                .setTextColorCenter(Color.parseColor("#1E58F0"))
                .setDividerColor(Color.parseColor("#F5F6F9"))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setContentTextSize(16)
                .build();

        //弹出底部控件
        Dialog mDialog = pvTime.getDialog();
        // With isDialog(true) the picker lives in a dialog, whose window is restyled to sit at the
        // bottom, span the full width without decor padding, and dim the background to 0.3.
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2131821089); //添加动画
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window.setGravity(Gravity.BOTTOM); //底部显示
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
        pvTime.show();
    }

    /**
     * 选择交易类型弹框
     */
    private void showSelectTypeDialog() {
        // A new dialog is built on every tap, and the wheel is preselected from the label
        // currently shown in countView.
        Dialog dialog = new Dialog(this, 2131820741);
        dialog.setContentView(2131493018);
        String titleView = binding.countView.getText().toString();
        DialogUtils.dialogSetting(dialog);
        WheelView wheelView = dialog.findViewById(R.id.wv_type);
        wheelView.setCyclic(false);
        wheelView.setDividerColor(Color.parseColor("#F5F6F9"));
        wheelView.setTextColorCenter(Color.parseColor("#1E56FF"));
        // If countView holds a label that is not in list, indexOf returns -1 and the wheel
        // receives that value.
        wheelView.setCurrentItem(list.indexOf(titleView));
        wheelView.setTypeface(Typeface.DEFAULT);
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextSize(18);
        wheelView.setLineSpacingMultiplier(3);
        wheelView.setAdapter(new ArrayWheelAdapter(list));
        ImageView ivCancel = dialog.findViewById(R.id.iv_close);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel index becomes the new type. Nothing is fetched if it matches the
                // current mType; otherwise the label, type and page are updated and page 1 is
                // reloaded.
                int currentItem = wheelView.getCurrentItem();
                String time = list.get(currentItem);
                //PaymentMethod : 0 全类型；1 银行卡
                if (currentItem != mType) {
                    binding.countView.setText(time);
                    mType = currentItem;
                    currentPage = 1;
                    getData();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 获取选中的时间，精确到月
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Same pattern that getData parses back out of titleView, so the two must stay in step.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        binding.toolbar.titleText.setText("我的月收入");
        // titleView must be filled before getData runs, since getData parses the month from it.
        binding.titleView.setText(getTime(new Date()));
        mIncomeListAdapter = new KeepFlowAdapter(this, new KeepFlowAdapter.DetailClickListener() {
            @Override
            public void goToDetailActivity(QuerySummaryDetailBean.StatByMonthBean.KeepFlowListBean mDetailsBean) {
                Intent intent = new Intent(IncomeActivity.this, IncomeDetailActivity.class);
                // IncomeDetailActivity reads this extra with getSerializableExtra under the same
                // key.
                intent.putExtra("detailsBean", mDetailsBean);
                startActivity(intent);
            }
        });
        binding.listView.setAdapter(mIncomeListAdapter);
        RxView.clicks(binding.toolbar.backView).subscribe(o -> finishActivity(o));
        initOnClick();
        getData();
    }

    public String getTime(long timeInMillis) {//可根据需要自行截取数据显示
        // Same yyyy年MM月 format as getTime(Date), built from epoch milliseconds.
        Date date = new Date(timeInMillis);
        //设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        //获取String类型的时间
        return sdf.format(date);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492925;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
