package unnamed;

import android.content.Context;

/**
 * 隐私政策弹窗: the message dialog, whose content area scrolls within 60% of the screen, so the
 * long privacy text and its links fit.
 */
public class AgreementDialog extends MessageDialog {

    public AgreementDialog(Context context) {
        super(context);
    }
}
