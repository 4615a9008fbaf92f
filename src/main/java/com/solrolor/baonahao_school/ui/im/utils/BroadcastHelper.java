/*
 * Sends and registers app-wide broadcasts through one shared instance built around the application
 * context. Senders attach a payload either as a JSON string under the "result" extra or as a plain
 * string under the "String" extra, so receivers must read the key that matches the method used.
 * Registration and the object send catch and print any exception, while the string send lets one
 * propagate.
 */
package com.solrolor.baonahao_school.ui.im.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BroadcastHelper {
    /**
     * Built lazily on the first getInstance call and shared from then on.
     */
    private static BroadcastHelper instance;
    private Context appContext;
    /**
     * Keyed by action. Registering a second receiver under the same key keeps only the newer one
     * here, while the earlier one stays registered with the context.
     */
    private Map<String, BroadcastReceiver> receivers;

    private BroadcastHelper(Context context) {
        // The application context outlives any one screen, so holding it here keeps the singleton
        // from pinning an activity.
        appContext = context.getApplicationContext();
        receivers = new HashMap<>();
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from building two instances, and the context passed on later
     * calls is ignored.
     */
    public static BroadcastHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (BroadcastHelper.class) {
                if (instance == null) {
                    instance = new BroadcastHelper(context);
                }
            }
        }
        return instance;
    }

    public void registerReceiver(String filterKey, BroadcastReceiver receiver) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(filterKey);
            appContext.registerReceiver(receiver, filter);
            receivers.put(filterKey, receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the action with an empty string under "String", so a receiver can rely on the key
     * being present.
     */
    public void sendAction(String filter) {
        sendStringBroadcast(filter, "");
    }

    public void sendObjectBroadcast(String filter, Object object) {
        try {
            Intent intent = new Intent();
            intent.setAction(filter);
            // Converts the object to a JSON string with Gson, so a receiver must parse "result"
            // back into the type it expects.
            intent.putExtra("result", new Gson().toJson(object));
            appContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not wrapped in try, so a failure in sendBroadcast reaches the caller, unlike the object
     * send.
     */
    public void sendStringBroadcast(String action, String value) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("String", value);
        appContext.sendBroadcast(intent);
    }
}
