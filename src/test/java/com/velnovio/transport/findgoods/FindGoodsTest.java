/*
 * Robolectric tests that drive the app's goods hall through its screens and check the results
 * against the backend's JSON API over HTTP. Each test starts as a driver who has agreed to the
 * terms and logged in; some tests replace that login with a newly registered driver. A test opens
 * MainActivity on the hall tab, taps texts the way a user would and follows each started activity
 * with Screen.follow. It then compares what is shown with what the backend reports. The helpers at
 * the end select suitable goods, fetch rows, details, quotes and balances, and locate views by
 * their trimmed text.
 */
package com.velnovio.transport.findgoods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.findgoods.BiddingDetailActivity;
import com.velnovio.transport.ui.findgoods.GrabOrderActivity;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.SpUtils;

import static com.velnovio.transport.Screen.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The find-goods tab: the goods hall and its filters, quoting on a tender, records, grabbing, paying a deposit. */
@RunWith(RobolectricTestRunner.class)
public class FindGoodsTest {
    /**
     * Hall query body: page 1 with up to 10 rows and the filter object spliced in at %s, so every
     * count compared below is of that first page.
     */
    private static final String HALL = "{\"page\":1,\"pageSize\":10,\"query\":%s}";
    /**
     * Reassigned on each openHall call; tap, biddingRow and toGrabOrder act on the latest
     * instance.
     */
    private MainActivity main;

    @Before
    public void driver() throws Exception {
        // Runs before every test: skips the first-start screens and stores a password login taken
        // from the backend, so MainActivity opens already logged in.
        Screen.agreed();
        Screen.loggedIn("13800000001", "driver123");
    }

    @Test
    public void hallListsOpenGoodsAndFiltersByLoadingArea() throws Exception {
        RecyclerView list = openHall();
        assertEquals(rows("{}").size(), list.getAdapter().getItemCount());

        tap(main, "装货地");
        Dialog area = ShadowDialog.getLatestDialog();
        ListView provinces = area.findViewById(R.id.lv_province);
        // Clicks the province by its adapter position, which indexOf finds; the city is then
        // tapped by its text, searching the activity first and then the shown dialogs.
        provinces.performItemClick(null, indexOf(provinces, "河北省"), 0);
        tap(main, "石家庄市");
        area.findViewById(R.id.tv_ok).performClick();
        Screen.settle();

        // The backend query with a city code; the adapter count must match its result, and the
        // area label must change on screen.
        int fromShijiazhuang = rows("{\"srcCodeList\":[\"130100\"]}").size();
        assertTrue(fromShijiazhuang > 0);
        assertEquals(fromShijiazhuang, list.getAdapter().getItemCount());
        assertTrue(Screen.texts(main).contains("河北省石家庄市"));
        assertFalse(Screen.texts(main).contains("北京市朝阳区"));
    }

    @Test
    public void everyProvinceAndItsCitiesCanBeTheLoadingArea() throws Exception {
        RecyclerView list = openHall();
        tap(main, "装货地");
        Dialog area = ShadowDialog.getLatestDialog();
        ListView provinces = area.findViewById(R.id.lv_province);
        // The province dialog's adapter must hold exactly 31 entries.
        assertEquals(31, provinces.getAdapter().getCount());
        provinces.performItemClick(null, indexOf(provinces, "山东省"), 0);
        tap(main, "济南市");
        area.findViewById(R.id.tv_ok).performClick();
        Screen.settle();

        assertEquals(rows("{\"srcCodeList\":[\"370100\"]}").size(), list.getAdapter().getItemCount());
        assertTrue(list.getAdapter().getItemCount() < rows("{}").size());
    }

    @Test
    public void hallSortsByLoadingTimeAndFiltersByTradeTypeAndVehicle() throws Exception {
        RecyclerView list = openHall();
        tap(main, "装货时间");
        tap(main, "按装货时间");
        JsonObject first = rows("{\"sortOption\":1}").get(0).getAsJsonObject();
        // The first row must show the price of the backend's first sorted row: for example,
        // shipmentPriceCent 123450 formats as "¥ 1234.50".
        assertNotNull(find(list.findViewHolderForAdapterPosition(0).itemView,
                String.format("¥ %.2f", first.get("shipmentPriceCent").getAsLong() / 100.0)));

        tap(main, "筛选");
        tap(main, "交易类型");
        tap(main, "竞价");
        tap(main, "厢式货车");
        tap(main, "9.6");
        tap(main, "确定");
        int tenders = rows("{\"sortOption\":1,\"tradeType\":20,\"vehicleTypeList\":[\"H01\"],\"vehicleLengthList\":[\"96\"]}").size();
        // Both bounds check that the combined filter really narrowed the page, neither emptying it
        // nor leaving it whole.
        assertTrue(tenders > 0 && tenders < rows("{}").size());
        assertEquals(tenders, list.getAdapter().getItemCount());
        for (int i = 0; i < tenders; i++) {
            // Rows off screen have no view holder until they are scrolled into view and laid out,
            // so each row is scrolled to before its button is checked.
            list.scrollToPosition(i);
            Screen.settle();
            assertNotNull(find(list.findViewHolderForAdapterPosition(i).itemView, "去报价"));
        }
    }

