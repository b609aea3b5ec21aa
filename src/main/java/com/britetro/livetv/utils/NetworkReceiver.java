/*
 * Turns connectivity broadcasts into a yes/no call on a single listener that is fixed at
 * construction. isOnline can also be called directly to check the current state.
 */
package com.britetro.livetv.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Passes each connectivity change on to its listener.
 */
public class NetworkReceiver extends BroadcastReceiver {

    public interface ConnectionListener {
        void handleConnection(boolean isOnline);
    }

    private final ConnectionListener listener;

    public NetworkReceiver(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.handleConnection(isOnline(context));
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A missing active network comes back as null and counts as offline, and so does a network
        // that exists but isn't yet connected; SplashScreenTest relies on the null case to show
        // not_online.
        return network != null && network.isConnected();
    }
}
