// Stand-in for Firebase's instance ID service (not served): started with INSTANCE_ID_EVENT, calls onTokenRefresh().
package com.google.firebase.iid

import android.app.Service
import android.content.Intent

abstract class FirebaseInstanceIdService : Service() {
    open fun onTokenRefresh() {}

    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "com.google.firebase.INSTANCE_ID_EVENT") onTokenRefresh()
        return START_NOT_STICKY
    }
}
