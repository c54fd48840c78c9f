/*
 * Files a question and a complaint through ConsultOrComplaintActivity, opened from the mine tab,
 * and checks both the list shown and the feedback the backend stores. The @Before method prepares
 * the backend, consent and a driver, then follows the mine tab's consult row into the screen field
 * that every test uses. tab(index) selects a tab and returns the binding of the fragment at that
 * same index. filed(type) reads the first page of stored feedback of one business type using the
 * saved token; the tests use type 1 for questions and type 2 for complaints.
 */
package com.velnovio.transport.mine;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.ConsultOrComplaintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import unnamed.ActivityConsultOrComplaintBinding;
import unnamed.FragmentConsultOrComplaintBinding;
import unnamed.MessageDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J43: asking a question or filing a complaint, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ConsultOrComplaintTest {
    private ConsultOrComplaintActivity screen;

    @Before
    public void open() throws Exception {
        Screen.backend();
        Screen.agreed();
        Screen.freshDriver();
        MainActivity main = Mine.open().get();
        Mine.click(main.findViewById(R.id.consultLayout));
        // The consult row starts ConsultOrComplaintActivity, and Mine.follow gives that started
        // screen.
        screen = Mine.follow(main, ConsultOrComplaintActivity.class);
    }

    /** The tab's list binding, after choosing the tab. */
    private FragmentConsultOrComplaintBinding tab(int index) {
        ActivityConsultOrComplaintBinding b = Mine.binding(screen);
        b.tabLayout.getTabAt(index).select();
        Screen.settle();
        // The fragment list position is taken to equal the tab position; getBinding returns the
        // binding attached to the fragment's root view.
        return android.databinding.DataBindingUtil.getBinding(
                screen.getSupportFragmentManager().getFragments().get(index).getView());
    }

    private static List<?> filed(long type) throws Exception {
        // First page, ten rows, filtered by businessType.
        String query = "{\"page\":1,\"pageSize\":10,\"query\":{\"businessType\":" + type + "}}";
        Map<?, ?> page = (Map<?, ?>) Mine.call("POST", "app/resource/feedback/search", query,
                unnamed.SpUtils.getInstance().getString("user_token_id")).get("data");
        // The rows of that page; an empty list when nothing of that type was filed.
        return (List<?>) page.get("rows");
    }

    @Test
    public void aQuestionIsAskedAndListed() throws Exception {
        FragmentConsultOrComplaintBinding consult = tab(0);
        // The empty list shows its placeholder before anything is filed.
        assertTrue(Screen.texts(screen).contains("暂无数据"));
        Mine.click(consult.addButton);
        // The add button opens the form as a dialog, taken here as the latest one.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edt_content)).setText("运费什么时候到账？");
        Mine.click(form.findViewById(R.id.txt_submit));

        // After submitting, a MessageDialog confirms; closing it with its right button brings the
        // new entry, marked 待处理, into the list.
        MessageDialog done = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的咨询已提交，平台运营人员会尽快帮您处理！请前往咨询列表查看反馈结果！", done.getTvContent().getText().toString());
        Mine.click(done.getTvRight());
        List<String> texts = Screen.texts(screen);
        assertTrue(texts.contains("运费什么时候到账？"));
        assertTrue(texts.contains("待处理"));
        Map<?, ?> row = (Map<?, ?>) filed(1).get(0);
        assertEquals("运费什么时候到账？", row.get("submitContent"));
        assertEquals(2, ((Number) row.get("submitSource")).intValue());
    }

    @Test
    public void aComplaintNamesWhomItIsAbout() throws Exception {
        FragmentConsultOrComplaintBinding complaint = tab(1);
        Mine.click(complaint.addButton);
        Dialog form = ShadowDialog.getLatestDialog();
        // The complaint tab opens the same kind of form under the title 我要投诉, with a name field
        // for whom it is about.
        assertEquals("我要投诉", ((TextView) form.findViewById(R.id.txt_title)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_name)).setText("某某物流");
        ((EditText) form.findViewById(R.id.edt_content)).setText("装货等待超过六小时");
        Mine.click(form.findViewById(R.id.txt_submit));
        Mine.click(((MessageDialog) ShadowDialog.getLatestDialog()).getTvRight());

        List<String> texts = Screen.texts(screen);
        assertTrue(texts.contains("某某物流"));
        assertTrue(texts.contains("投诉内容"));
        assertEquals("某某物流", ((Map<?, ?>) filed(2).get(0)).get("feedbackName"));
        // A complaint is stored only under type 2, so the question type stays empty.
        assertTrue(filed(1).isEmpty());
    }

    @Test
    public void blankContentCannotBeSubmitted() throws Exception {
        Mine.click(tab(0).addButton);
        Dialog form = ShadowDialog.getLatestDialog();
        TextView submit = form.findViewById(R.id.txt_submit);
        EditText content = form.findViewById(R.id.edt_content);
        assertFalse(submit.isEnabled());
        Mine.click(submit); // a click that gets past the disabled button: the backend refuses the empty question
        // The form stays open and nothing is stored when the backend refuses the empty content.
        assertTrue(form.isShowing());
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertTrue(filed(1).isEmpty());
        content.setText("问");
        assertTrue(submit.isEnabled());
        // Spaces only count as blank for the button, yet the counter still counts them: three
        // spaces show 3/200.
        content.setText("   ");
        assertFalse(submit.isEnabled());
        assertEquals("3/200", ((TextView) form.findViewById(R.id.txt_counter)).getText().toString());
    }
}
