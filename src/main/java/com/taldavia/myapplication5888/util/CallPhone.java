/*
 * Builds ACTION_DIAL intents, which open the dialer with the number filled in but do not place the
 * call.
 */
package com.taldavia.myapplication5888.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the dialer on a number. Given mobile and landline lists, one number is dialled at once
 * and several are offered in a list to pick from.
 */
public class CallPhone {
    public static void call(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets this start the dialer from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void call(final Context context, List<String> mobiles, List<String> phones) {
        // Mobiles come first, then landlines, and the picker shows them in that order; duplicates
        // are kept.
        final List<String> numbers = new ArrayList<>();
        if (mobiles != null) {
            numbers.addAll(mobiles);
        }
        if (phones != null) {
            numbers.addAll(phones);
        }
        if (numbers.isEmpty()) {
            return;
        }
        if (numbers.size() == 1) {
            call(context, numbers.get(0));
            return;
        }
        // An AlertDialog needs an activity context to show; the index that is tapped points into
        // the same list the array was built from.
        new AlertDialog.Builder(context)
                .setItems(numbers.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        call(context, numbers.get(which));
                    }
                })
                .show();
    }
}
