/*
 * Robolectric tests for the recruitment flows reached through home banner 3: the hall and its
 * venue, a venue's filter and sort, signing up with a vehicle, a refused sign-up and one confirmed
 * despite an overlap, an unverified driver, the hall's records and the mine tab's list of
 * recruits. They reuse HomeTest's start, tapBanner, shownList and binding, and move between
 * screens with Screen.follow, which returns the activity the given one started. openVenue and
 * openRecruit chain these steps so most tests begin at the seed's venue; row scrolls a position
 * into view before reading it. The detail page is driven through its generated binding fields: a
 * submits, b is the agreement box and s picks the vehicle.
 */
package com.velnovio.transport.home;

import static com.velnovio.transport.home.HomeTest.binding;
import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.home.HomeTest.shownList;
import static com.velnovio.transport.home.HomeTest.start;
import static com.velnovio.transport.home.HomeTest.tapBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.login.Taps;
import com.velnovio.transport.mine.VerifySteps;
import com.velnovio.transport.ui.findgoods.RecruitApplyResultActivity;
import com.velnovio.transport.ui.home.RecruitContractDetailActivity;
import com.velnovio.transport.ui.home.RecruitDetailActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.ui.mine.MyRecruitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BindingBaseTabMenu;
import unnamed.BindingBaseWaybill;
import unnamed.MessageDialog;

/** J14 the recruitment hall and its venues, J15 signing up for a recruitment and tracking it. */
@RunWith(RobolectricTestRunner.class)
public class RecruitTest {

    /** Home banner → recruitment hall → the seed's venue. */
    private static Activity openVenue() throws Exception {
        // start(true) logs in the seed driver, and banner 3 starts the recruitment hall that
        // follow then returns.
        MainActivity main = tapBanner(start(true), 3);
        Activity hall = follow(main);
        assertTrue(Screen.texts(hall).contains("京津冀干线招募专场"));
        // The hall's first shown row is the seed's venue, checked by name on the line before.
        shownList(hall.getWindow().getDecorView()).getChildAt(0).performClick();
        Screen.settle();
        return follow(hall);
    }

    /** The venue's recruit row at position i, scrolled into view. */
    private static View row(Activity venue, int i) {
        RecyclerView list = shownList(venue.getWindow().getDecorView());
        // scrollToPosition plus settle makes the list lay out that row;
        // findViewHolderForAdapterPosition returns null for a position not laid out, which would
        // throw here.
        list.scrollToPosition(i);
        Screen.settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The seed's venue → the first recruit row showing that text (any with null). */
    private static Activity openRecruit(String rowText) throws Exception {
        Activity venue = openVenue();
        RecyclerView list = shownList(venue.getWindow().getDecorView());
        // Walks every adapter position, not only the visible children, because row scrolls each
        // into view; the first match wins, so a null text opens row 0.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(venue, i);
            if (rowText == null || shows(row, rowText)) {
                row.performClick();
                Screen.settle();
                return follow(venue);
            }
        }
        // Failing with the venue's texts shows what rows were there.
        throw new AssertionError("no recruit row with " + rowText + " in " + Screen.texts(venue));
    }

    private static boolean shows(View view, String text) {
        // Matches a TextView's whole text, not a part of it, so "¥ 800.00" must be the entire
        // label; any TextView in the subtree counts, shown or not.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void hallListsVenuesAndTheVenueListsItsRecruits() throws Exception {
        Activity detail = openRecruit(null);
        assertTrue(detail instanceof RecruitDetailActivity);
        assertTrue(Screen.texts(detail).contains("北京万达物流"));
        assertTrue(Screen.texts(detail).contains("北京市朝阳区 — 天津市滨海新区"));
    }

    @Test
    public void theVenueFiltersByVehicleAndSortsBySignUpDeadline() throws Exception {
        Activity venue = openVenue();
        Screen.click(venue, "筛选");
        // In the seed no recruit asks for this vehicle type, so the filtered list is empty; reset
        // and confirm bring the full list back for the sort checks.
        Screen.click(venue, "半挂车");
        Screen.click(venue, "确定");
        assertTrue(Screen.texts(venue).contains("暂无数据"));
        Screen.click(venue, "筛选");
        Screen.click(venue, "重置");
        Screen.click(venue, "确定");

        // After sorting by sign-up deadline, the prices tell the rows apart and give the expected
        // order.
        Screen.click(venue, "装货时间");
        Taps.tap(venue, "按报名截止时间");
        assertTrue(shows(row(venue, 0), "¥ 800.00"));    // the cold-chain recruit, sign-up closed 10 days ago
        assertTrue(shows(row(venue, 1), "¥ 600.00"));    // the port shuttle, closing in 2 days
        assertTrue(shows(row(venue, 2), "¥ 1200.00"));   // the daily line, closing in 7 days
    }

    @Test
    public void signUpWithAVehicleShowsTheResultAndTheRecruitThenShowsAsSignedUp() throws Exception {
        Activity detail = openRecruit("我要报名");
        BindingBaseWaybill b = binding(detail);
        // Submitting without the agreement box is refused first; once it is ticked the next
        // refusal asks for a vehicle, so the agreement is checked before the vehicle.
        b.a.performClick();
        assertEquals("认真阅读相关协议，需勾选同意后方可提交报名", ShadowToast.getTextOfLatestToast());
        b.b.setChecked(true);
        b.a.performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());

