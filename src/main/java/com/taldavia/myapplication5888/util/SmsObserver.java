/*
 * Watches for SMS content changes. On each change whose URI is not the raw SMS URI, it reads the
 * newest inbox message and posts the first four-digit run it finds to the handler, as message 1
 * with the digits as obj. The same handler both runs onChange and receives that result.
 */
package com.taldavia.myapplication5888.util;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.taldavia.myapplication5888.view.activity.LogInPhoneActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsObserver extends ContentObserver {

    public Handler mHandler;
    public LogInPhoneActivity logInPhoneActivity;

    /**
     * Creates a content observer.
     *
     * @param logInPhoneActivity the activity whose content resolver reads the SMS inbox
     * @param handler   The handler to run {@link #onChange} on and to receive the found code.
     */
    public SmsObserver(LogInPhoneActivity logInPhoneActivity,Handler handler) {
        super(handler);
        this.logInPhoneActivity = logInPhoneActivity;
        mHandler=handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);

        // Notifications for the raw SMS URI are skipped, so only changes reported for other SMS
        // URIs trigger an inbox read.
        if (uri.toString().equals("content://sms/raw")) {
            return;
        }
        Uri inboxUri = Uri.parse("content://sms/inbox");
        // Sorting by date descending puts the newest message first, so moveToFirst lands on it.
        Cursor c = logInPhoneActivity.getContentResolver().query(inboxUri, null, null, null, "date desc");
        if (c != null) {
            if (c.moveToFirst()) {
                String body = c.getString(c.getColumnIndex("body"));

                // 正则匹配验证码
                Pattern pattern = Pattern.compile("(\\d{4})");
                Matcher matcher = pattern.matcher(body);
                // The pattern finds the first four consecutive digits anywhere in the body. For
                // example, a body of "code 123456 ok" yields "1234".
                if (matcher.find()) {
                    String res = matcher.group(0);
                    mHandler.obtainMessage(1, res).sendToTarget();
                }
            }
            // The cursor is closed whether or not it held a row.
            c.close();
        }
    }
}
