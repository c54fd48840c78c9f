/*
 * Shows a centered dialog listing which verification documents are not in order, built once in
 * onCreate from the ExpireRemindBean and type given to the constructor. Each document status
 * passes through appendStatus, which skips those in order and adds one labelled line for each of
 * the rest. The right button's text follows type. Its click goes to the OnRightClickListener,
 * which can be set at any time before the click, or dismisses the dialog when none is set; show
 * sizes the window after it appears.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.entity.ExpireRemindBean;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;

/**
 * Reminder that some documents are missing, expiring or expired (status 10 is in order, 20
 * expires within 30 days, 30 has expired, anything else is not verified). type 0 is shown before
 * a grab, 1 before a bid and 2 before a waybill starts; the driver's documents are always listed
 * and the vehicle's only for type 2. The left button opens the verification list, the right one
 * goes on through OnRightClickListener.
 */
public class ExpireRemindDialog extends Dialog {

  private final ExpireRemindBean bean;
  private final int type;
  private OnRightClickListener onRightClickListener;

  public ExpireRemindDialog(Context context, ExpireRemindBean bean, int type) {
    super(context, R.style.dialog);
    this.bean = bean;
    this.type = type;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_check_expire);
    StringBuilder content = new StringBuilder();
    appendStatus(content, R.string.goods_expire_id_card, bean.getIdCardAuthStatus());
    appendStatus(content, R.string.goods_expire_driving, bean.getDrivingAuthStatus());
    appendStatus(content, R.string.goods_expire_qc, bean.getQcAuthStatus());
    if (type == 2) {
      appendStatus(content, R.string.goods_expire_xsz, bean.getXszAuthStatus());
      appendStatus(content, R.string.goods_expire_ysz, bean.getYszAuthStatus());
      appendStatus(content, R.string.goods_expire_xk, bean.getXkAuthStatus());
    }
    ((TextView) findViewById(R.id.tv_content)).setText(content.toString().trim());
    TextView right = findViewById(R.id.tv_right);
    // Example: type 1 picks the bid text; 0, or any value other than 1 and 2, picks the grab text.
    right.setText(type == 2 ? R.string.goods_expire_start
        : type == 1 ? R.string.goods_expire_bid : R.string.goods_expire_grab);
    right.setOnClickListener(v -> {
      // The listener is read at click time and the dialog is not dismissed here, so closing it is
      // left to the listener.
      if (onRightClickListener != null) {
        onRightClickListener.click();
      } else {
        dismiss();
      }
    });
    findViewById(R.id.tv_left).setOnClickListener(v -> {
      getContext().startActivity(new Intent(getContext(), DriverVerifyListActivity.class));
      dismiss();
    });
    findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
  }

  private void appendStatus(StringBuilder content, int nameRes, long status) {
    if (status == 10) {
      return;
    }
    // Example: status 20 adds the document name, a full-width colon, the expiring-soon text and a
    // newline; 0 or any unknown code gets the not-verified text.
    int statusRes = status == 20 ? R.string.goods_expire_soon
        : status == 30 ? R.string.goods_expire_over : R.string.goods_expire_none;
    content.append(getContext().getString(nameRes)).append("：")
        .append(getContext().getString(statusRes)).append('\n');
  }

  @Override
  public void show() {
    super.show();
    Window window = getWindow();
    if (window != null) {
      window.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams params = window.getAttributes();
      // Takes 85% of the width from DensityUtils.getScreenWidth, truncated, so 1080 gives 918;
      // this is set after super.show so the window's attributes are in place.
      params.width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.85);
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
    this.onRightClickListener = onRightClickListener;
  }

  public interface OnRightClickListener {
    void click();
  }
}