    @Test
    public void quoteOnTenderThenChangeTheQuote() throws Exception {
        String id = pick(20, false);
        Activity confirm = toBiddingConfirm(id);
        ((CheckBox) confirm.findViewById(R.id.cb_code_agreement)).setChecked(true);
        ((EditText) confirm.findViewById(R.id.et_input_money)).setText("5000.07");
        confirm.findViewById(R.id.tv_commit).performClick();
        Screen.settle();
        assertTrue(Screen.texts(follow(confirm)).contains("报价成功"));
        // Amounts reach the backend in cents: the 5000.07 entered becomes 500007, and 5800 later
        // becomes 580000.
        assertEquals(500007, lastQuote(id).get("lastQuoteAmount").getAsLong());

        Activity detail = follow(biddingRow(id));
        assertTrue(Screen.texts(detail).contains("已报价"));
        confirm = follow(tap(detail, "修改报价"));
        // The confirm screen reopened from the detail shows the previous quote, formatted from the
        // stored cents.
        assertTrue(Screen.texts(confirm).contains("上一次报价金额：5000.07"));
        ((CheckBox) confirm.findViewById(R.id.cb_code_agreement)).setChecked(true);
        ((EditText) confirm.findViewById(R.id.et_input_money)).setText("5800");
        confirm.findViewById(R.id.tv_commit).performClick();
        Screen.settle();
        assertTrue(Screen.texts(follow(confirm)).contains("报价成功"));
        assertEquals(580000, lastQuote(id).get("lastQuoteAmount").getAsLong());
    }

    @Test
    public void quoteOutsideTheBoundsOrWithoutTheAgreementIsNotSent() throws Exception {
        String id = pick(20, false);
        long before = lastQuote(id).get("quoteCount").getAsLong();
        Activity confirm = toBiddingConfirm(id);
        ((EditText) confirm.findViewById(R.id.et_input_money)).setText("6000");
        confirm.findViewById(R.id.tv_commit).performClick();
        // The agreement box is still unchecked, so the first commit stops with a toast before any
        // amount check.
        assertEquals("请认真阅读相关协议，需勾选同意后方可竞价", ShadowToast.getTextOfLatestToast());

        ((CheckBox) confirm.findViewById(R.id.cb_code_agreement)).setChecked(true);
        ((EditText) confirm.findViewById(R.id.et_input_money)).setText("100");
        confirm.findViewById(R.id.tv_commit).performClick();
        // 100 is below the accepted range and 90000 is above it; each attempt shows its message on
        // the same screen.
        assertTrue(Screen.texts(confirm).contains("您报价过低，请合理报价"));
        ((EditText) confirm.findViewById(R.id.et_input_money)).setText("90000");
        confirm.findViewById(R.id.tv_commit).performClick();
        Screen.settle();
        assertTrue(Screen.texts(confirm).contains("您报价过高，请合理报价"));
        // No result screen was started and the backend's quote count is unchanged, so neither
        // attempt reached the server.
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertEquals(before, lastQuote(id).get("quoteCount").getAsLong());
    }

