package com.obdaro.hanumanchalisabest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, which the menu needs before it shows an ad.
 */
public class ConnectionCheck {

    /** The check uses the context that isConnectionAvailable is given. */
    public ConnectionCheck(Context context) {
    }

    public boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
