/*
 * Robolectric tests that drive MainActivity's home tab against the backend that Screen sets up,
 * checking the current waybill card, the unread badge, the banner links, the message centre and
 * how push broadcasts are stored, play sounds and open screens. The static helpers start,
 * shownList, binding and tapBanner are also imported by RecruitTest, so changing them changes both
 * test classes. Each test calls Screen.settle after a click before it reads the screen or follows
 * a started activity, so queued work and backend replies have finished. unread asks the server
 * itself, so assertions compare the screen with the backend's count rather than with a fixed
 * number.
 */
package com.velnovio.transport.home;

import static com.velnovio.transport.Screen.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.tpns.MessageDatabase;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.home.RecruitContractDetailActivity;
import com.velnovio.transport.ui.home.RecruitHallActivity;
import com.velnovio.transport.ui.home.notification.MessageNotifiActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BindingBaseTabMenu;
import unnamed.SpUtils;

/** J07 the home dashboard and J08 notifications and the message centre, from MainActivity's home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Backend and agreement are set before the activity is built because MainActivity reads them
     * while it is set up; the login flag chooses between the seed driver and an empty token.
     */
    static MainActivity start(boolean loggedIn) throws Exception {
        Screen.backend();
        Screen.agreed();
        if (loggedIn) {
            Screen.loggedIn("13800000001", "driver123");
        } else {
            SpUtils.getInstance().put("user_token_id", ""); // as a logout leaves it (SpUtils outlives a test)
        }
        // setup() runs create, start and resume, and the settle that follows lets the home tab
        // load its data before callers read it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        return main;
    }

    /**
     * Depth-first search that returns the first RecyclerView whose isShown is true, so lists in
     * hidden pages or tabs are passed over; it returns null when none is shown, and callers that
     * use the result straight away then fail with a NullPointerException.
     */
    static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        // The generic return lets each caller assign the binding class it expects; a wrong guess
        // fails with a ClassCastException at the caller.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static MainActivity tapBanner(MainActivity main, int position) throws Exception {
        // The Banner's first child is taken to be its ViewPager; instantiateItem gets the page
        // view for any position, so a banner can be clicked even when it is not the page on
        // screen.
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.bannerView)).getChildAt(0);
        ((View) pager.getAdapter().instantiateItem(pager, position)).performClick();
        Screen.settle();
        return main;
    }

    static long unread() throws Exception {
        // Gson maps a JSON object to a Map whose numbers come back as Double, so the count is cast
        // to Number before longValue.
        Map<?, ?> data = (Map<?, ?>) new Gson().fromJson(Screen.callBackend("POST", "app/msgPush/stat", "{}"), Map.class).get("data");
        return ((Number) data.get("unReadCount")).longValue();
    }

    @Test
    public void homeShowsCurrentWaybillUnreadCountAndBannersOpenTheirPages() throws Exception {
        MainActivity main = start(true);
        assertTrue(Screen.texts(main).contains("待执行"));
        assertTrue(Screen.texts(main).contains("开始执行"));
        TextView badge = main.findViewById(R.id.driverText);
        // The badge text must equal the server's count, e.g. 3 unread shows "3".
        assertEquals(String.valueOf(unread()), badge.getText().toString());

        // Banner 0 opens a web page with the title extra checked below; banner 3 opens the
        // recruitment hall, the same index RecruitTest uses.
        tapBanner(main, 0);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("入甬货车报备", web.getStringExtra("title"));
        tapBanner(main, 3);
        assertEquals(RecruitHallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLoginHomeShowsNoWaybillsAndSendsTheDriverToFindGoods() throws Exception {
        MainActivity main = start(false);
        assertTrue(Screen.texts(main).contains("暂无运单"));
        assertEquals(View.GONE, main.findViewById(R.id.driverText).getVisibility());
        main.findViewById(R.id.userText).performClick();
        Screen.settle();
        // Tapping the user text switches the bottom tabs to index 1 instead of starting an
        // activity, so the check reads the selected tab from MainActivity's binding.
        assertEquals(1, ((BindingBaseTabMenu) binding(main)).tabLayout.getSelectedTabPosition());
    }

    @Test
    public void bellOpensMessageCentreAndOpeningAnUnreadMessageMarksItReadOnTheServer() throws Exception {
        MainActivity main = start(true);
        // The count is read before the tap so the later check holds whatever the seed's unread
        // total is.
        long before = unread();
        main.findViewById(R.id.avatarImage).performClick();
        Screen.settle();
        Activity centre = follow(main);
        assertTrue(centre instanceof MessageNotifiActivity);
        assertTrue(Screen.texts(centre).contains("公告(1)"));
        RecyclerView list = shownList(centre.getWindow().getDecorView());
        list.getChildAt(0).performClick();
        Screen.settle();
        // Exactly one fewer unread on the server shows that opening the row marked that message
        // read through the backend.
        assertEquals(before - 1, unread());
        assertTrue(Screen.texts(centre).contains("公告"));
    }

    @Test
    public void pushMessageIsStoredWhenShownAndItsClickOpensTheScreenItsUrlNames() throws Exception {
        MainActivity main = start(true);
        Robolectric.buildActivity(MainActivity.class).setup(); // each MainActivity start registers the app's services again
        // custom_content is JSON whose params field is itself a JSON string, hence the double
        // escaping; the url picks the screen and agreementId "42" returns at the end as the long
        // extra id.
        String custom = "{\"url\":\"task/recruit/agreementDetail\",\"params\":\"{\\\"agreementId\\\":\\\"42\\\"}\"}";
        Intent showed = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(main.getPackageName())
                .putExtra("type", "showed").putExtra("title", "招募结果").putExtra("content", "您已入选").putExtra("custom_content", custom);
        // A broadcast with type "showed" stands for a notification that was displayed, which the
        // app is expected to store in its notification table.
        RuntimeEnvironment.getApplication().sendBroadcast(showed);
        Screen.settle();
        // moveToLast reads the newest row, since other rows may already be in the table.
        try (Cursor c = MessageDatabase.getInstance(main).getReadableDatabase().rawQuery("SELECT content FROM notification", null)) {
            assertTrue(c.moveToLast());
            assertEquals("您已入选", c.getString(0));
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // a sound that opens plays
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is collected, so the newest one can be checked
        // after each warning broadcast.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String warning : new String[]{"1", "2"}) { // speeding, fatigue driving: each plays its warning sound
            String task = "{\"url\":\"task/excute\",\"params\":\"{\\\"warningType\\\":\\\"" + warning + "\\\"}\"}";
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(showed).putExtra("custom_content", task));
            Screen.settle();
            // The latest player must be STARTED after each broadcast, so each warning type has to
            // create and start its own player.
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        }
        // Intents started so far are cleared so that the next one read belongs to the click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(showed).putExtra("type", "clicked"));
        Screen.settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull("one tap opens one screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent target = started.getParcelableExtra("form_notice_open_data");
        if (target != null) { // the app was not in front: the launcher replays the link
            // Building MainActivity with the launch intent makes it start the linked screen, which
            // then takes the place of the launcher intent for the checks below.
            started = shadowOf(Robolectric.buildActivity(MainActivity.class, started).setup().get()).getNextStartedActivity();
        }
        assertEquals(RecruitContractDetailActivity.class.getName(), started.getComponent().getClassName());
        // The string agreementId "42" from params must reach the detail screen as the long extra
        // id.
        assertEquals(42L, started.getLongExtra("id", 0));
    }
}
