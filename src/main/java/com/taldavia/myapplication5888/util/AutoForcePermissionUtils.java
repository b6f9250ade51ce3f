/*
 * Checks runtime permissions and requests the missing ones through a fragment with no view, added
 * once per activity under a fixed tag and then reused. requestPermissions filters out the
 * permissions already held and passes the rest, with the callback, to PermissionFragment.request.
 * The fragment's onRequestPermissionsResult then chooses between granted and denied. The fragment
 * keeps one pending callback, so a second request made before the first answer replaces the first
 * callback.
 */
package com.taldavia.myapplication5888.util;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: when every permission asked for is already held the callback's
 * onPermissionGranted runs at once; otherwise the missing ones are requested through a headless
 * fragment added to the activity, and the answer calls onPermissionGranted (all granted) or
 * onPermissionDenied (any refused).
 */
public class AutoForcePermissionUtils {
    private static final String TAG = "AutoForcePermissionFragment";
    /**
     * onRequestPermissionsResult matches this code and ignores answers that carry any other code.
     */
    private static final int REQUEST_CODE = 0x5a;

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        // If the activity or the callback is null, the method returns without calling either
        // callback method.
        if (activity == null || callback == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        // An empty permissions array leaves nothing missing, so onPermissionGranted runs at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // A fragment left on this activity by an earlier request is reused instead of adding a
        // second one.
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment before request runs on the next line, which the
            // request needs. AllowingStateLoss lets the commit go through even after the activity
            // has saved its state.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.request(missing.toArray(new String[0]), callback);
    }

    /** Headless fragment that asks for the permissions and hands the answer to the callback. */
    public static class PermissionFragment extends Fragment {
        private PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fragment is retained across configuration changes, so the stored callback
            // survives a rotation while the system dialog is open.
            setRetainInstance(true);
        }

        void request(String[] permissions, PermissionCallback callback) {
            this.callback = callback;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            // The callback is cleared before it is called, so a repeated result cannot call it
            // twice.
            PermissionCallback cb = callback;
            callback = null;
            // An empty result array, which the platform gives when the request is interrupted,
            // counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                cb.onPermissionGranted();
            } else {
                cb.onPermissionDenied();
            }
        }
    }
}
