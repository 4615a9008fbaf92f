/*
 * Carries app-wide events through one shared RxJava subject. post pushes an event to every current
 * subscriber whose type matches.
 */
package com.solrolor.www.lib.tools.bus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 应用内事件总线: post的事件同步交给订阅了该事件类型(含父类型)的所有订阅者。
 * 订阅返回的Disposable由订阅方在销毁时释放。
 */
public class EventBus {

    /**
     * toSerialized lets several threads call post. A PublishSubject delivers only events posted
     * after subscribing and replays nothing.
     */
    private static final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static void post(Object event) {
        bus.onNext(event);
    }

    public static <T> Disposable subscribe(Class<T> eventType, Consumer<? super T> consumer) {
        // ofType filters by instanceof, so a subscriber to a supertype also receives subtype
        // events.
        return bus.ofType(eventType).subscribe(consumer);
    }

    public static <T> Disposable register(Class<T> eventType, Consumer<? super T> consumer) {
        return subscribe(eventType, consumer);
    }
}
