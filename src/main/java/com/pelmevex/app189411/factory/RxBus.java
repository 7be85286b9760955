package com.pelmevex.app189411.factory;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on RxJava: send posts a value under a tag; subscribers get the values of one type,
 * from one tag or from all tags, on the thread that sends.
 */
public class RxBus {

    private static RxBus instance;

    private final Subject<Object[], Object[]> bus =
            new SerializedSubject<>(PublishSubject.<Object[]>create());

    public static synchronized RxBus getDefault() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public void send(Object tag, Object value) {
        bus.onNext(new Object[]{tag, value});
    }

    /**
     * Values of type clz sent under tag.
     */
    public <T> Observable<T> toObservable(final Class<T> clz, final Object tag) {
        return bus.filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] event) {
                return (tag == null ? event[0] == null : tag.equals(event[0]))
                        && clz.isInstance(event[1]);
            }
        }).map(new Func1<Object[], T>() {
            @Override
            public T call(Object[] event) {
                return clz.cast(event[1]);
            }
        });
    }

    /**
     * Values of type clz sent under any tag.
     */
    public <T> Observable<T> toObserverable(final Class<T> clz) {
        return bus.filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] event) {
                return clz.isInstance(event[1]);
            }
        }).map(new Func1<Object[], T>() {
            @Override
            public T call(Object[] event) {
                return clz.cast(event[1]);
            }
        });
    }
}
