// Part of the XXPermissions stand-in (not served by any registry here): a headless fragment that asks for the permissions and hands the answer on.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x3e;
    private static final String REQUESTED = "requested";
    private static final String MISSING = "missing";

    private OnPermissionCallback callback;
    private boolean asked;

    static void start(FragmentActivity activity, ArrayList<String> requested, List<String> missing,
                      OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(REQUESTED, requested);
        args.putStringArrayList(MISSING, new ArrayList<>(missing));
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created by the system after the caller went away: nobody waits for an answer.
            finish();
            return;
        }
        if (!asked) {
            asked = true;
            List<String> missing = getArguments().getStringArrayList(MISSING);
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        if (permissions.length == 0) {
            // The request was interrupted: nothing was answered, so everything still missing stays refused.
            refused.addAll(getArguments().getStringArrayList(MISSING));
        }
        OnPermissionCallback answer = callback;
        callback = null;
        Activity activity = getActivity();
        finish();
        XXPermissions.deliver(activity, getArguments().getStringArrayList(REQUESTED), refused, answer);
    }

    private void finish() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
