/*
 * Walks the wallet screens as a logged-in driver and checks both what they show and what the
 * backend holds afterwards, read back through callBackend and parsed with Gson. Screens are
 * reached from the mine tab or started directly. The helpers find views by their binding field
 * names through Screen.field, tap them and settle so queued work finishes before the next step.
 * Screens show yuan while the backend counts cents. The backend's state carries over between tests
 * in one JVM, so tests that change the payment password put SEED_PAY back in a finally block, and
 * added cards are unbound again.
 */
package com.velnovio.transport.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.wallet.PaymentManageActivity;
import com.velnovio.transport.ui.wallet.WithdrawalActivity;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.widget.PasswordCode;
import com.velnovio.transport.widget.VerifyWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.velnovio.transport.Screen.field;
import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.Screen.callBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31–J37: the wallet from the mine tab, withdrawals, bank cards, deposits and the payment password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The driver every test logs in as, also used as the card's bank phone.
     */
    private static final String PHONE = "13800000001";
    /**
     * The payment password the seeded account starts with; pay() calls and the deposit payment
     * rely on it being current.
     */
    private static final String SEED_PAY = "123456";

    // ---- J31
    @Test
    public void walletShowsBalanceStreamAndMonthlyIncome() throws Exception {
        Activity parent = walletParent();
        Map<?, ?> acct = data(callBackend("POST", "host/trade/getAcctBalanceAndStream", "{\"page\":1,\"pageSize\":10}"));
        // The wallet shows usable minus bond, converted from cents. For example, 150000 usable and
        // 50000 bond give 1000.0, shown as 1000.00.
        double balance = (num(acct, "balanceUsableCent") - num(acct, "bondAmt")) / 100.0;
        tap(parent, "headerLayout");
        Activity wallet = follow(parent);
        assertTrue(Screen.texts(wallet).contains(FormatValidateUtils.formatDouble(balance)));
        assertTrue(Screen.texts(wallet).contains("运费"));
        // recreated by the system (after a rotation), it still shows the balance
        ActivityController<? extends Activity> again = Robolectric.buildActivity(wallet.getClass(), wallet.getIntent()).setup();
        Screen.settle();
        again.recreate();
        Screen.settle();
        assertTrue(Screen.texts(again.get()).contains(FormatValidateUtils.formatDouble(balance)));

        // The parent's title row leads to the monthly income list, whose 银行卡 row opens its detail.
        tap(parent, "titleText");
        Activity income = follow(parent);
        assertTrue(Screen.texts(income).contains("银行卡"));
        assertTrue(clickRow((RecyclerView) view(income, "listView"), "银行卡"));
        Activity detail = follow(income);
        assertTrue(Screen.texts(detail).contains("入账至银行卡"));
    }

    // ---- J32 (and J31's withdrawal details)
    @Test
    public void withdrawalGoesToTheCardAndShowsAsProcessing() throws Exception {
        Activity parent = walletParent();
        // The withdrawable cents before the withdrawal, compared with the value after to prove the
        // money left the account.
        long before = num(data(callBackend("POST", "host/trade/getAcctBalanceAndStream", "{\"page\":1,\"pageSize\":1}")), "balanceWithdrawableCent");
        tap(parent, "headerLayout");
        Activity wallet = follow(parent);
        tap(wallet, "withdrawText");
        Activity withdrawal = follow(wallet);
        ((EditText) view(withdrawal, "etMoney")).setText("4.99");
        tap(withdrawal, "btnWithdraw");
        // The withdraw button opens a payment dialog, and the seed password confirms it.
        pay(SEED_PAY);
        assertTrue(Screen.texts(withdrawal).contains("¥4.99"));
        Map<?, ?> acct = data(callBackend("POST", "host/trade/getAcctBalanceAndStream", "{\"page\":1,\"pageSize\":1}"));
        assertEquals(before - 499, num(acct, "balanceWithdrawableCent"));

        // A new wallet activity loads the stream afresh, so the new withdrawal appears as a row.
        Activity again = Robolectric.buildActivity(wallet.getClass(), new Intent(parent, wallet.getClass())).setup().get();
        Screen.settle();
        // The first RecyclerView in the window is the stream; its 提现 row opens the withdrawal
        // detail.
        assertTrue(clickRow(find(again.getWindow().getDecorView(), RecyclerView.class), "提现"));
        Activity detail = follow(again);
        assertTrue(Screen.texts(detail).contains("处理中"));
        // expected on the card two days after the withdrawal
        String arrival = ((TextView) view(detail, "tvUpdateTime")).getText().toString().replace("预计到账时间：", "");
        // The expected arrival is read from the label without its prefix and compared to now.
        // Rounding to whole hours absorbs the seconds the test itself took, so 48 means two days.
        assertEquals(48, Math.round((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(arrival).getTime() - System.currentTimeMillis()) / 3600000.0));
    }

    @Test
    public void withdrawalAboveTheWithdrawableAmountIsRefused() throws Exception {
        Screen.agreed();
        Screen.loggedIn(PHONE, "driver123");
        // Started directly with a withdrawable limit of 50.00 passed as a string extra, so no
        // wallet screen is needed.
        Activity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class,
                new Intent().setClassName("com.velnovio.transport", WithdrawalActivity.class.getName()).putExtra("balanceWithdrawableCent", "50.00")).setup().get();
        Screen.settle();
        ((EditText) view(withdrawal, "etMoney")).setText("60");
        tap(withdrawal, "btnWithdraw");
        assertEquals("提现金额不能超过可提现金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPaymentPasswordOffersRetryAndForgotten() throws Exception {
        Screen.agreed();
        Screen.loggedIn(PHONE, "driver123");
        Activity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class,
                new Intent().setClassName("com.velnovio.transport", WithdrawalActivity.class.getName()).putExtra("balanceWithdrawableCent", "50.00")).setup().get();
        Screen.settle();
        ((EditText) view(withdrawal, "etMoney")).setText("1");
        tap(withdrawal, "btnWithdraw");
        pay("975310");
        List<String> texts = Screen.texts(withdrawal);
        // The texts go into the failure message. The error only has to start with the
        // password-error wording, and a 重试 option must be on screen.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("支付密码错误")));
        assertTrue(texts.contains("重试"));
    }

    // ---- J33
    @Test
    public void bindBankCard() throws Exception {
        Activity parent = walletParent();
        tap(parent, "contentLayout");
        Activity cards = follow(parent);
        tap(cards, "addCardButton");
        Activity add = follow(cards);
        // The form sits in the FRAGMENT_INPUT fragment's binding, reached by reflection one field
        // at a time.
        Object form = field(field(fragment(add, "FRAGMENT_INPUT"), "binding"), "formLayout");
        ((VerifyWidget) field(form, "phone")).setText(PHONE);
        ((VerifyWidget) field(form, "bankNum")).setText("6228480402564890018");
        tap(fragment(add, "FRAGMENT_INPUT"), "submitButton");
        // A number that passes the check resolves to its bank's name before the card is added.
        assertTrue(Screen.texts(add).contains("中国农业银行"));
        tap(fragment(add, "FRAGMENT_ADD"), "addButton");
        assertTrue(Screen.texts(add).contains("添加成功"));
        // The bound card is looked up on the backend by its number and then unbound, so later
        // tests start without it.
        String id = cardId("6228480402564890018");
        assertTrue(id != null);
        callBackend("POST", "app/trade/unBindCard", "{\"bindId\":" + id + ",\"payPassword\":\"x\"}");
    }

    @Test
    public void cardNumberFailingTheCheckIsMarked() throws Exception {
        Activity parent = walletParent();
        tap(parent, "contentLayout");
        Activity cards = follow(parent);
        tap(cards, "addCardButton");
        Activity add = follow(cards);
        Object form = field(field(fragment(add, "FRAGMENT_INPUT"), "binding"), "formLayout");
        ((VerifyWidget) field(form, "phone")).setText(PHONE);
        ((VerifyWidget) field(form, "bankNum")).setText("6228480402564890011");
        tap(fragment(add, "FRAGMENT_INPUT"), "submitButton");
        assertTrue(Screen.texts(add).contains("银行卡号不正确"));
        // No FRAGMENT_ADD fragment means submitting never moved on to the add step.
        assertEquals(null, fragment(add, "FRAGMENT_ADD"));
    }

    // ---- J34
    @Test
    public void defaultCardThenUnbind() throws Exception {
        Activity parent = walletParent();
        String no = "6227001234567890121";
        // The card is bound on the backend as non-default, so only the dialog below can make it
        // the default.
        callBackend("POST", "app/trade/bindCard", "{\"bankCardNo\":\"" + no + "\",\"telephone\":\"" + PHONE + "\",\"isDefault\":0}");
        tap(parent, "contentLayout");
        Activity cards = follow(parent);
        tap(cards, "setDefaultButton");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cards appear masked to their last four digits, so 6227001234567890121 shows as **** ****
        // **** 0121.
        assertTrue(clickRow(find(dialog.getWindow().getDecorView(), RecyclerView.class), "**** **** **** 0121"));
        assertTrue(clickText(dialog.getWindow().getDecorView(), "确定"));
        Screen.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // [^}]* keeps the match inside one card object, so isDefault 1 must follow this card's own
        // bankNo and not a later card's.
        assertTrue(callBackend("GET", "app/trade/bankCards", null).matches(".*\"bankNo\":\"" + no + "\"[^}]*\"isDefault\":1.*"));

        // Tapping the card row opens its unbind screen, and noteText brings up a confirm dialog.
        assertTrue(clickRow((RecyclerView) view(cards, "recyclerView"), "**** **** **** 0121"));
        Activity unbind = follow(cards);
        tap(unbind, "noteText");
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Screen.settle();
        assertTrue(unbind.isFinishing());
        // After confirming, the screen finishes and the backend no longer lists the card.
        assertEquals(null, cardId(no));
    }

    // ---- J35
    @Test
    public void redeemDeposit() throws Exception {
        Activity parent = walletParent();
        // Runs before the balance is read, so the deposit payment itself does not count in the
        // +50000 check below.
        holdDepositForAnOpenGrabOrder();
        long before = num(data(callBackend("POST", "host/trade/getAcctBalanceAndStream", "{\"page\":1,\"pageSize\":1}")), "balanceWithdrawableCent");
        tap(parent, "footerLayout");
        Activity deposits = follow(parent);
        RecyclerView stream = (RecyclerView) view(deposits, "recyclerView");
        // The deposit stream must be visible with at least one row before the redeem list is
        // opened.
        assertTrue(stream.isShown() && stream.getAdapter().getItemCount() > 0);
        tap(deposits, "countView");
        Activity list = follow(deposits);
        RecyclerView rows = (RecyclerView) view(list, "recyclerView");
        CheckBox box = null;
        // Picks the first visible row whose box is enabled. The held deposit's row is not yet
        // redeemable, so its box is disabled and skipped.
        for (int i = 0; i < rows.getChildCount() && box == null; i++) {
            CheckBox b = find(rows.getChildAt(i), CheckBox.class);
            if (b.isEnabled()) box = b;
        }
        box.setChecked(true);
        Screen.settle();
        // scrolling binds the checked row's view to another row, then back to its own
        RecyclerView.ViewHolder holder = rows.findContainingViewHolder(box);
        int own = holder.getAdapterPosition();
        // This needs at least two rows, because the holder is bound to another row and then back.
        // The redeem button must stay enabled afterwards, so the checked state has to be kept per
        // row and not per recycled view.
        rows.getAdapter().onBindViewHolder(holder, own == 0 ? 1 : 0);
        rows.getAdapter().onBindViewHolder(holder, own);
        Screen.settle();
        assertTrue(view(list, "ransomButton").isEnabled());
        tap(list, "ransomButton");
        pay(SEED_PAY);
        // The redeemed deposit is 500.00 yuan, which is the 50000 cents added to the withdrawable
        // balance.
        assertTrue(Screen.texts(list).contains("500.00元"));
        assertEquals(before + 50000, num(data(callBackend("POST", "host/trade/getAcctBalanceAndStream", "{\"page\":1,\"pageSize\":1}")), "balanceWithdrawableCent"));
    }

    // ---- J36
    @Test
    public void changePaymentPassword() throws Exception {
        Activity manage = paymentManage();
        tap(manage, "changePayment");
        Activity input = follow(manage);
        PasswordCode code = (PasswordCode) view(input, "passwordInput");
        try {
            // Enters the old password, then the new one, then the same new one to confirm; these
            // three entries complete the change.
            enter(code, SEED_PAY);
            enter(code, "135790");
            enter(code, "135790");
            assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
            // The backend accepts the new password as the old one, which proves the change reached
            // it.
            assertEquals(200, num(callBackend("POST", "host/trade/modifyPwdBycheckOldPwd", "{\"oldPassword\":\"" + md5("135790") + "\"}"), "code"));
        } finally {
            // Runs even when an assertion fails, so later tests still pay with SEED_PAY.
            restorePayPassword("135790");
        }
    }

    @Test
    public void backKeyOnTheNewPasswordStepReturnsToTheOldPassword() throws Exception {
        Activity manage = paymentManage();
        tap(manage, "changePayment");
        Activity input = follow(manage);
        TextView title = (TextView) view(input, "submitText");
        enter((PasswordCode) view(input, "passwordInput"), SEED_PAY);
        // After a correct old password, the title switches to the new-password step.
        assertEquals("设置支付密码", title.getText().toString());
        // Back on the new-password step returns to the old-password step without finishing; only a
        // second back finishes the screen.
        pressBack(input);
        assertFalse(input.isFinishing());
        assertEquals("请输入原支付密码", title.getText().toString());
        pressBack(input);
        assertTrue(input.isFinishing());
    }

    @Test
    public void wrongOldPaymentPasswordIsShown() throws Exception {
        Activity manage = paymentManage();
        tap(manage, "changePayment");
        Activity input = follow(manage);
        // A wrong old password keeps the screen on the first step with the error shown.
        enter((PasswordCode) view(input, "passwordInput"), "864209");
        assertTrue(((TextView) view(input, "errorText")).getText().toString().startsWith("支付密码错误"));
        enter((PasswordCode) view(input, "passwordInput"), SEED_PAY);
    }

    @Test
    public void sequentialNewPasswordIsRefused() throws Exception {
        Activity manage = paymentManage();
        tap(manage, "changePayment");
        Activity input = follow(manage);
        enter((PasswordCode) view(input, "passwordInput"), SEED_PAY);
        // A run of rising digits such as 345678 is refused by the digit-pattern rule.
        enter((PasswordCode) view(input, "passwordInput"), "345678");
        assertEquals("密码不能为6位顺序、倒序、重复或连续的数字", ((TextView) view(input, "errorText")).getText().toString());
    }

    // ---- J37
    @Test
    public void resetForgottenPaymentPassword() throws Exception {
        Activity manage = paymentManage();
        tap(manage, "forgetPayment");
        Activity verify = follow(manage);
        // Tapping labelView sends the SMS code, and the backend reports the last code sent to
        // PHONE.
        tap(verify, "labelView");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        ((EditText) view(verify, "inputField")).setText(Screen.backend().lastSmsCode(PHONE));
        tap(verify, "hintView");
        Activity input = follow(verify);
        try {
            // A reset skips the old-password step: the new password is entered, then the same one
            // again.
            enter((PasswordCode) view(input, "passwordInput"), "260417");
            enter((PasswordCode) view(input, "passwordInput"), "260417");
            assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
            assertEquals(200, num(callBackend("POST", "host/trade/modifyPwdBycheckOldPwd", "{\"oldPassword\":\"" + md5("260417") + "\"}"), "code"));
        } finally {
            restorePayPassword("260417");
        }
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity manage = paymentManage();
        tap(manage, "forgetPayment");
        Activity verify = follow(manage);
        tap(verify, "labelView");
        String sent = Screen.backend().lastSmsCode(PHONE);
        ((EditText) view(verify, "inputField")).setText(sent.equals("000000") ? "111111" : "000000");
        tap(verify, "hintView");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        // the code stays good after a wrong try
        ((EditText) view(verify, "inputField")).setText(sent);
        tap(verify, "hintView");
        // A wrong try must not use up the code, so the real one still opens the next screen.
        assertTrue(shadowOf(verify).getNextStartedActivity() != null);
    }

    // ---------------------------------------------------------------- helpers

    /** Main → mine tab → 我的钱包, as a verified driver taps it. */
    private static Activity walletParent() throws Exception {
        Screen.agreed();
        Screen.loggedIn(PHONE, "driver123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        ((TabLayout) view(main, "tabLayout")).getTabAt(3).select();
        Screen.settle();
        tap(main.getSupportFragmentManager().findFragmentByTag("3"), "walletLayout");
        return follow(main);
    }

    /** Settings starts it with a plain intent. */
    private static Activity paymentManage() throws Exception {
        Screen.agreed();
        Screen.loggedIn(PHONE, "driver123");
        // Started with no extras, as settings does, after the agreement and login it needs.
        Activity a = Robolectric.buildActivity(PaymentManageActivity.class).setup().get();
        Screen.settle();
        return a;
    }

    /** A view of the screen's binding, by its field name. */
    private static View view(Object screen, String name) throws Exception {
        Object v = field(field(screen, "binding"), name);
        // A binding field is either a View or an included layout's ViewDataBinding, in which case
        // its root view is used.
        return v instanceof View ? (View) v : ((android.databinding.ViewDataBinding) v).getRoot();
    }

    private static void tap(Object screen, String name) throws Exception {
        // Every tap settles, so toasts, dialogs and started activities are in place when the next
        // line checks them.
        view(screen, name).performClick();
        Screen.settle();
    }

    private static Fragment fragment(Activity a, String tag) {
        // Null when no fragment with that tag was added.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void enter(PasswordCode code, String password) {
        // Settling after setPassword lets the resulting backend call and screen change finish.
        code.setPassword(password);
        Screen.settle();
    }

    /** The back key pressed and let go. */
    private static void pressBack(Activity a) {
        // Both events are sent, as a real key press does.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screen.settle();
    }

    /** Types the password into the payment dialog on top. */
    private static void pay(String password) {
        // The latest dialog is taken to be the payment dialog, so this only works right after the
        // step that opened it.
        enter(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PasswordCode.class), password);
    }

    /**
     * Searches depth-first in child order, checking the root itself first; returns null when
     * nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static boolean clickText(View v, String text) {
        // Only an exact text match counts, and the result is performClick's. A match with no click
        // listener gives false, and the search goes on.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Collects the text of every TextView under v into out, in depth-first order.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Taps the list row that shows the text. */
    private static boolean clickRow(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled out of view is not found.
        // The first match is tapped and the screen settled.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                list.getChildAt(i).performClick();
                Screen.settle();
                return true;
            }
        }
        return false;
    }

    // ---- the backend stand-in's answers

    private static Map<?, ?> data(String json) {
        // Unwraps the data object from the backend's JSON reply.
        return (Map<?, ?>) new Gson().fromJson(json, Map.class).get("data");
    }

    private static long num(Object map, String key) {
        // Takes either raw JSON or an already parsed map. Gson reads untyped numbers as Double,
        // hence the Number cast and longValue.
        Object m = map instanceof String ? new Gson().fromJson((String) map, Map.class) : map;
        return ((Number) ((Map<?, ?>) m).get(key)).longValue();
    }

    private static String cardId(String no) throws Exception {
        // The id comes back as a JSON string; returns null when no card has this number.
        for (Object c : (List<?>) new Gson().fromJson(callBackend("GET", "app/trade/bankCards", null), Map.class).get("data")) {
            if (no.equals(((Map<?, ?>) c).get("bankNo"))) return (String) ((Map<?, ?>) c).get("id");
        }
        return null;
    }

    private static String md5(String s) {
        // The same digest the app sends, so passwords sent from the test match the ones the
        // screens send.
        return FormatValidateUtils.md5Decode32(s);
    }

    /** A deposit paid from the balance for a grab order still in the hall: a second row, not yet redeemable. */
    private static void holdDepositForAnOpenGrabOrder() throws Exception {
        // Only the first 50 rows of the hall are searched. The first one needing a deposit is paid
        // from the balance (BALC), later ones are left alone, and nothing happens if none needs
        // one.
        for (Object row : (List<?>) data(callBackend("POST", "app/tradehall/searchBidding", "{\"page\":1,\"pageSize\":50,\"query\":{}}")).get("rows")) {
            if (num(row, "needDeposit") == 1) {
                callBackend("POST", "app/tradehall/appPay", "{\"biddingId\":" + ((Map<?, ?>) row).get("biddingId") + ",\"payAmt\":" + num(row, "deposit")
                        + ",\"payType\":\"BALC\",\"payPassword\":\"" + md5(SEED_PAY) + "\"}");
                return;
            }
        }
    }

    /** The seed's payment password again, so other tests in this JVM keep it. */
    private static void restorePayPassword(String current) throws Exception {
        // Uses the forgotten-password route with the current password's digest to set SEED_PAY
        // back.
        callBackend("POST", "host/trade/setAndUpdatePayPassword", "{\"isForgetPwd\":1,\"oldPassword\":\"" + md5(current) + "\",\"newPassword\":\"" + md5(SEED_PAY) + "\"}");
    }
}
