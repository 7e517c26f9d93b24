/*
 * Shows one countdown record and lets the user restyle it. The type and id come from the launching
 * intent. The record is fetched again on every resume and after every successful update, and
 * `updateUI` redraws the screen each time. The background image flows from a permission check to a
 * gallery pick, then to a file copied into the cache dir, then to `mViewModel.updateImg`. The text
 * color is chosen in a bottom popup with a fixed palette and a recent-colors list, both kept in
 * the "color_prefs" SharedPreferences. `sp` is only set in `init`, and the popup and history code
 * dereference it with `!!`.
 */
package com.soltanex.zytixing.feature.birthday.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.lorvitix.MyDSeek.core.common.extensions.toast
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityBirthDayDetailsBinding
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.birthday.ui.viewmodel.BirthDayDetailsViewModel
import com.soltanex.zytixing.feature.birthday.ui.widget.ColorHistoryAdapter
import com.soltanex.zytixing.feature.birthday.ui.widget.ColorPickerAdapter
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.utils.ConfirmationDialog
import java.io.File
import java.io.FileOutputStream

class BirthDayDetailsActivity :
    BaseBindingActivity<ActivityBirthDayDetailsBinding>(
        R.layout.activity_birth_day_details,
        ActivityBirthDayDetailsBinding::inflate,
    ) {

    /**
     * Supplies the `countdownInfo` and `updateResult` streams observed in `observe`, and takes
     * every fetch and update call made with `mId`.
     */
    override val mViewModel: BirthDayDetailsViewModel by viewModels()

    /**
     * Set in `init`. It decides the toolbar label, the title suffix and which buttons and blocks
     * are visible.
     */
    private lateinit var tabType: TabType
    /**
     * A working copy of the history. `getHistoryColors` replaces it with a fresh list on every
     * call, which is why `addToHistory` can read it with `!!` afterwards.
     */
    private var historyColors: MutableList<String>? = null

    /**
     * Moves a valid color to the front of the history, dropping any older copy, and keeps only the
     * newest MAX_HISTORY_SIZE entries. For example, [#111111, #222222] plus #222222 becomes
     * [#222222, #111111]. Null, empty or malformed input such as "#12345" leaves the history
     * unchanged.
     */
    private fun addToHistory(color: String?) {
        if (color.isNullOrEmpty()) return
        if (Regex(COLOR_REGEX).matches(color)) {
            val current = getHistoryColors()
            current.remove(color)
            current.add(0, color)
            if (current.size > MAX_HISTORY_SIZE) {
                // With 11 entries after the insert, only the first 10, the newest ones, are kept.
                // Otherwise `historyColors` is already the same list as `current`, so the save
                // below writes it as is.
                historyColors = current.subList(0, MAX_HISTORY_SIZE)
            }
            saveHistoryColors(historyColors!!)
        }
    }

    // 权限请求器
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * On API 33 and later it checks READ_MEDIA_IMAGES, and before that READ_EXTERNAL_STORAGE. If
     * the permission is already granted, the gallery opens. If a rationale should be shown, a
     * dialog leading to app settings appears and no request is made. Otherwise the tip is shown
     * and the system request is launched, and its answer arrives in `onPermissionResult`.
     */
    private fun checkPermissionAndPickImage() {
        val requiredPermissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        val missingPermissions = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(this, it) != android.content.pm.PackageManager.PERMISSION_GRANTED
        }

        when {
            missingPermissions.isEmpty() -> {
                binding.tvPermissionTip.toGone()
                openGallery()
            }

            missingPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) } -> {
                showPermissionRationaleDialog()
            }

            else -> {
                binding.tvPermissionTip.toVisible()
                requestPermissionLauncher.launch(requiredPermissions)
            }
        }
    }

    /**
     * Hides the tip on every path that reaches it, then asks for an image from external media. The
     * result is handled in `onPickImageResult`.
     */
    private fun openGallery() {
        binding.tvPermissionTip.toGone()

        val gallery = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickImageLauncher.launch(gallery)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * `registerForActivityResult` requires even though `openGallery` appears above it.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPickImageResult(result)
    }

    /**
     * Does nothing when the pick is cancelled or returns no URI. The picked content is copied into
     * a cache file with a timestamped name, so repeated picks don't overwrite each other, and the
     * view model receives a `File` rather than a content URI. Any I/O exception is logged and
     * reported with a toast.
     */
    private fun onPickImageResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return

        val imageUri = result.data?.data ?: return
        try {
            val tempImageFile = File(cacheDir, "temp_image_1_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(imageUri)?.use { input ->
                FileOutputStream(tempImageFile).use { output ->
                    input.copyTo(output)
                }
            }

            // 提交图片文件到 ViewModel
            mViewModel.updateImg(mId, tempImageFile)
        } catch (e: Exception) {
            e.printStackTrace()
            toast("图片处理失败")
        }
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        binding.tvPermissionTip.toGone()

        // Every requested permission must be granted. A single denial leads to the toast and no
        // gallery.
        val allGranted = permissions.all { it.value }
        if (allGranted) {
            openGallery()
        } else {
            toast("需要相册权限才能选择图片")
        }
    }

    /**
     * `start` stores the type as a Serializable extra and the id as a String. Both are read back
     * in `init` under the same keys.
     */
    companion object {

        const val EXTRA_COUNTDOWN_TYPE = "extra_countdown_type"
        const val EXTRA_COUNTDOWN_ID = "extra_countdown_id"

        fun start(
            context: Context,
            type: TabType = TabType.IMPORTANT_DAY,
            id: String = ""
        ) {
            context.startActivity(Intent(context, BirthDayDetailsActivity::class.java).apply {
                putExtra(EXTRA_COUNTDOWN_TYPE, type)
                putExtra(EXTRA_COUNTDOWN_ID, id)
            })
        }
    }

    /**
     * Read from the intent in `init`. It is passed to every view model call on this screen.
     */
    private lateinit var mId: String
    /**
     * The colors offered in the popup, laid out in a 12-column grid. Each entry is a #RRGGBB
     * string, so it passes COLOR_REGEX when added to the history.
     */
    private val colorPalette = arrayOf(
        "#FEFFFE", "#EBEBEB", "#D6D6D6", "#C2C2C2", "#ADADAD", "#999999", "#858585",
        "#707070", "#5C5C5C", "#474747", "#333333", "#000000", "#00374A", "#011D57",
        "#11053B", "#2E063D", "#3C071B", "#5C0701", "#5A1C00", "#583300", "#563D00",
        "#666100", "#4F5504", "#263E0F", "#004D65", "#012F7B", "#1A0A52", "#450D59",
        "#551029", "#831100", "#7B2900", "#7A4A00", "#785800", "#8D8602", "#6F760A",
        "#38571A", "#016E8F", "#0042A9", "#2C0977", "#61187C", "#791A3D", "#B51A00",
        "#AD3E00", "#A96800", "#A67B01", "#C4BC00", "#9BA50E", "#4E7A27", "#008CB4",
        "#0056D6", "#371A94", "#7A219E", "#99244F", "#E22400", "#DA5100", "#D38301",
        "#D19D01", "#F5EC00", "#C3D117", "#669D34", "#00A1D8", "#0061FD", "#4D22B2",
        "#982ABC", "#B92D5D", "#FF4015", "#FF6A00", "#FFAB01", "#FCC700", "#FEFB41",
        "#D9EC37", "#76BB40", "#01C7FC", "#3A87FD", "#5E30EB", "#BE38F3", "#E63B7A",
        "#FE6250", "#FE8648", "#FEB43F", "#FECB3E", "#FFF76B", "#E4EF65", "#96D35F",
        "#52D6FC", "#74A7FF", "#864FFD", "#D357FE", "#EE719E", "#FF8C82", "#FEA57D",
        "#FEC777", "#FED977", "#FFF994", "#EAF28F", "#B1DD8B", "#93E3FC", "#A7C6FF",
        "#B18CFE", "#E292FE", "#F4A4C0", "#FFB5AF", "#FFC5AB", "#FED9A8", "#FDE4A8",
        "#FFFBB9", "#F1F7B7", "#CDE8B5", "#CBF0FF", "#D2E2FE", "#D8C9FE", "#EFCAFE",
        "#F9D3E0", "#FFDAD8", "#FFE2D6", "#FEECD4", "#FEF1D5", "#FDFBDD", "#F6FADB",
        "#DEEED4"
    )

    /**
     * The "color_prefs" store, holding both the current color and the comma-joined history. It
     * stays null until `init`.
     */
    private var sp: SharedPreferences? = null
    /**
     * Replaced each time the popup is built. The close button dismisses whichever popup this field
     * holds when it is clicked.
     */
    private var colorPickerPopup: PopupWindow? = null

    private val KEY_HISTORY_COLORS = "history_colors"
    private val SEPARATOR = ","
    private val MAX_HISTORY_SIZE = 10
    /**
     * Accepts either a '#' color string, parsed by `Color.parseColor`, or four comma-separated
     * floats from 0 to 1 in the order red, green, blue, alpha. For example, "1,0.5,0,1" gives
     * alpha 255, red 255, green 127 and blue 0. Three parts, text that isn't a number, or any
     * other form returns `default`.
     */
    fun String.toCompatColorInt(default: Int = Color.BLACK): Int {
        return try {
            when {
                startsWith("#") -> Color.parseColor(this)
                contains(",") -> {
                    val parts = split(",").map { it.trim().toFloat() }
                    if (parts.size == 4) {
                        Color.argb(
                            (parts[3] * 255).toInt().coerceIn(0, 255),
                            (parts[0] * 255).toInt().coerceIn(0, 255),
                            (parts[1] * 255).toInt().coerceIn(0, 255),
                            (parts[2] * 255).toInt().coerceIn(0, 255)
                        )
                    } else {
                        default
                    }
                }

                else -> default
            }
        } catch (e: Exception) {
            default
        }
    }

    /**
     * Only #RRGGBB or #AARRGGBB pass. Three-digit shorthand and comma forms are rejected, both
     * when adding to the history and when reading it back.
     */
    private val COLOR_REGEX = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$"                          // 颜色格式校验
    /**
     * The last color chosen in the popup. It tints the preview when the popup opens again, and
     * "#000000" is used until something is chosen.
     */
    private val KEY_CURRENT_COLOR = "current_color"                                  // 当前选中的颜色值
    /**
     * Builds a new focusable popup at the bottom of the content view. A palette tap goes through
     * `onColorSelected`, which updates the color, records it in the history and refreshes the
     * history list. A history tap goes through `onColorPickedFromPopup`, which updates the color
     * but leaves the history order alone.
     */
    private fun showColorPickerPopup() {
        // 准备弹窗布局
        val popupView = LayoutInflater.from(this).inflate(R.layout.color_popup_picker, null)
        val btnClose = popupView.findViewById<ImageView>(R.id.btn_Close)
        val rvColorPicker = popupView.findViewById<RecyclerView>(R.id.rv_color_picker)
        val ivChooseColor = popupView.findViewById<ImageView>(R.id.iv_chooseColor)
        val rvHistory = popupView.findViewById<RecyclerView>(R.id.rv_history_choose_color)

        // SharedPreferences 获取颜色信息
        val currentColor = sp!!.getString(KEY_CURRENT_COLOR, "#000000")
        // The stored value is always a palette or history string written by the two color
        // handlers, or the "#000000" default, so `parseColor` receives a '#' color.
        ivChooseColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(currentColor.toString()))

        // 展示所有颜色
        val colors = colorPalette
        rvColorPicker.layoutManager = GridLayoutManager(this, 12)
        val colorPickerAdapter = ColorPickerAdapter(this, colors)
        rvColorPicker.adapter = colorPickerAdapter

        // 当用户选择颜色时更新 iv_choose_color。
        colorPickerAdapter.setOnColorSelectedListener { color ->
            onColorSelected(ivChooseColor, rvHistory, color)
        }

        // 历史记录
        rvHistory.layoutManager = GridLayoutManager(this, 5)
        // A snapshot of the history read when the popup opens. Later palette picks refresh it
        // through `updateHistoryList`.
        val historyAdapter = ColorHistoryAdapter(this, getHistoryColors())
        rvHistory.adapter = historyAdapter

        // 历史记录中选择颜色时更新 iv_choose_color。
        historyAdapter.setOnColorSelectedListener { color ->
            onColorPickedFromPopup(ivChooseColor, color)
        }

        // 处理关闭按钮点击事件
        btnClose.setOnClickListener { colorPickerPopup!!.dismiss() }

        // 将弹出窗口引用存储到类变量中，以便在其他方法中调用
        colorPickerPopup =
            PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { isFocusable = true }

        // 显示弹出窗口
        colorPickerPopup!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Order matters here: the preview and the stored color are updated first, then the history is
     * saved, and only then is the list reloaded from prefs, so it shows the new color at the
     * front.
     */
    private fun onColorSelected(
        ivChooseColor: ImageView,
        rvHistory: RecyclerView,
        color: String,
    ) {
        viewModelUpdateAndTint(ivChooseColor, color)
        // 将新选择的颜色添加到历史记录
        addToHistory(color)
        // 更新历史记录列表
        updateHistoryList(rvHistory)
    }

    /**
     * Each call sends an update request, and a successful `updateResult` leads `onUpdateSuccess`
     * to fetch the record again, which recolors the main texts.
     */
    private fun viewModelUpdateAndTint(ivChooseColor: ImageView, color: String) {
        mViewModel.updateColor(mId, color)
        ivChooseColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        sp!!.edit { putString(KEY_CURRENT_COLOR, color) }
    }

    private fun updateHistoryList(rvHistory: RecyclerView) {
        // If the RecyclerView holds some other adapter, the refresh is skipped without error.
        val historyAdapter = rvHistory.adapter as? ColorHistoryAdapter ?: return
        historyAdapter.updateData(getHistoryColors())
    }

    /**
     * Does the same work as `viewModelUpdateAndTint`, but since it is used for history taps,
     * `addToHistory` is not called.
     */
    private fun onColorPickedFromPopup(
        ivChooseColor: ImageView,
        color: String,
    ) {
        mViewModel.updateColor(mId, color)
        ivChooseColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        sp!!.edit { putString(KEY_CURRENT_COLOR, color) }
    }

    /**
     * Rebuilds the list from the stored comma string on every call and drops empty or malformed
     * pieces. For example, "#111111,,bad,#222222" gives [#111111, #222222], and a missing key
     * gives an empty list.
     */
    private fun getHistoryColors(): MutableList<String> {
        val historyString = sp!!.getString(KEY_HISTORY_COLORS, "")!!
        historyColors = mutableListOf()
        if (historyString.isNotEmpty()) {
            historyString.split(SEPARATOR)
                .filter { it.isNotEmpty() && Regex(COLOR_REGEX).matches(it) }
                .forEach { historyColors!!.add(it) }
        }
        return historyColors!!
    }

    private fun saveHistoryColors(colors: MutableList<String>) {
        // An empty list is stored as "", which `getHistoryColors` reads back as no history.
        sp!!.edit { putString(KEY_HISTORY_COLORS, colors.joinToString(SEPARATOR)) }
    }

    /**
     * Shown only when the system reports that a rationale should be given. Confirming it opens
     * this app's settings page instead of asking again.
     */
    private fun showPermissionRationaleDialog() {
        val dialog = ConfirmationDialog(
            this,
            "允许访问媒体相册",
            "请允许访问相册，以便您选择或上传图片 更新提醒背景图。",
            "去设置",
            "#1E88E5".toColorInt(),
            { openAppSettings() }
        )
        dialog.show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A "package:" URI naming this app, so the settings screen opens on its details page.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    // 编辑
    private fun onEditClick(view: View) {
        val intent = Intent(this, UpdateBirthDayActivity::class.java)
        val bundle = Bundle()
        bundle.putString("id", mId)
        bundle.putSerializable("type", tabType)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun init(savedInstanceState: Bundle?) {
        // 开启状态栏沉浸
        enableEdgeToEdgeAndApplyInsets()

        // Falls back to IMPORTANT_DAY when the extra is missing or isn't a TabType. For the id, a
        // missing extra turns into the text "null" through `toString()`.
        tabType = (intent.getSerializableExtra(EXTRA_COUNTDOWN_TYPE) as? TabType) ?: TabType.IMPORTANT_DAY
        mId = intent.getSerializableExtra(EXTRA_COUNTDOWN_ID).toString()
        // An exhaustive `when`, so adding a TabType value forces a label to be chosen here.
        binding.toolbar.setText(when (tabType) {
            TabType.POSITIVE_DAY_EVENT -> "事件"
            TabType.POSITIVE_DAY_MEMORIAL -> "纪念日"
            TabType.BIRTHDAY_MEMORIAL -> "生日"
            TabType.IMPORTANT_DAY -> "事件"
            TabType.COMMON_DATE -> "常用"
            TabType.ANNIVERSARY -> "纪念日"
        })

        // 获取保存颜色的 SharedPreferences
        sp = getSharedPreferences("color_prefs", MODE_PRIVATE)

        // Common dates can't take an image or a color, so both buttons are hidden for them.
        if (tabType == TabType.COMMON_DATE) {
            binding.btnAddImg.toGone()
            binding.btnAddColor.toGone()
        }
        // The remind/edit button is shown for every type except the two positive-day types.
        when (tabType) {
            TabType.POSITIVE_DAY_EVENT, TabType.POSITIVE_DAY_MEMORIAL -> {
                binding.btnAddRemind.toGone()
            }

            else -> {
                binding.btnAddRemind.toVisible()
            }
        }
    }

    /**
     * Wires both result streams. A loaded record redraws the screen, and a successful update
     * triggers a fresh fetch. Failures and errors from either stream only show a toast.
     */
    override fun observe() {
        super.observe()
        mViewModel.countdownInfo.observeState(this) {
            onSuccess = ::onCountdownLoaded
            onFailed = ::onCountdownFailed
            onError = ::onCountdownError
        }
        mViewModel.updateResult.observeState(this) {
            onSuccess = ::onUpdateSuccess
            onFailed = ::onUpdateFailed
            onError = ::onUpdateError
        }
    }

    /**
     * The suffix added to the record title depends on the type. For example, IMPORTANT_DAY gives
     * "<title>还有", and BIRTHDAY_MEMORIAL adds nothing.
     */
    private fun updateUI(countdownInfo: CountdownInfo) {
        val title = when (tabType) {
            TabType.BIRTHDAY_MEMORIAL -> ""
            TabType.IMPORTANT_DAY, TabType.COMMON_DATE -> "还有"
            TabType.ANNIVERSARY -> "纪念日还有"
            TabType.POSITIVE_DAY_EVENT, TabType.POSITIVE_DAY_MEMORIAL -> "已经"
        }

        // The "days passed" line starts hidden in the layout and is shown only here, for ANNIVERSARY.
        if (tabType == TabType.ANNIVERSARY) binding.tvOverDate.toVisible()

        binding.tvTitle.text = buildString {
            append(countdownInfo.title)
            append(title)
        }
        binding.tvDay.text = countdownInfo.days.toString()
        binding.tvOverDate.text = buildString {
            append("已经过去：")
            append("${countdownInfo.overDay}天")
        }

        binding.tvTime.text = buildString {
            append("目标日期：")
            append(countdownInfo.time)
            append("  ")
            append(countdownInfo.week)
        }
        if (countdownInfo.email.isEmpty()) {
            binding.tvEmail.toGone()
        } else {
            binding.tvEmail.text = buildString {
                append("您接受提醒邮箱：")
                append(countdownInfo.email)
            }
            binding.tvEmail.toVisible()
        }
        if (countdownInfo.phone.isEmpty()) {
            binding.tvMessage.toGone()
        } else {
            binding.tvMessage.text = buildString {
                append("您接受提醒短信：")
                append(countdownInfo.phone)
            }
            binding.tvMessage.toVisible()
        }
        // The reminder block appears only when `reminder` equals "1". The COMMON_DATE check after
        // it hides the block regardless of that value.
        if (countdownInfo.reminder == "1") {
            binding.llRemindDiv.toVisible()
        } else {
            binding.llRemindDiv.toGone()
        }
        if (tabType == TabType.COMMON_DATE) {
            binding.llRemindDiv.toGone()
        }
        // A null or blank color leaves the layout's text colors in place. Otherwise the same
        // parsed value colors the day count, the target date and the days-passed line.
        countdownInfo.color?.takeIf { it.isNotBlank() }?.let { color ->
            binding.tvDay.setTextColor(color.toCompatColorInt())
            binding.tvTime.setTextColor(color.toCompatColorInt())
            binding.tvOverDate.setTextColor(color.toCompatColorInt())
        }

        // 背景图
        countdownInfo.imgUrl?.takeIf { it.isNotBlank() }?.let { url ->
            binding.ivBg.load(url) {
                transformations(RoundedCornersTransformation(0f, 0f, 30f, 30f))
            }
            binding.llBg.toGone()
        }
    }

    /**
     * A success that carries no data leaves the current screen untouched.
     */
    private fun onCountdownLoaded(countdownInfo: CountdownInfo?) {
        countdownInfo?.let { updateUI(it) }
    }

    private fun onCountdownFailed(code: Int?, msg: String?) {
        showToast(msg)
    }

    private fun onCountdownError(throwable: Throwable) {
        showToast(throwable.message.toString())
    }

    /**
     * The Boolean payload is not used. Any success simply refetches the record so that the image
     * or color change appears.
     */
    private fun onUpdateSuccess(data: Boolean?) {
        mViewModel.getBirthDayCountdown(mId)
    }

    private fun onUpdateFailed(code: Int?, msg: String?) {
        showToast(msg)
    }

    private fun onUpdateError(throwable: Throwable) {
        showToast(throwable.message.toString())
    }

    /**
     * Connects the three buttons. Image and color are handled on this screen, while the remind
     * button opens the edit screen.
     */
    override fun onClick() {
        super.onClick()
        // 添加图片
        binding.btnAddImg.click {
            // 检查权限
            checkPermissionAndPickImage()
        }
        binding.btnAddColor.click {
            // 弹出选择颜色弹窗
            showColorPickerPopup()
        }
        binding.btnAddRemind.click(block = ::onEditClick)
    }

    // onResume 调用 getBirthDayCountdown
    override fun onResume() {
        super.onResume()
        mViewModel.getBirthDayCountdown(mId)
    }

}
