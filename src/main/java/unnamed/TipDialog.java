/*
 * Shows a dialog in the dialog style whose OK view dismisses it, and widens it on every show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velnovio.transport.R;

/**
 * Explains the grab price on the grab-order screen; the button closes it.
 */
public class TipDialog extends Dialog {

  public TipDialog(Context context) {
    super(context, R.style.dialog);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.goods_dialog_tip);
    findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
  }

  @Override
  public void show() {
    super.show();
    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      // Takes 85% of the screen width DensityUtils reports, truncated, so a 720 px screen gives
      // 612 px. It is set after super.show(), which runs onCreate on the first call.
      params.width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.85);
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }
}
