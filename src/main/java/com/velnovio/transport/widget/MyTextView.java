/*
 * A TextView that draws its own text and stretches each line to the full view width, except the
 * last line and any line ending in a line break. onDraw takes the line breaks from the standard
 * Layout and hands lines that need stretching to drawScaledText, which places characters one by
 * one with an equal extra gap. A line beginning with two spaces is treated as a paragraph start,
 * and its indent is drawn before the gaps are spread.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * 两端对齐的TextView 最后一行除外
 */
public class MyTextView extends AppCompatTextView {


    /**
     * Shared with drawScaledText: the baseline of the current line, advanced by one line height
     * per line.
     */
    private int baselineY;
    /**
     * Refreshed from the measured width on every draw; stretched lines are filled to this width.
     */
    private int viewWidth;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 缩放每一行的文字间隔，以达到两端对齐的目的
     *
     * @param canvas
     * @param linestart    每行开始绘制时的偏移量
     * @param line
     * @param lineWidthSum 一行文本的内容宽度
     */
    private void drawScaledText(Canvas canvas, int linestart, String line, float lineWidthSum) {
        // Each gap gets (viewWidth - lineWidthSum) / (length - 1) extra; for example, width 300,
        // line width 280 and 11 characters give 10 gaps of 2 pixels.
        float x = 0;
        if (isFirstLineOfParagraph(linestart, line)) {
            String blanks = "  ";
            canvas.drawText(blanks, x, baselineY, getPaint());
            x += StaticLayout.getDesiredWidth(blanks, getPaint());
            //减去行首的缩进空格
            line = line.substring(2);
        }

        //每个字的间隔要增大的宽度
        //字数减1是因为字与字之间才有间隔
        float splitWidth = (viewWidth - lineWidthSum) / (line.length() - 1);
        //行首的两个全角空格单独绘制
        int start = 0;
        // Two leading U+3000 characters are drawn as one block with no extra gap after them, so
        // the indent keeps its natural width.
        if (line.length() > 2 && line.charAt(0) == 12288 && line.charAt(1) == 12288) {
            String temp = line.substring(0, 2);
            float tempW = StaticLayout.getDesiredWidth(temp, getPaint());
            canvas.drawText(temp, x, baselineY, getPaint());
            start = 2;
            x += tempW;
        }

        for (int i = start; i < line.length(); i++) {
            //取一个字
            String letter = String.valueOf(line.charAt(i));
            //当前字符的宽度，下次要绘制的x要加上这个字符的宽度
            float letterWidth = StaticLayout.getDesiredWidth(letter, getPaint());
            canvas.drawText(letter, x, baselineY, getPaint());
            // For a line without an indent block, n-1 gaps are spread over n characters, so the
            // last glyph ends at viewWidth.
            x += letterWidth + splitWidth;
        }
    }

    private boolean isFirstLineOfParagraph(int linestart, String line) {
        // The decision uses only the line's first two characters: at least four characters with
        // two ASCII spaces in front.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * 只缩放hanging indent和justified的文本
     * 以下三种情况不需要缩放：
     * 1.文本的最后一行
     * 2.段落的最后一行
     * 3.强制换行
     *
     * @param line 检查这一行是否有必要缩放
     * @return true表示需要缩放，false表示不需要。
     */
    private boolean needScale(String line) {
        if (line == null || line.length() == 0) {
            return false;
        } else {
            // A line ending in a hard break ends its paragraph and is drawn at its natural width.
            return line.charAt(line.length() - 1) != '\n';
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //override TextView's onDraw(), change nothing but the justify style
        TextPaint paint = getPaint();
        // The text colour and drawable state are copied onto the paint because super.onDraw is
        // never called to do it.
        int textColor = getCurrentTextColor();
        paint.setColor(textColor);
        paint.drawableState = getDrawableState();
        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        // The first baseline sits one text size below the top.
        baselineY = 0 + (int) (getTextSize());
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
        // Line height is ceil(descent - ascent) times the spacing multiplier plus the extra
        // spacing; for example, ascent -28 and descent 7 give 35, and a multiplier of 1.2 gives
        // 42.
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout
                .getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);

            // The last line is always drawn unstretched.
            if (i < layout.getLineCount() - 1) {
                if (needScale(line)) {
                    drawScaledText(canvas, lineStart, line, lineWidth);
                } else {
                    canvas.drawText(line, 0, baselineY, paint);
                }
            } else {
                canvas.drawText(line, 0, baselineY, paint);
            }
            baselineY += textHeight;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
