// Stand-in for Play billing (dev.epegasus billing library, not served here): always answers unpaid.
package dev.epegasus.billinginapppurchases

import android.app.Activity
import android.os.Handler
import android.os.Looper

class BillingManager(activity: Activity) {

    private var productIds: List<String> = emptyList()

    fun startConnection(productIds: List<String>, callback: (isPurchased: Boolean, message: String) -> Unit) {
        this.productIds = productIds
        answer(callback)
    }

    fun makePurchase(callback: (isPurchased: Boolean, message: String) -> Unit) {
        answer(callback)
    }

    /** The answer arrives later on the main looper, as from a billing service. */
    private fun answer(callback: (isPurchased: Boolean, message: String) -> Unit) {
        val purchased = purchasedForTests
        val message = if (purchased) "Purchased: $productIds" else "Billing is not available: $productIds not purchased"
        Handler(Looper.getMainLooper()).post { callback(purchased, message) }
    }

    companion object {
        /** Only a test sets this; nothing in the app does. */
        @JvmField
        var purchasedForTests = false
    }
}
