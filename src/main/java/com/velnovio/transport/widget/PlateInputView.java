package com.velnovio.transport.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlateInputView extends RelativeLayout {

    private TextView titleView;
    private LinearLayout boxLayout;
    private TextView provinceView;
    private EditText contentInput;
    private TextView errorView;
    private PlateFocusListener focusListener;

    public PlateInputView(Context context) {
        // Delegates to the attrs constructor, which inflates the layout.
        this(context, null);
    }

    public PlateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root adds the layout's views as children, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_plate_input, this);
        titleView = (TextView) findViewById(R.id.tv_title);
        boxLayout = (LinearLayout) findViewById(R.id.ll_content);
        provinceView = (TextView) findViewById(R.id.tv_province);
        contentInput = (EditText) findViewById(R.id.et_content);
        errorView = (TextView) findViewById(R.id.tv_hint);
        // plateFilter is an instance field initialised before this constructor body runs, so it is
        // already set here.
        contentInput.setFilters(new InputFilter[]{plateFilter});
        contentInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onFocusChange(hasFocus);
                }
                if (hasFocus) {
                    boxLayout.setBackgroundResource(R.drawable.login_input_blue_frame);
                } else {
                    // isEnabled is this view's own state, which setEnabled keeps in step with the
                    // EditText.
                    if (!isEnabled()) {
                        boxLayout.setBackgroundResource(R.drawable.qus_item_frame_not_select);
                        errorView.setVisibility(GONE);
                    } else {
                        // On blur only emptiness is checked; the content itself is not validated
                        // here.
                        if (TextUtils.isEmpty(contentInput.getText())) {
                            errorView.setVisibility(VISIBLE);
                            boxLayout.setBackgroundResource(R.drawable.login_input_red_frame);
                        } else {
                            errorView.setVisibility(GONE);
                            boxLayout.setBackgroundResource(R.drawable.qus_item_frame_normal);
                        }
                    }
                }
            }
        });
        // All three callbacks are empty, so this watcher has no effect.
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public EditText getEtContent() {
        return contentInput;
    }

    public String getText() {
        if (contentInput != null) {
            // For example, "A" in the first view and "B123" in the EditText give "AB123".
            return provinceView.getText() + contentInput.getText().toString();
        } else {
            return "";
        }
    }

    public TextView getTvProvince() {
        return provinceView;
    }

    public void hideError() {
        // Only the text is hidden; the frame keeps its current drawable.
        errorView.setVisibility(GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The frame, the inner EditText and this view's own enabled state change.
        super.setEnabled(enabled);
        if (enabled) {
            boxLayout.setBackgroundResource(R.drawable.qus_item_frame_normal);
        } else {
            boxLayout.setBackgroundResource(R.drawable.qus_item_frame_not_select);
        }
        if (contentInput != null) {
            contentInput.setEnabled(enabled);
        }
    }

    public void setFilterLength(int length) {
        if (contentInput != null) {
            // Replacing the array passes plateFilter again to keep the character rule; it runs
            // first, so characters it removes do not count toward the length.
            contentInput.setFilters(new InputFilter[]{plateFilter, new InputFilter.LengthFilter(length)});
        }
    }

    public void setMyOnFocusChangeListener(PlateFocusListener focusChangeListener) {
        focusListener = focusChangeListener;
    }

    public void setText(String str) {
        if (TextUtils.isEmpty(str)) {
            provinceView.setText("");
            contentInput.setText("");
        } else {
            // The first character goes to the TextView and the rest passes through the EditText's
            // filters; a one-character string leaves the EditText empty.
            provinceView.setText(str.substring(0, 1));
            contentInput.setText(str.substring(1, str.length()));
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTvErrorReason(String content) {
        // Shows the given text without changing the frame; showError is needed for the red frame.
        errorView.setText(content);
        errorView.setVisibility(View.VISIBLE);
    }

    public void showError() {
        boxLayout.setBackgroundResource(R.drawable.login_input_red_frame);
        // The current error text is left unchanged.
        errorView.setVisibility(View.VISIBLE);
    }

    public interface PlateFocusListener {
        void onFocusChange(boolean hasFocus);
    }

    InputFilter plateFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Characters outside the allowed set are removed from the inserted text; for example,
            // typing "a-1 b" inserts "a1b".
            Pattern p = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");
            Matcher m = p.matcher(source.toString());
            // The filtered text is always returned as the replacement, even when nothing was
            // removed.
            String s = m.replaceAll("").trim();
            return s;
        }
    };
}
