// Stand-in for Firebase's instance ID (not served, nor its server): the issued token, null until set.
package com.google.firebase.iid

class FirebaseInstanceId private constructor() {
    /**
     * Settable here; Firebase's token is read-only.
     */
    var token: String? = null

    companion object {
        private val instance = FirebaseInstanceId()

        fun getInstance() = instance
    }
}
