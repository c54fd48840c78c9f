/*
 * Restricts an edit field to a non-negative decimal number. Each edit's inserted text must consist
 * only of digits and dots. At most one dot and two decimal places are allowed, a leading dot and
 * digits after a lone 0 are refused, and the appended value must not exceed 2147483647.
 */
package com.velnovio.transport.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义过滤器
 */
public class DecimalInputFilter implements InputFilter {
    Pattern mPattern = null;
    public DecimalInputFilter() {
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion, and returning an empty replacement lets it through.
        if (TextUtils.isEmpty(sourceText)) return "";
        Matcher matcher = mPattern.matcher(source);
        // 已经输入小数点的情况下，只能输入数字
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source.toString())){
                    return "";
                }
                // Refuses input once two digits follow the dot: for dest 12.34 and dend 5, the
                // test is 5 - 2 = 3 > 2. Returning the replaced span leaves the text unchanged.
                if(dend - destText.indexOf(".") > 2){
                    return dest.subSequence(dstart,dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source.toString()) && TextUtils.isEmpty(destText)){
                    return "";
                }else if(!".".equals(source.toString()) && "0".equals(destText)){
                    return "";
                }
            }
        }
        try {
            // The check appends the source after the whole destination, whatever the cursor
            // position.
            if (Double.parseDouble(destText+sourceText) > 2147483647){
                return dest.subSequence(dstart,dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart,dend);
        }
        return sourceText;
    }




}
