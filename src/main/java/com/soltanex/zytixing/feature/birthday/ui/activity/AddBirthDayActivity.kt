/*
 * Screen for creating a reminder entry (title, phone, email, date, optional image) for one
 * TabType, submitted through AddBirthDayViewModel. init reads the tab type from the intent, sets
 * the title and date placeholder, wires the click handlers and starts collecting birthdayInfo, so
 * updateUI redraws the date row on every change. An image comes either from the camera, written to
 * a file whose path is kept in currentPhotoPath and saved across recreation, or from the gallery,
 * copied into cacheDir; both go to mViewModel.addImg, and imgResult then shows the upload and
 * stores its path. On submit, success finishes with RESULT_OK and failure code 205 opens
 * RechargeActivity.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import coil3.load
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.disableEmoji
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.lorvitix.MyDSeek.core.common.extensions.toast
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.hideKeyboard
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityAddBirthDayBinding
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.AddBirthDayViewModel
import com.soltanex.zytixing.feature.mine.data.BirthdayInfo
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity
import com.soltanex.zytixing.utils.ConfirmationDialog
import com.soltanex.zytixing.utils.PhotoSelectDialog
import com.soltanex.zytixing.utils.TimePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The base class receives both the layout resource and the binding's inflate function, and calls
 * init and observe.
 */
