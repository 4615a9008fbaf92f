// Stand-in for RongCloud IMKit's RongContext (io.rong.imkit): carries the event bus the chat screens refresh from.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongContext {
    /**
     * Made eagerly, so getInstance here never gives null; the library's RongContext exists only
     * once RongContext.init has run.
     */
    private static final RongContext INSTANCE = new RongContext();

    /** Posted events (changed messages, conversations) reach every subscriber on the main thread. */
    public static class EventBus {
        /**
         * Subscribers here implement this one method and get every event; the library's bus
         * instead calls registered objects' onEvent methods matching the event's type.
         */
        public interface Subscriber {
            void onEvent(Object event);
        }

        private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void register(Subscriber subscriber) {
            subscribers.add(subscriber);
        }

        public void unregister(Subscriber subscriber) {
            subscribers.remove(subscriber);
        }

        public void post(final Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(event);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(event);
                    }
                });
            }
        }

        private void deliver(Object event) {
            for (Subscriber subscriber : subscribers) {
                subscriber.onEvent(event);
            }
        }
    }

    private final EventBus eventBus = new EventBus();

    public static RongContext getInstance() {
        return INSTANCE;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
