/*
 * Shows the estimated and actual times of a stop's operation and, when both are known, how late it
 * was. onCreate builds that text into the late-detail layout, wires the close icon and OK text to
 * dismiss, and applies the shared dialog settings last.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velnovio.transport.R;
import com.velnovio.transport.utils.DialogUtils;

/**
 * Lateness detail of one stop's operation: the estimated time, the actual time and how late it
 * was (both times in milliseconds).
 */
public class LaterOperationDialog extends Dialog {

    private final Long estimateTime;
    private final Long operationTime;

    public LaterOperationDialog(Context context, Long estimateTime, Long operationTime) {
        super(context, R.style.base_dialog_style);
        this.estimateTime = estimateTime;
        this.operationTime = operationTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, then made the dialog's content.
        DialogLateDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_late_detail, null, false);
        setContentView(binding.getRoot());
        // Both time lines are always written, even when a time is null; each value goes to the
        // formatter as given.
        String content = "预计时间：" + TimeFormatUtils.getTime(estimateTime)
                + "\n实际时间：" + TimeFormatUtils.getTime(operationTime);
        if (estimateTime != null && operationTime != null) {
            // The difference is in milliseconds and is divided by 1000 first. An estimate of
            // 1,000,000 and an actual time of 1,090,000 pass 90 seconds. An operation earlier than
            // its estimate gives a negative value.
            content += "\n迟到时长：" + SecondsFormatUtils.getTime2((operationTime - estimateTime) / 1000);
        }
        binding.contentText.setText(content);
        // One listener serves both the close icon and the OK text.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.closeImage.setOnClickListener(close);
        binding.okText.setOnClickListener(close);
        DialogUtils.dialogSetting(this);
    }
}
