/*
 * Shows the user's memoirs in a vertical list and lets them preview or delete photos. On init the
 * list is attached to the adapter and the view model is asked to load memoirs, and observe passes
 * each outcome of the memoirs state to the adapter. The adapter's two callbacks come back here:
 * one opens a deletion dialog for a memoir, and the other looks up a photo in the view model's
 * latest state to preview it. A confirmed deletion marks the chosen photos, hands the memoir to
 * the view model and sets RESULT_OK for the caller.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityMoreMemoirBinding
import com.soltanex.zytixing.feature.remind.data.MemoirInfo
import com.soltanex.zytixing.feature.remind.ui.adapter.MemoirPhotoAdapter
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MoreMemoirViewModel
import com.soltanex.zytixing.feature.remind.ui.widget.DeleteMemoirPhotoDialog

class MoreMemoirActivity : BaseBindingActivity<ActivityMoreMemoirBinding>(
    R.layout.activity_more_memoir,
    ActivityMoreMemoirBinding::inflate
) {
    /**
     * Activity-scoped view model whose memoirs state is read by both the observer and the preview
     * callback.
     */
    override val mViewModel by viewModels<MoreMemoirViewModel>()

    /**
     * The first lambda receives a memoir index for deletion, and the second receives a memoir
     * index and a photo index for preview.
     */
    private val memoirAdapter by lazy {
        MemoirPhotoAdapter(
            { showDelDialog(it) },
            { memoirIndex, photoIndex ->
                val photoData = mViewModel.memoirs.value
                // Preview reads the view model's state rather than the adapter's list, and any
                // non-success state shows a toast instead.
                if (photoData is ApiSuccessResponse) {
                    val memoirs = photoData.response
                    // Both indices are bounds-checked, so a tap with photoIndex 3 on a memoir with
                    // 3 photos is ignored without a message.
                    if (memoirIndex >= 0 && memoirIndex < memoirs.size) {
                        val memoir = memoirs[memoirIndex]
                        if (photoIndex >= 0 && photoIndex < memoir.photos.size) {
                            val photo = memoir.photos[photoIndex]
                            val imageSource = ImageInfo().also {
                                it.originUrl = photo.originUrl
                            }
                            // Open the selected photo in the full-screen image preview, always loading the original
                            // Only the tapped photo is passed, so the preview cannot page to other
                            // photos.
                            ImagePreview.getInstance()
                                .with(this)
                                .setShowDownButton(false)
                                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                .setMediaInfoList(mutableListOf(imageSource))
                                .start()
                        }
                    }
                } else {
                    showToast("数据加载失败")
                }
            }
        )
    }

    private fun setupPhotoRecyclerView() {
        binding.rvMemoirs.layoutManager = LinearLayoutManager(this)
        binding.rvMemoirs.adapter = memoirAdapter
    }


    private fun showDelDialog(memoirIndex: Int) {
        // The memoir comes from the adapter's data, so the index must refer to the adapter's
        // current list.
        val memoir = memoirAdapter.getData(memoirIndex)
        // Thumbnail URLs are kept in photo order for the dialog to display.
        val thumbnailUrls = ArrayList(memoir.photos.map { it.thumbnailUrl })
        val delDialog = DeleteMemoirPhotoDialog(this, thumbnailUrls) { selected -> //删除相册回调
            selected.forEach { thumbnail ->
                memoir.photos.forEach { photoInfo ->
                    if (thumbnail === photoInfo.thumbnailUrl) {
                        // Flags are set on the memoir's own photo objects, so the memoir handed to
                        // the view model carries the selection.
                        photoInfo.isDeleteSelected = true
                    }
                }
            }
            // The whole memoir is passed, and isDeleteSelected tells which photos to remove.
            mViewModel.delMemory(memoir)
            // Set right after the deletion request is made, before any result of that request is
            // known.
            setResult(RESULT_OK)
        }
        delDialog.show()
    }

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("我的回忆录")
        setupPhotoRecyclerView()
        // The result arrives later through the observer registered in observe.
        mViewModel.getMemoirs()
    }

    override fun observe() {
        super.observe()
        mViewModel.memoirs.observeState(this) {
            onSuccess = { data ->
                memoirAdapter.setData(data)
            }
            // Error, failure and empty data all clear the list with null, so earlier rows are not
            // left showing.
            onError = { e ->
                memoirAdapter.setData(null)
            }
            onFailed = { code, message ->
                memoirAdapter.setData(null)
            }
            onDataEmpty = {
                memoirAdapter.setData(null)
            }
        }
    }
}
