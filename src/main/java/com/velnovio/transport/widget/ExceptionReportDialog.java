/*
 * Runs a two-step dialog that either reports an exception or cancels, depending on reportMode.
 * Step one shows a three-column grid of types read from resource arrays. Submit then switches to
 * step two: it shows the footer with text input and a picture grid, and in report mode it starts
 * locating. Location results come from LocationHelper, or from AMap reverse geocoding when the SDK
 * gives no address. They fill the shared latitude, longitude, address and adCode fields and
 * labelA. Final submit checks the input, builds a ReportExceptionBody or CancelOrderBody, and
 * hands it with the picture paths to OnCommitListener.
 */
package com.velnovio.transport.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.velnovio.transport.R;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velnovio.transport.entity.body.CancelOrderBody;
import com.velnovio.transport.entity.body.ReportExceptionBody;
import com.velnovio.transport.ui.PhotoViewActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.utils.LocationHelper;
import com.velnovio.transport.utils.PermissionUtils;
import com.velnovio.transport.utils.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.DialogExceptionReportBinding;
import unnamed.ImageGridAdapter;
import unnamed.ItemListAdapter;
import unnamed.MessageDialog;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;

/**
 * 异常上报和取消页面
 */
public class ExceptionReportDialog extends Dialog {

    /**
     * Kept for resource lookups, the permission request, the geocoder, the picture picker and
     * starting activities.
     */
    private Context context;
    private DialogExceptionReportBinding binding;
    private OnCommitListener commitListener;
    private ImageGridAdapter picAdapter;
    /**
     * Never reassigned: setPicPathList appends into it, deletes remove by index, and picAdapter is
     * always given this same list.
     */
    private List<String> picPathList = new ArrayList<>();

    private LocationHelper locator;
    /**
     * Label of the chosen grid item; an empty or null value blocks leaving step one.
     */
    private String selectedType;
    /**
     * Package-private and written only together with address, from the SDK fix or from the
     * reverse-geocoded point.
     */
    double latitude, longitude;
    private String address;
    private String adCode;
    /**
     * Code of the chosen grid item, or -1 after the item is deselected; sent as typeCode when
     * reporting and as cancelType when cancelling.
     */
    private int typeCode;
    /**
     * True only after the user taps labelB to relocate, so success or failure toasts appear once
     * for that request and then it is cleared; the automatic first locate shows no success toast.
     */
    private boolean locating = false;
    private boolean reportMode;

    /**
     * Only stores the arguments; views and listeners are built in onCreate, so setHasDeposit and
     * setPicPathList must not be called before the dialog is created.
     */
    public ExceptionReportDialog(Context context, boolean reportMode, OnCommitListener commitListener) {
        super(context, 2131820741);
        this.context = context;
        this.commitListener = commitListener;
        this.reportMode = reportMode;
    }

