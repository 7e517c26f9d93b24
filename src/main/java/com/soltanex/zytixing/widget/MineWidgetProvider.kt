/*
 * Renders the "my info" widget from the cached MineWidgetInfo: the ageArr age plus up to six
 * category titles. Refresh works as in the birthday widget: system updates and the shared
 * ACTION_UPDATE broadcast both reach onUpdate, which rebuilds RemoteViews for each widget id
 * found. Tapping the container opens MainActivity.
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
 * 我的信息
 */
class MineWidgetProvider : AppWidgetProvider() {

    companion object {

        private const val ACTION_UPDATE = "com.soltanex.zytixing.ACTION_UPDATE"
    }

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
            updateAppWidget(context, appWidgetManager, i)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Standard widget broadcasts are already handled by super; this custom one refreshes every
        // placed instance of this provider.
        if (ACTION_UPDATE == intent.action) {
            // Update all instances of your widget
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidgetComponentName =
                ComponentName(context, MineWidgetProvider::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
            onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // 創建 RemoteViews 实例
        val views = RemoteViews(context.packageName, R.layout.layout_widget_mine)

        // 获取my相关信息
        CacheUtil.getMineWidgetInfo()?.ageArr?.let {
            // age and disTime are joined with a dot into one label.
            views.setTextViewText(R.id.tv_age, "${it.age}.${it.disTime}")

            // The layout has exactly six category slots; cateInfo entries beyond the sixth are not
            // shown.
            val cateList = arrayOf(R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05, R.id.tv_06)
            cateList.forEachIndexed { index, i ->
                val title = it.cateInfo.getOrNull(index)?.title ?: ""
                views.setTextViewText(i, title)
            }
        }


        // 创建一个 PendingIntent 用于点击事件
        // 启动 MainActivity 的 Intent
        val launchIntent = Intent(context, MainActivity::class.java)
        val requestCode = 1
        val flags = PendingIntent.FLAG_IMMUTABLE
        // Immutable PendingIntent with a fixed request code; the same one serves every instance.
        val pendingIntent = PendingIntent.getActivity(context, requestCode, launchIntent, flags)
        views.setOnClickPendingIntent(R.id.widget_container, pendingIntent)

        // 更新 RemoteViews
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }


}
