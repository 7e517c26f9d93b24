/*
 * Exposes accessibility node properties, the activity's back-invoked dispatcher and a typed
 * Parcelable read from a Bundle through direct one-line calls. The two back-callback methods take
 * Any and cast inside, so callers can hold the dispatcher and callback untyped; passing an object
 * of another type fails with ClassCastException.
 */
package accessibility

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import androidx.activity.result.ActivityResult

object AccessibilityNodeHelper {

    fun getColumnTitle(info: AccessibilityNodeInfo.CollectionItemInfo): String? = info.columnTitle

    fun getRowTitle(info: AccessibilityNodeInfo.CollectionItemInfo): String? = info.rowTitle

    fun getExtraRenderingInfo(info: AccessibilityNodeInfo): AccessibilityNodeInfo.ExtraRenderingInfo? = info.extraRenderingInfo

    fun getOnBackInvokedDispatcher(activity: Activity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher

    /**
     * The class-typed getParcelable returns null when the key is absent or its value is not an
     * ActivityResult.
     */
    fun getActivityResult(bundle: Bundle, key: String?): Any? = bundle.getParcelable(key, ActivityResult::class.java)

    fun getUniqueId(info: AccessibilityNodeInfo): String? = info.uniqueId

    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean = info.isTextSelectable

    /**
     * Registers at PRIORITY_DEFAULT; the same callback instance must later be passed to
     * unregisterBackCallback to remove it.
     */
    fun registerBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback as OnBackInvokedCallback
        )
    }

    fun setTextSelectable(info: AccessibilityNodeInfo, selectable: Boolean) {
        info.isTextSelectable = selectable
    }

    fun setUniqueId(info: AccessibilityNodeInfo, id: String?) {
        info.uniqueId = id
    }

    fun unregisterBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }
}
