/*
 * Each mention is marked by a MentionSpan, and spanAround finds the span around a cursor position.
 * onSelectionChanged uses it to keep the cursor and selection edges out of a mention. Backward
 * deletes are caught at three entry points: hardware keys in onKeyDown, and soft-keyboard key
 * events and deleteSurroundingText in the InputConnection wrapper. All three go through
 * deleteMentionBeforeCursor.
 */
package com.taldavia.myapplication5888.mentions.edit;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A comment box that holds @-mentions. insert("@name ") puts a mention at the cursor, coloured; the
 * mention then acts as one piece: the cursor cannot stop inside it (it moves to the mention's end), and
 * deleting backwards at its end removes the whole mention at once.
 */
public class MentionEditText extends AppCompatEditText {

    /** Marks one mention in the text. */
    public static class MentionSpan extends ForegroundColorSpan {
        public MentionSpan(int color) {
            super(color);
        }
    }

    /**
     * Opaque ARGB colour given to every MentionSpan.
     */
    private final int mMentionTextColor = 0xff3f8fdb;

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inserts a mention (for example "@name ") at the cursor; the text up to its trailing space becomes one piece. */
    public void insert(CharSequence mention) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        // getSelectionStart is -1 when there is no cursor; clamping to 0 inserts at the beginning
        // instead.
        int start = Math.max(0, getSelectionStart());
        text.insert(start, mention);
        String inserted = mention.toString();
        // Example: "@Ann " inserted at 3 has length 5, so end = 3 + 4 = 7 and the span covers
        // "@Ann" only. The space stays plain, so typing after it does not extend the mention. An
        // empty mention gives end == start and gets no span.
        int end = start + (inserted.endsWith(" ") ? inserted.length() - 1 : inserted.length());
        if (end > start) {
            text.setSpan(new MentionSpan(mMentionTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSelection(start + mention.length());
    }

    /**
     * Matches only when start < position < end, or position == end if includeEnd is set. With span
     * 3..7, position 5 matches, 7 matches only with includeEnd, and 3 never matches, so the cursor
     * may rest just before a mention.
     */
    private MentionSpan spanAround(int position, boolean includeEnd) {
        Editable text = getText();
        if (text == null) {
            return null;
        }
        for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            if (position > start && (position < end || includeEnd && position == end)) {
                return span;
            }
        }
        return null;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        if (text == null) {
            return;
        }
        MentionSpan startSpan = spanAround(selStart, false);
        MentionSpan endSpan = spanAround(selEnd, false);
        // A collapsed cursor inside a mention jumps to its end. The setSelection call re-enters
        // this method, but the end no longer counts as inside, so it does not loop.
        if (selStart == selEnd && startSpan != null) {
            setSelection(text.getSpanEnd(startSpan));
        } else if (startSpan != null || endSpan != null) {
            // A range with an edge inside a mention is widened to the whole mention at that edge.
            int start = startSpan != null ? text.getSpanStart(startSpan) : selStart;
            int end = endSpan != null ? text.getSpanEnd(endSpan) : selEnd;
            setSelection(start, end);
        }
    }

    /** Deletes the whole mention the cursor ends; false when the cursor ends none. */
    private boolean deleteMentionBeforeCursor() {
        int start = getSelectionStart(), end = getSelectionEnd();
        // A range selection is left to the normal delete.
        if (start != end) {
            return false;
        }
        MentionSpan span = spanAround(start, true);
        if (span == null) {
            return false;
        }
        Editable text = getText();
        int spanStart = text.getSpanStart(span), spanEnd = text.getSpanEnd(span);
        text.removeSpan(span);
        text.delete(spanStart, spanEnd);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteMentionBeforeCursor()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // A null connection means the view takes no text input, so there is nothing to wrap.
        if (target == null) {
            return null;
        }
        // Soft keyboards delete either by a DEL key event or by deleteSurroundingText, so both are
        // routed to deleteMentionBeforeCursor.
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && deleteMentionBeforeCursor()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only a one-character backward delete is caught; longer or forward deletes pass
                // through unchanged.
                if (beforeLength == 1 && afterLength == 0 && deleteMentionBeforeCursor()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
