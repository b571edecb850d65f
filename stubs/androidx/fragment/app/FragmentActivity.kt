// Stand-in for androidx.fragment (not served): a plain Activity.
package androidx.fragment.app

import android.app.Activity

/**
 * Unlike androidx's FragmentActivity, this adds no fragment support to Activity.
 */
open class FragmentActivity : Activity()
