/*
 * Form row that wraps a MyEditText with a title, label, example text, an arrow and an error line.
 * The attribute constructor reads the title, hint and several flags from XML. It installs a filter
 * that keeps only letters, digits and the 4E00-9FA5 range, and registers a listener through which
 * the edit text reports check results. checkInputSuccess runs the edit text's rule and shows or
 * hides the error line. setInputRuleType chooses the rule and, for some rules, the keyboard and
 * length.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form row with a title, an input field and an error message.
 */
public class VerifyWidget extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvError;
    private TextView tvLabel;
    private TextView tvExample;
    private MyEditText etContent;
    private ImageView ivArrow;
    private String hintText;
    private String titleText;
    private boolean showLabel;
    private boolean showExample;
    /**
     * When true, the row acts as a picker: the edit text gets setClick, the arrow shows, and the
     * empty-field message uses a different prefix.
     */
    private boolean clickable;

    public VerifyWidget(Context context) {
        // Inflates nothing, so all child view fields stay null; use the attribute constructor for
        // a working row.
        super(context);
    }


    public VerifyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_verify_widget, this, true);
        tvTitle = findViewById(R.id.tv_verify_title);
        tvLabel = findViewById(R.id.verify_label);
        tvExample = findViewById(R.id.tv_example);
        etContent = findViewById(R.id.et_content);
        tvError = findViewById(R.id.tv_verify_error);
        ivArrow = findViewById(R.id.verify_arrow);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyWidget);
        if (ta != null) {
            titleText = ta.getString(R.styleable.VerifyWidget_tv_title);
            hintText = ta.getString(R.styleable.VerifyWidget_ed_hint);
            // When the attributes are absent, label and example default to shown, clickable to
            // false and enabled to true.
            showLabel = ta.getBoolean(R.styleable.VerifyWidget_show_label, true);
            showExample = ta.getBoolean(R.styleable.VerifyWidget_show_example, true);
            clickable = ta.getBoolean(R.styleable.VerifyWidget_clickable, false);
            boolean enabled = ta.getBoolean(R.styleable.VerifyWidget_verify_enable, true);
            ta.recycle();
            if (clickable) {
                etContent.setClick();
                ivArrow.setVisibility(VISIBLE);
            }
            if (!enabled) {
                etContent.setEnabled(false);
            }
            if (!TextUtils.isEmpty(titleText)) {
                tvTitle.setText(titleText);
            }
            if (!TextUtils.isEmpty(hintText)) {
                etContent.setHint(hintText);
            }
            tvLabel.setVisibility(showLabel ? VISIBLE : GONE);
            tvExample.setVisibility(showExample ? VISIBLE : GONE);
        }
        // Replaces any filters the edit text already had with alnumFilter alone. setFilterLength
        // later replaces this list with the same filter plus a length cap.
        etContent.setFilters(new InputFilter[]{alnumFilter});
        initOnInputCheck();
    }

    InputFilter alnumFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String speChat = "[^a-zA-Z0-9\u4E00-\u9FA5]";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            // Removes every character outside the allowed set from the inserted text, then trims
            // the ends; for input a-b 1 the result is ab1.
            return matcher.replaceAll("").trim();
        }
    };

    @Override
    public void setEnabled(boolean enabled) {
        if (etContent != null) {
            etContent.setEnabled(enabled);
        }
        if (!enabled) {
            ivArrow.setVisibility(GONE);
            tvExample.setVisibility(GONE);
        }
    }

    public void setText(String text) {
        if (text != null && etContent != null) {
            etContent.setText(text);
        }
    }

    public void setFilterLength(int length) {
        if (etContent != null) {
            etContent.setFilters(new InputFilter[]{alnumFilter, new InputFilter.LengthFilter(length)});
        }
    }

    public void setHttpError(boolean isHttpError) {
        if (etContent != null) {
            etContent.setHttpError(isHttpError);
        }
    }

    public void setHttpErrorAndBg(boolean isHttpError) {
        if (etContent != null) {
            etContent.setHttpErrorAndBg(isHttpError);
        }
    }


    /**
     * Clears the server error flag first so that the local rule decides the result. On failure,
     * the edit text's error look is applied only if no error message is showing yet. On success,
     * both the edit text's error and the message are cleared.
     */
    public boolean checkInputSuccess() {
        setHttpError(false);
        boolean result = etContent.checkRule();
        if (!result && tvError.getVisibility() == GONE) {
            etContent.showErrorContent();
        } else if (result) {
            hideError();
        }
        return result;
    }

    public void showError(String errorContent) {
        etContent.showErrorContent();
        tvError.setVisibility(VISIBLE);
        tvError.setText(errorContent);
    }

    private void initOnInputCheck() {
        etContent.setInputCheck(new MyEditText.InputCheckListener() {
            @Override
            public void checkError(int type) {
                tvError.setVisibility(VISIBLE);
                if (type == 0) {
                    if (clickable) {
                        tvError.setText("\u8bf7\u9009\u62e9" + titleText);
                    } else {
                        tvError.setText("\u8bf7\u8f93\u5165" + titleText);
                    }
                } else if (type == 2) {
                    tvError.setText("\u5df2\u8fc7\u671f");
                } else if (type == 1) {
                    tvError.setText("\u683c\u5f0f\u4e0d\u6b63\u786e");
                }
            }

            @Override
            public void checkSuccess() {
                tvError.setVisibility(GONE);
            }
        });
    }

    public MyEditText getEtContent() {
        return etContent;
    }

    public String getText() {
        // Returns an empty string when the layout was never inflated.
        return etContent != null ? etContent.getText().toString() : "";
    }

    public TextView getTvExample() {
        return tvExample;
    }

    /**
     * Sets the rule type used to validate the input.
     */
    public void setInputRuleType(int ruleType) {
        etContent.setInputRuleType(ruleType);
        // Rule 1 gets a numeric keyboard and an 11-character cap, and rule 4 gets only the numeric
        // keyboard. Other rules keep the current input type and filters.
        if (ruleType == 1) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            setFilterLength(11);
        } else if (ruleType == 4) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows a caller-supplied reason without touching the edit text's error state, unlike
     * showError.
     */
    public void setTvErrorReason(String reason) {
        tvError.setText(reason);
        tvError.setVisibility(VISIBLE);
    }

    public void hideError() {
        etContent.hideError();
        tvError.setVisibility(GONE);
    }

}
