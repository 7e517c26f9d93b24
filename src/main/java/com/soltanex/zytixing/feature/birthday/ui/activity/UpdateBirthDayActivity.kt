/*
 * Shows a reminder screen that loads an existing countdown by id, prefills its title, date, image,
 * email and phone, and submits email, phone and an uploaded image path to add a reminder. init
 * reads the id and TabType from the intent extras, sets the heading and requests the countdown,
 * and observe routes three view-model state streams into the UI. A new image comes from the camera
 * or the gallery after permission checks. Both paths turn it into a local File and upload it
 * through addImg, and only that upload's result sets the image path that submit sends. The camera
 * path keeps the target file path in saved state so the result can still be read if the activity
 * is recreated.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityUpdateBirthDayBinding
import com.soltanex.zytixing.feature.auth.data.UploadImageResponse
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.UpdateBirthDayViewModel
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.utils.ConfirmationDialog
import com.soltanex.zytixing.utils.PhotoSelectDialog
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.lorvitix.MyDSeek.core.common.extensions.toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UpdateBirthDayActivity : BaseBindingActivity<ActivityUpdateBirthDayBinding>(
    R.layout.activity_update_birth_day,
    ActivityUpdateBirthDayBinding::inflate
) {

    /**
     * Activity-scoped view model from viewModels(), so its state streams survive configuration
     * changes.
     */
    override val mViewModel: UpdateBirthDayViewModel by viewModels()

    /**
     * Stays BIRTHDAY_MEMORIAL unless the extras carry a TabType under "type".
     */
    private var tabType = TabType.BIRTHDAY_MEMORIAL

    /**
     * Empty when no "id" extra arrives; the same value goes to both getBirthDayCountdown and
     * addRemind.
     */
    private var remindId = ""

    /**
     * Holds the server-side path (imagePaths[0]), not the display URL, and only the upload result
     * writes it, so it stays empty until an image is uploaded on this screen.
     */
    private var imgUrl: String = ""

    /**
     * Assigned anew each time showMoreTipPop runs; the close button inside the popup dismisses
     * whichever instance was built last.
     */
    private lateinit var popupWindow: PopupWindow

    override fun observe() {
        super.observe()
        mViewModel.countdownInfo.observeState(this) {
            // A successful response with a null body is ignored, leaving the fields as the layout
            // left them.
            onSuccess = {
                if (it != null) {
                    updateUI(it)
                }
            }
            onFailed = { code, msg ->
                showToast(msg)
            }
            onError = {
                showToast(it.message.toString())
            }
        }
        // 提交结果
        mViewModel.submitResult.observeState(this) {
            onSuccess = {
                showToast("添加提醒成功")
                finish()
            }
            // Code 205 opens the recharge screen without finishing, so the user comes back to this
            // form afterwards; every other failure code only shows its message.
            onFailed = { code, msg ->
                if (code == 205) {
                    showInsufficientBalanceDialog()
                } else {
                    showToast(msg)
                }
            }
            onError = {
                showToast(it.message.toString())
            }
        }
        // 上传图片结果
        mViewModel.imgResult.observeState(this) {
            onSuccess = {
                if (it != null) {
                    // Reads the first entry of both lists, so a successful upload needs at least
                    // one URL and one path; the URL is displayed and the path is stored for
                    // submit.
                    binding.btnAddImg.load(it.imageUrls[0])
                    imgUrl = it.imagePaths[0]
                }
            }
            onFailed = { code, msg ->
                showToast(msg)
            }
            onError = {
                showToast(it.message.toString())
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        // Restores the camera target path before any result arrives, because takePictureLauncher
        // reads currentPhotoPath and a recreated activity would otherwise leave it uninitialized.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        binding.toolbar.setText("")
        intent.extras?.let {
            remindId = it.getString("id", "")
            // The detail page sends a TabType; CountdownActivity sends its CountdownType (a
            // birthday countdown), which is not a TabType and so stays BIRTHDAY_MEMORIAL.
            tabType = it.getSerializable("type") as? TabType ?: TabType.BIRTHDAY_MEMORIAL
        }
        // Every TabType has a branch; COMMON_DATE keeps the layout's default heading, and both
        // POSITIVE_DAY types also hide llAddRemind.
        when (tabType) {
            TabType.BIRTHDAY_MEMORIAL -> {
                binding.tvTitle.text = "添加生日提醒"
            }

            TabType.ANNIVERSARY -> {
                binding.tvTitle.text = "添加纪念日提醒"
            }

            TabType.IMPORTANT_DAY -> {
                binding.tvTitle.text = "添加事件提醒"
            }

            TabType.COMMON_DATE -> {
            }

            TabType.POSITIVE_DAY_EVENT -> {
                binding.toolbar.setText("")
                binding.tvTitle.text = "添加事件提醒"
                binding.llAddRemind.toGone()
            }

            TabType.POSITIVE_DAY_MEMORIAL -> {
                binding.toolbar.setText("")
                binding.tvTitle.text = "添加纪念日提醒"
                binding.llAddRemind.toGone()
            }
        }
        // 在提示文字末尾加上图标
        val moreTipText =
            SpannableString("选择额外提醒后，我们会为您分别发送三次短信和邮箱提醒  ")
        val moreTipImg = resources.getDrawable(R.drawable.ic_add_birth_more_tip, null)
        val size = resources.getDimensionPixelSize(R.dimen.icon_size)
        moreTipImg.setBounds(0, 0, size, size)
        // The string is 26 characters of text plus two spaces, 28 in all; span 27 to 28 replaces
        // the last space with the icon, and the first space keeps a gap before it.
        moreTipText.setSpan(ImageSpan(moreTipImg, ImageSpan.ALIGN_BOTTOM), 27, 28, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvMoreTip.text = moreTipText

        // Loads the existing countdown so updateUI can prefill the form; the request runs even
        // when remindId is empty.
        mViewModel.getBirthDayCountdown(remindId)
    }

    override fun onClick() {
        super.onClick()
        binding.btnBalanceSubmit.click {
            val email = binding.etEmail.text.toString()
            val phone = binding.etPhone.text.toString()
            // Sends the fields exactly as typed, with imgUrl empty if nothing was uploaded in this
            // session.
            mViewModel.addRemind(remindId, email, phone, imgUrl)
        }
        binding.tvMoreTip.click {
            showMoreTipPop()
        }

        binding.btnAddImg.click {
            showSelectPhoto()
        }
    }

    /**
     * Opens RechargeActivity directly; no dialog is built here.
     */
    private fun showInsufficientBalanceDialog() {
        val intent = Intent(this, RechargeActivity::class.java)
        startActivity(intent)
    }

    // 图片选择和相机相关
    private lateinit var currentPhotoPath: String

    /**
     * Saves the camera file path so a recreated activity can still find the photo when the camera
     * returns.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard avoids reading the lateinit before createImageFile has ever run, which would
        // throw.
        if (::currentPhotoPath.isInitialized) {
            outState.putString("currentPhotoPath", currentPhotoPath)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The camera writes the photo into the EXTRA_OUTPUT file, so the
     * result intent is not read and the saved path is uploaded instead.
     */
    private val takePictureLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val file = File(currentPhotoPath)
                mViewModel.addImg(file)
            }

        }


    /**
     * Copies the picked content URI into a timestamped file in cacheDir so addImg receives a real
     * File rather than a URI.
     */
    private val pickImageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled pick or a result without a URI does nothing.
                result.data?.data?.let { sourceUri ->
                    try {
                        // 创建缓存文件
                        val fileName = "temp_image_1_" + System.currentTimeMillis() + ".jpg"
                        val targetFile = File(cacheDir, fileName)
                        // 从 URI 读取输入流
                        contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                            FileOutputStream(targetFile).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        mViewModel.addImg(targetFile)
                    } catch (e: Exception) {
                        // Any failure while copying or calling addImg is logged and reported with
                        // a toast instead of crashing.
                        e.printStackTrace()
                        toast("图片处理失败")
                    }
                }
            }
        }

    /**
     * 显示图片选择对话框
     */
    private fun showSelectPhoto() {
        // Routes each choice through its permission check: "take photo" leads to the camera check
        // and "select photo" to the gallery check.
        val df = PhotoSelectDialog(this)
        df.setOnTakePhotoListener {
            checkCameraPermission()
        }
        df.setOnSelectPhotoListener {
            checkPermissionAndPickImage()
        }
        df.show()
    }

    /**
     * 检查相册权限并选择图片
     */
    private fun checkPermissionAndPickImage() {
        // API 33 and up use READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        when {
            // Already granted: open the gallery straight away.
            denied.isEmpty() -> {
                binding.tvPermissionTip.toGone()
                openGallery()
            }

            // After an earlier denial the system asks for a rationale, and this sends the user to
            // app settings instead of requesting again.
            denied.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) } -> {
                showPermissionRationaleDialog()
            }

            else -> {
                // The tip banner stays visible while the system prompt is up; the result callback
                // hides it.
                binding.tvPermissionTip.toVisible()
                requestPermissionLauncher.launch(permissions)
            }
        }
    }

    /**
     * 权限请求结果处理
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { perms ->
            binding.tvPermissionTip.toGone()
            // Every requested permission must be granted before the gallery opens.
            if (perms.all { it.value }) {
                openGallery()
            } else {
                toast("需要相册权限才能选择图片")
            }
        }

    /**
     * Unlike the gallery flow, a camera denial goes straight to the settings dialog, with no
     * rationale check first.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            binding.tvPermissionCameraTip.toGone()
            if (granted) {
                dispatchTakePictureIntent()
            } else {
                showCameraPermissionRationaleDialog()
            }
        }

    /**
     * 打开相册
     */
    private fun openGallery() {
        binding.tvPermissionTip.toGone()
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }


    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        // Shows the camera tip banner only while the request is pending; if the permission is
        // granted, the camera opens without a prompt.
        val permission = Manifest.permission.CAMERA
        val granted =
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            binding.tvPermissionCameraTip.toVisible()
            requestCameraPermissionLauncher.launch(permission)
        } else {
            dispatchTakePictureIntent()
        }
    }

    /**
     * 创建图片文件
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The second-level timestamp gives a readable prefix, and createTempFile adds its own
        // unique part, so two photos in the same second still get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            // Records the path as a side effect, which takePictureLauncher and onSaveInstanceState
            // depend on.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * 调用系统相机
     */
    private fun dispatchTakePictureIntent() {
        // If no app handles the capture intent, or the file can't be created, nothing is launched
        // and no message is shown.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
            intent.resolveActivity(packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                photoFile?.let {
                    // FileProvider throws IllegalArgumentException unless this authority and the
                    // file's directory are configured for the provider.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.soltanex.zytixing.fileprovider",
                        it
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * 显示权限说明对话框
     */
    private fun showPermissionRationaleDialog() {
        // The confirm button opens this app's system settings page, where the user can grant the
        // permission by hand.
        ConfirmationDialog(
            this,
            "允许访问媒体相册",
            "请允许访问相册，以便您选择或上传图片 更新提醒背景图。",
            "去设置",
            Color.parseColor("#1E88E5"),
            {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }.also { startActivity(it) }
            })
            .show()
    }

    /**
     * 显示相机权限说明对话框
     */
    private fun showCameraPermissionRationaleDialog() {
        // Same settings shortcut as the gallery dialog, used after any camera denial.
        ConfirmationDialog(
            this,
            "允许访问相机",
            "请允许访问相机，以便您拍照更新背景图。",
            "去设置",
            Color.parseColor("#1E88E5"),
            {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }.also { startActivity(it) }
            })
            .show()
    }

    /**
     * Truncates instead of rounding, for example 60 at density 2.75 gives 165 px.
     */
    private fun Int.dpToPx(): Int {
        return (this * resources.displayMetrics.density).toInt()
    }

    /**
     * Builds a centred, animated popup whose width is the screen width minus 60dp; for example, a
     * 1080 px screen at density 3 gives 1080 - 180 = 900 px.
     */
    private fun showMoreTipPop() {
        // 1. 加载布局
        val content = LayoutInflater.from(this).inflate(R.layout.layout_add_birth_tip, null)
        // 2. 设置关闭按钮点击事件
        content.findViewById<View>(R.id.tv_cont).click {
            // The popupWindow assignment below runs before the popup is shown, so the property is
            // set by the time this click can fire.
            popupWindow.dismiss()
        }
        // 宽度为屏幕宽度减去 60dp
        val parentWidth = resources.displayMetrics.widthPixels - 60.dpToPx()

        // 3. 创建 PopupWindow
        popupWindow = PopupWindow(
            content,
            parentWidth,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            animationStyle = R.style.PopupAnimation
        }
        // 4. 设置焦点和外部点击
        popupWindow.isOutsideTouchable = true
        // Being focusable and touchable outside lets a tap outside the popup or the back key
        // dismiss it.
        popupWindow.isFocusable = true
        // 5. 显示 PopupWindow
        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0) // 显示在根布局中心

    }


    /**
     * 更新提醒设置UI
     */
    private fun updateUI(remindData: CountdownInfo) {
        // The title is shown read-only; submit sends only id, email, phone and image.
        binding.etTitle.setText(remindData.title.toString())
        binding.etTitle.isEnabled = false
        // Only birthType "1" counts as Gregorian and shows time; any other value, null included,
        // shows the lunar date.
        if (remindData.birthType == "1") {
            binding.tvBirthdayType.text = "公历"
            binding.tvBirthday.text = remindData.time
        } else {
            binding.tvBirthdayType.text = "农历"
            binding.tvBirthday.text = remindData.lunarCalendar
        }

        // Only a non-null empty string falls back to the default icon; a null imgUrl makes the
        // comparison true and is passed to load.
        if (remindData.imgUrl?.isEmpty() != true) {
            binding.btnAddImg.load(remindData.imgUrl) {
                transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
            }
        } else {
            binding.btnAddImg.setImageResource(R.drawable.ic_add_img)
        }
        binding.etEmail.setText(remindData.email)
        binding.etPhone.setText(remindData.phone)

    }
}
