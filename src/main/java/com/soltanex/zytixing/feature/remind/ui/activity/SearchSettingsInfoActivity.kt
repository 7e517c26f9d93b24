/*
 * Loads the current user's profile into a form and saves it through SearchSettingsInfoViewModel.
 * The profile is fetched on start and fills the form once. Avatar changes are uploaded at once and
 * answered by a reload, while photos and text are sent only on submit. Camera and album share one
 * set of launchers, and forAvatar decides whether a result becomes the avatar or joins the photo
 * grid. Location comes from the AMap SDK through SingleLocationUtils, after its own permission
 * flow.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.lorvitix.MyDSeek.constants.Constants
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivitySearchSettingsInfoBinding
import com.soltanex.zytixing.databinding.PopupHeadBinding
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.remind.ui.adapter.HeadAdapter
import com.soltanex.zytixing.feature.remind.ui.adapter.SearchAddPhotoAdapter
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchSettingsInfoViewModel
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.utils.ConfirmationDialog
import com.soltanex.zytixing.utils.ImageUtils
import com.soltanex.zytixing.utils.PhotoSelectDialog
import com.soltanex.zytixing.utils.SingleLocationUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * 查找资料设置页：头像（预设头像、拍照或相册）、最多3张照片、性别、昵称、小纸条和位置。
 */
