/*
 * Turns post text into a SpannableStringBuilder in which @mentions, #topics# and web-style links
 * are colored, and installs a touch listener on the given TextView that makes those runs
 * clickable, along with one optional caller-defined range. getWeiBoContent records each matched
 * run as a Section. The listener maps a touch to a character offset and highlights the run that
 * was hit with a shared background span. When the finger lifts within touch slop, it reports the
 * run's text and type code to the registered TopicOrAtClickListener. The listener reads the
 * callback and the extra range from instance fields at touch time, so setTopicOrAtClickListener
 * and setClick may be called before or after getWeiBoContent.
 */
package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeiBoContentTextUtil {
    public static final String TAG = "WeiBoContentTextUtil";
    public TopicOrAtClickListener topicOrAtClickListener;
    /**
     * Extra clickable range set through setClick; its offsets index into the same text given to
     * getWeiBoContent, and a press on it reports otherClickStr with type code 4.
     */
    public boolean isOtherClick;
    public String otherClickStr;
    public int otherClickStrStart;
    public int otherClickStrEnd;

    public static final String AT = "@[\\w\\p{InCJKUnifiedIdeographs}-]{1,26}";//@人
    public static final String TOPIC = "#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+#";//话题
    public static final String LINK = "([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}.|[wW][aA][pP].|[fF][tT][pP].|[fF][iI][lL][eE].)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";//网址链接

    /**
     * Each alternative sits in its own group, so groups 1, 2 and 3 tell which kind matched, and
     * only the matching alternative's group is non-null; the scheme group inside LINK becomes
     * group 4 and is not read.
     */
    public static final String ALL = "(" + AT + ")|(" + TOPIC + ")|(" + LINK + ")";

    /**
     * Both color arguments go through Color.parseColor, so they must be color strings such as
     * "#FF3366" or an IllegalArgumentException is thrown. The method does not set the text on
     * textView itself, and it replaces any touch listener already there; the returned builder is
     * the same object the listener later highlights and sets on the view.
     */
    public SpannableStringBuilder getWeiBoContent(String str, Context context, final TextView textView, String content_m_txt, String content_m_bg_txt) {
        final ArrayList<Section> sections = new ArrayList<>();//需点击的内容列表（@人，##，链接等）
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        Pattern pattern = Pattern.compile(ALL);
        Matcher matcher = pattern.matcher(spannableString);
        // find() scans left to right without overlap, so an @name inside a #topic# is recorded
        // only as part of the topic.
        while (matcher.find()) {
            String at = matcher.group(1);
            String topic = matcher.group(2);
            String link = matcher.group(3);
            if (at != null) {
                int sta = matcher.start(1);
                // end is exclusive: for "@tom hi", start 0 plus length 4 gives end 4.
                int end = sta + at.length();
                Section section = new Section(sta, end, Section.AT, at);
                sections.add(section);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(content_m_txt));
                spannableString.setSpan(colorSpan, sta, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (topic != null) {
                int sta = matcher.start(2);
                int end = sta + topic.length();
                Section section = new Section(sta, end, Section.TOPIC, topic);
                sections.add(section);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(content_m_txt));
                spannableString.setSpan(colorSpan, sta, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (link != null) {
                int sta = matcher.start(3);
                int end = sta + link.length();
                Section section = new Section(sta, end, Section.LINK, link);
                sections.add(section);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(content_m_txt));
                spannableString.setSpan(colorSpan, sta, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        // One span instance is shared by all runs; calling setSpan on an already attached span
        // moves it, so at most one run is highlighted at a time and a single removeSpan clears it.
        final BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor(content_m_bg_txt));
        // Touch slop in pixels for this device; a movement of at least this much in x or y turns a
        // press into a scroll rather than a click.
        final int slop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Per-gesture state lives in the listener: the pointer id and position from ACTION_DOWN,
        // the pressed Section, and whether the extra range was pressed.
        textView.setOnTouchListener(new View.OnTouchListener() {
            public int id;
            public Section downSection = null;
            public int downX;
            public int downY;
            public boolean downOther;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = MotionEventCompat.getActionMasked(event);
                final Layout layout = textView.getLayout();
                if (layout != null) {
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            downOther = false;
                            int index = event.getActionIndex();
                            id = event.getPointerId(index);
                            downX = (int) event.getX(index);
                            downY = (int) event.getY(index);
                            Log.d(TAG, "ACTION_down,x:" + event.getX() + ",y:" + event.getY());
                            // The scroll offset is added because layout lines sit in unscrolled
                            // coordinates; offset is the character nearest the touch on that line.
                            int lineForVertical = layout.getLineForVertical(textView.getScrollY() + (int) event.getY());
                            int offset = layout.getOffsetForHorizontal(lineForVertical, (int) event.getX());
                            int lastRight = (int) layout.getLineRight(lineForVertical);
                            Log.d(TAG, "lastRight:" + lastRight);
                            // A touch to the right of a line's text does not start a click;
                            // returning false leaves the gesture to the view and its parent.
                            if (lastRight < event.getX()) {
                                //点击位置超过文本长度
                                return false;
                            }
                            Log.d(TAG, " index:" + offset + ",sections:" + sections.size());
                            for (Section section : sections) {
                                //点击位置在某一段内
                                if (offset >= section.start && offset <= section.end) {
                                    spannableString.setSpan(backgroundColorSpan, section.start, section.end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    downSection = section;
                                    // Setting the builder again makes the view show the moved
                                    // highlight.
                                    textView.setText(spannableString);
                                    // Keeps a scrolling parent from taking the gesture while a run
                                    // is pressed; returning true keeps the MOVE and UP events
                                    // coming here.
                                    textView.getParent().requestDisallowInterceptTouchEvent(true);
                                    Log.d(TAG, "downSection" + downSection.toString());
                                    return true;
                                }
                            }
                            // Sections take priority: the extra range is checked only when no
                            // section contains the offset.
                            if (isOtherClick && offset >= otherClickStrStart && offset <= otherClickStrEnd) {
                                spannableString.setSpan(backgroundColorSpan, otherClickStrStart, otherClickStrEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                downOther = true;
                                textView.setText(spannableString);
                                textView.getParent().requestDisallowInterceptTouchEvent(true);
                                return true;
                            }

                            return false;
                        case MotionEvent.ACTION_MOVE:
                            // findPointerIndex returns -1 once the down pointer is gone; clamping
                            // to 0 reads the first pointer instead.
                            index = Math.max(event.findPointerIndex(id), 0);
                            int x = (int) event.getX(index);
                            int y = (int) event.getY(index);
                            Log.d(TAG, "ACTION_MOVE,x:" + x + ",y:" + y);
                            // Moving past slop drops the press and hands the gesture back to the
                            // parent, then falls through to the cancel and up handling, which
                            // removes the highlight and returns false because the same position is
                            // still beyond slop.
                            if (Math.abs(x - downX) >= slop || Math.abs(y - downY) >= slop) {
                                downSection = null;
                                downOther = false;
                                textView.getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                // Within slop but with no pressed section, which includes a press
                                // on the extra range, the event is declined and the parent may
                                // intercept again.
                                if (downSection == null) {
                                    Log.d(TAG, "downSection is null");
                                    textView.getParent().requestDisallowInterceptTouchEvent(false);
                                    return false;
                                } else {
                                    Log.d(TAG, "true");
                                    return true;
                                }
                            }
                            // 移出范围后按取消处理
                        case MotionEvent.ACTION_CANCEL:
                            Log.d(TAG, "ACTION_CANCEL");
                        case MotionEvent.ACTION_UP:
                            index = Math.max(event.findPointerIndex(id), 0);
                            // Every CANCEL, UP and fall-through MOVE clears the highlight before
                            // deciding whether to report a click.
                            spannableString.removeSpan(backgroundColorSpan);
                            textView.setText(spannableString);
                            x = (int) event.getX(index);
                            y = (int) event.getY(index);
                            Log.d(TAG, "ACTION_UP,x:" + x + ",y:" + y + spannableString.toString());
                            if (Math.abs(x - downX) >= slop || Math.abs(y - downY) >= slop) {
                                Log.d(TAG, "false");
                                downSection = null;
                                return false;
                            } else {
                                if (downSection == null) {
                                    // The extra range reports with type code 4, distinct from
                                    // Section's codes 1 to 3.
                                    if (!isOtherClick || !downOther) return false;
                                    if (topicOrAtClickListener != null)
                                        topicOrAtClickListener.topicOrAtClick(otherClickStr,4);
                                    return true;
                                } else {
                                    String text = downSection.name;
                                    if (topicOrAtClickListener != null)
                                        topicOrAtClickListener.topicOrAtClick(text, downSection.type);
                                    downSection = null;
                                    Log.d(TAG, "true");
                                    return true;
                                }

                            }
                        // Other actions, such as a second pointer going down, are consumed without
                        // effect.
                        default:
                            Log.d(TAG, "true");
                            return true;
                    }
                } else {
                    // Before the first layout pass there are no line positions to map a touch to,
                    // so touches are declined.
                    Log.d(TAG, "layout is null");
                    return false;
                }
            }
        });

        return spannableString;
    }

    public void setTopicOrAtClickListener(TopicOrAtClickListener topicOrAtClickListener) {
        this.topicOrAtClickListener = topicOrAtClickListener;
    }

    /**
     * The range is tested inclusively at both ends against the touched offset, and the highlight
     * covers start to end.
     */
    public void setClick(boolean isClick, String clickStr, int clickStrStart, int clickStrEnd) {
        this.isOtherClick = isClick;
        this.otherClickStr = clickStr;
        this.otherClickStrStart = clickStrStart;
        this.otherClickStrEnd = clickStrEnd;
    }

    /**
     * Receives the matched text including its @ or # marks, with type 1 for a mention, 2 for a
     * topic, 3 for a link, or 4 for the setClick range.
     */
    public interface TopicOrAtClickListener {
        void topicOrAtClick(String text, int type);
    }

    /**
     * One clickable run: inclusive start and exclusive end offsets in the builder, the matched
     * text, and one of the type codes below.
     */
    private static class Section {
        public int start, end;
        public String name;
        public int type;
        public final static int AT = 1;
        public final static int TOPIC = 2;
        public final static int LINK = 3;

        public Section(int start, int end, int type, String name) {
            this.start = start;
            this.end = end;
            this.type = type;
            this.name = name;
        }

        @Override
        public String toString() {
            return "start:" + start + ",end:" + end;
        }
    }


}
