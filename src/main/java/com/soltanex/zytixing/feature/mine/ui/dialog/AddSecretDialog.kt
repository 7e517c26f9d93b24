/*
 * A dialog that collects a passphrase plus either up to 300 characters of text or a set of images,
 * then publishes them through DataRepository. The spinner sets selectedType and toggles which
 * input block is visible. Images come from the camera, written into a file whose path is kept in
 * currentPhotoPath, or from a content picker whose URIs are copied into the cache directory. The
 * dialog cannot receive activity results itself, so the hosting activity must forward them to
 * handleActivityResult and handleRequestPermissionsResult. On submit, images are uploaded one by
 * one in the activity's lifecycleScope, and the publish call runs last.
 */
package com.soltanex.zytixing.feature.mine.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.common.utils.Logger
import com.soltanex.zytixing.core.common.utils.ToastUtils
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.feature.mine.ui.activity.SecretMessageActivity
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.repository.remote.RemoteData
import com.soltanex.zytixing.utils.PhotoSelectDialog
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.disableEmoji
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The context is expected to be an AppCompatActivity: the picker and submit use safe casts and do
 * nothing otherwise, while the camera path casts directly. onSuccess runs only after a successful
 * publish.
 */
class AddSecretDialog(
    private val context: Context,
    private val onSuccess: (() -> Unit)? = null,
    @LayoutRes layoutResId: Int = R.layout.dialog_add_secret
) : Dialog(context, R.style.PaymentStatusDialogStyle){

    /**
     * Set by createImageFile just before the camera is launched, and read when the
     * REQUEST_TAKE_PHOTO result arrives.
     */
    private lateinit var currentPhotoPath: String

    companion object {
        /**
         * These codes tell forwarded results apart: handleActivityResult matches 1001 and 1003,
         * and handleRequestPermissionsResult matches 1002.
         */
        private const val REQUEST_IMAGE_PICK = 1001
        private const val REQUEST_CAMERA_PERMISSION = 1002
        private const val REQUEST_TAKE_PHOTO = 1003
    }

    /**
     * Created on first use, which is the first upload or publish call.
     */
    val repository: DataRepository by lazy { DataRepository(RemoteData()) }

    private lateinit var etSecret: EditText
    private lateinit var etContent: EditText
    private lateinit var spinner: Spinner
    private lateinit var llContentDiv: LinearLayout
    private lateinit var llImgDiv: LinearLayout
    private lateinit var btnAddImg: ImageView
    private lateinit var btnSubmit: View

    /**
     * Holds every picked or captured file in the order it was added; it can grow past three, but
     * only the first three are shown and uploaded.
     */
    private val selectedImages = mutableListOf<File>()
    /**
     * "1" is the text mode and "2" the image mode. The value is passed unchanged as the type
     * argument to publishPassword, and "1" matches spinner position 0.
     */
    private var selectedType: String = "1"


    init {
        // The layout must be inflated before setupViews looks up its views.
        setContentView(layoutResId)
        setupViews()
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
        // The call is made on every dismissal, including the one after a successful publish.
        setOnDismissListener {
            (context as? SecretMessageActivity)?.clearCurrentAddSecretDialog()
        }
    }

    private fun setupViews() {
        etSecret = findViewById(R.id.et_secret)
        spinner = findViewById(R.id.spinner)
        llContentDiv = findViewById(R.id.ll_content_div)
        etContent = findViewById(R.id.et_content)
        llImgDiv = findViewById(R.id.ll_img_div)
        btnAddImg = findViewById(R.id.btn_add_img)
        btnSubmit = findViewById(R.id.btn_submit)
        etSecret.disableEmoji()
        etContent.disableEmoji()
        setupSpinner()
        setupContentEditText()
        setupImageSelection()
        setupSubmitButton()
    }

    private fun setupSpinner() {
        // Position 0 is the text option and position 1 the image option; onItemSelected maps them
        // to "1" and "2".
        val options = listOf("文字口令", "图片口令")
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, options)
        adapter.setDropDownViewResource(R.layout.item_dropdown)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedType = if (position == 0) "1" else "2"
                updateUIByType()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupContentEditText() {
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Text over 300 characters is cut to its first 300 and the cursor moved to the
                // end. setText re-enters this watcher, but the shorter text passes the check, so
                // it settles after one extra pass; pasting 350 characters leaves 300.
                if (text.length > 300) {
                    etContent.setText(text.substring(0, 300))
                    etContent.setSelection(300)
                    showToast("内容最多300字")
                    return
                }

            }
        })
    }

    /**
     * Only visibility changes; both branches set the same hint. Switching modes keeps the typed
     * text and picked images, and content is still passed to publishPassword in image mode.
     */
    private fun updateUIByType() {
        if (selectedType == "1") {
            etContent.hint = "请输入您的内容（最多300字）"
            llContentDiv.toVisible()
            llImgDiv.toGone()
        } else {
            etContent.hint = "请输入您的内容（最多300字）"
            llContentDiv.toGone()
            llImgDiv.toVisible()

        }
    }

    private fun setupImageSelection() {
        btnAddImg.click { showSelectPhoto() }
    }

    private fun setupSubmitButton() {
        btnSubmit.click { submitSecret() }
    }

    /**
     * Rebuilds the thumbnail row every time a file is added: it removes everything except
     * btnAddImg, inserts up to three ImageViews at the front, then either hides the add button or
     * places it after them.
     */
    private fun updateImageDisplay() {
        // 移除除了添加按钮以外的所有View
        for (i in llImgDiv.childCount - 1 downTo 0) {
            // Walking from the last index down means a removal never shifts a child that has not
            // been visited yet.
            val child = llImgDiv.getChildAt(i)
            if (child != btnAddImg) {
                llImgDiv.removeView(child)
            }
        }

        // 只显示最多3张图片
        val displayCount = selectedImages.take(3)

        // 设置图片尺寸
        val dpImageSize = 240 // 图片区域总宽度（dp）
        val dpPadding = 8 // 图片间距（dp）
        // Three thumbnails share 240dp minus two 8dp gaps; at density 2.0 that is (480 - 32) / 3 =
        // 149 px per side.
        val imageSize = (dpToPx(dpImageSize) - dpToPx(dpPadding * 2)) / 3

        displayCount.forEachIndexed { index, file ->
            val imageView = ImageView(context)
            val params = LinearLayout.LayoutParams(imageSize, imageSize)
            // Only the second and third thumbnails get a left gap.
            if (index > 0) params.leftMargin = dpToPx(dpPadding)
            imageView.layoutParams = params
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            // 加载本地图片到 ImageView
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val requestBuilder = ImageRequest.Builder(imageView.context)
            requestBuilder.data(file)
            requestBuilder.target(imageView)
            requestBuilder.crossfade(true)
            val imageRequest = requestBuilder.build()
            // Coil loads the file asynchronously into imageView, with a crossfade.
            imageLoader.enqueue(imageRequest)
            // Inserting at index keeps thumbnails ahead of the add button, which is the only child
            // left after the removals.
            llImgDiv.addView(imageView, index)
        }

        // 根据图片数量显示/隐藏添加按钮
        if (displayCount.size >= 3) {
            // 达到最大数量，隐藏添加按钮
            btnAddImg.visibility = android.view.View.GONE
        } else {
            // 未达到最大数量，显示添加按钮
            btnAddImg.visibility = android.view.View.VISIBLE

            // 设置添加按钮的布局参数
            val addParams = LinearLayout.LayoutParams(imageSize, imageSize)
            if (displayCount.isNotEmpty()) {
                addParams.leftMargin = dpToPx(dpPadding)
            }
            btnAddImg.layoutParams = addParams

            // 确保添加按钮在图片之后
            llImgDiv.removeView(btnAddImg)
            // The add button is re-added at index displayCount.size, which puts it directly after
            // the last thumbnail.
            llImgDiv.addView(btnAddImg, displayCount.size)
        }
    }

    private fun dpToPx(dp: Int): Int {
        // 获取设备像素密度
        val density = context.resources.displayMetrics.density
        // The result is truncated; for example, 8dp at density 2.75 gives 22 px.
        return (dp * density).toInt()
    }

    // 允许选择多张
    private fun openImagePicker() {
        // With EXTRA_ALLOW_MULTIPLE the picker can return several URIs through clipData, which
        // handleActivityResult reads.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        (context as? AppCompatActivity)?.startActivityForResult(intent, REQUEST_IMAGE_PICK)
    }

    private fun checkCameraPermission() {
        // The camera starts at once if permission is already granted. Otherwise the answer comes
        // back through handleRequestPermissionsResult, which starts it on grant.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                context as AppCompatActivity,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        } else {
            dispatchTakePictureIntent()
        }
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, nothing is launched and no message is shown.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: Exception) {
                Logger.e("创建图片文件失败", ex.message.toString())
                showToast("创建图片文件失败")
                null
            }
            // The camera app writes into the file through a FileProvider URI, whose authority must
            // match a provider the app declares as packageName plus ".fileprovider".
            photoFile?.let { file ->
                val photoURI = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    file
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                (context as AppCompatActivity).startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // getExternalFilesDir can return null, in which case createTempFile falls back to the
        // default temporary directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts generated characters between the prefix and the suffix, so two
        // captures in the same second still get separate files.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * The host activity must call this from its onActivityResult with the unchanged arguments.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_IMAGE_PICK -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val clipData = data.clipData
                    // A multi-selection arrives as clipData; a single pick may come only as
                    // data.data.
                    if (clipData != null) {
                        // 多张图片
                        for (i in 0 until clipData.itemCount) {
                            val imageUri = clipData.getItemAt(i).uri
                            addImageFromUri(imageUri)
                        }
                    } else {
                        // 单张图片
                        data.data?.let { uri ->
                            addImageFromUri(uri)
                        }
                    }
                }
            }
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote the image into the file created before launch, so only its
                    // stored path is needed here.
                    val file = File(currentPhotoPath)
                    selectedImages.add(file)
                    updateImageDisplay()
                }
            }
        }
    }

    private fun addImageFromUri(imageUri: android.net.Uri) {
        try {
            // 将Uri转换为File
            val inputStream = context.contentResolver.openInputStream(imageUri)
            // Each picked URI is copied into its own cache file named by the current milliseconds,
            // so uploadImage always receives a File.
            val file = File(context.cacheDir, "secret_image_${System.currentTimeMillis()}.jpg")
            inputStream?.use { input ->
                FileOutputStream(file).use { out ->
                    input.copyTo(out)
                }
            }
            selectedImages.add(file)
            updateImageDisplay()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("图片处理失败",e.message.toString())
            showToast("图片处理失败")
        }
    }

    /**
     * The host activity must forward its permission results here.
     */
    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // An empty grantResults array is treated the same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent()
                } else {
                    showToast("相机权限被拒绝")
                }
            }
        }
    }

    private fun showSelectPhoto() {
        // The two choices route to the camera path and to the gallery picker respectively.
        PhotoSelectDialog(context)
            .setOnTakePhotoListener { checkCameraPermission() }
            .setOnSelectPhotoListener { openImagePicker() }
            .show()
    }

    /**
     * Checks run in order: the passphrase, then text for type "1", then at least one image for
     * type "2". Each failed check shows a toast and returns before the button is disabled.
     */
    private fun submitSecret() {
        // 获取表单数据
        val secret = etSecret.text.toString().trim()
        val content = etContent.text.toString().trim()
        if (secret.isEmpty()) {
            showToast("请输入口令")
            return
        }
        if (selectedType == "1" && content.isEmpty()) {
            showToast("请输入内容")
            return
        }
        if (selectedType == "2" && selectedImages.isEmpty()) {
            showToast("请选择至少一张图片")
            return
        }

        // Only the first three files are uploaded, even if more were added.
        val imagesToProcess = selectedImages.take(3)

        // 禁用按钮，防止重复提交
        btnSubmit.isEnabled = false
        // The button stays disabled until the finally block restores it.
        btnSubmit.alpha = 0.5f

        // 异步处理：上传图片和提交表单
        val imgList = mutableListOf<String>()
            val activity = context as? AppCompatActivity
            activity?.lifecycleScope?.launch {
                try {
                    // Uploads run one after another. Each success adds only the first path in its
                    // response, and a response with no path adds nothing, so imgList can end up
                    // shorter than imagesToProcess. Any non-success response ends the coroutine
                    // before publishing.
                    if (selectedType == "2" && imagesToProcess.isNotEmpty()) {
                        // 依次上传所有图片并获取图片URL列表
                        imagesToProcess.forEachIndexed { index, file ->
                            when (val response = repository.uploadImage(file)) {
                                is ApiSuccessResponse -> {
                                    val uploadResponse = response.data
                                    uploadResponse?.imagePaths?.firstOrNull()?.let { imageUrl ->
                                        imgList.add(imageUrl)
                                    }
                                }
                                else -> {
                                    showToast("图片上传失败")
                                    return@launch // 退出协程
                                }
                            }
                        }
                    }
                    // 所有图片处理完成后，发布密信
                    when (val publishResponse = repository.publishPassword(
                        secret, selectedType,
                        content,
                        imgList
                    )) {
                        is ApiSuccessResponse<*> -> {
                            // onSuccess runs before dismiss, while the dialog is still showing.
                            onSuccess?.invoke()
                            // 关闭当前弹窗
                            dismiss()
                        }
                        else -> {
                            // 显示错误消息
                            showToast(publishResponse.msg.toString())
                        }
                    }

                } catch (e: Exception) {
                    // Exceptions thrown by either the upload or the publish call end up here.
                    e.printStackTrace()
                    Logger.e("发布密信失败",e.message.toString())
                    showToast("发布失败：${e.message}")
                } finally {
                    // 恢复按钮状态
                    btnSubmit.isEnabled = true
                    btnSubmit.alpha = 1.0f
                }
            }
    }

    /**
     * 显示通用提示
     */
    private fun showToast(message: String) {
        // Every message in the dialog is shown through this single helper.
        ToastUtils.show(context,message)
    }

}
