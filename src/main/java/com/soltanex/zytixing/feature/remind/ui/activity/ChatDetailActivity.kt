/*
 * Shows a one-to-one chat screen: the partner id, nickname and avatar URL come from intent extras,
 * the message list is loaded once and then polled by the view model, and messages are sent from
 * the input box by the send button or the keyboard's send action. Two view-model states drive the
 * UI. A list result replaces the adapter contents and scrolls to the last item. A send result
 * triggers a reload and clears the input. A tap outside a focused text field closes the soft
 * keyboard.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityChatDetailBinding
import com.soltanex.zytixing.feature.remind.ui.adapter.ChatMessageAdapter
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatDetailViewModel
import com.lorvitix.MyDSeek.core.common.extensions.click

class ChatDetailActivity : BaseBindingActivity<ActivityChatDetailBinding>(
    R.layout.activity_chat_detail,
    ActivityChatDetailBinding::inflate
) {
    override val mViewModel: ChatDetailViewModel by viewModels()
    private lateinit var messageAdapter: ChatMessageAdapter
    /**
     * Partner id read from the extras in init; every load, poll and send uses it, and it keeps its
     * default when the intent carries no extras.
     */
    private var toId: String = "";

    /**
     * Order matters here: the header is filled from the extras, the adapter is created, and only
     * then is the first list load requested, followed by the start of polling.
     */
    override fun init(savedInstanceState: Bundle?) {
        //浅色状态栏（深色图标）
        resetStatusBar()

        intent.extras?.let { extras ->
            toId = extras.getString("toId", "")
            val nickname = extras.getString("nickname", "");
            val avatarUrl = extras.getString("avatarUrl", "")

            binding.tvNickName.text = nickname;
            binding.ivAvatar.load(avatarUrl) {
                crossfade(true)
                transformations(CircleCropTransformation()) // 圆形裁剪
            }
        }

        //浅色模式通用全局初始化：底部虚拟键背景、状态栏颜色等
        window.decorView.setBackgroundColor(Color.parseColor("#FFFFFFFF"))

        //软键盘弹出adjustResize模式
        window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        // Creates messageAdapter, which is lateinit, so it has to exist before the list observer
        // calls submitList on it.
        setMessageListAdapter();

        // 初始加载数据
        mViewModel.getChatDetailList(toId)
        // 启动轮询
        mViewModel.startPollingChatDetail(toId)
    }

    /**
     * 浅色状态栏（深色图标）
     */
    private fun resetStatusBar() {
        // setSystemBarsAppearance exists from API 30; older releases set the light-status-bar flag
        // on the decor view instead, OR-ing it in so any other UI flags already set are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 的 API
            window.insetsController?.let {
                // 控制状态栏外观（亮色模式下显示深色图标）
                it.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            // Android 10 及以下的兼容代码
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun observe() {
        super.observe()
        // 聊天详情列表
        mViewModel.chatDetailListState.observeState(this) {
            // Replaces the list and jumps to its last item: with 5 messages it scrolls to position
            // 4, and with a null list the fallback size 1 gives position 0.
            onSuccess = { data ->
                messageAdapter.submitList(data?.list);
                val layoutManager = binding.rvMessageList.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                layoutManager?.scrollToPosition((data?.list?.size ?: 1) - 1)
            }
            onDataEmpty = {
                showToast("空数据")
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
            onError = {
                showToast(it.message.toString())
            }
        }
        // 发送消息
        mViewModel.sendMessageState.observeState(this) {
            // Reloads at once so the sent message shows without waiting for the next poll, then
            // clears the box.
            onSuccess = { _ ->
                //消息发送后，立即刷新数据
                mViewModel.getChatDetailList(toId)
                //发送后清空消息输入框
                binding.etMessage.setText("")
            }
            // The input box is cleared even when the send result carries no data.
            onDataEmpty = {
                binding.etMessage.setText("")
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
            onError = {
                showToast(it.message.toString())
            }
        }
    }

    /**
     *  发送消息
     */
    private fun sendMessage() {
        val msg = binding.etMessage.text.toString();
        // Sends the box text unchanged; the box is cleared only when sendMessageState later
        // reports success or empty data.
        mViewModel.sendChatMessage(toId, content = msg)
    }

    /**
     *  点击事件
     */
    override fun onClick() {
        super.onClick()

        binding.mToolbarReturn.click {
            // 返回按钮
            finish()
        }

        // 发送消息时监听键盘回车事件
        binding.etMessage.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Returning true consumes the send action so the keyboard does not handle it
                // again, while any other action returns false and keeps its default handling.
                EditorInfo.IME_ACTION_SEND -> {
                    sendMessage();
                    true // 消费事件
                }

                else -> false
            }
        }

        // 发送消息
        binding.btnSend.click {
            //发送消息
            sendMessage()
        }
    }

    /**
     *  设置消息列表适配器
     */
    private fun setMessageListAdapter() {
        // Starts with an empty mutable list; the contents arrive later through submitList.
        messageAdapter = ChatMessageAdapter(mutableListOf())
        binding.rvMessageList.apply {
            adapter = messageAdapter
            layoutManager = LinearLayoutManager(this@ChatDetailActivity)
        }
    }

    /**
     *  处理触摸事件，点击输入框外，关闭键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checks only on ACTION_DOWN, so each tap is tested once, comparing the raw touch point
        // with the focused field's visible rectangle.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    // Dropping focus means later taps outside no longer find an EditText focused,
                    // so the keyboard is not hidden again.
                    currentFocus.clearFocus()
                }
            }
        }
        // The event is always passed on, so the tapped view, such as the send button, still
        // receives the tap after the keyboard closes.
        return super.dispatchTouchEvent(ev)
    }
}