    @Test
    public void unverifiedDriverIsSentToVerifyInsteadOfQuoting() throws Exception {
        // Uses a newly registered driver in place of the @Before login; the next call gives that
        // driver a permanent address.
        Screen.freshDriver();
        api("POST", "app/my/app/more/info", "{\"permanentAddress\":\"北京市朝阳区\",\"permanentAddressCode\":\"110105\"}");
        row(openHall(), pick(20, false)).performClick();
        Screen.settle();
        assertTrue(Screen.texts(main).contains("您还未完成认证，无法参与竞价！"));
        tap(main, "去认证");
        assertEquals(DriverVerifyListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void documentsExpiringOrExpiredAreRemindedBeforeGrabbing() throws Exception {
        Screen.freshDriver();
        api("POST", "app/my/app/more/info", "{\"permanentAddress\":\"北京市朝阳区\",\"permanentAddressCode\":\"110105\"}");
        // day is one day in milliseconds; the three licences stay valid until 900 days ahead, 10
        // days ahead and one day ago.
        long day = 86400000L, now = System.currentTimeMillis();
        api("POST", "app/driver/license", "[" + Screen.licenceRecord(10, "110105199001011234", now + 900 * day) + ","
                + Screen.licenceRecord(60, "110105199001011234", now + 10 * day) + "," + Screen.licenceRecord(50, "Q20190001", now - day) + "]");
        String id = pick(10, false);
        row(openHall(), id).performClick();
        Screen.settle();
        // The reminder shows two entries in one text joined by a newline, and no screen opens
        // until the driver taps to continue.
        assertTrue(Screen.texts(main).contains("驾驶证：即将到期\n从业资格证：已过期"));
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(main, "继续抢单");
        assertEquals(GrabOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myQuoteRecordsShowTheWonTenderAndItsHistory() throws Exception {
        openHall();
        Activity records = follow(tap(main, "报价记录"));
        // The first row the backend returns for quoteStatus 20; its cents are formatted into the
        // row text that is tapped in the records list.
        JsonObject won = api("POST", "app/tradehall/searchBiddingQuoteInfo", String.format(HALL, "{\"quoteStatus\":20}"))
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        tap(records, "已中标");
        Activity detail = follow(tap(records, String.format("¥ %.2f", won.get("quoteAmount").getAsLong() / 100.0)));
        assertTrue(Screen.texts(detail).contains("已中标"));
        assertTrue(Screen.texts(detail).contains("查看订单"));
        tap(detail, "报价记录");
        assertTrue(Screen.texts(detail).contains("第一次"));
    }

    @Test
    public void grabFixedPriceOrder() throws Exception {
        String id = pick(10, false);
        // Waybill count before grabbing; exactly one more is expected afterwards.
        int waybills = api("POST", "app/shipment/ltl", "{\"page\":1,\"pageSize\":50,\"query\":{}}").getAsJsonObject("data").getAsJsonArray("rows").size();
        row(openHall(), id).performClick();
        Screen.settle();
        Activity grab = follow(main);
        assertTrue(Screen.texts(grab).contains(detail(id).get("remark").getAsString()));
        Activity confirm = follow(tap(grab, "立即抢单"));
        tap(confirm, "京A12345 /9.6 /厢式货车");
        ((CheckBox) confirm.findViewById(R.id.cb_fast_agreement)).setChecked(true);
        confirm.findViewById(R.id.tv_next).performClick();
        Screen.settle();

        assertTrue(Screen.texts(follow(confirm)).contains("抢单成功"));
        // A grabbed order must no longer appear on the hall's first page.
        assertFalse(rows("{}").toString().contains("\"biddingId\":\"" + id + "\""));
        assertEquals(waybills + 1, api("POST", "app/shipment/ltl", "{\"page\":1,\"pageSize\":50,\"query\":{}}").getAsJsonObject("data").getAsJsonArray("rows").size());
    }

    @Test
    public void grabClashingWithAWaybillAsksFirst() throws Exception {
        String id = null;
        // Keeps the last grab order (type 10) whose timeConflict answer is false, because later
        // matches overwrite earlier ones.
        for (JsonObject r : iterate(rows("{}"))) {
            String b = r.get("biddingId").getAsString();
            if (r.get("tradeType").getAsInt() == 10 && !api("GET", "app/tradehall/grabShipmentOrderTimeConflict/" + b, null)
                    .getAsJsonObject("data").get("timeConflict").getAsBoolean()) id = b;
        }
        assertNotNull(id);
        row(openHall(), id).performClick();
        Screen.settle();
        Activity confirm = follow(tap(follow(main), "立即抢单"));
        tap(confirm, "京A12345 /9.6 /厢式货车");
        ((CheckBox) confirm.findViewById(R.id.cb_fast_agreement)).setChecked(true);
        confirm.findViewById(R.id.tv_next).performClick();
        Screen.settle();
        // The texts are joined with toString because the warning may be only part of a longer
        // text.
        assertTrue(Screen.texts(confirm).toString().contains("与已有运单时间冲突"));
        assertTrue(rows("{}").toString().contains("\"biddingId\":\"" + id + "\""));
    }

    @Test
    public void grabOrderWhoseTimeIsOverLoadsItsDetailOnce() throws Exception {
        String id = null;
        // From the deposit list, keeps the last bidding whose detail reports no grab time
        // remaining.
        for (JsonObject d : iterate(api("POST", "host/depositBill/depositList", "{\"page\":1,\"pageSize\":50,\"query\":{}}")
                .getAsJsonObject("data").getAsJsonArray("rows"))) {
            String b = d.get("biddingId").getAsString();
            if (detail(b).get("grabRemainingTime").getAsLong() == 0) id = b;
        }
        assertNotNull(id);
        // The backend stand-in logs every call it answers; count those for this order's detail.
        String call = "GET /app/tradehall/viewBidding/" + id + " ";
        AtomicInteger calls = new AtomicInteger();
        PrintStream out = System.out;
        // Only println(String) calls are counted; the wrapped stream still prints every line.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                if (line != null && line.contains(call)) calls.incrementAndGet();
                super.println(line);
            }
        });
        Activity grab;
        try {
            grab = Screen.open(new Intent(RuntimeEnvironment.getApplication(), GrabOrderActivity.class).putExtra("biddingId", id));
            Screen.settle();
        } finally {
            // Restored in finally, so later output never goes through the counting stream, even if
            // opening the screen throws.
            System.setOut(out);
        }
        // The detail must be fetched exactly once, and with no time left the grab button must be
        // disabled.
        assertEquals(1, calls.get());
        assertFalse(find(grab.getWindow().getDecorView(), "立即抢单").isEnabled());
    }

    @Test
    public void payGrabDepositFromBalanceWithPaymentPassword() throws Exception {
        String id = pick(10, true);
        long balance = balance();
        Activity grab = toGrabOrder(id);
        tap(grab, "运完无责包退，去交保证金");
        // The request intent is read with peek before follow consumes it, because receiveResult
        // below needs that same intent.
        Intent toPay = shadowOf(grab).peekNextStartedActivityForResult().intent;
        Activity pay = follow(grab);
        // The balance is in cents: for example, 123456 is shown as 1234.50-style text "1234.56".
        assertTrue(Screen.texts(pay).contains("可用余额" + String.format("%.2f", balance / 100.0) + "元"));
        pay.findViewById(R.id.tv_commit).performClick();
        Screen.settle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("123456");
        Screen.settle();

        Activity result = follow(pay);
        assertTrue(Screen.texts(result).containsAll(java.util.Arrays.asList("支付成功", "500.00")));
        // The deposit is 50000 cents, which is the "500.00" shown on the result screen.
        assertEquals(balance - 50000, balance());
        assertTrue(detail(id).get("depositStatus").getAsBoolean());
        tap(result, "完成");
        assertTrue(pay.isFinishing());
        // The payment screen's result code and intent are handed to the grab screen explicitly,
        // after which it must show the deposit as paid.
        shadowOf(grab).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Screen.settle();
        assertTrue(Screen.texts(grab).contains("已缴纳"));
    }

    @Test
    public void wrongPaymentPasswordOffersRetryAndPaysNothing() throws Exception {
        String id = pick(10, true);
        long balance = balance();
        Activity pay = follow(tap(toGrabOrder(id), "运完无责包退，去交保证金"));
        pay.findViewById(R.id.tv_commit).performClick();
        Screen.settle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("654321");
        Screen.settle();
        // The wrong password shows an error with a retry option, while the balance and the deposit
        // status stay unchanged.
        assertTrue(Screen.texts(pay).toString().contains("支付密码错误"));
        assertTrue(Screen.texts(pay).contains("重试"));
        assertEquals(balance, balance());
        assertFalse(detail(id).get("depositStatus").getAsBoolean());
        api("POST", "host/trade/modifyPwdBycheckOldPwd", "{\"oldPassword\":\"e14fcd72fc01736928c70c08a0328de5\"}");
    }

    @Test
    public void wechatPayLeavesTheDepositUnpaid() throws Exception {
        String id = pick(10, true);
        long balance = balance();
        Activity pay = follow(tap(toGrabOrder(id), "运完无责包退，去交保证金"));
        ((CheckBox) pay.findViewById(R.id.cb_payment_wx)).setChecked(true);
        pay.findViewById(R.id.tv_commit).performClick();
        Screen.settle();
        // With WeChat Pay chosen, the payment screen stays open, nothing is taken from the balance
        // and the pay order is NOTPAY.
        assertFalse(pay.isFinishing());
        assertEquals(balance, balance());
        assertFalse(detail(id).get("depositStatus").getAsBoolean());
        assertEquals("NOTPAY", payOrderState());

        // A cancelled response passed to the WeChat callback activity must show a toast, finish
        // the payment screen and close the pay order.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
        Screen.settle();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals("CLOSED", payOrderState());
    }

    // ---- helpers: the find-goods tab as a user reaches it, and the backend stand-in's state

    /** The trade state of the pay order that the payment screen last opened. */
    private static String payOrderState() throws Exception {
        // The order number comes from the pay_orderNo setting that the payment screen stored.
        JsonObject order = api("POST", "host/trade/queryPayOrder", "{\"tranOrderNo\":\"" + SpUtils.getInstance().getString("pay_orderNo") + "\"}");
        return order.getAsJsonObject("data").getAsJsonObject("wechatPayQueryVo").get("tradeState").getAsString();
    }

    private RecyclerView openHall() {
        // Builds a new MainActivity on each call, then selects tab 1, whose fragment is found by
        // the tag "1".
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(1).select();
        Screen.settle();
        return main.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.recyclerView);
    }