@AndroidEntryPoint
class AddBirthDayActivity :
    Hilt_AddBirthDayActivity<ActivityAddBirthDayBinding>(
        R.layout.activity_add_birth_day, ActivityAddBirthDayBinding::inflate
    ) {

    companion object {
        /**
         * Callers put a TabType under this key; if it is missing or not a TabType, init falls back
         * to BIRTHDAY_MEMORIAL.
         */
        const val EXTRA_TAB_TYPE = "extra_tab_type"
        /**
         * Bundle key for currentPhotoPath, so the camera result can still find its file if the
         * activity is recreated while the camera app is open.
         */
        private const val STATE_PHOTO_PATH = "state_current_photo_path"
    }

    /**
     * Placeholder for the date row when no date is chosen; every TabType branch in init sets it
     * before observeBirthdayInfo starts, so updateUI can read it.
     */
    private lateinit var tipContent: String

    /**
     * Set once in init; it picks the date range in showBirthdayDatePicker and is passed to
     * addBirthDay on submit.
     */
    private lateinit var tabType: TabType
    override val mViewModel: AddBirthDayViewModel by viewModels()

    // 权限请求启动器
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            binding.tvPermissionTip.toGone()
            // none { !it.value } is true when every requested permission was granted, and an empty
            // result map is treated the same way, so both open the gallery.
            if (permissions.isEmpty() || permissions.none { !it.value }) {
                // 所有权限都已授予
                openGallery()
            } else {
                // 有权限被拒绝
                toast("需要相册权限才能选择图片")
            }
        }

    // 相机权限请求启动器
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            binding.tvPermissionCameraTip.toGone()
            // On denial no new request is made; the rationale dialog only leads to the app
            // settings page.
            if (granted) {
                dispatchTakePictureIntent()
            } else {
                // 显示自定义权限说明弹窗
                showCameraPermissionRationaleDialog()
            }
        }

    // 拍照结果启动器
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The camera wrote into the file given through EXTRA_OUTPUT, so the result
                // intent's data is not read; the path comes from createImageFile or from the
                // restored Bundle.
                val file = File(currentPhotoPath)
                mViewModel.addImg(file)
            }
        }

    // 用于存储拍照图片文件
    private lateinit var currentPhotoPath: String

    /**
     * Runs before the activity may be destroyed, so the pending photo path survives for
     * takePictureLauncher.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading an unset lateinit would throw, so the path is saved only after a photo file has
        // been created.
        if (::currentPhotoPath.isInitialized) {
            outState.putString(STATE_PHOTO_PATH, currentPhotoPath)
        }
    }

    // 选择图片结果启动器
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked content URI is copied into a cache file so the view model receives a
                // File, named by millisecond time, e.g. temp_image_1_1700000000000.jpg.
                result.data?.data?.let { uri ->
                    try {
                        val timeStamp = System.currentTimeMillis()
                        val fileName = "temp_image_1_${timeStamp}.jpg"
                        val inputStream = contentResolver.openInputStream(uri)
                        val file = File(cacheDir, fileName)
                        // If openInputStream returns null nothing is copied, but addImg below is
                        // still called with the file.
                        inputStream?.use { input ->
                            FileOutputStream(file).use { output ->
                                input.copyTo(output)
                            }
                        }
                        mViewModel.addImg(file)
                    } catch (e: Exception) {
                        // Any failure while opening or copying the stream ends here and the user
                        // gets a toast instead of an upload.
                        e.printStackTrace()
                        // 显示错误提示
                        toast("图片处理失败")
                    }
                }
            }
        }

    /**
     * 检查相机权限并打开相机
     */
    private fun checkCameraPermission() {
        // When the permission is missing, the camera tip banner is shown while the system request
        // is open; the launcher callback hides it again.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.tvPermissionCameraTip.toVisible()
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            dispatchTakePictureIntent()
        }
    }

    private lateinit var popupWindow: PopupWindow
    //添加更多提醒
    private fun showMoreTipPop(){
        // Inflated without a parent; popupWindow is replaced on every call, and the click handler
        // below dismisses whichever window is current.
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_add_birth_tip, null)

        // 设置点击事件
        val tvCont = contentView.findViewById<TextView>(R.id.tv_cont)
        tvCont.click {
            popupWindow.dismiss()
        }

        val screenWidth = resources.displayMetrics.widthPixels
        // Example: 1080 px screen at density 3.0 gives 1080 - 180 = 900 px popup width.
        val popupWidth = screenWidth - dpToPx(60) // 左右各留一点空间

        popupWindow = PopupWindow(
            contentView,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // 可获得焦点
        )
        popupWindow.animationStyle = R.style.PopupAnimation
        // With outside touch and focus enabled, tapping outside or pressing back dismisses the
        // popup.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // 显示在屏幕中间
        popupWindow.showAtLocation(
            binding.root,
            Gravity.CENTER,
            0,
            0
        )

    }

    /**
     * Truncates toward zero, e.g. 60 dp at density 2.75 gives 165 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }
    /**
     * 检查权限并选择图片
     */
    private fun checkPermissionAndPickImage() {
        // From API 33 (TIRAMISU) image access needs READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        // Nothing left to request, so the gallery opens at once.
        if (permissionsToRequest.isEmpty()) {
            binding.tvPermissionTip.toGone()
            // 所有权限都已授予
            openGallery()
        } else {
            // 检查是否应该显示权限说明
            val shouldShowRationale = permissionsToRequest.any { permission ->
                ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            }

            // When the system says a rationale is due, the custom dialog sends the user to
            // settings instead of asking again.
            if (shouldShowRationale) {
                showPermissionRationaleDialog()
            } else {
                // The full permissions array is requested, not only the missing ones; both hold a
                // single entry here.
                binding.tvPermissionTip.toVisible()
                // 直接请求权限
                requestPermissionLauncher.launch(permissions)
            }
        }
    }

    /**
     * 显示权限说明弹窗
     */
    private fun showPermissionRationaleDialog() {
        // The dialog only opens settings; no request is launched, so the permission tip banner
        // stays hidden.
        ConfirmationDialog(
            this,
            "允许访问媒体相册",
            "请允许访问相册，以便您选择或上传图片 更新提醒背景图。",
            "去设置",
            Color.parseColor("#1E88E5"),
            {
                openAppSettings()
            }
        ).show()
    }

    /**
     * 显示相机权限说明弹窗
     */
    private fun showCameraPermissionRationaleDialog() {
        ConfirmationDialog(
            this,
            "允许访问相机",
            "请允许访问相机，以便您拍照更新背景图。",
            "去设置",
            Color.parseColor("#1E88E5"),
            {
                openAppSettings()
            }
        ).show()
    }

    /**
     * 创建图片文件
     */
    private fun createImageFile(): File {
        // The timestamp is only a prefix; createTempFile appends its own unique part, so two shots
        // in the same second get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // If this returns null, createTempFile uses the default temporary-file directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // Side effect needed by takePictureLauncher, which reads this path when the camera
            // returns.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * 启动相机拍照
     */
    private fun dispatchTakePictureIntent() {
        // If no app can handle the capture intent, or the file cannot be created, nothing is
        // launched and no message is shown.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    // The authority string must match a FileProvider authority declared for this
                    // app, otherwise getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.soltanex.zytixing.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureLauncher.launch(takePictureIntent)
                }
            }
        }
    }

    /**
     * 选择图片
     */
    private fun openGallery() {
        binding.tvPermissionTip.toGone()
        // The selected item's URI comes back in result.data.data and is handled by
        // pickImageLauncher.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    /**
     * 跳转到应用设置页面
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package-scheme URI makes the settings screen open this app's details page.
            data = Uri.fromParts("package", this@AddBirthDayActivity.packageName, null)
        }.also {
            startActivity(it)
        }
    }

    private fun setupClickListeners() {


        // The keyboard is hidden before each picker opens over the form.
        binding.llBirthdayTypeDiv.click {
            hideKeyboard()
            showBirthdayTypePicker()
        }
        binding.llBirthdayDiv.click {
            hideKeyboard()
            showBirthdayDatePicker()
        }
        // 添加图片单次触发
        binding.btnAddImg.click {
            showSelectPhoto()
        }
        // 提交按钮
        binding.btnSubmit.click {
            // 获取实际数据
            val title = binding.etTitle.text.toString()
            val phone = binding.etPhone.text.toString()
            val email = binding.etEmail.text.toString()
            // Arguments go in the order tabType, title, email, phone.
            mViewModel.addBirthDay(tabType, title, email, phone)
        }
        binding.btnBalanceSubmit.click {
            // Reuses the submit handler, so both buttons send identical data.
            binding.btnSubmit.performClick()
        }
        // 额外提醒说明点击
        binding.tvMoreTip.click {
            showMoreTipPop()
        }

    }
    /**
     * 显示日期选择器（公历/农历）
     */
    private fun showBirthdayDatePicker() {

        // Used as an expression, this when must cover every TabType, so a new TabType needs a
        // branch here and in init.
        val type = when(tabType){
            TabType.BIRTHDAY_MEMORIAL->{
                TimePicker.DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY
            }

            TabType.IMPORTANT_DAY->{
                TimePicker.DateRangeType.TODAY_TO_2100
            }
            TabType.ANNIVERSARY->{
                TimePicker.DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY
            }
            TabType.COMMON_DATE->{
                TimePicker.DateRangeType.ALL
            }

            TabType.POSITIVE_DAY_EVENT->{
                TimePicker.DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY
            }

            TabType.POSITIVE_DAY_MEMORIAL->{
                TimePicker.DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY
            }
        }
        // The picker's current solar/lunar mode comes from the view model; the callback stores
        // both date forms and the chosen send hour.
        TimePicker.initTimePicker(this, mViewModel.isLunar(), dateRangeType = type) { solarDate, lunarDate, hour ->
            // 回调更新ViewModel
            mViewModel.updateBirthday(solarDate, lunarDate)
            mViewModel.updateBirthdaySendTime(hour)
        }
    }
    /**
     * type = 0 selects the calendar-type picker; "公历" maps to 1 and any other choice to 2.
     * Example: current type 1, choosing 农历 gives 2, so the type is updated and the date cleared,
     * and updateUI then shows tipContent.
     */
    private fun showBirthdayTypePicker() {
        // 在Activity中启动
        TimePicker.initPicker(
            context = this, type = 0,
            onSelected = { selected ->
                val newType = if (selected == "公历") 1 else 2
                if (newType != mViewModel.birthdayInfo.value.type) {
                    mViewModel.updateBirthdayType(newType)
                    // 重置日期选择
                    mViewModel.updateBirthday("", "")
                }
            }
        )
    }
    /**
     * Both options go through their permission checks first, and each path ends at
     * mViewModel.addImg.
     */
    private fun showSelectPhoto(){
        PhotoSelectDialog(
            this
        ).setOnTakePhotoListener {
            checkCameraPermission()
        }.setOnSelectPhotoListener {
            checkPermissionAndPickImage()
        }.show()
    }


    private fun updateUI(info: BirthdayInfo) {


        // 更新类型显示
        binding.tvBirthdayType.text = if (info.isLunar()) "农历" else "公历"

        // An empty display date shows tipContent in grey; otherwise the date is shown in black.
        val isBlank = info.getDisplayDate().isNullOrEmpty()
        // 更新日期显示
        binding.tvBirthday.text = if(isBlank){tipContent} else {info.getDisplayDate()}
        binding.tvBirthday.setTextColor(if(isBlank) "#ffadb5be".toColorInt() else "#ff000000".toColorInt())
    }
    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        // Restored first so a camera result arriving after recreation finds its file.
        savedInstanceState?.getString(STATE_PHOTO_PATH)?.let { currentPhotoPath = it }

        binding.toolbar.setText("")


        tabType =  (intent.getSerializableExtra(EXTRA_TAB_TYPE) as? TabType) ?: TabType.BIRTHDAY_MEMORIAL
        when (tabType) {
            TabType.BIRTHDAY_MEMORIAL -> {
                binding.tvTitle.text = "添加生日提醒"
                tipContent = "请选择生日"
            }
            TabType.IMPORTANT_DAY -> {
                // 更新重要日的UI
                binding.tvTitle.text = "添加事件提醒"
                tipContent = "请选择目标时间"
            }
            TabType.ANNIVERSARY -> {
                // 更新周年纪念日的UI
                binding.tvTitle.text = "添加纪念日提醒"
                tipContent = "请选择起始时间"
            }

            // COMMON_DATE keeps the title from the layout and only sets the placeholder.
            TabType.COMMON_DATE->{
                tipContent = "请选择日期"
            }

            TabType.POSITIVE_DAY_EVENT->{
                binding.toolbar.setText("")
                binding.tvTitle.text = "添加事件"
                tipContent = "请选择目标时间"

                // The positive-day types hide the extra-reminder section.
                binding.llAddRemind.toGone()
            }
            TabType.POSITIVE_DAY_MEMORIAL->{
                binding.toolbar.setText("")
                binding.tvTitle.text = "添加纪念日"
                tipContent = "请选择起始时间"

                binding.llAddRemind.toGone()
            }
        }

        // 输入框设置
        binding.etTitle.disableEmoji()
        binding.etPhone.disableEmoji()
        binding.etEmail.disableEmoji()

        setupClickListeners()
        // Started after tipContent is set, because the first collected value goes straight into
        // updateUI.
        observeBirthdayInfo()

        // 邮箱和手机号都为空时显示普通提交按钮，否则显示余额提交按钮
        val textWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Example: email "" and phone " " are both blank, so the plain submit shows; any
            // non-blank character in either field switches to the balance submit. Until the first
            // edit the layout's default visibility stands.
            override fun afterTextChanged(s: Editable?) {
                val etEmail = binding.etEmail.text.toString()
                val etPhone = binding.etPhone.text.toString()
                if(etEmail.isBlank()&&etPhone.isBlank()){
                    binding.btnBalanceSubmit.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                    return
                }
                binding.btnBalanceSubmit.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.GONE
            }

        }
        binding.etEmail.addTextChangedListener(textWatcher)
        binding.etPhone.addTextChangedListener(textWatcher)

        // The text ends with two spaces; the last one is covered by the icon span below.
        var content = "选择额外提醒后，我们会为您分别发送三次短信和邮箱提醒  "
        val gifUrl = SpannableString(content)
        (resources.getDrawable(R.drawable.ic_add_birth_more_tip, null)).apply {
            // 设置图标尺寸与文本一致
            val imageSize = resources.getDimensionPixelSize(R.dimen.icon_size)
            // An ImageSpan drawable needs bounds to be drawn; here they are set to the icon_size
            // dimension.
            setBounds(0, 0, imageSize, imageSize)
        }.let { imageSpan ->
            gifUrl.setSpan(
                ImageSpan(imageSpan, DynamicDrawableSpan.ALIGN_BOTTOM),
                content.length-1,
                content.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvMoreTip.text = gifUrl
    }
    private fun observeBirthdayInfo() {
        // Collection runs in lifecycleScope, so it continues while the activity is stopped and
        // ends when it is destroyed.
        lifecycleScope.launch {
            mViewModel.birthdayInfo.collect { info ->
                updateUI(info)
            }
        }
    }
    override fun observe() {
        super.observe()
        mViewModel.submitResult.observeState(
            this
        ) {
            onSuccess = {
                showToast("添加成功")
                // 设置结果并关闭页面
                setResult(Activity.RESULT_OK)
                finish()
            }

            onFailed = { code, message ->
                // 余额不足
                if (code == 205) {
                    showInsufficientBalanceDialog()
                } else {
                    showToast(message)
                }
            }

            onError = {
                showToast(it.message.toString())
            }
        }

        mViewModel.imgResult.observeState(
            this
        ) {
            onSuccess = {
                if(null!=it){
                    // The first uploaded URL is shown on the add-image button and the first path
                    // is stored for submission.
                    binding.btnAddImg.load(it.imageUrls[0])
                    mViewModel.updateBirthdayImg(it.imagePaths[0])
                }
            }

            onFailed = { code, message ->
                showToast(message)
            }

            onError = {
               showToast(it.message.toString())
            }
        }
    }
    /**
     * The form is not finished, so the user comes back to it after recharging.
     */
    private fun showInsufficientBalanceDialog() {
        startActivity(Intent(this, RechargeActivity::class.java))
    }

}
