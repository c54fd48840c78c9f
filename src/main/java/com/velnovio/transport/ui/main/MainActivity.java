/*
 * Hosts the four bottom-tab fragments of the main screen and drives start-up. It shows a
 * privacy-agreement dialog until the user agrees, then registers services, a connectivity receiver
 * and an event-bus listener, builds the fragments and tabs, and starts either a profile fetch or a
 * version check. MainViewModel supplies a LiveData for each network call, and profile fields and
 * version-check results are written to SpUtils preferences. The token stored under "user_token_id"
 * chooses the logged-in or logged-out path throughout, and onNewIntent enters the logged-in path
 * once a token appears and no fetch has run yet.
 */
package com.velnovio.transport.ui.main;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinix.lib.base.AppManager;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.lorvinix.lib.versionupdate.CheckVersionBean;
import com.lorvinix.lib.versionupdate.VersionUpdateManage;
import com.velnovio.transport.R;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.UserInfo;
import com.velnovio.transport.entity.body.CheckVersionBody;
import com.velnovio.transport.tpns.PushManager;
import com.velnovio.transport.tpns.PushNoticeUtils;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.findgoods.FindGoodsFragment;
import com.velnovio.transport.ui.home.HomeFragment;
import com.velnovio.transport.ui.login.LoginActivity;
import com.velnovio.transport.ui.login.LoginActivity.DebouncedClickSpan;
import com.velnovio.transport.ui.mine.GuideActivity;
import com.velnovio.transport.ui.mine.MineFragment;
import com.velnovio.transport.ui.waybill.WaybillFragment;
import com.velnovio.transport.utils.AgreementLinks;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.NetworkUtils;
import com.velnovio.transport.widget.NetWorkChangeReceiver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgreementDialog;
import unnamed.BindingBaseTabMenu;
import unnamed.MessageDialog;
import unnamed.RxBus;
import unnamed.RxSubscriptions;
import unnamed.SpUtils;
import unnamed.TimeFormatUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity<BindingBaseTabMenu, MainViewModel> {

    /**
     * Titles from the main_bottom_tab array, filled in initBottomTab and indexed in getTabView in
     * step with mTabRes.
     */
    public String[] mTabTitle;
    /**
     * Tab to show first, taken from the "index" extra and 0 when absent; initFragment uses it for
     * the first fragment transaction.
     */
    public int mIndex;
    /**
     * Icon selectors in tab order, matching the order of mFragments; getTabView indexes this array
     * by position, so the title array may have at most four entries.
     */
    public int[] mTabRes = {R.drawable.selector_tab_home, R.drawable.selector_tab_findgoods, R.drawable.selector_tab_waybill, R.drawable.selector_tab_mine};
    /**
     * Fragment instances by tab position; each is added to the container with its position as tag,
     * which is how later transactions find it again.
     */
    private List<Fragment> mFragments;
    /**
     * Event-bus subscription, kept so onDestroy can remove it from RxSubscriptions.
     */
    private Disposable messageEvent;
    private static final String TAG = "MainActivity";
    /**
     * Set to true by getData; stops onNewIntent from starting another profile fetch once one has
     * begun.
     */
    private boolean isFirstInit = false;
    /**
     * True when the launch came from login; getData consumes it once to decide whether to check
     * the contract status.
     */
    private boolean isLoginCallback = false;
    /**
     * Created only after the agreement is accepted, so it stays null when the user never agreed;
     * onDestroy checks for that before unregistering.
     */
    private NetWorkChangeReceiver mNetWorkChangeReceiver;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 3;
    }

    /**
     * The intent extras are read before the agreement dialog, because the dialog decides whether
     * registeredService runs now (already agreed) or later from the agree button.
     */
    @Override
    public void initData() {
        // Without these extras mIndex stays 0 and isLoginCallback stays false.
        if (getIntent() != null) {
            mIndex = getIntent().getIntExtra("index", 0);
            isLoginCallback = getIntent().getBooleanExtra("isLoginCallback", false);
        }
        showAgreeDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(messageEvent);
        if (mNetWorkChangeReceiver != null) {
            unregisterReceiver(mNetWorkChangeReceiver);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when a token now exists and no profile fetch has happened yet, for example when
        // login brings this activity back: the touch listener that redirected the mine tab to
        // login is removed so the tab can be selected, and the profile is loaded.
        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id")) && !isFirstInit) {
            binding.tabLayout.getTabAt(3).getCustomView().setOnTouchListener(null);
            getData();
        }
        // An "index" of 0 cannot be told apart from a missing extra, so only nonzero indexes
        // switch tabs; the index must name an existing tab, or getTabAt returns null.
        if (intent != null && intent.getIntExtra("index", 0) != 0) {
            mIndex = intent.getIntExtra("index", 0);
            binding.tabLayout.getTabAt(mIndex).select();
        }
        // Unlike the index, the login flag is overwritten by every new intent, so an intent
        // without it clears a pending flag.
        if (intent != null) {
            isLoginCallback = intent.getBooleanExtra("isLoginCallback", false);
        }
    }

    /**
     * 提交fragment事务
     *
     * @param position
     */
    private void commitAllowingStateLoss(int position) {
        //隐藏
        hideAllFragment();
        //fragment事务
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // hideAllFragment commits its own transaction first, so every tagged fragment is hidden
        // before this one shows or adds the requested fragment. Tags are the position as text,
        // e.g. position 2 gives tag "2"; a fragment is added to the container only the first time
        // its tab is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(position + "");
        if (fragment != null) {    //不为空，显示
            fragmentTransaction.show(fragment);
        } else {    //添加
            fragmentTransaction.add(R.id.content_fragment, mFragments.get(position), position + "");
        }
        // Allowing state loss lets a tab switch made after onSaveInstanceState go through instead
        // of throwing; that change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new FindGoodsFragment());
        mFragments.add(new WaybillFragment());
        mFragments.add(new MineFragment());
        // Only the starting tab's fragment is added here; the others are added on their first
        // selection.
        commitAllowingStateLoss(mIndex);
    }

    /**
     * 隐藏fragment
     */
    private void hideAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Loops by list size but looks fragments up by tag, so fragments never added are skipped.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 底部tab
     */
    private void initBottomTab() {
        mTabTitle = getResources().getStringArray(R.array.main_bottom_tab);
        for (int i = 0; i < mTabTitle.length; i++) {
            // One tab per title; the custom view carries icon and title, and position 3 may get
            // the login redirect from getTabView.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(getTabView(this, i)));
        }
        binding.tabLayout.setLongClickable(false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switches the visible fragment, then marks icon and title selected so their
                // selector drawables change; onTabUnselected clears the same pair.
                commitAllowingStateLoss(tab.getPosition());
                tab.getCustomView().findViewById(R.id.iv_tab_icon).setSelected(true);
                tab.getCustomView().findViewById(R.id.tv_tab_title).setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.iv_tab_icon).setSelected(false);
                tab.getCustomView().findViewById(R.id.tv_tab_title).setSelected(false);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Inflates one tab view without a parent; position indexes both mTabRes and mTabTitle.
     */
    public View getTabView(Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_item, null);
        ((ImageView) view.findViewById(R.id.iv_tab_icon)).setImageResource(mTabRes[position]);
        ((TextView) view.findViewById(R.id.tv_tab_title)).setText(mTabTitle[position]);
        // With no token, position 3 (MineFragment) gets a touch listener that consumes every event
        // by returning true, so the tab is never selected; lifting or cancelling the touch opens
        // LoginActivity instead.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id")) && position == 3) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        startActivity(LoginActivity.class);
                    }
                    return true;
                }
            });
        }
        return view;
    }

    /**
     * Runs once after agreement, either from the agree button or directly when already agreed.
     * Fragments are created before the tabs because tab selection calls commitAllowingStateLoss,
     * which reads mFragments. With a token the profile is fetched, and getData also checks the
     * version; without one, an offline device calls VersionUpdateManage.isHasCoerceUpdate and an
     * online one asks only about forced updates.
     */
    private void registeredService() {
        AppApplication app = (AppApplication) getApplication();
        app.registerService();
        app.buglyMethod();
        goToGuideActivity();
        initNetWorkChangeReceiver();
        initFragment();
        initBottomTab();
        initRxBus();
        viewModel.getDictionaryTree();
        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
            getData();
        } else {
            if (!NetworkUtils.isNetworkConnected(this)) {
                VersionUpdateManage.isHasCoerceUpdate(getApplicationContext());
            } else {
                checkVersionNoLogin();
            }
        }
        PushNoticeUtils.isAppWithNoticeOpen(this);
    }

    private void goToGuideActivity() {
        // "first_login" defaults to true and is cleared before the guide starts, so the guide
        // appears once per preference store even if it is left early.
        if (SpUtils.getInstance().getBoolean("first_login", true)) {
            SpUtils.getInstance().put("first_login", false);
            ArrayList<Integer> imagesList = new ArrayList<>();
            imagesList.add(R.drawable.drawable_guide_01);
            imagesList.add(R.drawable.drawable_guide_02);
            imagesList.add(R.drawable.drawable_guide_03);
            // Button labels pair one to one with the three guide images.
            String[] textList = {"下一步", "下一步", "好的"};
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putIntegerArrayListExtra("picList", imagesList);
            intent.putExtra("textList", textList);
            startActivity(intent);
        }
    }
    private void showAgreeDialog() {
        // The dialog cannot be cancelled, so start-up waits for an answer; once agreement is
        // stored, later launches go straight to the else branch.
        if (!SpUtils.getInstance().getBoolean("is_agree_agreement", false)) {
            final AgreementDialog agreeDialog = new AgreementDialog(this);
            agreeDialog.setCancelable(false);
            String content = getResources().getString(R.string.agree_agreeme);
            SpannableString spanString = new SpannableString(content);
            //设置部分文字点击事件
            DebouncedClickSpan clickableSpan = new DebouncedClickSpan(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToLinkWebview("示例科技隐私政策", AgreementLinks.PRIVACY_POLICY_URL);
                }
            });
            // Each span covers its bracketed title: the end adds the title's length in characters,
            // 6 for this marker. The content string must contain every marker; a missing one makes
            // indexOf return -1 and setSpan throws.
            spanString.setSpan(clickableSpan, spanString.toString().indexOf("《隐私政策》"), spanString.toString().indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            DebouncedClickSpan clickableSpan2 = new DebouncedClickSpan(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToLinkWebview("用户服务协议", AgreementLinks.USER_AGREEMENT_URL);
                }
            });
            // Same pattern with an 8-character marker.
            spanString.setSpan(clickableSpan2, spanString.toString().indexOf("《用户服务协议》"), spanString.toString().indexOf("《用户服务协议》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            DebouncedClickSpan clickableSpan3 = new DebouncedClickSpan(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToLinkWebview("个人信息收集清单", AgreementLinks.PERSONAL_INFO_LIST_URL);
                }
            });
            // Same pattern with a 10-character marker.
            spanString.setSpan(clickableSpan3, spanString.toString().indexOf("《个人信息收集清单》"), spanString.toString().indexOf("《个人信息收集清单》") + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            DebouncedClickSpan clickableSpan4 = new DebouncedClickSpan(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToLinkWebview("第三方SDK使用清单", AgreementLinks.THIRD_PARTY_SDK_LIST_URL);
                }
            });
            // Same pattern with a 12-character marker: three Latin letters plus nine other
            // characters.
            spanString.setSpan(clickableSpan4, spanString.toString().indexOf("《第三方SDK使用清单》"), spanString.toString().indexOf("《第三方SDK使用清单》") + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreeDialog.setDialogTitle("隐私政策 ")
                    .setContent(spanString)
                    .setLeftListener("不同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            agreeDialog.dismiss();
                            // Refusing dismisses the dialog and exits the whole app through
                            // AppManager, so none of the start-up work runs.
                            AppManager.getAppManager().AppExit();
                        }
                    })
                    .setRightListener("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            agreeDialog.dismiss();
                            // The flag is stored before initialisation so the dialog is skipped
                            // next launch; PushManager.init is called only on this path, not in
                            // the else branch below.
                            SpUtils.getInstance().put("is_agree_agreement", true);
                            //用户同意隐私协议，初始化信鸽
                            PushManager.getInstance().init(getApplicationContext());
                            initThirdService();
                            registeredService();
                        }
                    }).show();
            // LinkMovementMethod is what lets the clickable spans receive taps; without it the
            // text shows but the links do nothing.
            agreeDialog.getTvContent().setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            initThirdService();
            registeredService();
        }
    }
    /**
     * 初始化第三方服务
     */
    private void initThirdService() {
        Log.d(TAG, "initThirdService");
    }

    private void initRxBus() {
        // Delivered on the main thread because the handler changes the tab layout; every String
        // posted on RxBus arrives, and only "event_home" acts, selecting tab 1, which holds
        // FindGoodsFragment.
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        if (event.equals("event_home")) {
                            binding.tabLayout.getTabAt(1).select();
                        }
                    }
                });
        RxSubscriptions.add(messageEvent);
    }

    /**
     * Opens WebViewActivity with the page address and header title under the "url" and "title"
     * keys.
     */
    private void goToLinkWebview(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Logged-in version check. Calls that ClickUtils.isFastDoubleClick rejects within 1000 ms
     * send no request, which damps repeated network-change broadcasts.
     */
    private void checkVersion() {
        // 防止快速点击
        if (ClickUtils.isFastDoubleClick(1000)) {
            return;
        }
        // Request fields are fixed: OS type 0, the app key, the current version string and finish
        // flag 0.
        CheckVersionBody checkVersionBody = new CheckVersionBody();
        checkVersionBody.setOsType(0);
        checkVersionBody.setAppKey("YOUR_APP_KEY");
        checkVersionBody.setCurrentVersion("V2.12.2");
        checkVersionBody.setFinishFlag(0);
        viewModel.checkVersionUpdate(checkVersionBody).observe(this, new Observer<BaseResponse<CheckVersionBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<CheckVersionBean> checkVersionBeanBaseResponse) {
                // Every reply, failures included, resets the stored "finishFlag" to 0.
                SpUtils.getInstance().put("finishFlag", 0);
                if (checkVersionBeanBaseResponse != null && checkVersionBeanBaseResponse.isSuccess()
                        && checkVersionBeanBaseResponse.getData() != null) {
                    // 当前最新版本号
                    CheckVersionBean currentBean = checkVersionBeanBaseResponse.getData();
                    // An update is offered when needUpdate is 1 and either the server version
                    // differs from the one the user ignored or the update type is not 0. Example:
                    // ignored code 57, server code 57 and type 0 fall through and clear
                    // version_coerce; the same with type 1 continues.
                    int localIgnoreVersionCode = SpUtils.getInstance().getInt("version_ignore_code");
                    if (1 == currentBean.getNeedUpdate()) {
                        if (localIgnoreVersionCode != currentBean.getVersionCode()
                                || currentBean.getUpdateType() != 0) {
                            Log.d(TAG, "has new version");
                            int updateType = currentBean.getUpdateType();
                            String updateMsg = currentBean.getUpdateMessage();
                            String downloadUrl = currentBean.getDownloadUrl();
                            int versionCode = currentBean.getVersionCode();
                            //上弹框时间
                            long oldTime = SpUtils.getInstance().getLong("update_dialog_showtime");
                            //上次弹框时的版本code
                            int oldCode = SpUtils.getInstance().getInt("version_last_code");

                            // oldCode was read before this overwrite; reversing the order would
                            // make the code comparison always equal and leave only the day test to
                            // decide.
                            SpUtils.getInstance().put("version_last_code", currentBean.getVersionCode());
                            //强制更新
                            if (updateType == 2) {
                                List<CheckVersionBean> beanList = new ArrayList<>();
                                beanList.add(currentBean);
                                // Type 2 saves the bean list under "version_coerce" and always
                                // prompts, whatever the day or the ignored code.
                                SpUtils.getInstance().putObject("version_coerce", beanList);
                                VersionUpdateManage.updateVersion(updateType, downloadUrl, updateMsg, versionCode);
                            } else {
                                // Other types prompt at most once a day per version: a new day or
                                // a version code different from the last one recorded lets it
                                // through. Example: code 57 shown today and server code 58
                                // prompts; code 57 again today does not.
                                if (!TimeFormatUtils.isSameDay(oldTime) || oldCode != currentBean.getVersionCode()) {
                                    //非强制更新
                                    VersionUpdateManage.updateVersion(updateType, downloadUrl, updateMsg, versionCode);
                                }
                            }
                            // Returning keeps the stored forced-update entry; every other
                            // successful path reaches the clearing line below.
                            return;
                        }
                    }
                    SpUtils.getInstance().putObject("version_coerce", null);
                } else {
                    // A missing or unsuccessful reply falls back to
                    // VersionUpdateManage.isHasCoerceUpdate, as the offline path does.
                    VersionUpdateManage.isHasCoerceUpdate(getApplicationContext());
                }
            }
        });
    }

    /**
     * Logged-out variant of checkVersion with the same 1000 ms throttle and request fields: it
     * acts only on forced updates (needUpdate 1 and type 2), skips the ignored-version and
     * once-a-day rules, and a failed reply changes nothing beyond finishFlag.
     */
    private void checkVersionNoLogin() {
        // 防止快速点击
        if (ClickUtils.isFastDoubleClick(1000)) {
            return;
        }
        CheckVersionBody checkVersionBody = new CheckVersionBody();
        checkVersionBody.setOsType(0);
        checkVersionBody.setAppKey("YOUR_APP_KEY");
        checkVersionBody.setCurrentVersion("V2.12.2");
        checkVersionBody.setFinishFlag(0);
        viewModel.checkVersionNoLog(checkVersionBody).observe(this, new Observer<BaseResponse<CheckVersionBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<CheckVersionBean> checkVersionBeanBaseResponse) {
                SpUtils.getInstance().put("finishFlag", 0);
                if (checkVersionBeanBaseResponse != null && checkVersionBeanBaseResponse.isSuccess()
                        && checkVersionBeanBaseResponse.getData() != null) {
                    // 当前最新版本号
                    CheckVersionBean currentBean = checkVersionBeanBaseResponse.getData();
                    //强制更新
                    if (1 == currentBean.getNeedUpdate() && currentBean.getUpdateType() == 2) {
                        Log.d(TAG, "has new version");
                        int updateType = currentBean.getUpdateType();
                        String updateMsg = currentBean.getUpdateMessage();
                        String downloadUrl = currentBean.getDownloadUrl();
                        int versionCode = currentBean.getVersionCode();
                        SpUtils.getInstance().put("version_last_code", currentBean.getVersionCode());
                        List<CheckVersionBean> beanList = new ArrayList<>();
                        beanList.add(currentBean);
                        SpUtils.getInstance().putObject("version_coerce", beanList);
                        VersionUpdateManage.updateVersion(updateType, downloadUrl, updateMsg, versionCode);
                        return;
                    }
                    // Any successful reply without a forced update clears the stored forced-update
                    // entry.
                    SpUtils.getInstance().putObject("version_coerce", null);
                }
            }
        });
    }

    /**
     * Registered for CONNECTIVITY_ACTION; each time the listener reports a network, the version
     * check for the current login state runs, subject to the throttle in both check methods.
     */
    private void initNetWorkChangeReceiver() {
        //注册监听网络状态广播,监听网络变化后再检查更新
        mNetWorkChangeReceiver = new NetWorkChangeReceiver(
                new NetWorkChangeReceiver.NetWorkListener() {
                    @Override
                    public void netWorkChange(boolean isNetWrokAvailable) {
                        if (isNetWrokAvailable) {
                            Log.d("sam", "netWorkChange checkVersion");
                            if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
                                checkVersionNoLogin();
                            } else {
                                checkVersion();
                            }
                        }
                    }
                });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetWorkChangeReceiver, intentFilter);
    }

    private void getData() {
        // Set before anything else so onNewIntent will not start a second fetch; the version check
        // below starts at once, without waiting for the profile.
        isFirstInit = true;
        viewModel.queryMyInfo().observe(this, new Observer<BaseResponse<UserInfo>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<UserInfo> response) {
                // The LiveData only gets successful replies; a profile without an app resource
                // writes nothing.
                UserInfo data = response.getData();
                if (data != null && data.getAppResource() != null){
                    Long status=data.getAppResource().getDriverAuditStatus();
                    SpUtils.getInstance().put("wechatauthorization", data.isWechatAuthorization());
                    SpUtils.getInstance().put("signing_contract_status", data.getAppResource().getSigningContractStatus());
                    // Missing review statuses are stored as 3 instead of null, so these int keys
                    // always hold a value after a full profile.
                    SpUtils.getInstance().put("id_card_status", data.getAppResource().getIdCardStatus() == null ? 3 : data.getAppResource().getIdCardStatus().intValue());
                    SpUtils.getInstance().put("driving_status", data.getAppResource().getDrivingStatus() == null ? 3 : data.getAppResource().getDrivingStatus().intValue());
                    SpUtils.getInstance().put("upload_qualificationcertificate", data.getAppResource().getQcStatus() == null ? 3 : data.getAppResource().getQcStatus().intValue());
                    SpUtils.getInstance().put("face_image_status", data.getAppResource().getFaceImageStatus() == null ? 3 : data.getAppResource().getFaceImageStatus().intValue());
                    SpUtils.getInstance().put("vehicle_maxlen", data.getAppResource().getVehicleMaxLen());
                    // Driver status keeps 0 and 1 as they are; any other value, or null, becomes
                    // 99. Example: 2 stores 99.
                    if (status != null) {
                        if (status == 0) {
                            SpUtils.getInstance().put("driver_status", 0);
                        } else if (status == 1) {
                            SpUtils.getInstance().put("driver_status", 1);
                        } else {
                            SpUtils.getInstance().put("driver_status", 99);
                        }
                    } else {
                        SpUtils.getInstance().put("driver_status", 99);
                    }
                    //是否补充司机数据 1：是
                    if (data.getAppResource().getDriverIsSupplementInfo() == 1) {
                        SpUtils.getInstance().put("driver_status", 10);
                    }
                    // Cleared before use so only the first profile reply after a login callback
                    // checks the contract; a stored status of 20 builds the contract prompt, whose
                    // right button opens the contract page.
                    if (isLoginCallback) {
                        isLoginCallback = false;
                        if (SpUtils.getInstance().getInt("signing_contract_status", 0) == 20) {
                            MessageDialog dialog = new MessageDialog(MainActivity.this);
                            dialog.setContent("您还未签署合同，请尽快签署")
                                    .setLeftListener("稍后签署", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setRightListener("去签署", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            // The address is the H5 base from ClickUtils plus the
                                            // contract route.
                                            bundle.putString("url", ClickUtils.getH5BaseUrl() + "/native/#/pages/contract/index");
                                            bundle.putString("title", "我的合同");
                                            startActivity(WebViewActivity.class, bundle);
                                            dialog.dismiss();
                                        }
                                    });

                        }
                    }
                }
            }
        });
        if (!NetworkUtils.isNetworkConnected(this)) {
            VersionUpdateManage.isHasCoerceUpdate(getApplicationContext());
        } else {
            checkVersion();
        }
    }
}
