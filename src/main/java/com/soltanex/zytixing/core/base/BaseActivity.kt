/*
 * Base for the app's Hilt-injected activities: onCreate locks portrait, registers with
 * ActivityManager and starts collecting the view model's loadingState before calling the subclass
 * hooks init, observe and onClick. Subclasses must supply mViewModel and init, while observe and
 * onClick default to no-ops. A lifecycle-free observer is added to the shared EventBus, and
 * onMessageEvent toasts incoming messages and, for session-ending texts, shows a non-cancelable
 * logout dialog that clears cached user info and opens LoginActivity. Helpers also enable
 * edge-to-edge layout with system-bar padding and finish tracked activities through
 * ActivityManager.
 */
package com.soltanex.zytixing.core.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.soltanex.zytixing.R
import com.soltanex.zytixing.app.DialogUtils
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.data.model.LoadingState
import com.soltanex.zytixing.core.dialog.LoadingDialog
import com.soltanex.zytixing.core.network.entity.MessageEvent
import com.soltanex.zytixing.feature.auth.ui.activity.LoginActivity
import com.soltanex.zytixing.utils.CacheUtil
import dagger.hilt.android.AndroidEntryPoint
import app.events.EventBus
import app.events.ObserverWrapper
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(),IUiView {
    abstract fun init(savedInstanceState: Bundle?)

    abstract val mViewModel:BaseViewModel

    private fun setupObservers() {
        // Collection runs while lifecycleScope is alive, so Show and Hide states reach the loading
        // dialog until the activity is destroyed.
        lifecycleScope.launch {
            mViewModel.loadingState.collect { state ->
                when (state) {
                    is LoadingState.Show -> showLoading(state.message)
                    is LoadingState.Hide -> dismissLoading()
                }
            }
        }
    }

    override fun showLoading(message: String?) {
        LoadingDialog.show(this)
    }

    override fun dismissLoading() {
        LoadingDialog.dismiss()
    }

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ActivityManager.addActivity(this)
        setupObservers()
        // The subclass hooks run after the loading collector is launched, and observe and onClick
        // come after init, so they can rely on whatever init set up.
        init(savedInstanceState)
        observeUi()
        observe()
        onClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.removeActivity(this)
    }

    open fun onClick() =Unit

    open fun observe()=Unit

    private fun observeUi() {
        val liveEvent = EventBus.getInstance()
        val observer = BaseActivityMessageObserver(this)
        // 不绑定生命周期，注册为常驻观察者（已注册过则跳过）
        synchronized(liveEvent) {
            val wrapper = ObserverWrapper(observer)
            if (!liveEvent.observers.contains(wrapper)) {
                wrapper.lifecycle = null
                wrapper.liveEvent = liveEvent
                liveEvent.observers.add(wrapper)
            }
        }
    }

    private fun showLogOut() {
        var view = DialogUtils.createDialog(this,R.layout.dialog_log_out)
        view?.findViewById<TextView>(R.id.tv_out)?.click { logOutOnClick(it) }
        view?.setCancelable(false)
        view?.show()
    }

    fun onMessageEvent(event: MessageEvent){
        // Every message is toasted except one fixed parse-error text, and the three session texts
        // below are both toasted and open the logout dialog.
        if("Expected BEGIN_ARRAY but was BEGIN_OBJECT at path $.data" != event.msg){
            showToast(event.msg)
        }
        if("登录已过期，请重新登录" == event.msg ||
            "权限不足" == event.msg || "token错误，请重新登录" == event.msg){
            showLogOut()
        }
    }

    private fun logOutOnClick(view: View){
        CacheUtil.clearUserInfo()
        // Cached user info is cleared before LoginActivity starts, and no activity is finished
        // here.
        startActivity(Intent(this,LoginActivity::class.java))
    }

    /**
     * 启用全面屏（edge-to-edge）并为内容视图设置系统栏 insets 填充。
     */
    fun enableEdgeToEdgeAndApplyInsets() {
        enableEdgeToEdge()
        // 设置窗口背景色
        window.decorView.setBackgroundColor(Color.parseColor("#FFDDE8F3"))
        // 系统栏使用深色图标/文字
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        val content = findViewById<View>(android.R.id.content)
        // Each time insets are dispatched, the content view's padding is replaced by the
        // system-bar insets, and returning insets unconsumed lets child views receive them as
        // well.
        ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                systemBarInsets.bottom
            )
            insets
        }
    }

    fun finishAllActivities() {
        ActivityManager.finishAllActivities()
    }

    fun finishOtherActivities() {
        // Keeps this activity in the list and finishes every other tracked one.
        ActivityManager.finishOtherActivities(this)
    }
}
