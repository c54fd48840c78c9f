/*
 * Turns a single EditText into a four-box code entry: the layout is inflated into this view, a
 * text watcher rebuilds a one-character-per-entry list on every edit, and showCode spreads the
 * first four characters into four TextViews. After each redraw, the registered listener gets
 * onSucess with the full text once exactly four characters are present, or onInput otherwise.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovio.transport.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class PhoneCode extends RelativeLayout {

    private Context context;
    private TextView firstCodeView;
    private TextView secondCodeView;
    private TextView thirdCodeView;
    private TextView fourthCodeView;
    private EditText codeInput;
    /**
     * Rebuilt from scratch on every text change, holding one single-character string per entered
     * character.
     */
    private List<String> codes = new ArrayList<>();
    private OnInputListener inputListener;


    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        // Passing this as the parent attaches the inflated layout directly to this view; initView
        // must run before initEvent so that codeInput is already found when the watcher is added.
        View view = LayoutInflater.from(context).inflate(R.layout.view_phone_code, this);
        initView(view);
        initEvent();
    }

    private void initView(View root) {
        firstCodeView = root.findViewById(R.id.tv_code1);
        secondCodeView = root.findViewById(R.id.tv_code2);
        thirdCodeView = root.findViewById(R.id.tv_code3);
        fourthCodeView = root.findViewById(R.id.tv_code4);
        codeInput = root.findViewById(R.id.et_code);
    }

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
                codes.clear();
                // For example, text "123" gives ["1","2","3"], so boxes one to three are filled,
                // box four is blank and onInput fires.
                for (int i = 0; i < codeInput.length(); i++)
                    codes.add(codeInput.getText().charAt(i) + "");
                showCode();
            }
        });
    }

    /**
     * 显示验证码内容
     */
    private void showCode() {
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";

        firstCodeView.setText(code1);
        secondCodeView.setText(code2);
        thirdCodeView.setText(code3);
        fourthCodeView.setText(code4);
        callBack();
    }

    private void callBack() {
        // With no listener set, the boxes still update but no event is sent.
        if (inputListener == null) return;
        //4位密码已输入则回调存在事件
        if (codes.size() == 4) {
            inputListener.onSucess(this.getPhoneCode());
        } else {
            inputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.inputListener = onInputListener;
    }

    /**
     * 弹出软键盘
     */
    public void showSoftInput() {
        codeInput.requestFocus();
        AppUtils.showKeyboard(codeInput);
    }

    /**
     * 清空密码
     */
    public void clear() {
        // setText also runs the watcher, so the listener hears onInput from that change as well as
        // from the showCode call below.
        codeInput.setText("");
        codes.clear();
        showCode();
    }

    public String getPhoneCode() {
        // Returns the whole text, not only the four shown characters.
        return codeInput.getText().toString();
    }

    public void setPhoneCode(String code) {
        // Goes through the watcher, so the boxes redraw and a four-character code sends onSucess.
        codeInput.setText(code);
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
