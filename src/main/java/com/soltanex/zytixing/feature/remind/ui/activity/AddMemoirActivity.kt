/*
 * Lets the user build a memoir entry by picking photos from the system picker, up to the adapter's
 * photo limit, choosing a year, and submitting both through AddMemoirViewModel. Tapping the add
 * tile runs the permission check. That check opens the picker directly, shows a rationale dialog
 * that leads to app settings, or requests the media permission first. The picker result is turned
 * into URI strings appended to MemoirAddPhotoAdapter. The year label and the submit outcome come
 * from view-model streams observed in observe(), and a successful submit ends the activity with
 * RESULT_OK.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityAddMemoirBinding
import com.soltanex.zytixing.feature.remind.ui.adapter.MemoirAddPhotoAdapter
import com.soltanex.zytixing.feature.remind.ui.viewmodel.AddMemoirViewModel
import com.soltanex.zytixing.utils.ConfirmationDialog
import com.soltanex.zytixing.utils.TimePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.soltanex.zytixing.core.base.BaseBindingActivity

@AndroidEntryPoint
class AddMemoirActivity :
    Hilt_AddMemoirActivity<ActivityAddMemoirBinding>(
        R.layout.activity_add_memoir,
        ActivityAddMemoirBinding::inflate
    ) {

    override val mViewModel: AddMemoirViewModel by viewModels()

    /**
     * Assigned in setupPhotoRecyclerView from init. Picker callbacks, previews and the submit
     * click all read it, so it must exist before any of them runs or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoAdapter: MemoirAddPhotoAdapter


    /**
     * 定义权限请求启动器
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * Hides the tip shown while the system dialog was up, then opens the picker only if every
     * requested permission came back granted; a single denial shows a toast instead.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        binding.tvPermissionTip.toGone()
        val allGranted = permissions.all { it.value }
        if (allGranted) {
            openImagePicker() // 权限已通过，打开相册
        } else {
            "需要相册权限才能选择图片".showToast()
        }
    }

    /**
     * 定义图片选择启动器
     */
    private val pickImagesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPickImagesResult(result)
    }

    /**
     * Appends the picked images to the adapter, capped by how many slots remain. The clipData
     * branch covers multi-select; because its let returns Unit rather than null, the single data
     * URI is read only when clipData is absent.
     */
    private fun onPickImagesResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val uris = mutableListOf<Uri>()
            result.data?.clipData?.let { clipData ->
                // 多选
                val remaining = MemoirAddPhotoAdapter.MAX_PHOTOS - (photoAdapter.itemCount - 1) // itemCount - 1 是去除添加按钮
                if (remaining > 0) {
                    // Example: with 4 photos the adapter reports 5 items, so remaining is
                    // MAX_PHOTOS minus 4, and picking more images than that keeps only the first
                    // remaining ones in picker order.
                    val countToTake = minOf(clipData.itemCount, remaining)
                    for (i in 0 until countToTake) {
                        val uri = clipData.getItemAt(i).uri
                        // A persistable read grant keeps the URI readable beyond this activity; if
                        // the provider refuses, the SecurityException is caught and the URI is
                        // still added.
                        try {
                            contentResolver.takePersistableUriPermission(
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        } catch (e: SecurityException) {
                            e.message
                        }
                        uris.add(uri)
                    }
                }
            } ?: result.data?.data?.let { uri ->
                // 单选
                val remaining = MemoirAddPhotoAdapter.MAX_PHOTOS - (photoAdapter.itemCount - 1)
                if (remaining > 0) {
                    try {
                        contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: SecurityException) {
                        e.message
                    }
                    uris.add(uri)
                }
            }
            // Photos are stored in the adapter as URI strings, the form later returned by
            // getData() for preview and submit.
            uris.forEach { uri ->
                photoAdapter.addPhoto(uri.toString())
            }
        }
    }

    /**
     * 启动图片选择器
     */
    private fun openImagePicker() {
        binding.tvPermissionTip.toGone()
        // Stops before launching when the adapter reports no free slot, so the picker is not
        // opened with zero capacity.
        if (photoAdapter.getRemainingPhotoCount() == 0) {
            showToast("最多只能选择9张照片")
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        }
        val chooserIntent = Intent.createChooser(intent, "选择照片")
        pickImagesLauncher.launch(chooserIntent)
    }

    /**
     * 检查权限并选择图片
     */
    private fun checkPermissionAndPickImage() {
        // API 33 (Tiramisu) and later use the granular READ_MEDIA_IMAGES permission; earlier
        // releases need READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // 检查是否已经获得所有必要权限
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(
                this, it
            ) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToRequest.isEmpty()) {
            // 所有权限都已授予，直接启动相册
            binding.tvPermissionTip.toGone()
            openImagePicker()
        } else {
            // 检查是否需要显示权限说明
            var shouldShowRationale = false
            // The rationale flag is set if any missing permission reports it, which the platform
            // does after an earlier denial that was not made permanent.
            permissionsToRequest.forEach { permission ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, permission
                    )
                ) {
                    shouldShowRationale = true
                }
            }

            if (shouldShowRationale) {
                // 显示权限说明对话框
                showPermissionRationaleDialog()
            } else {
                // 请求权限
                binding.tvPermissionTip.toVisible()
                // The tip stays visible until onPermissionResult hides it after the system dialog
                // closes.
                requestPermissionLauncher.launch(permissions)
            }
        }
    }


    /**
     * 初始化 RecyclerView
     */
    private fun setupPhotoRecyclerView() {
        photoAdapter = MemoirAddPhotoAdapter(onAddPhotoClick = {
            checkPermissionAndPickImage()
        }, onPhotoClick = { position ->
            previewPhoto(position)
        })

        binding.rvPhotos.apply {
            // Three-column grid for the photo thumbnails and the add tile.
            layoutManager = GridLayoutManager(this@AddMemoirActivity, 3)
            adapter = photoAdapter
        }

    }

    /**
     * 预览照片
     */
    private fun previewPhoto(position: Int) {
        // Returns without previewing when the adapter holds no photos; otherwise the tapped photo
        // is handed to the previewer as a one-item list.
        val photos =
            (photoAdapter.getData()).takeIf { it.isNotEmpty() } ?: return
        val previewItems = ArrayList<ImageInfo>()
        val item = ImageInfo()
        item.originUrl = photos[position]
        previewItems.add(item)
        ImagePreview.getInstance()
            .with(this@AddMemoirActivity)
            .setMediaInfoList(previewItems)
            .start()
    }


    /**
     * 显示权限说明对话框
     */
    private fun showPermissionRationaleDialog() {
        // The confirm action sends the user to this app's settings page, where the permission can
        // be granted by hand.
        val dialog = ConfirmationDialog(
            this,
            "允许访问媒体相册",
            "请允许访问相册，以便您选择或上传图片（如添加回忆录）。",
            "去设置",
            Color.parseColor("#FF007AFF"),
        ) {
            openAppSettings()
        }
        dialog.show()
    }

    /**
     * 打开应用设置页
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package: URI carrying this app's package name targets its own details screen.
            data = Uri.fromParts("package", packageName, null)
            startActivity(this)
        }
    }

    /**
     * The photo grid is set up here so photoAdapter exists before any click or picker result uses
     * it.
     */
    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("重要提醒")
        setupPhotoRecyclerView()
    }


    override fun observe() {
        super.observe()

        // Collects for the lifetime of lifecycleScope, updating the year label on every emission.
        lifecycleScope.launch {
            mViewModel.selectedYear.collect {
                // The placeholder string marks that no year is chosen yet; it is shown grey, and a
                // real year is shown black.
                val isEmpty = it == "请选择年份"
                binding.tvYear.text = it
                binding.tvYear.setTextColor(Color.parseColor(if (isEmpty) "#ffadb5be" else "#ff000000"))
            }
        }

        // On success the caller receives RESULT_OK and the screen closes; on error the throwable's
        // message is toasted.
        mViewModel.submitResult.observeState(this) {
            onSuccess = {
                showToast("添加成功")
                setResult(RESULT_OK)
                finish()
            }
            onError = {
                showToast(it.message.toString())
            }
        }

    }

    override fun onClick() {
        super.onClick()
        binding.llYearDiv.click {
            openTimePicker()
        }

        binding.btnSubmit.click {
            // Reads the adapter's photos at click time, so the submitted list is whatever is shown
            // when the button is tapped.
            mViewModel.submitMemoir(this@AddMemoirActivity,photoAdapter.getData())
        }

    }

    /**
     * 打开时间日期选择器
     */
    private fun openTimePicker() {
        // Only the solar date is forwarded to updateYear; the lunar date and hour are ignored.
        TimePicker.initTimePicker(
            this,
            dateRangeType = TimePicker.DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY,
            onTimeSelected = { solarDate, lunarDate, hour ->
                mViewModel.updateYear(solarDate)
            }
        )
    }

}
