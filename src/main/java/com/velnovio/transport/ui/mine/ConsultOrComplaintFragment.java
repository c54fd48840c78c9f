/*
 * Shows one paged list of consult or complaint records, chosen by the "type" argument set in
 * newInstance, and lets the user add a new entry through a dialog. getData requests page
 * mCurrentPage of mPageSize rows. Page 1 replaces mDatas and later pages append to it, while
 * pull-to-refresh and load-more move mCurrentPage before calling getData. The add button opens one
 * reused Dialog whose submit calls commitContent; on success that dialog closes and a confirmation
 * appears whose button reloads from page 1. Tapping a row's submit or feedback text opens a
 * ConsultDetailDialog with that text.
 */
package com.velnovio.transport.ui.mine;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.GetConsultOrComplaintBean;
import com.velnovio.transport.entity.body.CreateConsultOrComplaintBody;
import com.velnovio.transport.entity.body.GetConsultOrComplaintBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.viewmodel.mine.ConsultOrComplaintModel;
import com.velnovio.transport.widget.EmojiInputFilter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsultDetailDialog;
import unnamed.ConsultListAdapter;
import io.reactivex.functions.Consumer;
import unnamed.DensityUtils;
import unnamed.FragmentConsultOrComplaintBinding;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;

public class ConsultOrComplaintFragment extends BaseFragment<FragmentConsultOrComplaintBinding, ConsultOrComplaintModel> {
    public static final String CONSULT = "consult";
    public static final String COMPLAINT = "complaint";
    /**
     * mCurrentPage is 1-based and is changed by refresh, load-more and failure rollback; mPageSize
     * stays 10 for every request.
     */
    private int mCurrentPage = 1, mPageSize = 10;
    private ConsultListAdapter mAdapter;
    /**
     * Rows gathered across pages; the adapter is handed this same list, so clickView positions
     * index straight into it.
     */
    private List<GetConsultOrComplaintBean.RowsBean> mDatas = new ArrayList<>();
    /**
     * One Dialog reused for every add action; it is created lazily and rebuilt in showAddDialog.
     */
    private Dialog mDialog;
    private ConsultDetailDialog mShowDetailDialog;

