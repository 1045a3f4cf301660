// Stand-in for the Appvestor stats SDK (not served here): it keeps its ids and the event listener
// that MyApp registers, and reports nothing.
package com.appvestor.android.stats

import android.content.Context
import android.os.Bundle

object AppvestorStats {
    private var apId: String? = null
    private var acId: String? = null
    private var listener: ((String, Bundle) -> Unit)? = null

    fun initialise(context: Context) {
    }

    fun setApId(apId: String) {
        this.apId = apId
    }

    fun setAcId(context: Context, acId: String) {
        this.acId = acId
    }

    fun listenToFirebaseEvents(listener: (String, Bundle) -> Unit) {
        this.listener = listener
    }
}
