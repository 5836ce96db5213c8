package io.galvafen.rx.bus;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import io.galvafen.log.Logger;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus: events are sent under a tag and received by tag and payload type.
 * <p>
 * A sticky event is also kept (the latest per tag) and replayed to every receiver of its tag
 * that subscribes later. A null payload is delivered as null to the receivers of its tag,
 * whatever their type; a receiver whose chain cannot carry null (e.g. one with
 * {@code observeOn}) skips it.
 */
public final class RxBus {

    private static volatile RxBus defaultBus;

    private final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();

    private final Map<String, Event> stickyEvents = new ConcurrentHashMap<>();

    private RxBus() {
    }

    /**
     * The app-wide bus.
     */
    public static RxBus getDefault() {
        RxBus bus = defaultBus;
        if (bus == null) {
            synchronized (RxBus.class) {
                bus = defaultBus;
                if (bus == null) {
                    bus = new RxBus();
                    defaultBus = bus;
                }
            }
        }
        return bus;
    }

    /**
     * Sends {@code payload} to the current receivers of {@code tag}.
     */
    public void send(Object payload, String tag) {
        bus.onNext(new Event(tag, payload));
    }

    /**
     * Sends {@code payload} like {@link #send} and keeps it as the sticky event of {@code tag},
     * replacing the previous one, for receivers that subscribe later.
     */
    public void sendSticky(Object payload, String tag) {
        Event event = new Event(tag, payload);
        stickyEvents.put(stickyKey(tag), event);
        bus.onNext(event);
    }

    /**
     * The payloads sent under {@code tag} that are instances of {@code type} (or null), starting
     * with the tag's sticky event if there is one. The stream never completes.
     */
    public <T> Observable<T> receiveEvent(Class<T> type, String tag) {
        Observable<Event> events = Observable.defer(() -> {
            Event sticky = stickyEvents.get(stickyKey(tag));
            return sticky == null ? bus : bus.startWith(sticky);
        }).filter(event -> Objects.equals(event.tag, tag)
                && (event.payload == null || type.isInstance(event.payload)));
        return new PayloadObservable<>(events);
    }

    private static String stickyKey(String tag) {
        return tag == null ? "" : tag;
    }

    private static final class Event {
        final String tag;
        final Object payload;

        Event(String tag, Object payload) {
            this.tag = tag;
            this.payload = payload;
        }
    }

    /**
     * Unwraps events into their payloads; unlike {@code map} it lets null payloads through.
     */
    private static final class PayloadObservable<T> extends Observable<T> {
        private final Observable<Event> source;

        PayloadObservable(Observable<Event> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(new Observer<Event>() {
                @Override
                public void onSubscribe(Disposable d) {
                    observer.onSubscribe(d);
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onNext(Event event) {
                    if (event.payload != null) {
                        observer.onNext((T) event.payload);
                        return;
                    }
                    try {
                        observer.onNext(null);
                    } catch (NullPointerException e) {
                        Logger.e("RxBus: a receiver of \"" + event.tag + "\" cannot take a null event");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    observer.onError(e);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }
            });
        }
    }
}
