/*
 * Receives Firebase instance-ID token refreshes and only writes the new token to logcat under
 * FCM_Token, through android.util.Log rather than the switchable Log wrapper.
 */
package com.weldedex.common;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

@SuppressWarnings("WeakerAccess")
public class FirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {

        //Get updated InstanceID token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        android.util.Log.d("FCM_Token", "Refreshed FCM token: " + refreshedToken);

    }
}
