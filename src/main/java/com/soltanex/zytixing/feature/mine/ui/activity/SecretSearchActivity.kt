/*
 * Searches secret messages by keyword and shows the result in a list. A search starts from the
 * button or the keyboard's search action. It reads the field's text and asks
 * SecretMessageViewModel for the command content. The observed secretMessage state then fills the
 * adapter or shows a toast on failure or error. mApapter is lateinit and is set in init, so a
 * success callback that ran before init would throw.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivitySecretSearchBinding
import com.soltanex.zytixing.feature.mine.ui.adapter.SecretMessageAdapter
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel
import com.lorvitix.MyDSeek.core.common.extensions.click

class SecretSearchActivity : BaseBindingActivity<ActivitySecretSearchBinding>(
    R.layout.activity_secret_search, ActivitySecretSearchBinding::inflate
) {
    private lateinit var mApapter: SecretMessageAdapter
    override val mViewModel: SecretMessageViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        setSecretMessageAdapter()
    }

    override fun observe() {
        super.observe()
        mViewModel.secretMessage.observeState(this) {
            // A non-null response is wrapped in a one-element list, which replaces the list's
            // contents; a null response leaves the list as it was.
            onSuccess = { response ->
                response?.let { mApapter.submitList(mutableListOf(it)) }
            }
            onFailed = { code, msg ->
                showToast(msg.toString())
            }
            onError = { msg ->
                showToast(msg.message.toString())
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.mReturn.click {
            finish()
        }
        binding.btnExecuteSearch.click {
            performSearch()
        }
        // This returns true only for IME_ACTION_SEARCH, which marks the action as handled; other
        // actions return false and fall through to default editor handling.
        binding.etSearchKeyWord.setOnEditorActionListener { v, actionId, event ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }
    }

    private fun performSearch() {
        // The text is sent as typed, with no trimming or empty check.
        val key = binding.etSearchKeyWord.text.toString()
        mViewModel.getCommandContent(key)
    }

    private fun setSecretMessageAdapter() {
        mApapter = SecretMessageAdapter()
        val mRecycler = binding.mRecycler
        val layoutManager = LinearLayoutManager(this)
        mRecycler.layoutManager = layoutManager
        mRecycler.adapter = mApapter
    }

}
