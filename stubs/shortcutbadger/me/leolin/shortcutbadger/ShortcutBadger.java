/* Stand-in for ShortcutBadger (me.leolin:ShortcutBadger, not served by the registry): a launcher-badge service with no launcher here; it keeps the count it was given. */
package me.leolin.shortcutbadger;

import android.content.Context;

public final class ShortcutBadger {
    private static int sCount;

    private ShortcutBadger() {
    }

    public static boolean applyCount(Context context, int badgeCount) {
        sCount = badgeCount;
        return true;
    }

    public static boolean removeCount(Context context) {
        return applyCount(context, 0);
    }

    public static int getCount() {
        return sCount;
    }
}
