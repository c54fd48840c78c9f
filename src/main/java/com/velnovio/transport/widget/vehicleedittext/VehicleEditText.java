/*
 * An AppCompatEditText subclass whose three constructors all go through init; setOnKeyListener2
 * only records the listener in keyListener.
 */
package com.velnovio.transport.widget.vehicleedittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class VehicleEditText extends AppCompatEditText {

    public VehicleEditText(Context context) {
        super(context);
        init();
    }

    public VehicleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VehicleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
    }

    public void setOnTouchListener2(final OnTouchListener onTouchListener) {
    }

    public void setOnFocusChangeListener2(final OnFocusChangeListener onFocusChangeListener) {
    }

    /**
     * Package-private, so other classes in this package can read it; only setOnKeyListener2
     * assigns it here.
     */
    OnKeyListener keyListener;

    public void setOnKeyListener2(OnKeyListener l){
        this.keyListener= l;
    }
}
