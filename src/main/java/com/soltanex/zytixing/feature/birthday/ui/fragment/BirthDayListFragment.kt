/*
 * Shows the entries of one date tab in a list and turns list taps into a delete, a detail or
 * countdown screen, or an avatar image change. The tab type comes from the arguments and decides
 * the empty-state text, the add button and where a tap goes. An avatar change runs from the photo
 * dialog through a permission check to either the camera or the gallery, and ends in updateImg
 * with a File and the stored mId. mId and currentPhotoPath must outlive the trip to the external
 * activity, so onSaveInstanceState saves them and init restores them. currentIndex carries the
 * tapped position from a delete tap to the later removal.
 */
package com.soltanex.zytixing.feature.birthday.ui.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseFragment
import com.soltanex.zytixing.core.common.extensions.getSerializableEx
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.FragmentBirthDayListBinding
import com.soltanex.zytixing.feature.birthday.data.TabType
import com.soltanex.zytixing.feature.birthday.ui.BirthDayViewModel
import com.soltanex.zytixing.feature.birthday.ui.activity.AddBirthDayActivity
import com.soltanex.zytixing.feature.birthday.ui.activity.BirthDayDetailsActivity
import com.soltanex.zytixing.feature.birthday.ui.adapter.BirthDayListAdapter
import com.soltanex.zytixing.feature.remind.data.CountdownType
import com.soltanex.zytixing.feature.remind.ui.activity.CountdownActivity
import com.soltanex.zytixing.feature.remind.ui.widget.CustomClockView
import com.soltanex.zytixing.utils.ConfirmationDialog
import com.soltanex.zytixing.utils.PhotoSelectDialog
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.lorvitix.MyDSeek.core.common.extensions.toast
import com.lorvitix.MyDSeek.core.widget.EmptyView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BirthDayListFragment : BaseFragment<FragmentBirthDayListBinding, BirthDayViewModel>(
    R.layout.fragment_birth_day_list
) {

    companion object {
        /**
         * Argument key that newInstance writes the tab type under and init reads it back from.
         */
        private const val KEY = "tab_type_KEY"
        /**
         * Puts the tab type in the arguments bundle instead of a constructor parameter, so the
         * system can recreate the fragment with its tab intact.
         */
        fun newInstance(tabType: TabType): BirthDayListFragment {
            val f = BirthDayListFragment()
            val bundle = Bundle().apply {
                putSerializable(KEY, tabType)
            }
            f.arguments = bundle
            return f
        }
    }

    /**
     * Set in init from the arguments, falling back to BIRTHDAY_MEMORIAL. The list setup, the add
     * button, refreshData and the observers all read it.
     */
    private lateinit var tabType: TabType

    private lateinit var adapter: BirthDayListAdapter
    /**
     * Position of the last delete or avatar tap. -1 means no tap yet, and the delete observer
     * removes nothing in that case.
     */
    private var currentIndex = -1
    /**
     * Id of the entry whose image is being replaced. The avatar tap sets it, and both image result
     * callbacks read it; because it is lateinit, reading it before any avatar tap or restore
     * throws.
     */
    private lateinit var mId: String

    // 用于浏览图片的启动器
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>

    // 注册权限请求回调
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.values.all { it }
            // The gallery opens only if every permission in the request came back granted; a
            // single denial shows the toast instead.
            if (allGranted) {
                openGallery()
            } else {
                toast("需要相册权限才能选择图片")
            }
        }

    /**
     * If the camera permission is granted, capture starts at once; if it is denied, the dialog
     * that leads to the app settings page is shown.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                dispatchTakePictureIntent()
            } else {
                showCameraPermissionRationaleDialog()
            }
        }

    // 用于拍照的启动器
    private val takePictureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The code reads nothing from the result intent; the photo sits at the path
                // createImageFile stored before launch, so currentPhotoPath is the only link to
                // it.
                val imageFile = File(currentPhotoPath)
                mViewModel.updateImg(mId, imageFile)
            }
        }

    /**
     * Absolute path of the pending camera output file, set in createImageFile and restored from
     * saved state.
     */
    private lateinit var currentPhotoPath: String

    private lateinit var addBirthDayLauncher: ActivityResultLauncher<Intent>

    /**
     * tabType has to be assigned before setupRecyclerView and observeData run, because both read
     * it.
     */
    override fun init(savedInstanceState: Bundle?) {
        // Values saved in onSaveInstanceState come back here, so a result that arrives after
        // recreation still finds its target id and photo path.
        savedInstanceState?.getString("m_id")?.let { mId = it }
        savedInstanceState?.getString("photo_path")?.let { currentPhotoPath = it }
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    try {
                        // updateImg takes a File, so the picked content Uri is copied into the
                        // cache directory under a name with the current millis, such as
                        // temp_image_1_1700000000000.jpg.
                        val fileName = "temp_image_1_${System.currentTimeMillis()}.jpg"
                        val inputStream = requireActivity().contentResolver.openInputStream(uri)
                        val outputFile = File(requireActivity().cacheDir, fileName)
                        // use closes both streams even when the copy throws; any exception in this
                        // block ends in the catch and shows the toast instead of calling
                        // updateImg.
                        inputStream?.use { input ->
                            FileOutputStream(outputFile).use { output -> input.copyTo(output) }
                        }
                        mViewModel.updateImg(mId, outputFile)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast("图片处理失败")
                    }
                }
            }
        }

        addBirthDayLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.resultCode
        }
        tabType =
            arguments?.getSerializableEx(KEY, TabType::class.java) ?: TabType.BIRTHDAY_MEMORIAL
        // Only the COMMON_DATE tab hides the add button; every other tab shows it.
        if (tabType == TabType.COMMON_DATE) {
            binding.btnAdd.toGone()
        } else {
            binding.btnAdd.toVisible()
        }
        setupRecyclerView()
        observeData()
    }

    override fun onClick() {
        super.onClick()
        // Opens the add screen and passes this fragment's tab type under "extra_tab_type".
        binding.btnAdd.click {
            // Handle add button click
            val intent = Intent(requireActivity(), AddBirthDayActivity::class.java)
            intent.putExtra("extra_tab_type", tabType)
            addBirthDayLauncher.launch(intent)

        }
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        // The adapter starts empty; rows arrive later through submitList in observeData.
        adapter = BirthDayListAdapter(mutableListOf())


        val defaultIcon = R.drawable.ic_surface

        // This when is an expression over TabType, so adding an enum value stops compilation until
        // the new value gets a message here.
        val defaultMessage = when (tabType) {
            TabType.BIRTHDAY_MEMORIAL -> "可以添加朋友的生辰"
            TabType.IMPORTANT_DAY -> "可以添加未来的某个时间倒数"
            TabType.ANNIVERSARY -> "可以添加过去的某个时间纪念日"
            TabType.COMMON_DATE -> {
                ""
            }

            // trimMargin strips each line up to and including the leading "|", which gives two
            // text lines with a blank line between them.
            TabType.POSITIVE_DAY_EVENT -> {
                """可以添加您的难忘事件
                    |
                    |帮您记录您的难忘过去""".trimMargin()
            }

            TabType.POSITIVE_DAY_MEMORIAL -> {
                """可以添加您的纪念日
                    |
                    |帮您记录您的幸福时刻""".trimMargin()
            }
        }


        // The empty view inflates its own layout; the second apply sets the text only after
        // tvTipContent has been found.
        adapter.stateView = EmptyView(requireActivity(), null, 0).apply {
            // 设置图标
            imageResId = defaultIcon
            // -1 is MATCH_PARENT for both width and height, so the empty view fills the list area.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            // attachToRoot is true, so the layout becomes children of the EmptyView itself, and
            // the findViewById calls below search inside it.
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_view, this, true)
            ivEmptyIcon = findViewById(R.id.iv_empty_icon)
            tvTipContent = findViewById(R.id.tv_tip_content)
            ivEmptyIcon.setImageResource(imageResId)
            // The clock is set to the current time once, when the empty view is built.
            val clockView = findViewById<CustomClockView>(R.id.clock_view)
            clockView.setCurrentTime()
        }.apply {
            imageResId = defaultIcon
            tvTipContent.text = defaultMessage
        }
        binding.rvBirthday.layoutManager = LinearLayoutManager(binding.rvBirthday.context)
        binding.rvBirthday.adapter = adapter

        // The position is kept so the delBirthDay success observer can remove that exact row; the
        // id comes from the adapter's current items.
        adapter.addOnItemChildClickListener(R.id.ll_delete) { viewAdapter, view, currentIndex ->
            this.currentIndex = currentIndex
            val birthDayInfo = viewAdapter.items[currentIndex]
            mViewModel.delBirthDay(birthDayInfo.id)
        }

        adapter.addOnItemChildClickListener(R.id.ll_div) { viewAdapter, view, position ->
            val birthDayInfo = viewAdapter.items[position]
            // The BIRTHDAY_MEMORIAL tab goes to a birthday countdown; every other tab opens
            // BirthDayDetailsActivity with the same tab type and the entry id.
            when (tabType) {
                TabType.BIRTHDAY_MEMORIAL -> {
                    CountdownActivity.start(
                        requireActivity(),
                        CountdownType.BIRTHDAY_COUNTDOWN,
                        birthDayInfo.id
                    )
                }

                TabType.IMPORTANT_DAY -> {
                    BirthDayDetailsActivity.start(
                        context = requireActivity(),
                        type = TabType.IMPORTANT_DAY,
                        id = birthDayInfo.id
                    )
                }

                TabType.ANNIVERSARY -> {
                    BirthDayDetailsActivity.start(
                        context = requireActivity(),
                        type = TabType.ANNIVERSARY,
                        id = birthDayInfo.id
                    )
                }

                TabType.COMMON_DATE -> {
                    BirthDayDetailsActivity.start(
                        context = requireActivity(),
                        type = TabType.COMMON_DATE,
                        id = birthDayInfo.id
                    )
                }

                TabType.POSITIVE_DAY_EVENT -> {
                    BirthDayDetailsActivity.start(
                        context = requireActivity(),
                        type = TabType.POSITIVE_DAY_EVENT,
                        id = birthDayInfo.id
                    )
                }

                TabType.POSITIVE_DAY_MEMORIAL -> {
                    BirthDayDetailsActivity.start(
                        context = requireActivity(),
                        type = TabType.POSITIVE_DAY_MEMORIAL,
                        id = birthDayInfo.id
                    )
                }
            }
        }
        // mId is set before the dialog opens, because the camera and gallery callbacks that run
        // later read it.
        adapter.addOnItemChildClickListener(R.id.iv_avatar) { viewAdapter, view, currentIndex ->
            this.currentIndex = currentIndex
            val birthDayInfo = viewAdapter.items[currentIndex]
            mId = birthDayInfo.id
            showSelectPhoto()
        }
    }

    /**
     * 弹出选择图片对话框
     */
    private fun showSelectPhoto() {
        // Taking a photo goes through the camera permission check; selecting a photo goes through
        // the media permission check.
        val dialog = PhotoSelectDialog(requireActivity())
        dialog.setOnTakePhotoListener {
            checkCameraPermission()
        }
        dialog.setOnSelectPhotoListener {
            checkPermissionAndPickImage()

        }
        dialog.show()
    }

    /**
     * If CAMERA is already granted, no request is made and capture starts directly.
     */
    private fun checkCameraPermission() {
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            dispatchTakePictureIntent()
        }
    }


    /**
     * 检查权限并选择图片
     */
    private fun checkPermissionAndPickImage() {
        // From API 33 (TIRAMISU) the request is READ_MEDIA_IMAGES; below that it is
        // READ_EXTERNAL_STORAGE. Either way the array holds exactly one permission.
        val requiredPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        val deniedPermissions = mutableListOf<String>()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                deniedPermissions.add(permission)
            }
        }

        // There are three outcomes. With nothing denied, the gallery opens. If any denied
        // permission needs a rationale, the settings dialog is shown and no request is made.
        // Otherwise the system request is launched for the whole array.
        if (deniedPermissions.isEmpty()) {
            openGallery()
        } else {
            if (deniedPermissions.any {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        it
                    )
                }) {
                showPermissionRationaleDialog()
            } else {
                requestPermissionLauncher.launch(requiredPermissions)
            }
        }
    }

    /**
     * 弹出“请求图片权限”的对话框
     */
    private fun showPermissionRationaleDialog() {
        // The lambda opens this app's system settings page through a package: Uri built from the
        // package name.
        ConfirmationDialog(
            requireActivity(),
            "允许访问媒体相册",
            "请允许访问相册，以便您选择或上传图片 更新提醒背景图。",
            "去设置",
            Color.parseColor("#1E88E5"),
            {
                // 打开应用设置页面
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }
        ).show()
    }

    /**
     * 打开相册选择图片
     */
    private fun openGallery() {
        // The picked image comes back as a content Uri in result.data.data, which
        // pickImageLauncher copies to a file.
        val pickPhotoIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickImageLauncher.launch(pickPhotoIntent)
    }

    /**
     * The file is created empty in the app's external Pictures directory. If getExternalFilesDir
     * returns null, createTempFile uses the default temp directory. createTempFile inserts
     * generated characters between the timestamped prefix and ".jpg", so names stay unique.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // 创建图片文件
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",  /* 前缀 */
            ".jpg",         /* 后缀 */
            storageDir      /* 目录 */
        ).apply {
            // 保存路径
            currentPhotoPath = absolutePath
        }
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If no activity handles image capture, nothing happens and no feedback is shown.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // 创建文件以保存图片
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // 处理文件创建错误
                null
            }

            photoFile?.also {
                // The camera app gets a content Uri through the FileProvider with this authority,
                // not a raw file path, and writes the full image to it.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity(),
                    "com.soltanex.zytixing.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureLauncher.launch(takePictureIntent)
            }
        }
    }

    /**
     * Reached only when the camera permission request comes back denied.
     */
    private fun showCameraPermissionRationaleDialog() {
        ConfirmationDialog(
            requireActivity(),
            "允许访问相机",
            "请允许访问相机，以便您拍照更新背景图。",
            "去设置",
            Color.parseColor("#1E88E5"),
            {
                // 打开应用设置页面
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }
        ).show()
    }

    /**
     * The isInitialized checks keep an untouched lateinit from throwing while state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mId.isInitialized) outState.putString("m_id", mId)
        if (::currentPhotoPath.isInitialized) outState.putString("photo_path", currentPhotoPath)
    }

    /**
     * Loads the list for this tab; the result arrives in the birthDayList observer.
     */
    override fun refreshData() {
        super.refreshData()
        mViewModel.getBirthDayList(tabType)
    }

    private fun observeData() {
        mViewModel.birthDayList.observeState(this) {
            // Each item is stamped with this fragment's tab type before it goes to the adapter.
            // The state view is switched on only after a result, and it shows both for a non-empty
            // and an empty result.
            onSuccess = { data ->
                if (data != null) {
                    data.forEach {
                        it.type = tabType
                    }
                    adapter.submitList(data)
                }
                adapter.isStateViewEnable = true
            }
            onDataEmpty = {
                adapter.submitList(null)
                adapter.isStateViewEnable = true
            }
        }
        mViewModel.delBirthDay.observeState(this) {
            onSuccess = {
                if (currentIndex != -1) {
                    showToast("删除成功")
                    // Removes only the tapped row locally instead of reloading the whole list.
                    adapter.removeAt(currentIndex)
                }
            }
        }
        mViewModel.updateResult.observeState(this) {
            // After an image update the whole list is fetched again, so the changed entry shows
            // its new image.
            onSuccess = {
                mViewModel.getBirthDayList(tabType)
            }
            // Both the failure and the error path only show a toast; the list is left as it was.
            onFailed = { code, message ->
                showToast(message)
            }
            onError = {
                showToast(it.message.toString())
            }
        }
    }

}
