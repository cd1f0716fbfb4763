/*
 * Reports connectivity to a listener each time a broadcast arrives, treating a missing service or
 * no active network as disconnected.
 */
package com.calsavan.swacchopay.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener, on every connectivity broadcast, whether the device is connected.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public interface NetworkListener {
        void onNetworkChange(boolean isConnected);
    }

    private final NetworkListener listener;

    /**
     * The listener is called without a null check, so it must be non-null.
     */
    public NetworkChangeReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service or null active network both lead to false below.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // The listener is called on every broadcast, even when the connection state has not
        // changed.
        listener.onNetworkChange(info != null && info.isConnected());
    }
}