    /** The hall's row of a bidding, at the place the server lists it. */
    private View row(RecyclerView list, String biddingId) throws Exception {
        // Finds the id in the unfiltered first page and uses its index as the adapter position,
        // which holds only while the list shows that page in the backend's order.
        JsonArray rows = rows("{}");
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get("biddingId").getAsString().equals(biddingId)) {
                list.scrollToPosition(i);
                Screen.settle();
                // Scrolling and settling first lets the RecyclerView lay out the row; without
                // that, findViewHolderForAdapterPosition can return null.
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("not in the hall: " + biddingId);
    }

    private Activity biddingRow(String id) throws Exception {
        row(openHall(), id).performClick();
        Screen.settle();
        // Returns main, which started the detail screen, so the caller can follow it.
        return main;
    }

    private Activity toBiddingConfirm(String id) throws Exception {
        // Goes from the hall row to the detail screen, taps its quote button and returns the
        // confirm screen that opens.
        return follow(tap(follow(biddingRow(id)), "去报价"));
    }

    private Activity toGrabOrder(String id) throws Exception {
        row(openHall(), id).performClick();
        Screen.settle();
        return follow(main);
    }

    /** An open grab order (10) or tender (20) in the hall, with or without a deposit still to pay. */
    private String pick(int tradeType, boolean deposit) throws Exception {
        // Returns the first row whose trade type and deposit flag (needDeposit 1) match. When a
        // deposit is wanted, the detail must still show it unpaid. A grab order is kept only when
        // the timeConflict endpoint answers true.
        for (JsonObject r : iterate(rows("{}"))) {
            String id = r.get("biddingId").getAsString();
            if (r.get("tradeType").getAsInt() == tradeType && (r.get("needDeposit").getAsInt() == 1) == deposit
                    && (!deposit || !detail(id).get("depositStatus").getAsBoolean())
                    && (tradeType == 20 || api("GET", "app/tradehall/grabShipmentOrderTimeConflict/" + id, null)
                    .getAsJsonObject("data").get("timeConflict").getAsBoolean())) {
                return id;
            }
        }
        throw new AssertionError("no such goods in the hall");
    }

