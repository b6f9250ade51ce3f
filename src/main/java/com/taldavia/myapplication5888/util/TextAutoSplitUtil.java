/*
 * Rewraps a TextView's text to the view's content width by inserting explicit line breaks. Each
 * original line is measured with the view's Paint; it is kept whole if it fits, and otherwise it
 * is split character by character. Call it after layout, because it reads the view's current
 * width.
 */
package com.taldavia.myapplication5888.util;

import android.graphics.Paint;
import android.widget.TextView;

public class TextAutoSplitUtil {

    /**
     * 根据TextView宽度自动拆分文本，并在拆分处加上换行符\n<br>
     */
    public static String autoSplitText(final TextView textView) {
        final String origText = textView.getText().toString();
        final Paint tvPaint = textView.getPaint(); // paint，包含字体等信息
        // Before layout the width is 0, so this value is negative and every overlong line is
        // broken one character per line.
        final float tvWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(); // 控件可用宽度

        // 将原始文本按行拆分
         String [] origTextLines = origText.replaceAll("\r", "").split("\n");

        StringBuilder newText = new StringBuilder();

        // split drops trailing empty strings, so "ab\n" yields only "ab"; the check after the loop
        // decides whether the final newline is kept.
        for (String origTextLine : origTextLines) {
            float textPaintWidth = tvPaint.measureText(origTextLine);

            // 如果整行宽度在控件可用宽度之内，就不处理了
            if (textPaintWidth <= tvWidth) {
                newText.append(origTextLine);
            } else {// 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
               float lineWidth = 0;
                for (int orgLineCharIndex = 0; orgLineCharIndex != origTextLine.length(); orgLineCharIndex++) {
                    final char orgLineChar = origTextLine.charAt(orgLineCharIndex);
                    float charWidth = tvPaint.measureText(String.valueOf(orgLineChar));
                    lineWidth += charWidth;
                    // 行首的单个字符即使超宽也放入本行，避免死循环
                    if (lineWidth <= tvWidth || lineWidth == charWidth) { // 如果按测量宽度可以继续放字符
                        newText.append(orgLineChar);
                    } else { // 超出控件宽度的时候需要手动加上换行符\n了
                        // 这里手动加上了换行符\n
                        newText.append("\n");
                        // Example with width 100 and characters 40 wide: 40 and 80 fit, but 120
                        // overflows, so a break is added and this character is measured again from
                        // 0 on the next line.
                        orgLineCharIndex--; // 这个字符需要放到下一行重新测量
                        lineWidth = 0;
                    }
                }
            }
            newText.append("\n");
        }
        // 如果原始文本不是以换行符结尾，则移除结尾多余的\n
        if (!origText.endsWith("\n")) {
            // Empty text produces a single "\n" here, which is removed so the method returns "".
            newText.deleteCharAt(newText.length() - 1);
        }
        return newText.toString();
    }
}
