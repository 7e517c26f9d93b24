/*
 * Publishes a moment with photos by copying each content uri into a cache file, compressing the
 * files, uploading them one at a time and sending the joined server paths together with the text.
 * Every outcome ends up in submitResult for the UI to observe. Validation and upload failures
 * arrive as error responses, the publish reply is passed through unchanged, and a thrown exception
 * becomes a success wrapping false. The compress, upload and publish steps run inside
 * launchWithLoading from the base class.
 */
package com.soltanex.zytixing.feature.remind.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltanex.zytixing.core.base.BaseViewModel
import com.soltanex.zytixing.core.network.entity.ApiErrorResponse
import com.soltanex.zytixing.core.network.entity.ApiResponse
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.repository.DataRepository
import com.soltanex.zytixing.utils.FileCompressUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddMomentViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _submitResult = MutableLiveData<ApiResponse<Boolean>>()
    val submitResult: LiveData<ApiResponse<Boolean>> get() = _submitResult

    fun submitMoment(context: Context, content: String, photoUris: List<String>) {
        // An empty selection is rejected at once, before any coroutine starts.
        if (photoUris.isEmpty()) {
            _submitResult.value = ApiErrorResponse(Throwable("请选择照片"))
            return
        }

        viewModelScope.launch {
            try {
                // A uri whose copy throws yields null and is dropped, so if every copy fails the
                // same error as an empty selection is posted.
                val files = photoUris.mapNotNull { uri ->
                    uriToFile(context, uri)
                }

                if (files.isEmpty()) {
                    _submitResult.value = ApiErrorResponse(Throwable("请选择照片"))
                    return@launch
                }

                launchWithLoading {
                    val compressedFiles = FileCompressUtils.compressFiles(context, files)

                    val uploadedImagePaths = ArrayList<String>()
                    for (compressedFile in compressedFiles.filterNotNull()) {
                        val uploadResponse = repository.uploadImage(compressedFile)
                        // The first failed upload stops the whole submit, and images already
                        // uploaded are not published.
                        if (uploadResponse !is ApiSuccessResponse) {
                            _submitResult.value = ApiErrorResponse(Throwable("图片上传失败"))
                            return@launchWithLoading
                        }
                        // A successful upload that returns no path is skipped silently, so fewer
                        // paths than photos may be sent.
                        val imagePath = uploadResponse.data?.imagePaths?.firstOrNull()
                        if (imagePath != null) {
                            uploadedImagePaths.add(imagePath)
                        }
                    }

                    // For example, uploaded paths a.jpg and b.jpg are sent as "a.jpg,b.jpg".
                    val images = uploadedImagePaths.joinToString(",")
                    val response = repository.publishMoment(content, images)
                    _submitResult.value = response
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions are reported as a success holding false, not as an error response.
                _submitResult.value = ApiSuccessResponse(false)
            }
        }
    }

    // Copies the content behind the uri into a file in the cache directory
    private suspend fun uriToFile(context: Context, uri: String): File? {
        // Runs on the IO dispatcher so the stream copy stays off the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val inputStream = context.contentResolver.openInputStream(Uri.parse(uri))
                // The file always gets a .jpg suffix whatever the source type, and if the resolver
                // returns no stream it is returned empty.
                val file = File.createTempFile("photo_", ".jpg", context.cacheDir)
                inputStream?.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
