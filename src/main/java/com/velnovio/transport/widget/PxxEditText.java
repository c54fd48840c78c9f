/*
 * Edit text that rejects spaces and symbols outside an allowed set and can optionally cap its
 * length. It shows an error state through the selected flag, which setError turns on and any focus
 * change turns off.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PxxEditText extends android.support.v7.widget.AppCompatEditText {
    public PxxEditText(Context context) {
        super(context, null);
    }

    public void setError() {
        setSelected(true);
    }

    public void setFilterLength(int length) {
        // Replaces the whole filter list, so both character filters are repeated ahead of the
        // length cap. Filters run in array order, each seeing the previous one's output.
        this.setFilters(new InputFilter[]{symbolFilter, spaceFilter, new InputFilter.LengthFilter(length)});
    }

    public PxxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                setSelected(false);
            }
        });
        // Field initializers have already run, so both filters exist here. The one-argument
        // constructor installs neither the filters nor the focus listener.
        this.setFilters(new InputFilter[]{symbolFilter, spaceFilter});

    }

    InputFilter spaceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            // Matches only a single space typed on its own. Returning null accepts the source
            // unchanged.
            if (charSequence.equals(" ")) {
                return "";
            }
            return null;
        }
    };
    InputFilter symbolFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int i, int i1, Spanned spanned, int i2, int i3) {
            String speChat = "[^a-zA-Z0-9\u4E00-\u9FA5,.!?？！，。~#@%*()（）&+=]";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            // Keeps letters, digits, the 4E00-9FA5 ideograph range and the listed punctuation,
            // then trims the ends.
            return matcher.replaceAll("").trim();
        }
    };

}
