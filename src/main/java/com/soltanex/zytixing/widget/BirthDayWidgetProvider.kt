/*
 * Renders a birthday countdown home-screen widget from the cached MineWidgetInfo, with no network
 * call on this path. The system's update broadcast, or the custom ACTION_UPDATE broadcast handled
 * in onReceive, leads to onUpdate, which builds and pushes a fresh RemoteViews for each widget id.
 * The widget shows birthArr's title, countdown, dates and year progress, and tapping its container
 * opens MainActivity.
 */
package com.soltanex.zytixing.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.MainActivity
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.CacheUtil

/**
 * 生日倒数
 */
class BirthDayWidgetProvider : AppWidgetProvider() {

    val repository by lazy {
        DataRepository(RemoteData())
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // 每个实例单独更新
        for (i in appWidgetIds) {
            // Each id gets its own freshly built RemoteViews; an empty id array does nothing.
            updateAppWidget(context, appWidgetManager, i)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super still routes the standard widget broadcasts to onUpdate; the custom action is not
        // one of them, so it is handled below.
        super.onReceive(context, intent)
        if (ACTION_UPDATE == intent.action) {
            // Update all instances of your widget
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidgetComponentName =
                ComponentName(context, BirthDayWidgetProvider::class.java)
            // The ids are looked up here rather than read from the intent, so every placed
            // instance of this provider is refreshed.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
            onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // 創建 RemoteViews 实例
        val views = RemoteViews(context.packageName, R.layout.layout_widget_birth_day)

        // With no cached info or no birthArr, the title says "暂无生日" and the rest is blanked: the host
        // reapplies these views onto the ones it shows, so unset views would keep the last birthday.
        // Example: countdownDay 12 and yearProgress "40" show "12天" and "40%".
        val birth = CacheUtil.getMineWidgetInfo()?.birthArr
        views.setTextViewText(R.id.tv_title, birth?.title ?: "暂无生日")
        birth?.let {
            views.setTextViewText(R.id.tv_day, "${it.countdownDay}天")
            views.setTextViewText(R.id.tv_year, "下次生日：${it.birthday}")
            views.setTextViewText(R.id.tv_calendar, "农历生日：${it.calendar}")
            views.setTextViewText(R.id.tv_sum, "${it.yearProgress}%")
        } ?: listOf(R.id.tv_day, R.id.tv_year, R.id.tv_calendar, R.id.tv_sum).forEach { views.setTextViewText(it, "") }


        // 点击时打开 MainActivity
        val launchIntent = Intent(context, MainActivity::class.java)
        val requestCode = 1
        val flags = PendingIntent.FLAG_IMMUTABLE
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions; with the same
        // request code and intent, repeated calls yield the same PendingIntent, so one serves all
        // instances.
        val pendingIntent = PendingIntent.getActivity(context, requestCode, launchIntent, flags)
        views.setOnClickPendingIntent(R.id.widget_container, pendingIntent)

        // 更新 RemoteViews
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    companion object {

        /**
         * Same string as in MineWidgetProvider, so one broadcast with this action refreshes either
         * provider that receives it.
         */
        private const val ACTION_UPDATE = "com.soltanex.zytixing.ACTION_UPDATE"
    }

}
