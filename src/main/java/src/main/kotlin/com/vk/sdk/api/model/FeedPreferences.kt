/*
 * Opens the app's private "vkfeed" preferences store and keeps one editor, made from it when the
 * class is constructed.
 */
package com.vk.sdk.api.model

import android.content.Context
import android.content.SharedPreferences

internal class FeedPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("vkfeed", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = preferences.edit()
}