@AndroidEntryPoint
class SearchSettingsInfoActivity :
    Hilt_SearchSettingsInfoActivity<ActivitySearchSettingsInfoBinding>(
        R.layout.activity_search_settings_info,
        ActivitySearchSettingsInfoBinding::inflate,
    ) {
    override val mViewModel by viewModels<SearchSettingsInfoViewModel>()

    private lateinit var photoAdapter: SearchAddPhotoAdapter
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<Array<String>>
    private var headDialog: Dialog? = null

    /**
     * Gender value sent on submit; it starts as "男" and is set together with the label colours by
     * selectMale or selectFemale.
     */
    private var sex = "男"
    /**
     * Coordinates sent on submit; they stay 0.0 until the profile supplies parseable values or a
     * location fix arrives.
     */
    private var longitude = 0.0
    private var latitude = 0.0

    /**
     * True while the camera or album was opened for the avatar, false while it was opened for the
     * photo list.
     */
    private var forAvatar = false
    /**
     * Absolute path of the temp file the camera writes to. It is set just before the camera
     * launches and saved across recreation, so the result handler can still find the file.
     */
    private var currentPhotoPath = ""

    /** The form is filled from the profile once; later reloads (after an avatar upload) keep edits. */
    private var formFilled = false

    /**
     * Every launcher is created at construction, as registerForActivityResult requires before the
     * activity starts; each one forwards to a named handler below.
     */
    private val imagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onImagePermissionResult(it) }

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onCameraPermissionResult(it) }

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onTakePictureResult(it) }

    private val pickImagesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPickImagesResult(it) }

    private val selectHeadImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSelectHeadImageResult(it) }

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        // Restores the camera path and target saved by onSaveInstanceState, so a camera result
        // after recreation still goes to the right place.
        savedInstanceState?.let {
            currentPhotoPath = it.getString("current_photo_path", "")
            forAvatar = it.getBoolean("for_avatar")
        }
        binding.toolbar.setText("重要提醒")
        photoAdapter = SearchAddPhotoAdapter(onAddPhotoClick = { onAddPhotoClick() }, onPhotoClick = { previewPhoto(it) })
        binding.rvPhotos.apply {
            layoutManager = GridLayoutManager(this@SearchSettingsInfoActivity, 3)
            adapter = photoAdapter
        }
        locationPermissionLauncher = SingleLocationUtils.getInstance(this).registerPermissionLauncher(
            this,
            onPermissionGranted = {
                binding.tvPermissionTip.toGone()
                startLocation()
            },
            onPermissionDenied = {
                binding.tvPermissionTip.toGone()
                showSettingsDialog("允许获取位置", "请允许获取位置，以便附近的人找到您。") { openAppSettings() }
            })
        // Male is the default until the profile says otherwise.
        selectMale()
        // The reply arrives through userInfo in observe.
        mViewModel.getUserInfo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("current_photo_path", currentPhotoPath)
        outState.putBoolean("for_avatar", forAvatar)
    }

    override fun observe() {
        super.observe()
        mViewModel.userInfo.observeState(this) {
            onSuccess = { onUserInfoLoaded(it) }
        }
        // Results of both submit and avatar upload arrive here; a returned profile is cached and
        // closes the page.
        mViewModel.submitResult.observeState(this) {
            onSuccess = { onSubmitSuccess(it) }
            // The avatar upload reports success as an empty response; the profile is reloaded.
            onDataEmpty = { mViewModel.getUserInfo() }
            onError = { onSubmitError(it) }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.btnAddImg.click { showHeadImage() }
        binding.tvFemale.click { selectFemale() }
        binding.tvMale.click { selectMale() }
        binding.tvTip.click { onLocationClick() }
        binding.btnSubmit.click { onSubmitClick() }
    }

    private fun onUserInfoLoaded(user: UserInfo) {
        CacheUtil.userInfo = user
        // Runs before the formFilled check, so a reload after an avatar upload still shows the new
        // picture; an empty or null URL leaves the current image.
        if (!user.avatar.isNullOrEmpty()) {
            binding.btnAddImg.load(user.avatar) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        }
        if (formFilled) return
        formFilled = true
        binding.etNickName.setText(user.nickname.orEmpty())
        binding.etScrip.setText(user.slipContent.orEmpty())
        if (user.gender == "女") selectFemale() else selectMale()
        // Server coordinates are strings: "116.4" becomes 116.4, while an empty or non-numeric
        // value keeps the current field.
        longitude = user.longitude.toDoubleOrNull() ?: longitude
        latitude = user.latitude.toDoubleOrNull() ?: latitude
        photoAdapter.setData(user.imageUrls.orEmpty())
    }

    private fun onSubmitSuccess(user: UserInfo) {
        // The saved profile replaces the cached one before the page closes.
        CacheUtil.userInfo = user
        showToast("保存成功")
        finish()
    }

    private fun onSubmitError(throwable: Throwable) {
        showToast(throwable.message)
    }

    /**
     * Photos already on the server are passed as URLs; new ones are local files uploaded first.
     * With no photos left, the 5-argument form clears the server's list.
     */
    private fun onSubmitClick() {
        val nickname = binding.etNickName.text.toString()
        val scrip = binding.etScrip.text.toString()
        val photos = photoAdapter.getData()
        if (photos.isEmpty()) {
            mViewModel.submitUserInfo(nickname, scrip, sex, longitude, latitude)
        } else {
            val (urls, paths) = photos.partition { it.startsWith("http") }
            mViewModel.submitUserInfo(nickname, scrip, sex, longitude, latitude, paths.map { File(it) }, urls)
        }
    }

    private fun selectMale() {
        sex = "男"
        binding.tvMale.setTextColor(Color.parseColor(SELECTED_COLOR))
        binding.tvFemale.setTextColor(Color.parseColor(NORMAL_COLOR))
    }

    private fun selectFemale() {
        sex = "女"
        binding.tvFemale.setTextColor(Color.parseColor(SELECTED_COLOR))
        binding.tvMale.setTextColor(Color.parseColor(NORMAL_COLOR))
    }

    // ===== 头像 =====

    /**
     * 预设头像弹窗；zdyFinish（自定义）改为拍照或相册选择头像。
     */
    private fun showHeadImage() {
        // A new popup and adapter are built on each open; headDialog keeps the latest one, so a
        // selection or the custom button can dismiss it.
        val popup = PopupHeadBinding.inflate(layoutInflater)
        val headAdapter = HeadAdapter(this, Constants.avatarResources)
        headAdapter.setOnHeadSelectedListener { pos, resId -> handleHeadSelected(headAdapter, pos, resId) }
        popup.rvHead.layoutManager = GridLayoutManager(this, 5)
        popup.rvHead.adapter = headAdapter
        // The preset popup closes before the camera-or-album dialog opens, and both routes set
        // forAvatar so their result becomes the avatar.
        popup.zdyFinish.click {
            headDialog?.dismiss()
            PhotoSelectDialog(this)
                .setOnTakePhotoListener { onTakeAvatarPhoto() }
                .setOnSelectPhotoListener { onSelectAvatarFromAlbum() }
                .show()
        }
        headDialog = Dialog(this, R.style.BottomDialogStyle).apply {
            setContentView(popup.root)
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            show()
        }
    }

    private fun handleHeadSelected(adapter: HeadAdapter, pos: Int, resId: Int) {
        adapter.setSelectedPos(pos)
        headDialog?.dismiss()
        // The chosen preset shows at once; the resource is then written to a file and uploaded,
        // and a null file only produces a toast.
        binding.btnAddImg.setImageResource(resId)
        val file = ImageUtils.resourceToFile(this, resId)
        if (file == null) {
            showToast("该头像资源损坏，请重新选择")
        } else {
            mViewModel.uploadImage(file)
        }
    }

    private fun onTakeAvatarPhoto() {
        forAvatar = true
        checkCameraPermission()
    }

    private fun onSelectAvatarFromAlbum() {
        forAvatar = true
        checkImagePermission()
    }

    private fun onSelectHeadImageResult(result: ActivityResult) {
        val uri = result.data?.data
        // A cancelled or empty pick changes nothing.
        if (result.resultCode != RESULT_OK || uri == null) return
        // File conversion runs in a coroutine tied to the activity's lifecycle, so it is cancelled
        // if the page is destroyed first.
        lifecycleScope.launch {
            val file = ImageUtils.uriToFile(this@SearchSettingsInfoActivity, uri.toString())
            if (file == null) {
                showToast("图片处理失败")
            } else {
                mViewModel.uploadImage(file)
            }
        }
    }

    // ===== 照片 =====

    private fun onAddPhotoClick() {
        PhotoSelectDialog(this)
            .setOnTakePhotoListener { onTakeAlbumPhoto() }
            .setOnSelectPhotoListener {
                // Set before the permission check because the eventual picker reads it both to
                // allow multiple selection and to choose the result launcher.
                forAvatar = false
                checkImagePermission()
            }
            .show()
    }

    private fun onTakeAlbumPhoto() {
        forAvatar = false
        checkCameraPermission()
    }

    private fun onPickImagesResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val data = result.data ?: return
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        // The remaining count is read once, before copying. With two slots left, picking four
        // copies only the first two, and a URI that cannot be copied is skipped without a message.
        lifecycleScope.launch {
            // Local copies are added, so the submit can upload them as files.
            uris.take(photoAdapter.getRemainingPhotoCount()).forEach { uri ->
                ImageUtils.uriToFile(this@SearchSettingsInfoActivity, uri.toString())
                    ?.let { photoAdapter.addPhoto(it.absolutePath) }
            }
        }
    }

    private fun previewPhoto(position: Int) {
        val list = ArrayList<ImageInfo>()
        // Entries may be server URLs or local paths; both go to the viewer as origin URLs, with
        // its download button hidden.
        photoAdapter.getData().forEach { path -> list.add(ImageInfo().apply { originUrl = path }) }
        ImagePreview.getInstance()
            .with(this)
            .setShowDownButton(false)
            .setMediaInfoList(list)
            .setIndex(position)
            .start()
    }

    // ===== 相机与相册权限 =====

    private fun checkImagePermission() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            denied.isEmpty() -> onPickPhotoAfterPermission()
            // Denied before: the user is sent to the settings screen instead of a new prompt.
            denied.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) } ->
                showSettingsDialog("允许访问媒体相册", "请允许访问相册，以便您选择或上传图片。") { openAppSettings() }
            else -> {
                // The tip stays visible while the system prompt is up, and onImagePermissionResult
                // hides it whatever the answer.
                binding.tvPermissionImgTip.toVisible()
                imagePermissionLauncher.launch(permissions)
            }
        }
    }

    private fun onImagePermissionResult(permissions: Map<String, Boolean>) {
        binding.tvPermissionImgTip.toGone()
        if (permissions.all { it.value }) {
            onPickPhotoAfterPermission()
        } else {
            showToast("需要相册权限才能选择图片")
        }
    }

    private fun onPickPhotoAfterPermission() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            // Multi-select is on only for the photo grid; an avatar is a single image.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !forAvatar)
        }
        val chooser = Intent.createChooser(intent, "选择照片")
        // Separate launchers keep the two result shapes apart: the avatar handler reads one URI,
        // while the grid handler also reads clipData.
        if (forAvatar) selectHeadImageLauncher.launch(chooser) else pickImagesLauncher.launch(chooser)
    }

    private fun checkCameraPermission() {
        val permission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            takePicture()
        } else {
            binding.tvPermissionCameraTip.toVisible()
            cameraPermissionLauncher.launch(permission)
        }
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        binding.tvPermissionCameraTip.toGone()
        if (granted) {
            takePicture()
        } else {
            // Unlike the album path, a refused camera request goes straight to the settings
            // dialog, with no rationale check first.
            showSettingsDialog("允许访问相机", "请允许访问相机，以便您拍照上传图片。") { openAppSettings() }
        }
    }

    private fun takePicture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can take the picture, nothing happens and no message is shown.
        if (intent.resolveActivity(packageManager) == null) return
        // The temp file sits in the app's external Pictures directory; if it cannot be created,
        // the camera is not opened.
        val file = runCatching {
            File.createTempFile("JPEG_${System.currentTimeMillis()}_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        }.getOrNull() ?: return
        currentPhotoPath = file.absolutePath
        // The camera app writes through a FileProvider URI; the authority string must match the
        // provider declared for this app.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.soltanex.zytixing.fileprovider", file))
        takePictureLauncher.launch(intent)
    }

    private fun onTakePictureResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // The path set in takePicture is used either way; forAvatar decides between uploading the
        // file now and adding it to the grid for submit.
        if (forAvatar) {
            mViewModel.uploadImage(File(currentPhotoPath))
        } else {
            photoAdapter.addPhoto(currentPhotoPath)
        }
    }

    // ===== 位置 =====

    private fun onLocationClick() {
        val locationUtils = SingleLocationUtils.getInstance(this)
        // Without permission the tip is shown and the launcher from init takes over; its callbacks
        // either start locating or offer the settings page.
        if (!locationUtils.hasLocationPermission()) {
            binding.tvPermissionTip.toVisible()
            locationPermissionLauncher.launch(locationUtils.getRequiredPermissions())
        } else {
            startLocation()
        }
    }

    private fun startLocation() {
        // AMap's SDK needs its privacy notice marked as shown and agreed before the location
        // client is used, so both flags are set first.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        SingleLocationUtils.getInstance(this).getSingleLocation(object : SingleLocationUtils.LocationCallback {
            override fun onSuccess(location: AMapLocation) {
                // A fix overwrites the coordinates sent on submit and shows the address in place
                // of the tip text.
                longitude = location.longitude
                latitude = location.latitude
                binding.tvTip.text = location.address
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                // Only a disabled location service gets the settings dialog; other errors show the
                // SDK's message.
                if (errorCode == SingleLocationUtils.ERROR_LOCATION_SERVICE_DISABLED) {
                    showSettingsDialog("开启定位服务", "请开启手机定位服务，以便获取您的位置。") { openLocationSettings() }
                } else {
                    showToast(errorMsg)
                }
            }
        })
    }

    // ===== 设置页 =====

    private fun showSettingsDialog(title: String, message: String, onOk: () -> Unit) {
        ConfirmationDialog(this, title, message, "去设置", Color.parseColor("#FF007AFF")) { onOk() }.show()
    }

    private fun openAppSettings() {
        // Opens this app's details page in system settings, where permissions can be granted by
        // hand.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
    }

    private fun openLocationSettings() {
        SingleLocationUtils.getInstance(this).startLocationSettingsActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        val locationUtils = SingleLocationUtils.getInstance(this)
        // A location request still running is stopped when the page goes away.
        if (locationUtils.isLocating) locationUtils.stopLocation()
    }

    companion object {
        /**
         * Label colours for the selected and unselected gender.
         */
        private const val SELECTED_COLOR = "#FF007AFF"
        private const val NORMAL_COLOR = "#FF5A5A5A"
    }
}
