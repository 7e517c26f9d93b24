/*
 * Downloads an APK with the system DownloadManager, then waits for the completion broadcast and
 * hands the downloaded file to the package installer. downloadApk checks the unknown-sources
 * permission, stores the listener, registers a receiver and enqueues the request. The receiver and
 * installApk then report back through that stored listener, so downloadId and onDownloadListener
 * are state shared between the caller's thread and broadcast delivery. Each registration first
 * unregisters the previous receiver, so at most one is live. Call release when done to unregister
 * the receiver and drop the listener.
 */
package com.soltanex.zytixing.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.soltanex.zytixing.core.common.utils.Logger
import java.io.File

/**
 * APK下载工具类
 * 使用系统DownloadManager实现后台下载
 */
class ApkDownloader(private val context: Context) {

    private var downloadManager: DownloadManager = 
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * -1 means nothing is enqueued yet. The receiver acts only on the broadcast whose ID equals
     * this value, so a newer enqueue takes over which download triggers callbacks.
     */
    private var downloadId: Long = -1
    /**
     * Set by downloadApk and cleared by release. Callbacks from the receiver and installApk go
     * through it, so any that arrive after release are dropped silently.
     */
    private var onDownloadListener: OnDownloadListener? = null

    /**
     * 下载监听器
     */
    interface OnDownloadListener {
        fun onStart()
        /**
         * Receives a filesystem path (the path part of the DownloadManager local URI), not a URI
         * string.
         */
        fun onSuccess(uri: String)
        fun onError(error: String)
    }

    /**
     * 检查是否有安装未知应用的权限
     */
    fun hasInstallPermission(): Boolean {
        // Both downloading and installing are gated on this per-app "install unknown apps" grant.
        return context.packageManager.canRequestPackageInstalls()
    }

