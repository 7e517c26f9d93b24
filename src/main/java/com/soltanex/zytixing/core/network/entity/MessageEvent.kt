/*
 * Carries a single text message as an immutable value object.
 */
package com.soltanex.zytixing.core.network.entity

data class MessageEvent(val msg: String)
