/*
 * A text field that checks its content against a numeric rule type when it loses focus and shows
 * the result with three frame drawables: blue while focused, red on error and normal otherwise.
 * checkRule does the check, and the focus handler reports a failure to InputCheckListener as code
 * 0 for empty text, 2 for rule 6 or 1 otherwise, and a pass as checkSuccess. An httpError flag set
 * from outside keeps the red frame even when the rule passes. In selection mode (inputMode 2)
 * typing is off, and gaining focus fires the click listener.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velnovio.transport.R;
import com.velnovio.transport.utils.FormatValidateUtils;

import unnamed.DateValidator;
import unnamed.TimeFormatUtils;

public class MyEditText extends AppCompatEditText {

    //是否输入错误
    private boolean httpError = false;
    //输入数据的校验规则
    private int ruleType = 0;
    //输入框的模式 2：选择模式
    private int inputMode;
    private OnClickListener clickListener;
    private FocusChangeListener focusListener;
    private InputCheckListener checkListener;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initOnFocusChange();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEditText);
        // Index 0 of the MyEditText styleable gives inputMode; an absent attribute yields 1, and
        // only the value 2 changes behaviour.
        inputMode = typedArray.getInt(0, 1);
        typedArray.recycle();

        if (inputMode == 2) {
            // TYPE_NULL stops the keyboard from editing the text, so the content is set only by
            // whatever handles the click.
            setInputType(InputType.TYPE_NULL);
            setHint("请选择");
        }
    }

    /**
     * 输入框获取或失去焦点的监听
     */
    private void initOnFocusChange() {
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onFocusChange(hasFocus);
                }
                if (hasFocus) {
                    setBackgroundResource(R.drawable.login_input_blue_frame);
                    //选择模式下获取焦点直接触发内容点击事件
                    if (inputMode == 2 && clickListener != null) {
                        // Focusing a selection-mode field acts like a tap, so the picker opens on
                        // the first touch.
                        clickListener.onClick(MyEditText.this);
                    }
                } else {
                    if (!checkRule() || httpError) {
                        // The rule is checked again to tell a rule failure from a pure httpError
                        // case; only a rule failure gets an error code.
                        if (!checkRule()) {
                            if (checkListener != null) {
                                // The empty check comes first, so an empty rule-6 field reports 0,
                                // not 2.
                                if (TextUtils.isEmpty(getText().toString())) {
                                    checkListener.checkError(0);
                                } else if (ruleType == 6) {
                                    checkListener.checkError(2);
                                } else {
                                    checkListener.checkError(1);
                                }
                            }
                        }
                        setBackgroundResource(R.drawable.login_input_red_frame);
                    } else {
                        // Both branches paint the normal frame; checkSuccess is called only when a
                        // listener is set.
                        if (checkRule() && checkListener != null) {
                            checkListener.checkSuccess();
                            setBackgroundResource(R.drawable.login_input_normal_frame);
                        } else {
                            setBackgroundResource(R.drawable.login_input_normal_frame);
                        }
                    }
                }
            }
        });
    }

    /**
     * 检测内容是否符合规则
     *
     * @return
     */
    public boolean checkRule() {
        boolean isRight = true;
        String content = getText().toString();
        //不对任何内容进行校验
        if (ruleType == 5) {
            // Rule 5 accepts everything, even empty text, before the emptiness check runs.
            return true;
        }
        // Every other rule fails on empty text; rule values with no branch below (0, 3 or unknown)
        // accept any non-empty text.
        if (TextUtils.isEmpty(content)) {
            isRight = false;
        } else if (ruleType == 1) {
            isRight = FormatValidateUtils.checkPhoneNew(content);
        } else if (ruleType == 4) {
            // Only the length is checked: 11 characters pass and 10 fail.
            if (content.length() > 10) {
                isRight = true;
            } else {
                isRight = false;
            }
        } else if (ruleType == 2) {
            isRight = DateValidator.isIDNumber(content);
        } else if (ruleType == 6) {
            // Text containing this marker passes without date parsing; otherwise the parsed
            // timestamp must not be earlier than getDayTimeInMillis.
            if (content.contains("长期")) {
                isRight = true;
            } else {
                isRight = TimeFormatUtils.getStamp(content) >= TimeFormatUtils.getDayTimeInMillis();
            }
        }
        return isRight;
    }

    /**
     * 去掉正确输入后的背景色
     */
    public void hideError() {
        // While httpError is set the red frame stays until setHttpError(false) or
        // setHttpErrorAndBg(false) clears it.
        if (!httpError) {
            setBackgroundResource(R.drawable.login_input_normal_frame);
        }
    }

    /**
     * 设置输入框为选择模式
     */
    public void setClick() {
        inputMode = 2;
        //选择模式不允许用户手动输入
        setInputType(InputType.TYPE_NULL);
        setHint("请选择");
    }


    /**
     * 输入校验事件监听
     *
     * @param checkListener
     */
    public void setInputCheck(InputCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * 对内容进行校验
     *
     * @param type 0:简单非空情况   1:手机号    2：身份证   4:银行卡识别码   5:任何内容  6：驾驶证有效期
     */
    public void setInputRuleType(int type) {
        ruleType = type;
    }

    /**
     * 输入框的焦点获取或失去焦点会触发此接口
     *
     * @param focusChangeListener
     */
    public void setMyOnFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusListener = focusChangeListener;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // A copy is kept so the focus handler can fire the same listener in selection mode.
        clickListener = l;
    }

    /**
     * 显示错误的内容提示
     */
    public void showErrorContent() {
        // Uses the same code mapping as the blur path but skips checkRule, so it marks the field
        // red whatever the content.
        if (TextUtils.isEmpty(getText().toString())) {
            checkListener.checkError(0);
        } else if (ruleType == 6) {
            checkListener.checkError(2);
        } else {
            checkListener.checkError(1);
        }
        setBackgroundResource(R.drawable.login_input_red_frame);
    }

    /**
     * 获取或失去焦点的事件监听
     */
    public interface FocusChangeListener {
        void onFocusChange(boolean hasFocus);
    }

    /**
     * 对输入内容正确与否的监听接口
     */
    public interface InputCheckListener {
        /**
         * 输入错误的时候错误内容的描述
         *
         * @param type 0:内容为空，1：内容格式错误     2:驾驶证有效期
         */
        void checkError(int type);

        /**
         * 输入格式正常的时候回调
         */
        void checkSuccess();
    }

    /**
     * 设置输入错误
     *
     * @param isError
     */
    public void setHttpError(boolean isError) {
        // Only stores the flag; the frame changes on the next blur or through setHttpErrorAndBg.
        // While the flag is set, a blur with passing content paints red without any callback.
        httpError = isError;
    }

    /**
     * 设置输入错误和背景颜色
     *
     * @param isError
     */
    public void setHttpErrorAndBg(boolean isError) {
        httpError = isError;
        if (isError) {
            setBackgroundResource(R.drawable.login_input_red_frame);
        } else {
            setBackgroundResource(R.drawable.login_input_normal_frame);
        }
    }
}