    /**
     * 打开安装未知应用权限设置页面
     */
    fun openInstallPermissionSetting() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        intent.data = Uri.parse("package:${context.packageName}")
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 下载APK
     * @param url APK下载地址
     * @param fileName 下载的APK文件名
     * @param listener 下载监听器
     */
    suspend fun downloadApk(
        url: String,
        fileName: String,
        listener: OnDownloadListener
    ) {
        // Any exception while building or enqueueing the request is logged and reported through
        // onError instead of reaching the caller.
        try {
            // 检查安装权限
            if (!hasInstallPermission()) {
                listener.onError("请先授予安装未知应用的权限")
                openInstallPermissionSetting()
                return
            }
            // Stored before the receiver exists so the completion callback can reach it.
            onDownloadListener = listener
            val request = DownloadManager.Request(url.toUri()).apply {
                setTitle("下载新版本")
                setDescription("正在下载新版本")
                setMimeType("application/vnd.android.package-archive")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Written under fileName in the app-specific external Downloads directory.
                // FileProvider must expose this directory, or getUriForFile in installApk throws.
                setDestinationUri(File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).toUri())
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
            }
            // Registered before enqueueing so a very fast completion broadcast is not missed.
            registerDownloadReceiver()
            // 开始下载
            downloadId = downloadManager?.enqueue(request) ?: -1
            if (downloadId != -1L) {
                listener.onStart()
            } else {
                listener.onError("下载失败")
            }
        } catch (e: Exception) {
            Logger.e("下载APK失败", e.toString())
            listener.onError("下载失败：${e.message}")
        }
    }

    /**
     * 注册下载完成广播接收器
     */
    private fun registerDownloadReceiver() {
        // A registration failure is only logged; downloadApk still enqueues, and the completion
        // would then never reach the listener.
        try {
            // 先注销已有的接收器
            unregisterReceiver()

            downloadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    Logger.i("ApkDownloader", "收到广播: ${intent.action}")
                    if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                        Logger.i("ApkDownloader", "下载完成，ID: $downloadId, 当前下载ID: ${this@ApkDownloader.downloadId}")
                        
                        // Completions with other IDs, including an earlier download replaced by a
                        // later enqueue, are logged and ignored.
                        if (downloadId == this@ApkDownloader.downloadId) {
                            val query = DownloadManager.Query().setFilterById(downloadId)
                            val cursor = downloadManager?.query(query)
                            
                            if (cursor != null && cursor.moveToFirst()) {
                                // Only successful and failed statuses are handled; any other
                                // status falls through the when without a callback.
                                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                                Logger.i("ApkDownloader", "下载状态: $status")
                                
                                when (status) {
                                    DownloadManager.STATUS_SUCCESSFUL -> {
                                        try {
                                            // 获取下载文件的URI
                                            val uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                            Logger.i("ApkDownloader", "下载URI: $uriString")

                                            
                                            // 解析URI获取文件路径
                                            val uri = uriString.toUri()
                                            val filePath = uri.path
                                            Logger.i("ApkDownloader", "处理后的文件路径: $filePath")
                                            

                                            
                                            // 如果路径不为空，触发回调
                                            if (filePath != null) {
                                                val file = File(filePath)
                                                Logger.i("ApkDownloader", "文件是否存在: ${file.exists()}, 文件大小: ${file.length()}")
                                                // 先触发成功回调
                                                onDownloadListener?.onSuccess(filePath)
                                                Logger.i("ApkDownloader", "onSuccess回调已触发")
                                                
                                                // 然后安装APK
                                                installApk(filePath)
                                                Logger.i("ApkDownloader", "installApk已调用")
                                            } else {
                                                Logger.e("ApkDownloader", "文件路径为空")
                                                onDownloadListener?.onError("无法获取下载文件路径")
                                            }
                                        } catch (e: Exception) {
                                            Logger.e("ApkDownloader", "处理下载文件失败: ${e.message}")
                                            e.printStackTrace()
                                            onDownloadListener?.onError("处理下载文件失败：${e.message}")
                                        }
                                    }
                                    DownloadManager.STATUS_FAILED -> {
                                        // Listed reasons map to specific messages; any other
                                        // reason code gets the generic failure message.
                                        val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                                        val errorMsg = when (reason) {
                                            DownloadManager.ERROR_CANNOT_RESUME -> "下载无法继续"
                                            DownloadManager.ERROR_DEVICE_NOT_FOUND -> "找不到设备"
                                            DownloadManager.ERROR_FILE_ALREADY_EXISTS -> "文件已存在"
                                            DownloadManager.ERROR_FILE_ERROR -> "文件错误"
                                            DownloadManager.ERROR_HTTP_DATA_ERROR -> "HTTP数据错误"
                                            DownloadManager.ERROR_INSUFFICIENT_SPACE -> "存储空间不足"
                                            DownloadManager.ERROR_TOO_MANY_REDIRECTS -> "重定向次数过多"
                                            DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> "HTTP错误"
                                            else -> "下载失败"
                                        }
                                        Logger.e("ApkDownloader", "下载失败: $errorMsg")
                                        onDownloadListener?.onError(errorMsg)
                                    }
                                }
                            } else {
                                Logger.e("ApkDownloader", "无法查询下载状态")
                            }
                            // Closed on both the found and not-found paths once the status has
                            // been handled.
                            cursor?.close()
                        } else {
                            Logger.e("ApkDownloader", "下载ID不匹配")
                        }
                    }
                }
            }

            // Marked exported in both branches so the completion broadcast, which is sent by the
            // download service rather than this app, can reach the receiver.
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // Android 13（API 33）及以上需要显式指定导出标志
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                ContextCompat.registerReceiver(context, downloadReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
            }
            Logger.i("ApkDownloader", "广播接收器注册成功")
        } catch (e: Exception) {
            Logger.e("ApkDownloader", "注册广播接收器失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 注销广播接收器
     */
    private fun unregisterReceiver() {
        // Errors, for example a receiver that was never actually registered, are only logged.
        // downloadReceiver is cleared only after a successful unregister.
        try {
            downloadReceiver?.let {
                context.unregisterReceiver(it)
                downloadReceiver = null
                Logger.i("ApkDownloader", "广播接收器注销成功")
            }
        } catch (e: Exception) {
            Logger.e("ApkDownloader", "注销广播接收器失败: ${e.message}")
        }
    }

    /**
     * 安装APK
     */
    private fun installApk(uri: String) {
        // The parameter holds a plain filesystem path taken from the receiver, not a URI.
        try {
            Logger.i("ApkDownloader", "开始安装APK: $uri")
            // 检查安装权限
            if (!hasInstallPermission()) {
                Logger.e("ApkDownloader", "没有安装权限")
                onDownloadListener?.onError("请先授予安装未知应用的权限")
                openInstallPermissionSetting()
                return
            }
            
            val file = File(uri)
            // A missing file reports an error and no installer is launched.
            if (file.exists()) {
                Logger.i("ApkDownloader", "文件存在，大小: ${file.length()}")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                
                // 使用FileProvider
                val fileUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    file
                )
                Logger.i("ApkDownloader", "使用FileProvider: $fileUri")
                
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
                
                // 添加必要的flags
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                
                Logger.i("ApkDownloader", "启动安装界面")
                // Only launches the installer screen; the install result is never reported back to
                // the listener.
                context.startActivity(intent)
            } else {
                Logger.e("ApkDownloader", "安装文件不存在: $uri")
                onDownloadListener?.onError("安装文件不存在")
            }
        } catch (e: Exception) {
            Logger.e("ApkDownloader", "安装APK失败: ${e.message}")
            e.printStackTrace()
            onDownloadListener?.onError("安装失败：${e.message}")
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // A second call only logs, because unregisterReceiver does nothing once no receiver is
        // held.
        try {
            unregisterReceiver()
            onDownloadListener = null
            Logger.i("ApkDownloader", "资源释放成功")
        } catch (e: Exception) {
            Logger.e("ApkDownloader", "释放资源失败: ${e.message}")
        }
    }
}
