/*
 * Lets a driver submit or revise a price quote on one bidding order, using one of their own
 * vehicles. initData reads the bidding id, vehicle type and length, and the picketage time from
 * the launching Intent. It then loads the previous quote, the allowed bounds and the remaining
 * attempts, and wires up the input and buttons; onResume reloads the list of matching vehicles.
 * Tapping tvDetermine validates the amount in cents against mQuoteMin and mQuoteMax, and
 * biddingQuote then posts it and passes the outcome to BiddingConfirmResultActivity before
 * finishing. mVehicleId is shared by the list load, item clicks and the submit check.
 */
package com.velnovio.transport.ui.findgoods;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.GetLastQuoteBean;
import com.velnovio.transport.entity.body.BiddingQuoteBody;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.mine.SelectVehicleTypeActivity;
import com.velnovio.transport.utils.AgreementLinks;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.findgoods.BiddingConfirmViewModel;
import com.velnovio.transport.widget.DecimalInputFilter;
import com.velnovio.transport.widget.ThrottledClickSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ClockRecordDetailBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;
import unnamed.VehicleSelectAdapter;
import unnamed.MessageDialog;

public class BiddingConfirmActivity extends BaseActivity<ClockRecordDetailBinding, BiddingConfirmViewModel> {
    private List<ConfirmVehicleBean> mList = new ArrayList<>();
    private VehicleSelectAdapter mAdapter;
    private String mVehicleType;
    private String mVehicleLength;
    private String mBiddingId;
    private String mPicketageTime;
    private Long mVehicleId;
    /**
     * Previous quote in whole units: the server's cent value divided by 100, with the remainder
     * dropped. It is only tested for null or zero, to decide whether tvLastPrice may reappear.
     */
    private Long mLastQuoteAmount;
    /**
     * Upper bound in cents from the server; 0 means no server bound, leaving only the fixed 2^32-1
     * cap in the submit check.
     */
    private long mQuoteMax;
    /**
     * Lower bound in cents; an amount below it is rejected on submit.
     */
    private long mQuoteMin;
    /**
     * Id of an existing quote; it is sent back in the request body, and a nonzero value relabels
     * the submit button.
     */
    private Long mBiddingQuoteInfoId;
    /**
     * Y of the bottom layout with the keyboard hidden; a large change from this baseline is read
     * as the keyboard being shown.
     */
    private float mLayoutBottomY;

