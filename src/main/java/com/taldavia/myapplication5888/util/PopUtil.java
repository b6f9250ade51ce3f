/*
 * Builds and shows the app's popups, each through CommonPopupWindow.Builder: a photo-source picker
 * at the bottom of the screen, a centred confirm/cancel hint, a centred title-and-edit-text
 * dialog, and a copy/reply/report drop-down. For the first three, showTitle inflates the layout
 * and fills the shared header row. For the edit dialog, this object is passed as the view
 * callback, so getChildView wires its buttons and reports through the stored
 * popDoubEditeClickListener. Every button calls its listener first and then dismisses a window.
 * All state sits in the singleton's public fields, so a later show call changes which window and
 * listener the earlier handlers reach.
 */
package com.taldavia.myapplication5888.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;

/**
 * One shared instance serves every popup. Each show method except showCopyandReply replaces
 * commonPopupWindow. The showDouble buttons dismiss their own window; the other dismiss handlers
 * act on whichever window that field holds at click time.
 */
public class PopUtil implements CommonPopupWindow.ViewInterface {

    /**
     * Only showTitleEditDouble sets this field, and getChildView reads it when the edit dialog's
     * buttons are clicked. The photo picker's cancel button also calls cacle on it, so that button
     * reaches whichever edit listener was last stored. It is null until the first
     * showTitleEditDouble call.
     */
    public PopDoubEditeClickListener popDoubEditeClickListener;

    public CommonPopupWindow commonPopupWindow;

    /**
     * Holds the copy/reply/report popup while it is live. It is non-null only between
     * showCopyandReply and the next button click or the next showCopyandReply call, since each of
     * those dismisses the window and clears the field.
     */
    public CommonPopupWindow replayAndCopyPopupWindow;

    /**
     * Starts at 1, and showDouble sets it to 3; the other show methods leave it unchanged.
     */
    public int styleOfPop = 1;

    public static PopUtil popUtil;

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static PopUtil getInstance() {
        if (popUtil == null) {
            popUtil = new PopUtil();
        }
        return popUtil;
    }

    //弹出窗口样式头布局
    private View showTitle(final Context context, boolean isTitle, String title,
                           int layoutId, String msg) {
        // Inflating with a null parent returns the layout's own root view, and the caller hands
        // that view to the builder's setView.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        LinearLayout ima_text_title = (LinearLayout) view.findViewById(R.id.ima_text_title);
        ImageView pop_ima_title = (ImageView) view.findViewById(R.id.pop_ima_title);
        TextView pop_title = (TextView) view.findViewById(R.id.pop_title);
        TextView edit_text = (TextView) view.findViewById(R.id.edit_text);
        // isTitle can only make the header image visible; when it is false, the image keeps the
        // visibility that the layout gives it.
        if (isTitle) {
            pop_ima_title.setVisibility(View.VISIBLE);
        }
        // The whole header row is hidden only when there is neither title text nor an image.
        // showCapturePop passes a non-empty title, so its header always shows.
        if (TextUtils.isEmpty(title) && !isTitle) {
            ima_text_title.setVisibility(View.GONE);
        }
        // A null or empty title falls back to a fixed default text; when isTitle is also false,
        // the row holding it has already been hidden.
        if (TextUtils.isEmpty(title)) {
            pop_title.setText("提示");
        } else {
            pop_title.setText(title);
        }

        // An empty msg leaves the layout's own text. showCapturePop and showDouble both pass "",
        // so only showTitleEditDouble's msg reaches this field, which getChildView later reads
        // back as an EditText through the same id.
        if (!TextUtils.isEmpty(msg)) {
            edit_text.setText(msg);
        }
        return view;
    }


