/*
 * Wraps a text in a MessageEvent and posts it through the EventBus instance.
 */
package com.soltanex.zytixing.core.network

import app.events.EventBus
import com.soltanex.zytixing.core.network.entity.MessageEvent

const val SHOW_TOAST = "show_toast"
fun toast(msg: String) {
    EventBus.getInstance().setValue(MessageEvent(msg))
}
