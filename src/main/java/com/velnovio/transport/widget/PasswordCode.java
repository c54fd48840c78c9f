/*
 * A code entry widget: one EditText from layout_password takes the typing, and a row of item_code
 * boxes, one per character, shows what was typed. Each text change rebuilds codeList from the
 * EditText, redraws the boxes and then calls callBack. callBack reports progress, or the finished
 * code once codeList holds codeLength characters. Box count, size, spacing, text size, masking and
 * alignment come from PasswordView attributes read before loadView builds the boxes; only masking
 * can change later.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;
import com.velnovio.transport.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DensityUtils;

/**
 * 密码框类
 */
public class PasswordCode extends RelativeLayout {

    /**
     * Kept for inflating the boxes and for the dp conversions in initView.
     */
    private Context context;
    //输入内容
    private EditText codeInput;
    //验证码容器View
    private LinearLayout codeContainer;
    //验证码列表
    private List<String> codeList = new ArrayList<>();
    //监听器
    private InputListener inputListener;
    /* 自定义属性 */
    //验证码位数
    private int codeLength;
    //验证码框宽与高
    private int boxSize;
    //验证码字体大小
    private int textSize;
    //验证码框的间隔
    private int boxMargin;
    // 验证码是否隐藏
    private boolean textHidden = false;
    //密码框内部对齐方式
    private int gravityMode;

    public PasswordCode(Context context) {
        // This constructor reads no attributes, so codeLength, boxSize, textSize and boxMargin
        // stay 0 and no boxes are built.
        super(context);
        this.context = context;
        loadView();
    }

    public PasswordCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);
        // Attributes are read by position in the PasswordView styleable; gravityMode defaults to
        // 1, which means left aligned.
        codeLength = TypedArray.getInt(1, 0);
        boxSize = TypedArray.getInt(2, 0);
        textSize = TypedArray.getInt(3, 0);
        boxMargin = TypedArray.getInt(5, 0);
        textHidden = TypedArray.getBoolean(4, false);
        gravityMode = TypedArray.getInt(0, 1);
        TypedArray.recycle();
        loadView();
    }

    /**
     * 回调监听器
     */
    private void callBack() {
        if (inputListener == null) {
            return;
        }
        // The length filter caps input at codeLength, so this fires when the last box fills;
        // deleting a character afterwards reports onInput again.
        if (codeList.size() == codeLength) {
            //最后一个数字输入完毕，隐藏键盘
            ClickUtils.hideKeyboard(codeInput);
            inputListener.onSuccess(getPassword());
        } else {
            inputListener.onInput();
        }
    }

    /**
     * 输入框监听事件
     */
    private void initEvent() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //textview显示内容变化
                codeList.clear();
                // The list is rebuilt from scratch each time, so deletions, pastes and setText
                // calls all leave it matching the EditText.
                for (int i = 0; i < codeInput.length(); i++) {
                    codeList.add(codeInput.getText().charAt(i) + "");
                }
                showCode();
            }
        });
    }

    /**
     * 初始化界面View
     *
     * @param view
     */
    private void initView(View view) {
        //初始化输入框
        codeInput = (EditText) view.findViewById(R.id.et_password);
        // Caps the EditText at codeLength characters, which keeps codeList from outgrowing the row
        // of boxes.
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        //初始化输入框外容器
        codeContainer = (LinearLayout) view.findViewById(R.id.ly_code_container);

        if (gravityMode == 1) {
            codeContainer.setGravity(Gravity.LEFT);
        } else if (gravityMode == 2) {
            codeContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        //根据codeLength，inflate相应数量的TextView，并添加到codeContainer里面
        if (codeLength > 0) {
            //输入框布局
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, boxSize), DensityUtils.dp2px(context, boxSize));
            //第一个输入边框边距
            LinearLayout.LayoutParams paraFirst = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, boxSize), DensityUtils.dp2px(context, boxSize));
            // Only boxes after the first get a left margin, so the row starts flush with the
            // container edge.
            paraFirst.setMargins(0, 0, 0, 0);
            //边框间距
            para.setMargins(DensityUtils.dp2px(context, boxMargin), 0, 0, 0);

            for (int i = 0; i < codeLength; i++) {
                // Inflated with a null parent, so the root's XML layout params are ignored and the
                // sized params are applied by addView.
                LinearLayout itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_code, null);
                TextView item_tv = (TextView) itemView.findViewById(R.id.item_tv);
                // A textSize of 0 keeps the size set in item_code.
                if (textSize != 0) {
                    item_tv.setTextSize(textSize);
                }
                if (i == 0) {
                    codeContainer.addView(itemView, paraFirst);
                } else {
                    codeContainer.addView(itemView, para);
                }
            }
        }
    }

    /**
     * 初始化View
     **/
    private void loadView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_password, this);
        initView(view);
        initEvent();
    }

    /**
     * 密码可见开关
     *
     * @params true：密码不可见 false：密码可见
     **/
    public void setTextHide(boolean true_or_false) {
        // Takes effect on the next text change; boxes already shown are not redrawn here.
        textHidden = true_or_false;
    }

    /**
     * 显示验证码
     **/
    private void showCode() {
        if (codeContainer != null && codeContainer.getChildCount() > 0) {
            for (int i = 0; i < codeContainer.getChildCount(); i++) {
                View layoutItem = codeContainer.getChildAt(i);
                TextView item_tv = (TextView) layoutItem.findViewById(R.id.item_tv);
                // Box i is filled only when at least i+1 characters exist; the rest are blanked,
                // so a shorter code clears the trailing boxes.
                if (codeList.size() >= i + 1) {
                    if (textHidden) {
                        item_tv.setText("●");
                    } else {
                        item_tv.setText(codeList.get(i));
                    }
                } else {
                    item_tv.setText("");
                }
            }
        }
        // The callback runs after the boxes are updated, so the listener sees the final state on
        // screen.
        callBack();
    }

    /**
     * 设置密码成功后的监听事件
     *
     * @param inputListener
     */
    public void setOnInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * 获取用户输入的内容
     *
     * @return
     */
    public String getPassword() {
        return codeInput.getText().toString();
    }

    /**
     * 清空密码
     */
    public void clear() {
        // setText already triggers the watcher, which empties codeList, redraws the boxes and
        // calls callBack.
        codeInput.setText("");
        codeList.clear();
    }

    public void hideSoftInput() {
        codeInput.clearFocus();
        ClickUtils.hideKeyboard(codeInput);
    }

    public void showSoftInput() {
        codeInput.requestFocus();
        AppUtils.showKeyboard(codeInput);
    }

    public void setPassword(String password) {
        // Goes through the filter and the watcher, so a value of codeLength characters triggers
        // onSuccess as if typed.
        codeInput.setText(password);
    }

    public interface InputListener {
        void onInput();

        void onSuccess(String content);
    }
}