    /**
     * Called each time report mode passes step one, so every pass gets a new LocationHelper;
     * startLocate runs only once the permission request grants all permissions.
     */
    private void initLocation() {
        locator = new LocationHelper();
        startLocation();
        locator.setLocationCallBack(new LocationHelper.LocationCallback() {
            @Override
            public void callBack(String currentAddress, double lat, double lon, AMapLocation aMapLocation) {
                // 这里的回调函数是调用了定位的方法后,定位完毕调用的方法
                if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                    if (locating) {
                        ToastUtils.showShort("定位成功");
                        locating = false;
                    }
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    address = aMapLocation.getAddress();
                    adCode = aMapLocation.getAdCode();
                    // labelA's text is what step two checks in report mode, so submit stays
                    // blocked until some address has been shown here.
                    binding.labelA.setText(aMapLocation.getAddress());
                } else {
                    //当使用高德地图sdk获取不到地址时，使用逆地址编码转换成中文地址
                    final GeocodeSearch geocoderSearch;
                    // If the GeocodeSearch constructor throws, the dialog toasts and keeps
                    // whatever location it had before.
                    try {
                        geocoderSearch = new GeocodeSearch(context);
                    } catch (AMapException e) {
                        ToastUtils.showShort("定位失败，请重试");
                        return;
                    }
                    final LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
                    // Asks for the address within a radius of 200 around the point, with the
                    // coordinate type given as "autonavi".
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                    GeocodeSearch.OnGeocodeSearchListener reGeocodeSearchTouch = new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            // Only result code 1000 with a non-empty formatted address updates the
                            // location; any other outcome toasts just when the user asked to
                            // relocate.
                            if (i == 1000) {
                                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                                String name = regeocodeAddress.getFormatAddress();
                                if (TextUtils.isEmpty(name)) {
                                    if (locating) {
                                        ToastUtils.showShort("定位失败，请重试");
                                        locating = false;
                                    }
                                } else {
                                    // The stored coordinates are the queried point, so they always
                                    // match the address shown.
                                    latitude = latLonPoint.getLatitude();
                                    longitude = latLonPoint.getLongitude();
                                    address = name;
                                    adCode = regeocodeAddress.getAdCode();
                                    binding.labelA.setText(name);
                                }
                            } else {
                                if (locating) {
                                    ToastUtils.showShort("定位失败，请重试");
                                    locating = false;
                                }
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                        }
                    };
                    geocoderSearch.setOnGeocodeSearchListener(reGeocodeSearchTouch);
                    // 发送获取地址信息的query
                    geocoderSearch.getFromLocationAsyn(query);
                }
            }

            @Override
            public void errorCallBack(String error) {
                ToastUtils.showShort("定位失败，请重试");
            }
        });
    }

    /**
     * The footer's visibility serves as the step flag: hidden means step one, visible means step
     * two.
     */
    private void initOnClick() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step one: a type must be chosen before the footer can be shown.
                if (binding.footer.getVisibility() != View.VISIBLE) {
                    if (TextUtils.isEmpty(selectedType)) {
                        if (reportMode) {
                            ToastUtils.showShort("请选择异常类型");
                        } else {
                            ToastUtils.showShort("请选择取消原因");
                        }
                        return;
                    }
                    if (reportMode) {
                        // In report mode submit is disabled until the input watcher or
                        // setBtEnabled sees text plus at least one picture.
                        initLocation();
                        binding.submitButton.setEnabled(false);
                    }
                    binding.footer.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                    binding.labelC.setVisibility(View.INVISIBLE);
                    binding.labelD.setVisibility(View.VISIBLE);
                    binding.labelD.setText(selectedType);
                    binding.avatar.setVisibility(View.VISIBLE);
                    binding.submitButton.setText("提交");
                } else {
                    // Step two: cancel mode needs only text, while report mode also needs an
                    // address in labelA.
                    if (TextUtils.isEmpty(binding.input.getText().toString())) {
                        ToastUtils.showShort("请输入原因");
                        return;
                    }
                    if (reportMode && TextUtils.isEmpty(binding.labelA.getText())) {
                        ToastUtils.showShort("定位信息为空，请重新定位");
                        return;
                    }
                    // A tap that ClickUtils counts as a fast repeat within 1000 is dropped, so one
                    // press does not commit twice.
                    if (ClickUtils.isFastDoubleClick(1000)) {
                        return;
                    }
                    // With no listener, the final submit does nothing and the dialog stays open.
                    if (null != commitListener) {
                        if (reportMode) {
                            ReportExceptionBody body = new ReportExceptionBody();
                            body.setDescription(binding.input.getText().toString());
                            body.setAddress(address);
                            body.setLon(longitude);
                            body.setLat(latitude);
                            body.setTypeCode(typeCode);
                            // Latitude and longitude are set together with the address, whether
                            // the SDK returns it directly or it comes from reverse geocoding.
                            commitListener.onCommit(picPathList, body, adCode);
                        } else {
                            CancelOrderBody body = new CancelOrderBody();
                            body.setCancelType(typeCode);
                            body.setReason(binding.input.getText().toString());
                            // Cancelling has no location, so an empty adCode is passed.
                            commitListener.onCommit(picPathList, body, "");
                        }
                    }
                }
            }
        });
        binding.labelB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this locate as user-triggered so its result is toasted.
                locating = true;
                startLocation();
            }
        });
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to step one without closing the dialog.
                reset();
            }
        });
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also triggers the dismiss listener set in initView, which calls
                // reset.
                if (isShowing()) {
                    ClickUtils.hideKeyboard(binding.input);
                    dismiss();
                }
            }
        });

        // With a required count of 1, state is true while the input is non-empty. Report mode also
        // needs at least one picture; for example, text with no pictures keeps submit disabled.
        // Cancel mode always enables submit.
        binding.input.addTextChangedListener(new RequiredInputWatcher(1, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean state) {
                if (reportMode && (!state || picPathList.size() <= 0)) {
                    binding.submitButton.setEnabled(false);
                } else {
                    binding.submitButton.setEnabled(true);
                }
            }
        }));
        // Tapping the background container hides the keyboard.
        RxView.clicks(binding.container).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ClickUtils.hideKeyboard(binding.input);
            }
        });
        binding.input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ClickUtils.hideKeyboard(binding.input);
                }
            }
        });
    }

    /**
     * Mode picks three resource arrays (labels, typed array, colors) for the type grid; cancel
     * mode also hides the panel and changes the header and hint.
     */
    private void initView() {
        String[] arr;
        TypedArray array;
        int[] color;
        if (!reportMode) {
            binding.panel.setVisibility(View.GONE);
            binding.labelC.setText("选择取消原因");
            binding.input.setHint("请选择取消原因");
            arr = context.getResources().getStringArray(R.array.amap_navi_api_hudlayout);
            array = context.getResources().obtainTypedArray(R.array.ae_simnavi_port_footer);
            color = context.getResources().getIntArray(R.array.ae_navigation_footer_portrait);
        } else {
            binding.labelC.setText("选择异常类型");
            arr = context.getResources().getStringArray(R.array.amap_navi_api_navi_fragment);
            array = context.getResources().obtainTypedArray(R.array.amap_navi_api_hudlayout_land);
            color = context.getResources().getIntArray(R.array.amap_navi_api_trafficbar);
        }
        binding.listView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.listView.setAdapter(new ItemListAdapter(context, new ItemListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String item, int type) {
                // Records the choice that step one checks and that the body's type code uses.
                selectedType = item;
                typeCode = type;
            }

            @Override
            public void onItemCancel() {
                selectedType = "";
                typeCode = -1;
            }
        }, arr, array, color));

        picAdapter = new ImageGridAdapter(context, new ImageGridAdapter.OnImageActionListener() {
            @Override
            public void onItemClick(int position) {
                // Position equal to the list size is the trailing add cell; an empty list opens
                // the picker from any cell. The picker limit is 3 minus the current count (for
                // example, 1 picture allows 2 more), with request code 17. The context must be an
                // Activity for this cast.
                if (picPathList.size() == 0 || position == picPathList.size()) {
                    // 添加图片
                    PhotoPicker.goToSelectPic((Activity) context, true, 3 - picPathList.size(), 17);
                } else {
                    showBigPic(position);
                }
            }

            @Override
            public void onChildViewClick(int position) {
                // Removes by adapter position, then rechecks the button and redraws the grid.
                if (picPathList.size() > 0) {
                    picPathList.remove(position);
                }
                setBtEnabled();
                picAdapter.setData(picPathList);
            }

            @Override
            public void onSelectMax(boolean mode) {
            }

        });

        binding.gridView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.gridView.setAdapter(picAdapter);
        // Every dismiss resets the dialog, so reopening starts at step one with no pictures.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                reset();
            }
        });
    }

    /**
     * Returns the views to step one and clears pictures and input. It leaves selectedType,
     * typeCode and the location fields as they were, and re-enables submit.
     */
    private void reset() {
        picPathList.clear();
        binding.footer.setVisibility(View.GONE);
        binding.avatar.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
        binding.labelD.setVisibility(View.GONE);
        binding.labelC.setVisibility(View.VISIBLE);
        if (reportMode) {
            binding.labelC.setText("选择异常类型");
        } else {
            binding.labelC.setText("选择取消原因");
        }
        binding.submitButton.setText("下一步");
        binding.input.setText("");
        ClickUtils.hideKeyboard(binding.input);
        binding.submitButton.setEnabled(true);
        picAdapter.setData(picPathList);
    }

    /**
     * Cancel mode always enables submit; report mode needs non-empty input and at least one
     * picture.
     */
    private void setBtEnabled() {
        if (!reportMode) {
            binding.submitButton.setEnabled(true);
            return;
        }
        if (null != binding.input && !TextUtils.isEmpty(binding.input.getText().toString()) && picPathList.size() > 0) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    private void showBigPic(int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because picPathList is always the ArrayList created at its declaration;
        // the viewer gets every path plus the tapped index.
        bundle.putStringArrayList("picPathList", (ArrayList<String>) picPathList);
        intent.putExtra("currentPosition", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Requests the permission group from PermissionUtils; locating starts only when all of them
     * are granted.
     */
    private void startLocation() {
        // 动态权限
        XXPermissions.with(context)
                .permission(PermissionUtils.getPermissionsGroup())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean isAll) {
                        if (isAll) {
                            locator.startLocate(context);
                        }
                    }

                    @Override
                    public void onDenied(final List<String> denied, boolean quick) {
                        // A dialog is shown only when quick is true; it names camera and storage
                        // if they are among the denied permissions.
                        if (quick) {
                            MessageDialog dialog = new MessageDialog(context);
                            StringBuffer sb = new StringBuffer();
                            sb.append("未开启");
                            if (denied.contains(Manifest.permission.CAMERA)) {
                                sb.append("相机、");
                            }
                            if (denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                sb.append("存储、");
                            }
                            // 删除末尾的“、”
                            if (sb.charAt(sb.length() - 1) == '、') {
                                sb.deleteCharAt(sb.length() - 1);
                            }
                            sb.append("权限，请点击授权进行操作");
                            dialog.setContent(sb)
                                    .setRightListener("去授权", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the settings page for exactly the denied
                                            // permissions.
                                            XXPermissions.startPermissionActivity(context, denied);
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initOnClick, which read its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493014, null, false);
        setContentView(binding.getRoot());
        initView();
        initOnClick();
        DialogUtils.dialogSetting(this);
    }

    /**
     * Only ever shows labelE; passing false leaves it as it is.
     */
    public void setHasDeposit(boolean hasDeposit) {
        if (hasDeposit) {
            binding.labelE.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds to the pictures already present rather than replacing them, then redraws the grid and
     * rechecks the submit button.
     */
    public void setPicPathList(List<String> picPathList) {
        this.picPathList.addAll(picPathList);
        picAdapter.setData(this.picPathList);
        setBtEnabled();
    }

    /**
     * reportBody is a ReportExceptionBody in report mode and a CancelOrderBody in cancel mode;
     * adCode is empty when cancelling.
     */
    public interface OnCommitListener {
        /**
         * 提交
         *
         * @param images     图片本地路径
         * @param reportBody 参数
         * @param adCode     区域代码
         */
        void onCommit(List<String> images, Object reportBody, String adCode);
    }

}
