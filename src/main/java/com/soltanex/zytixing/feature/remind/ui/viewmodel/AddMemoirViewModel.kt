/*
 * Manages the form state for adding a memory: a selected year that starts at a placeholder string,
 * and a LiveData holding the submit result. The UI sets the year through updateYear and then calls
 * submitMemoir. submitMemoir checks the year and the photo list, copies each photo URI into a
 * cache file on the IO dispatcher, and passes the year and files to the repository.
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
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddMemoirViewModel @Inject constructor(
    private val repository: DataRepository
) : BaseViewModel() {

    /**
     * The initial value is also the "no year chosen" marker that submitMemoir compares against, so
     * the two strings must stay identical.
     */
    private val _selectedYear = MutableStateFlow("请选择年份")
    val selectedYear: StateFlow<String> = _selectedYear

    /**
     * Validation errors are posted synchronously; repository responses and failures are posted
     * from coroutines, and observers see only the latest value.
     */
    private val _submitResult = MutableLiveData<ApiResponse<Boolean>>()
    val submitResult: LiveData<ApiResponse<Boolean>> = _submitResult

    // Copies the content behind the URI into a cache file; returns null on failure
    private suspend fun uriToFile(context: Context, uriString: String): File? {
        return withContext(Dispatchers.IO) {
            try {
                val uri = Uri.parse(uriString)
                val inputStream = context.contentResolver.openInputStream(uri)
                // Each copy gets its own new cache file.
                val file = File.createTempFile("photo_", ".jpg", context.cacheDir)
                // If openInputStream returned null, the copy is skipped and the empty temp file is
                // still returned.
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

    /**
     * Validation failures are posted at once and return before any coroutine starts.
     */
    fun submitMemoir(context: Context, photoUris: List<String>) {
        val year = _selectedYear.value
        if (year == "请选择年份") {
            _submitResult.value = ApiErrorResponse(Throwable("请选择年份"))
            return
        }

        // 检查是否有图片
        if (photoUris.isEmpty()) {
            _submitResult.value = ApiErrorResponse(Throwable("请选择照片"))
            return
        }

        viewModelScope.launch {
            try {
                // 转换图片URI为File
                val fileUris = mutableListOf<File>()
                // URIs are converted one at a time in order; for example, three URIs where the
                // second throws produce a two-file list.
                for (uriString in photoUris) {
                    val file = uriToFile(context, uriString)
                    if (file != null) {
                        fileUris.add(file)
                    }
                }

                // Only when every URI failed is the missing-photo error reported.
                if (fileUris.isEmpty()) {
                    _submitResult.value = ApiErrorResponse(Throwable("请选择照片"))
                    return@launch
                }

                // 发送添加记忆请求
                launchWithLoading {
                    // The year was read before launching, so a later updateYear call does not
                    // affect this request.
                    val response = repository.addMemory(year, fileUris)
                    _submitResult.value = response
                }
            } catch (e: Exception) {
                // Exceptions here are reported as a success response carrying false, not as an
                // error response.
                e.printStackTrace()
                _submitResult.value = ApiSuccessResponse(false)
            }
        }
    }

    fun updateYear(year: String) {
        _selectedYear.value = year
    }
}