    /**
     * Runs only after the submit checks pass, so mVehicleId is set and the text parses. A null
     * response only shows a toast and keeps the screen open. Any non-null response opens the
     * result screen and finishes this one. On success it passes mPicketageTime as "msg" in place
     * of the server message.
     */
    private void biddingQuote() {
        String detailText = binding.etDetail.getText().toString();
        BiddingQuoteBody body = new BiddingQuoteBody();
        body.setBiddingQuoteId(mBiddingQuoteInfoId);
        body.setBiddingId(Long.parseLong(mBiddingId));
        // amount is entered in yuan and sent in cents
        long detail = new BigDecimal(detailText).movePointRight(2).longValue();
        body.setQuoteAmount(detail);
        body.setQuoteVehicleId(mVehicleId);
        viewModel.biddingQuote(body).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                if (response == null) {
                    ToastUtils.showShort("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                } else {
                    Intent intent = new Intent(BiddingConfirmActivity.this, BiddingConfirmResultActivity.class);
                    if (response.isSuccess()) {
                        intent.putExtra("success", true);
                        intent.putExtra("msg", mPicketageTime);
                    } else {
                        intent.putExtra("success", false);
                        intent.putExtra("msg", response.getMsg());
                    }
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void getData() {
        getLastQuoteBean();

    }

    private void getLastQuoteBean() {
        // mBiddingId must be a numeric string from the Intent, or parseLong throws before any
        // request is made.
        viewModel.getLastQuoteBean(Long.parseLong(mBiddingId)).observe(this, new Observer<BaseResponse<GetLastQuoteBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetLastQuoteBean> response) {
                if (response == null) {
                    ToastUtils.showShort("\u83b7\u53d6\u4e0a\u6b21\u62a5\u4ef7\u53ca\u5269\u4f59\u62a5\u4ef7\u6b21\u6570\u5931\u8d25");
                } else if (response.isSuccess() && response.getData() != null) {
                    GetLastQuoteBean bean = response.getData();
                    mBiddingQuoteInfoId = bean.getBiddingQuoteId();
                    // A nonzero quote id means a quote already exists, so the button text changes
                    // to the modify wording.
                    if (mBiddingQuoteInfoId != null && mBiddingQuoteInfoId != 0) {
                        binding.tvDetermine.setText("\u4fee\u6539\u62a5\u4ef7");
                    }
                    if (bean.getLastQuoteAmount() != 0) {
                        binding.tvLastPrice.setVisibility(View.VISIBLE);
                        binding.tvLastPrice.setText("\u4e0a\u4e00\u6b21\u62a5\u4ef7\u91d1\u989d\uff1a" + FormatValidateUtils.formatDouble(bean.getLastQuoteAmount() / 100.00));
                        mLastQuoteAmount = bean.getLastQuoteAmount() / 100;
                    } else {
                        binding.tvLastPrice.setVisibility(View.GONE);
                    }
                    mQuoteMax = bean.getQuoteMax();
                    mQuoteMin = bean.getQuoteMin();
                    long quoteCount = bean.getQuoteCount();
                    // With no attempts left, the dialog opens, input is disabled and the counter
                    // is hidden, so submitting is effectively blocked.
                    if (quoteCount == 0) {
                        showNotBiddingDialog();
                        binding.etDetail.setEnabled(false);
                        binding.tvPriceTimes.setVisibility(View.GONE);
                    } else {
                        binding.tvPriceTimes.setText("\u5269\u4f59\u62a5\u4ef7\u6b21\u6570\uff1a" + quoteCount);
                    }
                } else {
                    // Covers both a failed response and a successful one with null data; either
                    // way the server message is shown.
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Inserts a separator item (id -1) before the first ineffective vehicle.
     */
    private List<ConfirmVehicleBean> getResult(List<ConfirmVehicleBean> data) {
        // Changes the passed list in place and returns that same list. Only the first match gets a
        // marker, and a list with no match comes back unchanged. Example: effective flags
        // [0,0,1,1] gain the marker at index 2, giving [0,0,marker,1,1].
        int i = 0;
        for (i=0;i<data.size();i++) {
            if (data.get(i).getEffective() == 1) {
                ConfirmVehicleBean bean = new ConfirmVehicleBean();
                bean.setId(-1L);
                data.add(i, bean);
                break;
            }
        }
        return data;
    }

    private void getVehicleList() {
        String type = mVehicleType;
        String length = mVehicleLength;
        // Both type and length are required; length must parse as an int, or parseInt throws.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(length)) {
            viewModel.getConfirmVehicleList(type, Integer.parseInt(length)).observe(this, new Observer<List<ConfirmVehicleBean>>() {
                @Override
                public void onChanged(@Nullable List<ConfirmVehicleBean> data) {
                    if (data != null && data.size() > 0) {
                        ConfirmVehicleBean bean = data.get(0);
                        // The first entry decides the state. If its effective is 1, the no-vehicle
                        // panel shows, tvConfirm hides and mVehicleId keeps its previous value.
                        // Otherwise the first vehicle is preselected.
                        if (bean.getEffective() == 1) {
                            binding.rlNoVehicle.setVisibility(View.VISIBLE);
                            binding.tvConfirm.setVisibility(View.GONE);
                            binding.tvTip.setText("\u65e0\u7b26\u5408\u8981\u6c42\u7684\u8f66\u578b\u8f66\u957f");
                        } else {
                            binding.rlNoVehicle.setVisibility(View.GONE);
                            mVehicleId = bean.getId();
                        }
                        List<ConfirmVehicleBean> list = getResult(data);
                        // The whole list is replaced, so item-click positions index into the list
                        // that includes the marker entry.
                        mList = list;
                        mAdapter.setNewData(mList);
                        binding.rvVehicle.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlNoVehicle.setVisibility(View.VISIBLE);
                        binding.rvVehicle.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private String getVehicleType(String value) {
        // Each comma-separated code is looked up and joined with "/", and the trailing slash is
        // cut off. For example, "a,b" becomes lookup(a)/lookup(b). value must be non-null.
        String[] split = value.split(",");
        String type = "";
        int i = 0;
        while (i < split.length) {
            type += DictionaryLookupUtils.findVehicleTypeValue(split[i]);
            type += "/";
            i++;
        }
        return type.substring(0, type.length() - 1);
    }

    /**
     * Must run after initView, because it attaches listeners to mAdapter and reads views. Before
     * the first layout, getY may return 0; in that case onGlobalLayout records the baseline later.
     */
    private void initOnClick() {
        mLayoutBottomY = binding.llLayout.getY();
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // A position of -1 clears the selection, so the submit check then stops with the
                // select-vehicle toast.
                if (position == -1) {
                    mVehicleId = null;
                } else if (mList != null) {
                    // The position indexes mList, which includes any marker entry with id -1.
                    mVehicleId = mList.get(position).getId();
                }
            }


            @Override
            public void clickView(View view, int position) {

            }
        });
        // Any edit puts back the counter and last-price views that a failed bound check hid, and
        // hides the bound message. Submit is enabled only while the text is non-empty.
        TextWatcher distanceTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                binding.tvPriceTimes.setVisibility(View.VISIBLE);
                if (mLastQuoteAmount != null && mLastQuoteAmount != 0) {
                    binding.tvLastPrice.setVisibility(View.VISIBLE);
                }
                binding.tvPriceInfo.setVisibility(View.GONE);
                if (s != null && s.toString() != null && s.toString().length() != 0) {
                    (binding.tvDetermine).setEnabled(true);
                } else {
                    (binding.tvDetermine).setEnabled(false);

                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        binding.etDetail.addTextChangedListener(distanceTextWatcher);
        // The checks run in order: vehicle chosen, agreement checked, nonzero amount, lower bound,
        // upper bound. Only an amount that passes all of them reaches biddingQuote.
        RxView.clicks(binding.tvDetermine).subscribe(new Consumer<Object>() {
            public void accept(Object o) throws Exception {
                if (mVehicleId == null) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u8f66\u8f86");
                } else if (!(binding.checkBox.isChecked())) {
                    ToastUtils.showShort("\u8bf7\u8ba4\u771f\u9605\u8bfb\u76f8\u5173\u534f\u8bae\uff0c\u9700\u52fe\u9009\u540c\u610f\u540e\u65b9\u53ef\u7ade\u4ef7");
                } else {
                    // The amount is converted to cents the same way as in biddingQuote; for
                    // example "12.5" becomes 1250, and longValue drops any digits past the second
                    // decimal.
                    long detailText = new BigDecimal(binding.etDetail.getText().toString()).movePointRight(2).longValue();
                    if (detailText == 0) {
                        ToastUtils.showShort("\u62a5\u4ef7\u4e0d\u80fd\u4e3a0");
                    } else if (detailText < mQuoteMin) {
                        binding.tvPriceInfo.setText("\u60a8\u62a5\u4ef7\u8fc7\u4f4e\uff0c\u8bf7\u5408\u7406\u62a5\u4ef7");
                        binding.tvPriceInfo.setVisibility(View.VISIBLE);
                        binding.tvPriceTimes.setVisibility(View.GONE);
                        binding.tvLastPrice.setVisibility(View.GONE);
                    } else if ((mQuoteMax != 0 && detailText > mQuoteMax)
                            || detailText > (long) Math.pow(2, 32) - 1) {

                        binding.tvPriceInfo.setText("\u60a8\u62a5\u4ef7\u8fc7\u9ad8\uff0c\u8bf7\u5408\u7406\u62a5\u4ef7");
                        binding.tvPriceInfo.setVisibility(View.VISIBLE);
                        binding.tvPriceTimes.setVisibility(View.GONE);
                        binding.tvLastPrice.setVisibility(View.GONE);
                    } else {
                        biddingQuote();
                    }
                }

            }

        });
        // Returning from this screen triggers onResume, which reloads the vehicle list.
        RxView.clicks(binding.tvAdd).subscribe(new Consumer<Object>() {
            public void accept(Object o) throws Exception {
                startActivity(SelectVehicleTypeActivity.class);
            }
        });
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Object>() {
            public void accept(Object o) throws Exception {
                ClickUtils.hideKeyboard(binding.etDetail);
                finish();
            }

        });
        // a large shift of the bottom layout means the soft keyboard is shown
        binding.llLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The first non-zero Y after a zero baseline becomes the baseline. After that, a
                // shift of more than 10 px hides clAdjust, shows the blank view and dims the
                // background; otherwise the normal layout comes back.
                float v = binding.llLayout.getY();
                if (mLayoutBottomY == 0 && v != 0) {
                    mLayoutBottomY = v;
                } else if (Math.abs(mLayoutBottomY - v) > 10) {
                    binding.clAdjust.setVisibility(View.GONE);
                    binding.viBlank.setVisibility(View.VISIBLE);
                    binding.flBg.setBackgroundColor(Color.parseColor("#80000000"));
                } else {
                    binding.clAdjust.setVisibility(View.VISIBLE);
                    binding.viBlank.setVisibility(View.GONE);
                    binding.flBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        // The blank overlay appears only while the keyboard is judged to be shown, and tapping it
        // dismisses the keyboard.
        binding.viBlank.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                ClickUtils.hideKeyboard(binding.etDetail);
            }
        });
    }


    /**
     * Only the agreement title part carries the click span, which opens WebViewActivity with that
     * page's URL and title. LinkMovementMethod is what lets a TextView pass clicks to spans.
     */
    private void initSpannable() {
        SpannableString s = new SpannableString("\u300a\u5e73\u53f0\u8fd0\u8f93\u670d\u52a1\u534f\u8bae\u300b");
        s.setSpan(new ThrottledClickSpan(new View.OnClickListener() {
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AgreementLinks.TRANSPORT_SERVICE_AGREEMENT_URL);
                bundle.putString("title", "\u5e73\u53f0\u8fd0\u8f93\u670d\u52a1\u534f\u8bae");
                startActivity((Class<?>) WebViewActivity.class, bundle);
            }

        }), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f");
        stringBuilder.append(s);
        binding.tvAgree.setText(stringBuilder);
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492896;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    /**
     * Sets fm's height to the height of the visible display frame at this moment. getVehicleType
     * is given mVehicleType, so a launching Intent without "vehicleType" makes it throw.
     */
    private void initView() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        binding.fm.getLayoutParams().height = (r.bottom - r.top);
        Intent intent = getIntent();
        if (intent != null) {
            String address = intent.getStringExtra("address");
            String time = intent.getStringExtra("time");
            mVehicleLength = intent.getStringExtra("vehicleLength");
            mVehicleType = intent.getStringExtra("vehicleType");
            mBiddingId = intent.getStringExtra("biddingId");
            mPicketageTime = intent.getStringExtra("picketageTime");
            binding.tvAddress.setText(address);
            (binding.tvTime).setText(time);
            binding.tvVehicleType.setText(getVehicleType(mVehicleType));
            String vehicleLengthValue = mVehicleLength;
            (binding.tvVehicleLength).setText(DictionaryLookupUtils.findVehicleLengthValue(vehicleLengthValue));
        }
        mAdapter = new VehicleSelectAdapter(this, null);
        binding.rvVehicle.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVehicle.setAdapter(mAdapter);
        // Replaces any existing filters on etDetail with just the decimal filter.
        InputFilter[] filters = new InputFilter[]{new DecimalInputFilter()};
        binding.etDetail.setFilters(filters);
        initSpannable();
    }

    /**
     * The order matters: initView reads the Intent and creates mAdapter, getData needs mBiddingId,
     * and initOnClick attaches listeners to the adapter and views.
     */
    @Override
    public void initData() {
        super.initData();
        initView();
        getData();
        initOnClick();
    }

    /**
     * Loading here instead of in initData lets the vehicle list refresh each time this screen
     * comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getVehicleList();
    }

    /**
     * Used when no attempts remain. The left button opens BiddingDetailActivity for the same
     * bidding id and finishes this screen; the right button only finishes.
     */
    private void showNotBiddingDialog() {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setContent("\u60a8\u7684\u62a5\u4ef7\u6b21\u6570\u8fbe\u4e0a\u9650\uff0c\u65e0\u6cd5\u4fee\u6539\u62a5\u4ef7\uff01").setContentTextSize(20).setLeftListener("\u67e5\u770b\u7ade\u4ef7\u8be6\u60c5", new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(BiddingConfirmActivity.this, BiddingDetailActivity.class);
                intent.putExtra("biddingId", mBiddingId);
                startActivity(intent);
                finish();
            }
        }).setRightListener("\u8fd4\u56de\u627e\u8d27\u5927\u5385", new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }
}