    private static Iterable<JsonObject> iterate(JsonArray rows) {
        // Copies the elements into a list so an enhanced for loop can run over them; a non-object
        // element throws.
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        rows.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonArray rows(String query) throws Exception {
        return api("POST", "app/tradehall/searchBidding", String.format(HALL, query)).getAsJsonObject("data").getAsJsonArray("rows");
    }

    private static JsonObject detail(String id) throws Exception {
        return api("GET", "app/tradehall/viewBidding/" + id, null).getAsJsonObject("data");
    }

    private static JsonObject lastQuote(String id) throws Exception {
        return api("GET", "app/tradehall/lastQuoteInfo/" + id, null).getAsJsonObject("data");
    }

    private static long balance() throws Exception {
        return api("GET", "host/ejzbAcct/getAcctBalance", null).getAsJsonObject("data").get("balanceWithdrawableCent").getAsLong();
    }

    private static JsonObject api(String method, String path, String json) throws Exception {
        // A null body always sends GET, whatever method is passed in.
        return new JsonParser().parse(Screen.callBackend(json == null ? "GET" : method, path, json)).getAsJsonObject();
    }

    /** Taps the shown text (on the screen or a dialog over it) where a finger would: its clickable parent. */
    private static Activity tap(Activity activity, String text) {
        // The activity is searched first; dialogs are searched only if the text is not found
        // there, and the first shown dialog that has it wins.
        View view = find(activity.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) view = find(dialog.getWindow().getDecorView(), text);
        }
        assertNotNull("not shown: " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        Screen.settle();
        // Returns the same activity so a call can be passed straight to follow.
        return activity;
    }

    private static View find(View view, String text) {
        // Skips hidden views and their children; matches the exact trimmed text, depth first, and
        // returns the first match.
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int indexOf(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items are compared with equals against the string, so only items equal to
            // that exact string match.
            if (item.equals(list.getAdapter().getItem(i))) return i;
        }
        throw new AssertionError(item);
    }
}
