/*
 * Stand-in for RxPermissions 0.9 (RxJava 1; not served): request(...) asks the activity, through a
 * headless fragment, for the permissions not yet granted and emits whether all are granted.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        FragmentManager manager = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        // This stub asks as soon as request is called, while RxPermissions 0.9 asks when the
        // result is subscribed to, so here an answer that comes before subscription is lost by the
        // PublishSubject.
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return fragment.mResult.take(1);
    }

    public static class RequestFragment extends Fragment {
        final PublishSubject<Boolean> mResult = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            mResult.onNext(granted);
        }
    }
}