    /**
     * Serves as the view callback for showTitleEditDouble only. Each button calls the stored
     * listener first and then dismisses whatever commonPopupWindow holds at click time, not
     * necessarily the window these buttons belong to.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        TextView cacle = (TextView) view.findViewById(R.id.cacle);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        // Declared final so the click handler can read it. The text is read when sure is clicked,
        // so the listener receives what the user typed, not the initial msg.
        final EditText edittext = (EditText) view.findViewById(R.id.edit_text);
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popDoubEditeClickListener != null) {
                    popDoubEditeClickListener.cacle();
                }
                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                    commonPopupWindow.dismiss();
                }
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popDoubEditeClickListener != null) {
                    popDoubEditeClickListener.sure(edittext.getText().toString());
                }
                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                    commonPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows a bottom sheet with take, choose and cancel buttons. The take and choose buttons go to
     * the passed popCameraClickListener. Cancel goes to the stored edit listener instead, and that
     * call is skipped when no edit listener is stored.
     */
    public void showCapturePop(final Context context, View view, final PopCameraClickListener popCameraClickListener) {
        commonPopupWindow = new CommonPopupWindow.Builder(context)
                .setOutsideTouchable(true)
                .setView(showTitle(context, false, "拍照或者选择照片", R.layout.view_photo_pop, ""))
                .setBackGroundLevel(0.4F)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView cacle = (TextView) view.findViewById(R.id.cacle);
                        TextView take_photo = (TextView) view.findViewById(R.id.take_photo);
                        TextView chose_photo = (TextView) view.findViewById(R.id.chose_photo);
                        cacle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popDoubEditeClickListener != null) {
                                    popDoubEditeClickListener.cacle();
                                }
                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });

                        take_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popCameraClickListener != null) {
                                    popCameraClickListener.takePhoto();
                                }
                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });
                        chose_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popCameraClickListener != null) {
                                    popCameraClickListener.chosePhoto();
                                }
                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });
                    }
                }).create();
        // Gravity.BOTTOM with zero offsets places the sheet at the bottom edge of the window that
        // contains the anchor view.
        commonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Any earlier copy window is dismissed and a new one is built on every call, so its click
     * handlers use this call's context, msg and listeners. A button click releases the window.
     */
    public void showCopyandReply(final Context context, final String msg, String oid, View view, final ReplayListener replayListener, final ReportLitener reportLitener) {
        // Dismissing and clearing any live copy popup first means a second call replaces the popup
        // instead of stacking a new one on top of the old.
        if (replayAndCopyPopupWindow != null) {
            replayAndCopyPopupWindow.dismiss();
            replayAndCopyPopupWindow = null;
        }
        if (replayAndCopyPopupWindow == null) {
            replayAndCopyPopupWindow = new CommonPopupWindow.Builder(context)
                    .setView(R.layout.view_pop_copy_reoly)
                    .setBackGroundLevel(0.8F)
                    .setOutsideTouchable(true)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            TextView copy_text = (TextView) view.findViewById(R.id.copy_text);
                            TextView replay_text = (TextView) view.findViewById(R.id.replay_text);
                            TextView report_text = (TextView) view.findViewById(R.id.report_text);
                            copy_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipUtil.copyText(context, msg);
                                    if (replayAndCopyPopupWindow != null) {
                                        replayAndCopyPopupWindow.dismiss();
                                        replayAndCopyPopupWindow = null;
                                    }
                                }
                            });
                            replay_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The toast appears only when a reply listener was supplied;
                                    // the window is dismissed either way.
                                    if (replayListener != null) {
                                        replayListener.replay();
                                        ToastUtil.showToast("复制成功");
                                    }
                                    if (replayAndCopyPopupWindow != null) {
                                        replayAndCopyPopupWindow.dismiss();
                                        replayAndCopyPopupWindow = null;
                                    }
                                }
                            });
                            report_text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (reportLitener != null) {
                                        reportLitener.report();
                                    }
                                    if (replayAndCopyPopupWindow != null) {
                                        replayAndCopyPopupWindow.dismiss();
                                        replayAndCopyPopupWindow = null;
                                    }
                                }
                            });
                        }
                    })
                    .create();
        }
        // Attaches the popup below the anchor view with zero offsets and passes Gravity.TOP as the
        // alignment argument.
        replayAndCopyPopupWindow.showAsDropDown(view, 0, 0, Gravity.TOP);
    }

    public void showDouble(Context context, View view, boolean isTitle, String title,
                           final String msg, final PopDoubleHintClickListener popDoubleHintClickListener) {
        // Marks the hint style; no other code in this class reads the value.
        styleOfPop = 3;
        // Captured locals must be effectively final, and the window does not exist until create()
        // returns. Writing it into this one-slot array lets the click handlers look it up at click
        // time, by which point the slot is filled. The slot keeps pointing at this window even
        // after commonPopupWindow is replaced.
        final CommonPopupWindow[] hintWindow = new CommonPopupWindow[1];
        commonPopupWindow = hintWindow[0] = new CommonPopupWindow.Builder(context)
                .setOutsideTouchable(true)
                .setView(showTitle(context, isTitle, title,
                        R.layout.view_hint_double, ""))
                .setBackGroundLevel(0.4F)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView cacle = (TextView) view.findViewById(R.id.cacle);
                        TextView sure = (TextView) view.findViewById(R.id.sure);
                        TextView hint_msg_text = (TextView) view.findViewById(R.id.hint_msg_text);
                        // The message goes into hint_msg_text here, because showTitle is given an
                        // empty msg for this layout.
                        hint_msg_text.setText(msg);
                        cacle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popDoubleHintClickListener != null) {
                                    popDoubleHintClickListener.cacle();
                                }
                                if (hintWindow[0] != null && hintWindow[0].isShowing()) {
                                    hintWindow[0].dismiss();
                                }
                            }
                        });

                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popDoubleHintClickListener != null) {
                                    popDoubleHintClickListener.sure();
                                }
                                if (hintWindow[0] != null && hintWindow[0].isShowing()) {
                                    hintWindow[0].dismiss();
                                }
                            }
                        });
                    }
                })
                .create();
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }


    /**
     * The listener is stored on the singleton before the window is built, because getChildView
     * reads the field rather than a parameter. Storing it replaces any earlier listener, and that
     * includes the one the photo picker's cancel button calls.
     */
    public void showTitleEditDouble(Context context, boolean isTitle, String title,
                                    String msg, PopDoubEditeClickListener popDoubEditeClickListener,
                                    View view) {
        this.popDoubEditeClickListener = popDoubEditeClickListener;
        commonPopupWindow = new CommonPopupWindow.Builder(context)
                .setOutsideTouchable(true)
                .setView(showTitle(context, isTitle, title, R.layout.view_title_edit_double, msg))
                .setBackGroundLevel(0.4F)
                .setViewOnclickListener(this)
                .create();
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Used by the title-and-edit dialog. sure receives the edit field's text as it stands at click
     * time.
     */
    public interface PopDoubEditeClickListener {
        public void cacle();

        public void sure(String string);
    }

    /**
     * Used by showDouble's confirm and cancel buttons, which call it before dismissing their own
     * window.
     */
    public interface PopDoubleHintClickListener {
        public void cacle();

        public void sure();
    }

    /**
     * Used by showCapturePop's take and choose buttons; its cancel button does not use this
     * interface.
     */
    public interface PopCameraClickListener {
        public void takePhoto();

        public void chosePhoto();
    }


    public interface ReportLitener {

        public void report();
    }

    public interface ReplayListener {
        public void replay();
    }
}
