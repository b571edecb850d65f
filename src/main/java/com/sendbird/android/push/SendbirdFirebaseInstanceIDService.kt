/*
 * Reads the current Firebase instance ID token on each refresh, logs it, and passes any non-null
 * token to SendbirdPushHelper.onNewToken.
 */
package com.sendbird.android.push

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class SendbirdFirebaseInstanceIDService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        val token = FirebaseInstanceId.getInstance().token

        Log.d(TAG, "++ onTokenRefresh: $token")

        // The token can be null, so the method stops here and onNewToken only ever receives a real
        // token.
        if (token == null) return

        SendbirdPushHelper.onNewToken(token)
    }

    companion object {

        private const val TAG = "SENDBIRD_PUSH"
    }
}
