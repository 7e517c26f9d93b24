/*
 * Lets the user write a post, gather images into a three-column grid and publish them through
 * AddMomentViewModel. The grid's adapter owns the picked URIs: it starts from the launching
 * intent, grows through the system picker once the media permission is granted, and is read back
 * for preview and submit. The ViewModel reports a boolean result; true closes the page, and false
 * keeps it open for another try.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityAddMomentBinding
import com.soltanex.zytixing.feature.remind.ui.adapter.MemoirAddPhotoAdapter
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMomentViewModel
import com.soltanex.zytixing.utils.ConfirmationDialog

/**
 * 发布朋友圈：文字和最多9张图片。MomentListActivity 以 extra "data"（图片 uri 列表）打开本页。
 */
class AddMomentActivity : BaseBindingActivity<ActivityAddMomentBinding>(
    R.layout.activity_add_moment,
    ActivityAddMomentBinding::inflate
) {
    override val mViewModel: AddMomentViewModel by viewModels()

    private lateinit var photoAdapter: MemoirAddPhotoAdapter

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. It hides the tip shown during the prompt and opens the picker only if every
     * requested permission was granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        binding.tvPermissionTip.toGone()
        if (permissions.all { it.value }) openImagePicker() else showToast("需要相册权限才能选择图片")
    }

    private val pickImagesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) return@registerForActivityResult
        // A multi-select result arrives in clipData and a single pick only in data. For example,
        // three chosen images give clipData with itemCount 3. Each URI is stored in its string
        // form.
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        uris.forEach { photoAdapter.addPhoto(it.toString()) }
    }

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        photoAdapter = MemoirAddPhotoAdapter(onAddPhotoClick = { checkPermissionAndPickImage() }, onPhotoClick = { previewPhoto(it) })
        binding.rvPhotos.apply {
            layoutManager = GridLayoutManager(this@AddMomentActivity, 3)
            adapter = photoAdapter
        }
        // A missing extra gives an empty list, so the grid then starts empty.
        photoAdapter.setData(intent.extras?.getStringArrayList("data").orEmpty())
    }

    override fun observe() {
        super.observe()
        mViewModel.submitResult.observeState(this) {
            onSuccess = { published ->
                if (published) {
                    showToast("发布成功")
                    finish()
                } else {
                    showToast("发布失败，请重试")
                }
            }
            onError = { showToast(it.message) }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.btnClose.click { finish() }
        binding.btnSubmit.click {
            // Sends the raw text and the adapter's current strings; no check on either happens
            // here.
            mViewModel.submitMoment(this, binding.etContent.text.toString(), photoAdapter.getData())
        }
    }

    private fun previewPhoto(position: Int) {
        val list = ArrayList<ImageInfo>()
        // Every image is listed so the viewer can swipe through all of them, opening at the tapped
        // position.
        photoAdapter.getData().forEach { uri -> list.add(ImageInfo().apply { originUrl = uri }) }
        ImagePreview.getInstance()
            .with(this)
            .setMediaInfoList(list)
            .setIndex(position)
            .start()
    }

    private fun checkPermissionAndPickImage() {
        // The media permission changed at API 33; only the one matching the running version is
        // checked.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            denied.isEmpty() -> openImagePicker()
            // A due rationale means the user refused before, so the dialog points to the app's
            // settings page instead of prompting again. A first request shows the tip and then
            // prompts.
            denied.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) } ->
                ConfirmationDialog(this, "允许访问媒体相册", "请允许访问相册，以便您选择或上传图片。", "去设置", Color.parseColor("#FF007AFF")) {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    })
                }.show()
            else -> {
                binding.tvPermissionTip.toVisible()
                requestPermissionLauncher.launch(permissions)
            }
        }
    }

    private fun openImagePicker() {
        // A full grid stops here, before any picker opens.
        if (photoAdapter.getRemainingPhotoCount() == 0) {
            showToast("最多只能选择9张照片")
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        }
        pickImagesLauncher.launch(Intent.createChooser(intent, "选择照片"))
    }
}
