/*
 * Tests that the app's token-refresh service forwards each Firebase token to SendbirdPushHelper.
 * startTokenRefresh finds the service registered for the refresh action in the app package, then
 * creates and starts it, as the system would.
 */
package com.sendbird.android.push

import android.app.Service
import android.content.Intent
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the service registered for the token-refresh action, as the host does. */
fun startTokenRefresh() {
    val intent = Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage("com.miralio.shopify")
    val name = RuntimeEnvironment.getApplication().packageManager.resolveService(intent, 0)!!.serviceInfo.name
    @Suppress("UNCHECKED_CAST")
    Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().startCommand(0, 1)
}

@RunWith(RobolectricTestRunner::class)
class SendbirdFirebaseInstanceIDServiceTest {
    @Test
    fun forwardsEachIssuedToken() {
        // Each pair is the issued token and the one expected afterwards; issuing null after tok-1
        // must leave tok-1 registered.
        for ((issued, registered) in listOf(null to null, "tok-1" to "tok-1", null to "tok-1", "tok-2" to "tok-2")) {
            FirebaseInstanceId.getInstance().token = issued
            startTokenRefresh()
            assertEquals(registered, SendbirdPushHelper.registeredToken)
        }
    }
}
