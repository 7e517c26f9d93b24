// Stand-in for the image preview library (cc.shinichi.library, not served by the registry):
// collects the list, the start index and the options, then opens ImagePreviewActivity.
package cc.shinichi.library

import android.app.Activity
import android.content.Intent
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.bean.Type
import cc.shinichi.library.view.ImagePreviewActivity

class ImagePreview private constructor() {

    /** Which size to load. The entries carry only their full-size URL, so all load that one. */
    enum class LoadStrategy { AlwaysOrigin, AlwaysThumb, NetworkAuto, Default, Auto }

    private var activity: Activity? = null
    private var list: List<ImageInfo> = emptyList()
    private var index = 0
    private var showDownButton = true
    private var loadStrategy = LoadStrategy.Default

    fun with(activity: Activity) = apply { this.activity = activity }

    /**
     * start never reads the strategy and only resets it, while the library uses it to pick the
     * thumbnail or the original of each entry.
     */
    fun setLoadStrategy(strategy: LoadStrategy) = apply { loadStrategy = strategy }

    fun setMediaInfoList(list: List<ImageInfo>) = apply { this.list = list }

    /** The entry shown first. */
    fun setIndex(index: Int) = apply { this.index = index }

    /** Whether images get a button that saves them to the gallery. */
    fun setShowDownButton(show: Boolean) = apply { showDownButton = show }

    /** Opens the preview, then clears the settings for the next caller. */
    fun start() {
        val host = activity ?: return
        if (list.isNotEmpty()) {
            host.startActivity(
                Intent(host, ImagePreviewActivity::class.java)
                    .putStringArrayListExtra(ImagePreviewActivity.URLS, ArrayList(list.map { it.originUrl }))
                    .putExtra(ImagePreviewActivity.VIDEOS, list.map { it.type == Type.VIDEO }.toBooleanArray())
                    .putExtra(ImagePreviewActivity.INDEX, index.coerceIn(0, list.size - 1))
                    .putExtra(ImagePreviewActivity.SHOW_DOWN, showDownButton)
            )
        }
        activity = null
        list = emptyList()
        index = 0
        showDownButton = true
        loadStrategy = LoadStrategy.Default
    }

    companion object {
        @JvmField
        val instance = ImagePreview()

        @JvmStatic
        fun getInstance() = instance
    }
}
