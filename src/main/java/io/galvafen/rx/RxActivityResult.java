package io.galvafen.rx;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Starts an activity for a result and delivers that result as an {@link Observable}, through a
 * headless fragment added to the calling activity.
 */
@SuppressWarnings("deprecation")
public final class RxActivityResult {

    private static final String FRAGMENT_TAG = "io.galvafen.rx.RxActivityResult";

    private RxActivityResult() {
    }

    /**
     * Starts {@code intent} from {@code activity} when subscribed; emits one
     * {@link ActivityResult} when the started activity returns, then completes.
     */
    public static Observable<ActivityResult> startIntent(Activity activity, Intent intent, int requestCode) {
        return Observable.<ActivityResult>create(emitter -> resultFragment(activity).start(intent, requestCode, emitter))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private static ResultFragment resultFragment(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * The headless fragment that starts activities and receives their results.
     */
    public static class ResultFragment extends Fragment {

        private final SparseArray<ObservableEmitter<ActivityResult>> emitters = new SparseArray<>();

        public ResultFragment() {
        }

        void start(Intent intent, int requestCode, ObservableEmitter<ActivityResult> emitter) {
            emitters.put(requestCode, emitter);
            emitter.setCancellable(() -> emitters.remove(requestCode));
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ObservableEmitter<ActivityResult> emitter = emitters.get(requestCode);
            if (emitter == null) {
                return;
            }
            emitters.remove(requestCode);
            emitter.onNext(new ActivityResult(requestCode, resultCode));
            emitter.onComplete();
        }
    }
}
