/*
 * Computes a DiffUtil diff between the adapter's current and new view-model lists and dispatches
 * it to the adapter inside one Rx chain. Each notifyDataSetChanged call first disposes the diff
 * still tracked in diffDisposable, then subscribes a new chain. The subscribe and finally hooks
 * bracket the work with the listener's start and complete callbacks. After the updates are
 * dispatched, oldList is overwritten with newList's items, so the caller's old list then matches
 * what the adapter shows. The chain is bound to the parent view model through RxVMLifecycle, and
 * errors are only printed with a tagged message.
 */
package io.galvafen.vmodel.adapter.diffuitl.helper;

import androidx.recyclerview.widget.DiffUtil;

import io.galvafen.library.ui.adapter.diffuitl.callback.IDiffUtilHelper;
import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.rx.RxActions;
import io.galvafen.rx.RxHelper;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.adapter.diffuitl.callback.IDiffUtilDataChangedListener;
import io.galvafen.vmodel.adapter.diffuitl.callback.ViewModelDiffCallback;
import io.galvafen.vmodel.rx.RxVMLifecycle;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.List;

public class DiffUtilVMHelper implements IDiffUtilHelper<BaseViewModel> {
    /**
     * Optional; when it is null the start and complete callbacks are simply skipped.
     */
    private IDiffUtilDataChangedListener dataChangedListener;
    private Disposable diffDisposable;
    private BaseViewModel parent;

    public DiffUtilVMHelper(BaseViewModel parent, IDiffUtilDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
        this.parent = parent;
    }

    /**
     * The disposable argument is not used; only the listener is notified.
     */
    private void onDiffStart(Disposable disposable) throws Exception {
        if (dataChangedListener != null) {
            dataChangedListener.onAdapterNotifyStart();
        }
    }

    private void onDiffComplete() throws Exception {
        RxHelper.safeDispose(diffDisposable);
        if (dataChangedListener != null) {
            dataChangedListener.onAdapterNotifyComplete();
        }
    }

    @Override
    public void notifyDataSetChanged(final SimpleAdapter adapter, final List<BaseViewModel> oldList, final List<BaseViewModel> newList) {
        // Drops a diff still in flight so two dispatches don't overlap on the same adapter.
        RxHelper.safeDispose(diffDisposable);
        diffDisposable = Observable.create(new ObservableOnSubscribe<DiffUtil.DiffResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiffUtil.DiffResult> emitter) throws Exception {
                // Passing false turns off move detection, so a moved item shows up as a removal
                // plus an insertion; items match only when the super check and the layout id both
                // agree.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ViewModelDiffCallback<>(oldList, newList), false);
                emitter.onNext(result);
                emitter.onComplete();
            }
        })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DiffUtilVMHelper.this.onDiffStart(disposable);
                    }
                })
                .doOnNext(new Consumer<DiffUtil.DiffResult>() {
                    @Override
                    public void accept(DiffUtil.DiffResult result) throws Exception {
                        result.dispatchUpdatesTo(adapter);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only after a dispatch that finished without error, so a failure
                        // leaves oldList as it was.
                        oldList.clear();
                        oldList.addAll(newList);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on complete, error or dispose, so every start callback is
                        // followed by a complete callback.
                        DiffUtilVMHelper.this.onDiffComplete();
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(parent))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable(getClass().getSimpleName() + "--notifyDiffUtilSetDataChanged--"));
    }
}
