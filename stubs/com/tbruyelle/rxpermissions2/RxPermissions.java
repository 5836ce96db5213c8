/* Stand-in for RxPermissions, not served by any registry here: asks the activity for runtime permissions and answers, as an Observable, from the permission state the system then reports. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

@SuppressWarnings("deprecation")
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * On subscription: emits true at once when every permission is already granted; otherwise asks
     * the activity for the missing ones and, once the system has answered, emits whether all of
     * them are granted now. Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (permissions == null || permissions.length == 0) {
                throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || allGranted(mActivity, permissions)) {
                return Observable.just(true);
            }
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (mActivity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            return requestFragment().ask(missing.toArray(new String[0]))
                    .map(ignored -> allGranted(mActivity, permissions));
        });
    }

    static boolean allGranted(Activity activity, String[] permissions) {
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * A headless fragment that receives the system's answer. The answer is taken from
     * onRequestPermissionsResult, or, if that never comes to it, when its activity resumes after the
     * request paused it (the system's permission dialog pauses the activity).
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> mPending;
        private boolean mPausedSinceRequest;

        public RequestFragment() {
        }

        Observable<Boolean> ask(String[] permissions) {
            if (mPending == null) {
                mPending = PublishSubject.create();
                mPausedSinceRequest = false;
                try {
                    requestPermissions(permissions, REQUEST_CODE);
                } catch (RuntimeException e) {
                    getActivity().requestPermissions(permissions, REQUEST_CODE);
                }
            }
            return mPending.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                answer();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (mPending != null) {
                mPausedSinceRequest = true;
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (mPending != null && mPausedSinceRequest) {
                answer();
            }
        }

        private void answer() {
            PublishSubject<Boolean> pending = mPending;
            mPending = null;
            mPausedSinceRequest = false;
            if (pending != null) {
                pending.onNext(true);
                pending.onComplete();
            }
        }
    }
}
