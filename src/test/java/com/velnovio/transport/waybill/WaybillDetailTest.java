/*
 * Opens a settled waybill's detail from the 待结算 tab and checks its address, weight/volume/count
 * line and price. It then opens the goods section and submits a rating. The rating flow is checked
 * in three places: the empty-choice toast, the success toast, and the feedback record that the
 * backend stores under the waybill number read off the screen.
 */
package com.velnovio.transport.waybill;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.waybill.WaybillScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J17: a waybill's stops, goods, costs and rating, opened from the waybill tab. */
@RunWith(RobolectricTestRunner.class)
public class WaybillDetailTest {

    /**
     * Takes the first row under 待结算, so the seed driver must have at least one waybill in that
     * status.
     */
    private Activity finishedWaybill() throws Exception {
        driver();
        MainActivity main = waybillTab();
        tap(text(main, "待结算"));
        list(main).getChildAt(0).performClick();
        return follow(main);
    }

    @Test
    public void aFinishedWaybillShowsItsStopsGoodsCostsAndTakesARating() throws Exception {
        Activity detail = finishedWaybill();
        List<String> shown = Screen.texts(detail);
        assertTrue(shown.contains("北京市朝阳区十八里店乡物流园3号库"));
        assertTrue(shown.contains("15000.00kg/18.00m³/100件"));
        assertTrue(shown.contains("¥ 3800.00"));
        // The waybill number is whatever text comes right after the 运单号 label in Screen.texts.
        // This only works if texts keeps layout order. The number is used later to find the stored
        // feedback.
        String no = shown.get(shown.indexOf("运单号") + 1);

        tap(text(detail, "货物信息"));
        assertTrue(Screen.texts(detail).contains("货物明细"));
        assertTrue(Screen.texts(detail).contains("建材"));
        tap(text(detail, "货物明细"));

        tap(text(detail, "去评价"));
        // Submitting with no satisfaction level chosen is refused by toast. After picking 满意 and
        // the 准时 tag, the rating goes through and 满意 stays shown on the detail.
        tap(text(detail, "提交评价"));
        assertEquals("请选择满意度", ShadowToast.getTextOfLatestToast());
        tap(text(detail, "满意"));
        tap(text(detail, "准时"));
        tap(text(detail, "提交评价"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.texts(detail).contains("满意"));
        // Searches feedback by this waybill number with businessType 3 and takes the first row.
        // Its level and code are the ones stored from the choices tapped above.
        JsonObject rated = api("POST", "app/resource/feedback/search",
                "{\"page\":1,\"pageSize\":10,\"query\":{\"businessNo\":\"" + no + "\",\"businessType\":3}}")
                .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(3, rated.get("satisfactionLevel").getAsInt());
        assertEquals("107", rated.get("satisfactionCode").getAsString());
    }
}
