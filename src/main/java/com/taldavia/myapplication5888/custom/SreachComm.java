/*
 * Runs a keyword search from an EditText. sreachtoActivity must be called once to bind the soft
 * keyboard's search action to searchResult and to show the cursor only while the keyboard is up.
 * searchResult reads the trimmed text, hides the keyboard, and saves the keyword through DbDao as
 * "time@keyword" unless it is already saved. It then clears the field and opens
 * SearchResultActivity with the keyword and the caller's type.
 */
package com.taldavia.myapplication5888.custom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.taldavia.myapplication5888.db.DbDao;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.SoftKeyBoardListener;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.SearchResultActivity;

import java.util.List;

/**
 * 搜索公用类
 */
public class SreachComm {

    // 获取搜索关键字调到结果页面
    public static void searchResult(final Activity activity, EditText editText, DbDao dbDao, int type) {
        // Trimming makes input of only spaces count as empty, so it gets the toast and is never
        // saved.
        String s_search = editText.getText().toString().trim();

        if (KeyboardUtil.isSoftInputShow(activity)) { // 键盘已显示则隐藏
            KeyboardUtil.hideSoftInput(activity);
        }

        if (TextUtils.isEmpty(s_search)) {
            ToastUtil.showToast("请输入搜索关键字！");
        } else {
            long now_time = System.currentTimeMillis(); // 当前系统时间

            // Saved entries have the form millis + "@" + keyword, for example "12345@shoes", so
            // split[1] below is the keyword part of an entry.
            List<String> list = dbDao.queryData(s_search);
            if (list != null && list.size() > 0) {
                boolean exists = false;
                for (String value : list) {
                    String[] split = value.split("@");
                    String key = split[1];
                    if (key.equals(s_search)) { // 重复关键字不添加
                        exists = true;
                    }
                }
                // If any match is found the keyword is not stored again, and its saved timestamp
                // stays unchanged.
                if (!exists) {
                    dbDao.insertData(now_time + "@" + s_search);
                }
            } else {
                dbDao.insertData(now_time + "@" + s_search);
            }
            // The field is cleared before the result page opens, so returning to this screen shows
            // an empty box.
            editText.setText("");
            SearchResultActivity.start(activity, s_search, type);
        }
    }

    /**
     * 点击软键盘的搜索跳转到activity
     * @param activity
     * @param editText
     */
    public static void sreachtoActivity(final Activity activity, final EditText editText, final DbDao dbDao, final int type) {
        // 绑定软键盘的事件监听
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed by returning true; any other action
                // returns false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 判断键盘输入
                    searchResult(activity, editText, dbDao, type);
                    return true;
                }
                return false;
            }
        });

        // 调用键盘时内容输入框光标不显示
        editText.setCursorVisible(false);
        // With the cursor hidden above, the listener keeps cursor visibility in step with the
        // keyboard.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // 显示软键盘时
                editText.setCursorVisible(true); // 显示光标
            }

            @Override
            public void keyBoardHide(int height) {
                // 隐藏软键盘时
                editText.setCursorVisible(false); // 光标消失
            }
        });
    }
}
