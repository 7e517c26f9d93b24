/*
 * Hosts the secret-message screen, whose buttons open an add dialog, a search screen or the user's
 * own messages. It keeps a reference to the open AddSecretDialog and passes activity results and
 * permission results on to it. Clearing that reference through clearCurrentAddSecretDialog stops
 * this forwarding.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.databinding.ActivitySecretMessageBinding
import com.soltanex.zytixing.feature.mine.ui.dialog.AddSecretDialog
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SecretMessageViewModel
import com.lorvitix.MyDSeek.core.common.extensions.click

class SecretMessageActivity : BaseBindingActivity<ActivitySecretMessageBinding>(
    R.layout.activity_secret_message, ActivitySecretMessageBinding::inflate
) {
    /**
     * Holds at most one dialog; showing another replaces the reference, so only the newest dialog
     * gets forwarded callbacks.
     */
    private var currentAddSecretDialog: AddSecretDialog? = null
    override val mViewModel: SecretMessageViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
    }

    private fun showAddSecretDialog() {
        val context = this
        // The second argument is the success callback, which only shows a confirmation toast on
        // this activity.
        currentAddSecretDialog = AddSecretDialog(context, {
            context.showToast("口令发布成功！")
        })
        currentAddSecretDialog?.show()
    }

    /**
     * Public so that other code can drop the dialog reference once the dialog is done.
     */
    fun clearCurrentAddSecretDialog() {
        currentAddSecretDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When no dialog is held, the safe call skips forwarding and only the superclass sees the
        // result.
        currentAddSecretDialog?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        currentAddSecretDialog?.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClick() {
        super.onClick()
        binding.mReturn.click { finish() }
        binding.btnAddSecret.click { showAddSecretDialog() }
        binding.llSearchSecret.click {
            startActivity(android.content.Intent(this, SecretSearchActivity::class.java))
        }
        binding.btnMineSecret.click {
            startActivity(android.content.Intent(this, MineSecretMessageActivity::class.java))
        }
    }
}
