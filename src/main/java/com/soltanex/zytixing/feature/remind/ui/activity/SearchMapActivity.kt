/*
 * Shows users returned by SearchMapViewModel as circular-avatar markers on an AMap map, grouped by
 * a chosen birth-date match type. init sets up the map and its click handlers, then asks the view
 * model for data. observe receives the user list, tags each user with a tip for the current match
 * type, and passes the list to setMarker. setMarker downloads avatars on an IO coroutine and adds
 * the markers on the main thread. Each marker carries its UserInfo, which the info-window click
 * handler later reads back.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import com.lorvitix.MyDSeek.core.common.extensions.click
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.amap.api.maps.AMap
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivitySearchMapBinding
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.remind.ui.adapter.CustomInfoWindowAdapter
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchMapViewModel
import com.soltanex.zytixing.utils.TimePicker
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the map view and forwards the activity lifecycle to it, since the map view does not follow
 * the activity on its own.
 */
@AndroidEntryPoint
class SearchMapActivity :
    Hilt_SearchMapActivity<ActivitySearchMapBinding>(R.layout.activity_search_map, ActivitySearchMapBinding::inflate) {
    override val mViewModel by viewModels<SearchMapViewModel>()

    /**
     * Set in init from the map view, so any method that touches it must run after init.
     */
    lateinit var aMap: AMap
    /**
     * Current match type; it drives both the title text and the per-user tip, and the picker
     * callback replaces it.
     */
    private var searchTypeContent = "同一月出生"

    /**
     * Blocking download and decode with 5-second connect and read timeouts, so it must run off the
     * main thread; any exception, including a bad URL, gives null.
     */
    fun getBitmapFromUrl(urlString: String?): Bitmap? {
        return try {
            val url = URL(urlString)
            val connection = url.openConnection()
            connection.connectTimeout = 5000 // 设置连接超时时间（毫秒）
            connection.readTimeout = 5000    // 设置读取超时时间（毫秒）
            BitmapFactory.decodeStream(connection.getInputStream())
        } catch (e: Exception) {
            null // 如果网络请求失败，返回 null
        }
    }

    /**
     * Crops to a centred square and masks it to a circle; a 100x60 bitmap gives size 60, left -20
     * and top 0, so the middle 60 columns are kept.
     */
    fun toCircleBitmap(bitmap: Bitmap): Bitmap {
        // 确定新图像的大小
        val size = Math.min(bitmap.width, bitmap.height)

        // 创建一个新的Bitmap
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, size, size)
        val rectF = RectF(rect)

        // 设置启用抗锯齿
        paint.isAntiAlias = true

        // 绘制透明背景
        canvas.drawARGB(0, 0, 0, 0)

        // 绘制圆形
        canvas.drawOval(rectF, paint)

        // 设置图像混合模式，使得后续绘制的内容仅在之前绘制的区域内显示
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // 绘制原始图像
        val left = -(bitmap.width - size) / 2
        val top = -(bitmap.height - size) / 2
        canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), paint)
        return output
    }

    /**
     * Only markers currently on screen are checked, and only those with an open info window are
     * hidden.
     */
    fun closeAllInfoWindows() {
        val markers: List<Marker> = aMap.mapScreenMarkers
        for (marker in markers) {
            if (marker.isInfoWindowShown) {
                marker.hideInfoWindow()
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The privacy calls come before the map view is created.
        MapsInitializer.updatePrivacyShow(this, true, true)

        MapsInitializer.updatePrivacyAgree(this, true)
        // 禁用信息采集
        AMapUtilCoreApi.setCollectInfoEnable(false)

        binding.mMapView.onCreate(savedInstanceState)

        aMap = binding.mMapView.map
        val mUiSettings: UiSettings = aMap.uiSettings
        mUiSettings.isZoomControlsEnabled = false //缩放按钮
        mUiSettings.isScaleControlsEnabled = true //比例尺
        mUiSettings.logoPosition = 2 //地图Logo显示的位置
        aMap.setOnMapClickListener {
            closeAllInfoWindows()
        }
        aMap.setOnInfoWindowClickListener(object : AMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(marker: Marker) {
                // The cast relies on setMarker having attached a UserInfo to every marker it
                // creates.
                val userInfo = marker.getObject() as UserInfo
                SearchUserDetailActivity.start(this@SearchMapActivity, userInfo)
            }
        })
        // Initial request; the title still uses the starting value of searchTypeContent.
        mViewModel.getData("")
    }

    override fun observe() {
        super.observe()
        mViewModel.userList.observeState(this) {
            onSuccess = { userInfo ->
                userInfo?.let {
                    // For example, 12 results give the starting type followed by 12人.
                    binding.tvTitle.text = "$searchTypeContent${it.size}人"
                    for (item in userInfo) {
                        // Types with no entry here get the tip "1".
                        item.searchTip = when (searchTypeContent) {
                            "同一天出生" -> "Ta和你同一天生日"
                            "同一年出生" -> "Ta和你同一生肖"
                            "同一月出生" -> "Ta和你同一星座"
                            "同年同月同日生" -> "Ta和你同一天出生"
                            else -> {
                                "1"
                            }
                        }
                    }
                    setMarker(userInfo)
                }
            }
            onError = {
                showToast(it.message.toString())
            }
        }
    }


    override fun onClick() {
        super.onClick()
        binding.mToolbarReturn.click {
            finish()
        }
        binding.mToolbarSearch.click {
            showSearchPicker()
        }
    }

    private fun showSearchPicker() {
        // The selected type is stored before the request, so the next result is labelled with it.
        TimePicker.initPicker(this, 1) {
            searchTypeContent = it
            mViewModel.getData(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    /**
     * Each call replaces all markers; the loading indicator stays up until every avatar download
     * has finished or failed.
     */
    fun setMarker(userList: List<UserInfo>) {
        // Removes earlier markers so repeated searches don't stack.
        aMap.clear()
        showLoading("")

        // 启动协程以在后台线程执行网络请求
        lifecycleScope.launch(Dispatchers.IO) {
            val options =
                ArrayList<MarkerOptions>() // 将 MarkerOptions 提前到协程作用域中，以便在主线程中使用

            // 获取所有头像
            userList.forEach { userInfo ->
                val ll = LatLng(userInfo.latitude.toDouble(), userInfo.longitude.toDouble())
                var option = MarkerOptions()
                option.position(ll)
                option.title("").snippet(userInfo.slipContent)
                option.draggable(false)
                val imageUrl = userInfo.avatar
                // Downloads run one at a time, so a list of n users can wait up to about n times
                // the timeouts.
                val bitmap = getBitmapFromUrl(imageUrl.toString()) // 耗时的网络请求
                // A failed download leaves the default marker icon.
                if (bitmap != null) {
                    val density = resources.displayMetrics.density
                    // 48 dp in pixels; a density of 3.0 gives 144 px.
                    val sizeInPx = (48 * density).toInt()
                    val bitmapResized = Bitmap.createScaledBitmap(bitmap, sizeInPx, sizeInPx, true)
                    val bitmapCircle = toCircleBitmap(bitmapResized)
                    option.icon(BitmapDescriptorFactory.fromBitmap(bitmapCircle))
                }
                option.setFlat(true)
                options.add(option)
            }

            // 切换回主线程更新 UI
            withContext(Dispatchers.Main) {
                aMap.setInfoWindowAdapter(CustomInfoWindowAdapter(this@SearchMapActivity))
                // Markers are added in one batch, in the same order as userList.
                val markers = aMap.addMarkers(options, true)
                markers.forEachIndexed { index, marker ->
                    if (index < userList.size) {
                        marker.setObject(userList[index])
                    }
                }
                dismissLoading()
            }
        }
    }

}