        chooseVehicle(b, 0);
        // The vehicle field shows the picked plate at its start once the dialog is confirmed.
        assertTrue(b.s.getText().toString().startsWith("京A12345"));
        b.a.performClick();
        Screen.settle();
        Activity result = follow(detail);
        assertTrue(result instanceof RecruitApplyResultActivity);
        assertTrue(Screen.texts(result).contains("恭喜您，报名成功"));

        // Reopening from the start, the same recruit now shows the signed-up text and its detail
        // shows the vehicle used.
        Activity again = openRecruit("已报名");
        assertTrue(Screen.texts(again).contains("京A12345"));
    }

    /** Opens the detail's vehicle dialog and confirms the vehicle in the given row. */
    private static void chooseVehicle(BindingBaseWaybill b, int row) {
        b.s.performClick();
        Screen.settle();
        // The latest dialog is the vehicle picker opened by s; a row is selected, then tv_ok
        // confirms it.
        Dialog vehicles = ShadowDialog.getLatestDialog();
        ((RecyclerView) vehicles.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        vehicles.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void aSignUpOverlappingAnAgreementIsRefusedForItsVehicleAndLeftToTheDriverWithAnother() throws Exception {
        // This recruit is found by its company name; its dates overlap the seed's signed
        // agreement.
        Activity detail = openRecruit("天津港联物流");
        BindingBaseWaybill b = binding(detail);
        b.b.setChecked(true);
        chooseVehicle(b, 0);
        b.a.performClick();
        Screen.settle();
        // With the first vehicle the sign-up is refused outright: the detail finishes and a result
        // page shows the conflict with the vehicle's agreement.
        assertTrue(detail.isFinishing());
        Activity refused = follow(detail);
        assertTrue(refused instanceof RecruitApplyResultActivity);
        assertTrue(Screen.texts(refused).contains("与车辆签约时间冲突，不可报名！"));

        // A second vehicle is added, then the detail is reopened so the picker lists it as row 1.
        VerifySteps.vehicle("京B54321", "96", true);
        detail = openRecruit("天津港联物流");
        b = binding(detail);
        b.b.setChecked(true);
        chooseVehicle(b, 1);
        assertTrue(b.s.getText().toString().startsWith("京B54321"));
        b.a.performClick();
        Screen.settle();
        // With the other vehicle the app only warns about the overlap in a MessageDialog, and its
        // right button goes on with the sign-up.
        MessageDialog ask = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(shows(ask.getWindow().getDecorView(), "与已有签约时间冲突，是否继续报名？"));
        ask.getTvRight().performClick();
        Screen.settle();
        assertTrue(Screen.texts(follow(detail)).contains("恭喜您，报名成功"));
    }

    @Test
    public void anUnverifiedDriverIsAskedToVerifyInsteadOfOpeningARecruit() throws Exception {
        // start is not used here because freshDriver sets up a driver who has not been verified
        // yet.
        Screen.backend();
        Screen.agreed();
        Screen.freshDriver();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        Activity hall = follow(tapBanner(main, 3));
        shownList(hall.getWindow().getDecorView()).getChildAt(0).performClick();
        Screen.settle();
        Activity venue = follow(hall);
        shownList(venue.getWindow().getDecorView()).getChildAt(0).performClick();
        Screen.settle();
        // The venue shows a prompt to verify first instead of opening the detail, and its button
        // leads to the driver verification list.
        assertTrue(Screen.texts(venue).contains("请先完成司机认证"));
        Screen.click(venue, "去认证");
        assertTrue(follow(venue) instanceof DriverVerifyListActivity);
    }

    @Test
    public void hallRecordsListMySignUpsWithTheirResult() throws Exception {
        Activity hall = follow(tapBanner(start(true), 3));
        // The hall's right title text opens the sign-up records, where the seed's sign-up shows as
        // selected.
        hall.findViewById(R.id.tv_right_text).performClick();
        Screen.settle();
        Activity records = follow(hall);
        assertTrue(Screen.texts(records).contains("招募记录"));
        assertTrue(Screen.texts(records).contains("已入选"));
    }

    @Test
    public void myRecruitsFromMineListTheSignedAgreementAndOpenItsDetail() throws Exception {
        MainActivity main = start(true);
        ((BindingBaseTabMenu) binding(main)).tabLayout.getTabAt(3).select();
        Screen.settle();
        main.findViewById(R.id.recruitCountText).performClick();
        Screen.settle();
        Activity mine = follow(main);
        assertTrue(mine instanceof MyRecruitActivity);
        assertTrue(Screen.texts(mine).contains("服务中"));
        // The first row is the agreement in service; its detail shows the vehicle and the
        // agreement's file name.
        shownList(mine.getWindow().getDecorView()).getChildAt(0).performClick();
        Screen.settle();
        Activity agreement = follow(mine);
        assertTrue(agreement instanceof RecruitContractDetailActivity);
        assertTrue(Screen.texts(agreement).contains("京A12345"));
        assertTrue(Screen.texts(agreement).contains("《招募协议.txt》"));
    }
}