    /**
     * The type is kept in the fragment arguments, which survive recreation; getData,
     * commitContent, initView and the add button all read it from there.
     */
    public static ConsultOrComplaintFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        ConsultOrComplaintFragment fragment = new ConsultOrComplaintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_consult_or_complaint;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // initView must run before getData so mAdapter exists when the response callback calls
        // setNewData.
        initView();
        getData();
        initOnClick();
    }

    private void getData() {
        GetConsultOrComplaintBody body = new GetConsultOrComplaintBody();
        GetConsultOrComplaintBody.QueryBean queryBean = new GetConsultOrComplaintBody.QueryBean();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String businessType = bundle.getString("type");
            // Only "consult" maps to 1; "complaint" or any other value maps to 2. With no
            // arguments the business type stays unset.
            queryBean.setBusinessType(CONSULT.equals(businessType) ? 1L : 2L);
        }
        body.setPage(mCurrentPage);
        body.setPageSize(mPageSize);
        body.setQuery(queryBean);

        // Copy of the page this request asked for, because mCurrentPage may move again before the
        // response arrives.
        final int page = mCurrentPage;
        viewModel.getConsultOrComplaintList(body).observe(this, new Observer<BaseResponse<GetConsultOrComplaintBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetConsultOrComplaintBean> response) {
                // Both indicators are stopped whatever the outcome, so a failed request does not
                // leave a spinner running.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                if (response == null) {
                    // Rolls back a failed load-more so the next one asks for the same page. For
                    // example, at page 2 load-more moves to 3, the request fails, and mCurrentPage
                    // returns to 2; page 1 is never decremented.
                    if (mCurrentPage > 1) mCurrentPage--;
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                if (response.isSuccess()) {
                    // An empty first page shows emptyView instead of the list; an empty later page
                    // leaves the shown rows as they were.
                    if (response.getData() == null || response.getData().getRows().size() == 0) {
                        if (page == 1) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                        return;
                    }
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // Page 1 replaces the old rows, which is how a refresh drops stale entries;
                    // later pages append after them.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.getData().getRows());
                    mAdapter.setNewData(mDatas);
                } else {
                    if (mCurrentPage > 1) mCurrentPage--;
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    private void commitContent(String name, String content) {
        CreateConsultOrComplaintBody createBody = new CreateConsultOrComplaintBody();
        createBody.setSubmitContent(content);
        createBody.setFeedbackName(name);
        // Submit source is fixed at 2 for every entry sent from this screen.
        createBody.setSubmitSource(2L);
        Bundle bundle = getArguments();
        // Starts as "" so the success dialog always gets a string; "" or null both produce the
        // complaint wording there.
        String businessType = "";
        if (bundle != null) {
            businessType = bundle.getString("type");
            createBody.setBusinessType(CONSULT.equals(businessType) ? 1L : 2L);
        }
        final String type = businessType;

        viewModel.createConsultOrComplaint(createBody).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                // The confirmation is shown before the input dialog closes. On failure the dialog
                // stays open with the typed text, so the user can resend.
                if (response.isSuccess()) {
                    showSuccessDialog(type);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    private void initOnClick() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1; finishRefresh(1000) also closes the
                // indicator after a second if the response is slower.
                mCurrentPage = 1;
                getData();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; the failure branches in getData undo this step.
                mCurrentPage++;
                getData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        RxView.clicks(binding.addButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Without arguments the type is unknown, so the tap is ignored.
                if (getArguments() == null) return;
                Bundle bundle = getArguments();
                String businessType = bundle.getString("type");
                showAddDialog(businessType);
            }
        });
    }


    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type");
            // Button text and icon follow the type; any other value keeps the layout's defaults.
            if (CONSULT.equals(type)) {
                binding.addButton.setText("我要咨询");
                binding.addButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_consult), null, null, null);
            } else if (COMPLAINT.equals(type)) {
                binding.addButton.setText("我要投诉");
                binding.addButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_complain), null, null, null);
            }
        }
        // Created with null data; rows arrive later through setNewData in getData.
        mAdapter = new ConsultListAdapter(getActivity(), null);
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
            }

            @Override
            public void clickView(View v, int position) {
                // The adapter position indexes mDatas directly, which holds because the adapter
                // was given mDatas itself.
                if (mDatas == null) return;
                GetConsultOrComplaintBean.RowsBean rowsBean = mDatas.get(position);
                String content = "";
                String title = "咨询详情";
                int id = v.getId();
                // The submit-content view uses a title picked by type, and the feedback view uses
                // the feedback title. A tap on any other child opens the dialog with the
                // consult-detail title and empty content.
                if (R.id.txt_submit_content == id) {
                    // bundle is the local read at the top of initView, captured by this listener.
                    title = bundle != null && COMPLAINT.equals(bundle.getString("type")) ? "投诉详情" : "咨询详情";
                    content = rowsBean.getSubmitContent();
                } else if (R.id.txt_feedback_content == id) {
                    title = "反馈详情";
                    content = rowsBean.getFeedbackContent();
                }
                new ConsultDetailDialog(getActivity(), title, content).show();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //最后一条数据添加底部间距
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DensityUtils.dp2px(getContext(), 8.0F));
                }
            }
        });
    }


    private void showAddDialog(String type) {

        // Built once; later calls reuse the same Dialog.
        if (mDialog == null) {
            mDialog = new Dialog(getActivity(), R.style.selfDefinedDialog);
        }
        // Setting the layout on every call gives fresh views, so earlier text is cleared and the
        // listeners below attach to the new views rather than stacking.
        mDialog.setContentView(R.layout.dialog_submit_layout);

        TextView title = mDialog.findViewById(R.id.txt_title);
        TextView nameLabel = mDialog.findViewById(R.id.txt_name_label);
        EditText nameInput = mDialog.findViewById(R.id.edt_name);
        TextView contentLabel = mDialog.findViewById(R.id.txt_message_label);
        EditText contentInput = mDialog.findViewById(R.id.edt_content);
        TextView counter = mDialog.findViewById(R.id.txt_counter);
        TextView submit = mDialog.findViewById(R.id.txt_submit);
        ImageView close = mDialog.findViewById(R.id.close_icon);

        //过滤表情并限制输入长度
        contentInput.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(200)});
        // The name is limited to 30 characters; the content limit of 200 matches the counter text
        // built in initDialogListener.
        nameInput.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(30)});

        DialogUtils.dialogSetting(mDialog);
        // Only the exact "consult" type hides the name field; any other type, including null, gets
        // the complaint form.
        if (CONSULT.equals(type)) {
            nameLabel.setVisibility(View.GONE);
            nameInput.setVisibility(View.GONE);
            contentLabel.setText("咨询内容");
            title.setText("我要咨询");
        } else {
            nameLabel.setVisibility(View.VISIBLE);
            nameInput.setVisibility(View.VISIBLE);
            contentLabel.setText("投诉内容");
            title.setText("我要投诉");
        }
        //设置监听
        initDialogListener(submit, contentInput, nameInput, counter, close);
        // Touching outside does not close it; the close icon and a successful submit both dismiss
        // it.
        mDialog.setCanceledOnTouchOutside(false);
        //显示对话框
        mDialog.show();
    }

    /**
     * 对话框的监听
     */
    private void initDialogListener(TextView submit, final EditText contentInput, final EditText nameInput, final TextView counter, ImageView close) {
        //关闭
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtils.hideKeyboard(contentInput);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        //按钮
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name field is read even when hidden for a consult, so whatever it holds is
                // still sent.
                String name = nameInput.getText().toString();
                String content = contentInput.getText().toString();
                commitContent(name, content);
            }
        });
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // The count uses the raw length, but enabling uses trimmed text. For example, "
                // " shows 3/200 and keeps submit disabled, while " ab" shows 3/200 and enables it.
                counter.setText(s.toString().length() + "/200");
                if (s.toString().trim().length() > 0) {
                    submit.setEnabled(true);
                } else {
                    submit.setEnabled(false);
                }
            }
        });
    }

    private void showSuccessDialog(String type) {
        // Any type other than "consult" gets the complaint wording.
        String text = CONSULT.equals(type) ? "咨询" : "投诉";
        final MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setDialogTitle("提交成功").setContent("您的" + text + "已提交，平台运营人员会尽快帮您处理！请前往" + text + "列表查看反馈结果！")
                .setRightListener("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets to page 1 and fetches the list again before closing the message
                        // dialog.
                        mCurrentPage = 1;
                        getData();
                        dialog.dismiss();
                    }
                })
                .setLeftButtonVisibility(false)
                .showIcon();
    }

}
