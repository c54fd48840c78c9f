/*
 * A KeyboardView for entering vehicle plates that holds two XML layouts, provinces_abbreviation
 * (shown first) and car_number_keyboard, swapped by switchToLetters and switchToProvinces. It
 * replaces the stock key rendering: onDraw paints a background over the whole view, then draws
 * each key's background, centred label and icon itself. Key padding is converted from dp using the
 * screen metrics read in init.
 */
package com.velnovio.transport.widget.vehicleedittext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.velnovio.transport.R;

import java.util.Arrays;
import java.util.List;

public class VehicleKeyboardView extends KeyboardView {

    private Keyboard provinceKeyboard;
    private Keyboard letterKeyboard;
    private Paint paint;

    public VehicleKeyboardView(Context context) {
        super(context, null);
        init(context);
    }


    /**
     * Every constructor calls this. Key preview popups are turned off, and displayMetrics is
     * filled only when the context is an Activity.
     */
    private void init(Context context) {
        provinceKeyboard = new Keyboard(context, R.xml.provinces_abbreviation);
        letterKeyboard = new Keyboard(context, R.xml.car_number_keyboard);
        setKeyboard(provinceKeyboard);
        setPreviewEnabled(false);
        if (context instanceof Activity) {
            WindowManager wm = ((Activity) context).getWindowManager();
            displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);  //给全局变量赋值
        }
    }

    /**
     * Same as the single-argument constructor, which passes null attributes.
     */
    public static VehicleKeyboardView newInstance(Context context) {
        VehicleKeyboardView vehicleKeyboardView = new VehicleKeyboardView(context);
        return vehicleKeyboardView;
    }


    private DisplayMetrics displayMetrics;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //重写键盘的绘制
        if (paint == null)
            paint = new Paint();

        Keyboard keyboard = getKeyboard();
        if (keyboard == null)
            return;

        Rect rect = new Rect();
        getDrawingRect(rect);
        // Filling the whole drawing rect covers what super.onDraw painted, so only the custom
        // rendering below is visible.
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorBackGround));
        canvas.drawRect(rect, paint);
        List<Keyboard.Key> keylist = keyboard.getKeys();
        if (keylist != null && keylist.size() > 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
            paint.setAntiAlias(true);//设置画笔的锯齿效果
            for (Keyboard.Key key : keylist) {
                // At density 2, padding is 6px horizontally and padding1 is 12px vertically; a
                // 100x120 key at (0,0) then gets dstRect (6,12)-(94,108), with height 96.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics);
                int padding1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, displayMetrics);
                Drawable drawable;
                Integer[] array = new Integer[]{Keyboard.KEYCODE_CANCEL, 64578, 646394, Keyboard.KEYCODE_DELETE};
                // Cancel, delete and the two listed custom codes get the delete-style background;
                // the check reads only the key's first code.
                if (Arrays.asList(array).contains(key.codes[0])) {
                    drawable = getContext().getResources().getDrawable(R.drawable.letter_keyboard_delete_bg);
                } else {
                    drawable = getContext().getResources().getDrawable(R.drawable.letter_keyboard_bg);
                }
                Rect dstRect = new Rect(key.x + padding, key.y + padding1, key.x + key.width - padding, key.y + key.height - padding1);
                drawable.setBounds(dstRect);
                drawable.draw(canvas);
                //一个item里面的内容
                if (key.label != null) {
                    Integer[] array2 = new Integer[]{64578, 646394};
                    // Text size is the inset height minus 5 or 4 times padding1; in the example
                    // above that is 96 - 60 = 36px for the two custom codes and 96 - 48 = 48px for
                    // other keys.
                    if (Arrays.asList(array2).contains(key.codes[0])) {
                        paint.setTextSize(dstRect.height() - padding1 * 5);
                    } else {
                        paint.setTextSize(dstRect.height() - padding1 * 4);
                    }
                    if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                        paint.setColor(getContext().getResources().getColor(R.color.colorBlack_key));
                    } else {
                        paint.setColor(getContext().getResources().getColor(R.color.colorBlack_key));
                    }
                    Rect rs = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                    //文字绘制在中间，需要计算
                    int x = (rs.bottom + rs.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), rs.centerX(), x, paint);
                }
                if (key.icon != null) {
                    // Icons are inset a further 2.5 × padding1: 12 * 15 / 6 = 30px, giving
                    // (36,42)-(64,78) in the example.
                    int drawablePadding = padding1 * 15 / 6;
                    Rect rectIcon = new Rect(dstRect.left + drawablePadding, dstRect.top + drawablePadding, dstRect.right - drawablePadding, dstRect.bottom - drawablePadding);
                    key.icon.setBounds(rectIcon);
                    key.icon.draw(canvas);
                }

            }
        }
    }

    /**
     * Does nothing when the letter layout is already active, so setKeyboard is not called again.
     */
    public void switchToLetters() {
        //更换键盘
        if (getKeyboard() == letterKeyboard)
            return;
        setKeyboard(letterKeyboard);
    }

    /**
     * Same guard for the province layout.
     */
    public void switchToProvinces() {
        //更换键盘
        if (getKeyboard() == provinceKeyboard)
            return;
        setKeyboard(provinceKeyboard);
    }

    public VehicleKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VehicleKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
