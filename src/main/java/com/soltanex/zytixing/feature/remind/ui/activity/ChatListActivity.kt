/*
 * Shows a chat entry screen with a horizontal row of users and a vertical list of conversations,
 * both loaded through ChatListViewModel. init sets up the toolbar and both RecyclerViews, then
 * starts the two requests. observe sends each request state (success, empty, failed, error) to
 * handlers that fill the adapters or show toasts. Tapping an item in either list opens
 * ChatDetailActivity with that item's user id, nickname and avatar URL. The toolbar's right icon
 * reloads only the message list.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.core.widget.CustomToolbar
import com.soltanex.zytixing.databinding.ActivityChatListBinding
import com.soltanex.zytixing.feature.remind.ui.adapter.MessageListAdapter
import com.soltanex.zytixing.feature.remind.ui.adapter.OnlineUserAdapter
import com.soltanex.zytixing.feature.remind.ui.viewmodel.ChatListViewModel
import com.soltanex.zytixing.repository.net.ChatMessageList

/**
 * 聊天列表页。
 *
 * 页面包含在线用户列表和消息列表，点击任一会话后进入聊天详情页。
 */
class ChatListActivity : BaseBindingActivity<ActivityChatListBinding>(
    contentLayoutId = R.layout.activity_chat_list,
    bindingFactory = ActivityChatListBinding::inflate
) {

    override val mViewModel: ChatListViewModel by viewModels()
    private lateinit var onlineUserAdapter: OnlineUserAdapter
    private lateinit var messageListAdapter: MessageListAdapter

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("消息")
        binding.toolbar.setRightIcon(R.mipmap.ic_chat_refresh)
        binding.toolbar.setWhite()
        window.decorView.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        setOnlineListAdapter()
        // Both adapters are created before the requests start because the state handlers use these
        // lateinit fields, and reading one before it is assigned throws
        // UninitializedPropertyAccessException.
        setMessageListAdapter()
        mViewModel.getChatFriendList()
        mViewModel.getChatMessageList()
    }

    /**
     * 初始化好友列表
     */
    private fun setOnlineListAdapter() {
        onlineUserAdapter = OnlineUserAdapter()
        val onlineListAdapter = binding.rvOnlineList
        onlineListAdapter.adapter = onlineUserAdapter
        onlineListAdapter.layoutManager = LinearLayoutManager(
            this@ChatListActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // A null item from getItem gives null extras, so ChatDetailActivity receives null strings
        // rather than no keys.
        onlineUserAdapter.setOnItemClickListener { adapter, _, position ->
            val targetInfo = adapter.getItem(position)
            val intent = Intent(this@ChatListActivity, ChatDetailActivity::class.java)
            val bundle = Bundle()
            // The keys toId, nickname and avatarUrl are also written by the message list listener,
            // so ChatDetailActivity gets the same extras whichever list was tapped.
            bundle.putString("toId", targetInfo?.userId)
            bundle.putString("nickname", targetInfo?.nickname)
            bundle.putString("avatarUrl", targetInfo?.avatarUrl)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * 初始化消息列表
     */
    private fun setMessageListAdapter() {
        messageListAdapter = MessageListAdapter()
        // This local name refers to the RecyclerView and hides the adapter field, so the adapter
        // is reached through this below.
        val messageListAdapter = binding.rvMessageList
        messageListAdapter.adapter = this.messageListAdapter
        messageListAdapter.layoutManager = LinearLayoutManager(
            this@ChatListActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The empty layout is registered here but only shown once isStateViewEnable is set by
        // bindMessageList or clearMessages.
        this.messageListAdapter.setStateViewLayout(
            this@ChatListActivity,
            R.layout.layout_chat_empty_view
        )
        this.messageListAdapter.setOnItemClickListener { adapter, _, position ->
            val targetInfo = adapter.getItem(position)
            val intent = Intent(this@ChatListActivity, ChatDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("toId", targetInfo?.userId)
            bundle.putString("nickname", targetInfo?.nickname)
            bundle.putString("avatarUrl", targetInfo?.avatarUrl)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * 观察 ViewModel 中在线列表与消息列表状态，并映射到对应 UI。
     */
    override fun observe() {
        super.observe()
        // Each state gets its own handler so the user row and the message list can succeed or fail
        // independently.
        mViewModel.friendListState.observeState(this) {
            onSuccess = ::bindOnlineList
            onDataEmpty = ::showOnlineEmptyToast
            onFailed = ::showFriendErrorToast
            onError = ::showFriendExceptionToast
        }
        mViewModel.messageListState.observeState(this) {
            onSuccess = ::bindMessageList
            onDataEmpty = ::clearMessages
            onFailed = ::showMessageErrorToast
            onError = ::showMessageExceptionToast
        }
    }

    /**
     * 将在线列表数据交给好友列表适配器展示。
     */
    private fun bindOnlineList(list: ChatMessageList?) {
        onlineUserAdapter.submitList(list?.list)
    }

    /**
     * 在线列表为空时展示占位提示。
     */
    private fun showOnlineEmptyToast() {
        showToast("空数据")
    }

    /**
     * 在线列表请求失败时展示返回信息。
     */
    private fun showFriendErrorToast(code: Int?, msg: String?) {
        // Only msg is shown and code is ignored.
        showToast(msg)
    }

    /**
     * 在线列表请求异常时展示异常原因。
     */
    private fun showFriendExceptionToast(e: Throwable) {
        // toString turns a missing exception message into the text null.
        showToast(e.message.toString())
    }

    /**
     * 将消息列表数据交给消息列表适配器展示。
     */
    private fun bindMessageList(list: ChatMessageList?) {
        messageListAdapter.submitList(list?.list)
        // The safe-call chain yields null when list or its inner list is null, and null is not
        // equal to 0, so only a non-null empty list turns on the empty view. For example, an inner
        // list of size 0 enables it, while a null response leaves the earlier rows or state
        // unchanged.
        if (list?.list?.size == 0) {
            messageListAdapter.isStateViewEnable = true
        }
    }

    /**
     * 消息列表为空时清空列表数据并显示空状态视图。
     */
    private fun clearMessages() {
        // Submitting null removes any previously shown rows before the empty view is turned on.
        messageListAdapter.submitList(null)
        messageListAdapter.isStateViewEnable = true
    }

    /**
     * 消息列表请求失败时展示返回信息。
     */
    private fun showMessageErrorToast(code: Int?, msg: String?) {
        showToast(msg)
    }

    /**
     * 消息列表请求异常时展示异常原因。
     */
    private fun showMessageExceptionToast(e: Throwable) {
        showToast(e.message.toString())
    }

    override fun onClick() {
        super.onClick()
        binding.toolbar.setOnRightIconClickListener(object : CustomToolbar.OnBackClickListener {
            override fun onBackClick() {
                // Only the message list is requested again, and its result comes back through the
                // messageListState observer.
                mViewModel.getChatMessageList()
            }
        })
    }
}
