/*
 * Cuts any of the five RxJava stream kinds short when the view model's destroy signal fires, and
 * returns the stream unchanged when no view model is given. Each apply turns the same destroy
 * observable into the companion type that its stream's takeUntil or amb accepts.
 */
package io.galvafen.vmodel.rx;

import io.galvafen.vmodel.BaseViewModel;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

/**
 * Ends the upstream when {@link #viewModel} is destroyed: Observable, Flowable and Maybe complete,
 * Single fails with a CancellationException and Completable completes. A null view model leaves the
 * stream unchanged.
 *
 * @param <T> item type
 */
public final class ViewModelBindTransformer<T> implements ObservableTransformer<T, T>,
        FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

    /**
     * May be null, so every apply checks it before calling destroySignal, which dereferences it.
     */
    public final BaseViewModel viewModel;

    public ViewModelBindTransformer(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * take(1) stops at the first destroy event, so later emissions of the signal are ignored and
     * the inner subscription ends.
     */
    private Observable<Boolean> destroySignal() {
        return viewModel.getDestroySignal().take(1);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return viewModel == null ? upstream : upstream.takeUntil(destroySignal());
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // Flowable.takeUntil needs a Publisher; LATEST is enough because take(1) yields at most
        // one item.
        return viewModel == null ? upstream : upstream.takeUntil(destroySignal().toFlowable(io.reactivex.BackpressureStrategy.LATEST));
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // ignoreElements gives a Completable that completes once the first destroy item has passed
        // take(1), and that completion is what cancels the Single.
        return viewModel == null ? upstream : upstream.takeUntil(destroySignal().ignoreElements());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return viewModel == null ? upstream : upstream.takeUntil(destroySignal().firstElement());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // ambArray keeps whichever completable signals first, either the upstream finishing or the
        // destroy signal completing, and disposes the other.
        return viewModel == null ? upstream : Completable.ambArray(upstream, destroySignal().ignoreElements());
    }
}
