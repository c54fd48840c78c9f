/*
 * A dialog that, once created, fills a title and a body text view from the strings given to its
 * constructor and closes when its confirm view is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velnovio.transport.R;

/**
 * 详情弹窗：标题、可滚动的正文与“知道了”按钮
 */
public class ConsultDetailDialog extends Dialog {

    private final String mTitle;
    private final String mContent;

    public ConsultDetailDialog(Context context, String title, String content) {
        super(context, R.style.base_dialog_style);
        mTitle = title;
        mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this call; before it, findViewById would return null.
        setContentView(R.layout.dialog_consult_detail);
        ((TextView) findViewById(R.id.consult_detail_title)).setText(mTitle);
        ((TextView) findViewById(R.id.consult_detail_content)).setText(mContent);
        findViewById(R.id.consult_detail_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is the only action, and no result is reported to the caller.
                dismiss();
            }
        });
    }
}
