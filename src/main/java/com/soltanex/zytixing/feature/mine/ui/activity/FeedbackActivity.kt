/*
 * Collects feedback text and up to three screenshot images, then submits the text through
 * FeedbackViewModel and closes on success. Typing feeds the character count back through the view
 * model into a counter label. Tapping an image slot records that slot, checks the media-read
 * permission and opens the gallery. The picked image is copied into the cache directory and loaded
 * into the recorded slot. A submission containing a marker string is not sent; the text after the
 * marker is checked as a date and passed to DemoActivity.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityFeedbackBinding
import com.soltanex.zytixing.feature.mine.ui.viewmodel.FeedbackViewModel
import com.soltanex.zytixing.utils.ConfirmationDialog
import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding>(
    R.layout.activity_feedback, ActivityFeedbackBinding::inflate
) {
    override val mViewModel: FeedbackViewModel by viewModels()

    /** The add slot that was tapped; the picked image shows there. */
    private lateinit var pickSlot: ImageView

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("意见反馈")
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Pushes every edit's length to the view model; observe() turns it back into the
            // counter text, so the label only updates through contentTotal.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.setContentTotal(s?.length ?: 0)
            }
        })
    }

    override fun observe() {
        super.observe()
        mViewModel.contentTotal.observe(this) {
            binding.tvContentTotal.text = "$it/200"
        }
        // A successful submit toasts and finishes the activity; a failure only toasts the message
        // and keeps the input for another try.
        mViewModel.submitState.observeState(this) {
            onSuccess = {
                "反馈成功".showToast()
                finish()
            }
            onFailed = { statusCode, message ->
                message.toString().showToast()
            }
        }
    }
    override fun onClick() {
        super.onClick()
        binding.btnSubmit.click {

            val content = binding.etContent.text.toString()

            // Text without the marker is sent as ordinary feedback; only text with it reaches the
            // date check below.
            if (!content.contains("青山123")){
                // 提交反馈
                mViewModel.submitFeedback(content)
                return@click
            }

            // Takes everything after the first marker, so "note青山1231998-03-18" yields
            // "1998-03-18"; the fallback argument is never used because the marker is known to be
            // present.
            val date = content.substringAfter("青山123",content)

            // A valid date opens DemoActivity with it under the "date" extra; anything else,
            // including an empty tail, only shows a format hint.
            if (isValidDateFormat(date)) {

                val bundle=Bundle()
                bundle.putString("date",date)
                val intent= Intent(this,DemoActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                showToast("时间格式有误，应该为 1998-03-18 这种")
            }
        }

        binding.ivAdd1.click{
            checkPermissionAndPickImage(binding.ivAdd1)
        }
        binding.ivAdd2.click{
            checkPermissionAndPickImage(binding.ivAdd2)
        }
        binding.ivAdd3.click{
            checkPermissionAndPickImage(binding.ivAdd3)
        }
    }

    /**
     * Declared as a property so it is registered before the activity starts, as the result API
     * requires; launching an unregistered launcher would throw.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        binding.tvPermissionTip.toGone()

        // Opens the gallery only when every requested permission was granted; one denial stops the
        // flow with a toast.
        val allGranted = permissions.values.all { it }

        if (!allGranted){
            "需要相册权限才能选择图片".showToast()
            return@registerForActivityResult
        }
        openGallery()
    }

    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Nothing happens when the user cancels or the result carries no URI.
            result.data?.data?.let { uri ->
                try {
                    val inputStream = contentResolver.openInputStream(uri)
                    // The timestamp in the name gives each pick its own cache file, so a later
                    // pick does not overwrite an image already shown in another slot.
                    val file = File(cacheDir, "temp_image_1_${System.currentTimeMillis()}.jpg")
                    inputStream?.use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                        }
                    }

                    // Load the copied file into the tapped image slot with rounded corners
                    val imageLoader = SingletonImageLoader.get(pickSlot.context)
                    val request = ImageRequest.Builder(pickSlot.context)
                    request.data(file)
                    request.target(pickSlot)
                    request.crossfade(true)
                    // Loads the cached copy into pickSlot, which must already hold the slot tapped
                    // before the gallery opened.
                    request.transformations(RoundedCornersTransformation(46f, 46f, 46f, 46f))
                    imageLoader.enqueue(request.build())
                } catch (e: Exception) {
                    // Any read, copy or load-setup failure is caught here, so a bad pick only
                    // toasts and leaves the slot unchanged.
                    e.printStackTrace()
                    "图片处理失败".showToast()
                }
            }
        }
    }

    private fun checkPermissionAndPickImage(slot: ImageView) {
        // Records the slot before any permission or gallery step, because the async result
        // callbacks find the target only through this field.
        pickSlot = slot
        // Android 13 and later use READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val deniedPermissions = permissions.filter { ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (deniedPermissions.isEmpty()) {
            binding.tvPermissionTip.toGone()
            openGallery()
        } else {
            // When a rationale is due, no request is made; the dialog sends the user to system
            // settings instead.
            val shouldShowAny = deniedPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
            if (shouldShowAny) {
                showPermissionRationaleDialog()
            } else {
                // Shows the tip while the system prompt is up; the result callback hides it again.
                binding.tvPermissionTip.toVisible()
                requestPermissionLauncher.launch(permissions)
            }
        }
    }

    private fun openGallery() {
        binding.tvPermissionTip.toGone()

        val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    private fun showPermissionRationaleDialog() {
        ConfirmationDialog(
            this,
            "允许访问媒体相册",
            "请允许访问相册，以便您选择或上传图片 上传意见反馈截图。",
            "去设置",
            Color.parseColor("#1E88E5")
        ) {
            // Opens this app's own details page in system settings, built from packageName.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                val uri = Uri.fromParts("package", packageName, null)
                data = uri
            }
            startActivity(intent)
        }.show()
    }
    private fun isValidDateFormat(dateStr: String): Boolean {
        return try {
            // ISO_LOCAL_DATE parses strictly, so "1998-3-18" and "1998-02-30" both fail, while
            // "1998-03-18" passes.
            LocalDate.parse(dateStr, DateTimeFormatter.ISO_LOCAL_DATE)
            true // 解析成功，格式正确
        } catch (e: DateTimeParseException) {
            false // 解析失败，格式错误或无效日期
        }
    }
}
