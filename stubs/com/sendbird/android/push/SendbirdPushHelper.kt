// Stand-in for Sendbird's push helper (not served, nor its chat server): keeps the registered token.
package com.sendbird.android.push

object SendbirdPushHelper {
    var registeredToken: String? = null
        private set

    fun onNewToken(token: String) {
        registeredToken = token
    }
}
