/*
 * Shows one page of the user's vehicles, filtered by an integer type read from the fragment
 * arguments. Each load observes the view model's vehicle-info LiveData and keeps every item for
 * type 0, items whose vehicleBodyType is 0 for type 1, and items with a nonzero body type for any
 * other type. The result goes to CarDetailAdapter, and toolbarContainer is shown in place of the
 * list when nothing remains. Loading runs 800 ms after the page becomes visible, and again on
 * pull-to-refresh or load-more. Tapping a certificate view in a row opens the matching verify
 * screen with that vehicle's id, number and plate colour code.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.CarDetailBean;
import com.velnovio.transport.viewmodel.mine.MyCarDetailViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DensityUtils;
import io.reactivex.functions.Consumer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.CarDetailAdapter;
import unnamed.FragmentMyCarDetailBindingBase;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@SuppressLint("ValidFragment")
public class MyVehicleListFragment extends BaseFragment<FragmentMyCarDetailBindingBase, MyCarDetailViewModel> {

    /**
     * Holds the list last given to the adapter. For type 0 it is replaced by the response list
     * itself; for other types it is cleared and refilled.
     */
    private ArrayList<CarDetailBean> mData = new ArrayList<>();
    private CarDetailAdapter mAdapter;
    /**
     * Set from the "type" argument in initData. It stays 0, the unfiltered case, when there are no
     * arguments.
     */
    private int type;

    private void openSelectVehicleType(Object o) throws Exception {
        startActivity(SelectVehicleTypeActivity.class);
    }

    /**
     * Used from doOnSubscribe in onVisible, so the progress dialog appears as the 800 ms timer
     * starts.
     */
    private void showProgress(Disposable disposable) throws Exception {
        showDialog("");
    }

    /**
     * Each call observes the LiveData returned by the view model, with this fragment as lifecycle
     * owner, so onChanged only runs while the fragment is at least started.
     */
    private void getData() {
        viewModel.getVehicleAccessInfo().observe(this, new Observer<BaseResponse<ArrayList<CarDetailBean>>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<ArrayList<CarDetailBean>> response) {
                // A null response, null data or an empty list all take the else branch. That
                // branch shows the empty view and hides the recycler without calling setNewData.
                if (response != null && response.getData() != null && response.getData().size() != 0) {
                    ArrayList<CarDetailBean> data = response.getData();
                    // For example, with body types [0, 2, 0], type 0 keeps all three, type 1 keeps
                    // the two zeros and type 2 keeps only the 2.
                    if (type == 0) {
                        mData = data;
                    } else {
                        mData.clear();
                        for (int i = 0; i < data.size(); i++) {
                            CarDetailBean carDetailBean = data.get(i);
                            if (type == 1) {
                                if (carDetailBean.getVehicleBodyType() == 0) {
                                    mData.add(carDetailBean);
                                }
                            } else {
                                if (carDetailBean.getVehicleBodyType() != 0) {
                                    mData.add(carDetailBean);
                                }
                            }
                        }
                    }

                    mAdapter.setNewData(mData);
                    // Filtering for type 1 or 2 can leave nothing even when the response had
                    // items, so emptiness is checked again here.
                    if (mData == null || mData.size() == 0) {
                        binding.toolbarContainer.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.toolbarContainer.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.toolbarContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493052;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();

        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        mAdapter = new CarDetailAdapter(getActivity(), null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The last item gets 16dp on all four sides; every other item gets 16dp left, top
                // and right and none at the bottom, so the list ends with a bottom margin. dp2px
                // converts the dp values to pixels for this context.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(DensityUtils.dp2px(getContext(), 16.0F), DensityUtils.dp2px(getContext(), 16.0F), DensityUtils.dp2px(getContext(), 16.0F), DensityUtils.dp2px(getContext(), 16.0F));
                } else {
                    outRect.set(DensityUtils.dp2px(getContext(), 16.0F), DensityUtils.dp2px(getContext(), 16.0F), DensityUtils.dp2px(getContext(), 16.0F), 0);
                }
            }
        });
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
            }


            @Override
            public void clickView(View view, int position) {
                // Reads the adapter's own list, which is the one the clicked position indexes.
                // This local name hides the field.
                List<CarDetailBean> mData = mAdapter.getData();
                Bundle bundle = new Bundle();
                // The bundle is filled before the switch, so each target screen receives the same
                // three keys.
                bundle.putSerializable("vehicleId", mData.get(position).getId());
                bundle.putSerializable("vehicleNumber", mData.get(position).getVehicleNumber());
                bundle.putSerializable("vehiclePlateColorCode", mData.get(position).getVehiclePlateColorCode());
                // A click on any other view id builds the bundle but starts nothing.
                switch (view.getId()) {
                    case R.id.llCarCertificate://行驶证
                        startActivity(VehicleLicenseVerifyActivity.class, bundle);
                        break;
                    case R.id.llTransportCertificate://运输证
                        startActivity(TransportVerifyActivity.class, bundle);
                        break;
                    case R.id.llBusinessCertificate://营运证
                        startActivity(BusinessVerifyActivity.class, bundle);
                        break;
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {//定义刷新逻辑
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
                // The refresh indicator closes after a fixed 1000 ms, not when the data arrives.
                refreshlayout.finishRefresh(1000);//1秒后收起刷新 view
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more reloads the whole list exactly as refresh does, with no page offset.
                getData();
                binding.refreshLayout.finishLoadMore(1000);//1秒后收起刷新 view
            }
        });

        // The empty-state text opens the same vehicle type picker as the activity's right toolbar
        // text.
        RxView.clicks(binding.emptyText).subscribe(unit -> openSelectVehicleType(unit));
    }

    /**
     * This factory is the only shown place that sets "type". A fragment created without it keeps
     * type 0.
     */
    public static MyVehicleListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyVehicleListFragment fragment = new MyVehicleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Observable.timer emits on RxJava's computation scheduler by default, so observeOn moves
        // the emission to the main thread before getData touches LiveData and views.
        Observable.timer(800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress(disposable))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getData();
                    }
                });
    }
}
