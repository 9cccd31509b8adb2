/*
 * Relays system connectivity broadcasts to registered observers. A single receiver instance is
 * registered with a context for the connectivity action, and each matching broadcast passes the
 * current connected network type to every observer in a shared static set. All access to that set
 * and to the instance is guarded by the class lock, which the static synchronized methods also
 * take.
 */
package com.telsarix.enginesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.HashSet;

public class ConnectivityChangeReceiver extends BroadcastReceiver
{
    public interface Observer
    {
        void update(int type);
    }

    private static ConnectivityChangeReceiver INSTANCE;
    private static HashSet<Observer> observerSet = new HashSet<>();

    protected synchronized static void registerBroadcastReceiver(Context context)
    {
        if (context == null)
            throw new IllegalArgumentException("Context cannot be null.");
        // Repeated registration does nothing while an instance exists, so the receiver stays
        // attached once until unregisterBroadcastReceiver clears it.
        if (INSTANCE != null)
            return;
        INSTANCE = new ConnectivityChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(INSTANCE, filter);
    }

    protected synchronized static void unregisterBroadcastReceiver(Context context)
    {
        if (context == null)
            throw new IllegalArgumentException("Context cannot be null.");
        if (INSTANCE == null)
            return;
        context.unregisterReceiver(INSTANCE);
        INSTANCE = null;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (context == null || intent == null)
            return;

        String action = intent.getAction();
        if (action == null)
            return;

        if (!action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
            return;

        synchronized (ConnectivityChangeReceiver.class)
        {
            // Skipping here avoids querying the network type when nobody listens.
            if (observerSet.isEmpty())
            {
                return;
            }

            notify(SDKUtils.getConnectedNetworkType(context));
        }
    }

    public static boolean register(Observer observer)
    {
        if (observer == null)
            return false;

        synchronized (ConnectivityChangeReceiver.class)
        {
            // Returns false for an observer already present, since the set holds each equal
            // observer once.
            return observerSet.add(observer);
        }
    }

    public static boolean remove(Observer observer)
    {
        if (observer == null)
            return false;

        synchronized (ConnectivityChangeReceiver.class)
        {
            if (observerSet.isEmpty())
                return false;

            return observerSet.remove(observer);
        }
    }

    private void notify(int networkType)
    {
        synchronized (ConnectivityChangeReceiver.class)
        {
            if (observerSet.isEmpty())
            {
                return;
            }

            // Observers run on the broadcast thread while the class lock is held, so register and
            // remove calls from other threads wait until every update returns.
            for (Observer o : observerSet)
            {
                o.update(networkType);
            }
        }
    }

}
