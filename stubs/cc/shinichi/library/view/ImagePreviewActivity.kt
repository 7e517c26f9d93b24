// Stand-in for the image preview library (cc.shinichi.library, not served by the registry): the
// full-screen preview. Images load with Coil, videos play with Media3; a sideways swipe goes to the
// next or previous entry, a tap on an image closes the preview.
package cc.shinichi.library.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.load
import kotlin.math.abs

class ImagePreviewActivity : Activity() {

    companion object {
        const val URLS = "urls"
        const val VIDEOS = "videos"
        const val INDEX = "index"
        const val SHOW_DOWN = "showDown"
    }

    private lateinit var urls: List<String>
    private lateinit var videos: BooleanArray
    private var index = 0
    private var showDown = true
    private lateinit var imageView: ImageView
    private lateinit var playerView: PlayerView
    private lateinit var indexView: TextView
    private lateinit var saveView: TextView
    private var player: ExoPlayer? = null

    private val gestures by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
                if (abs(vx) <= abs(vy)) return false
                show(index + if (vx < 0) 1 else -1)
                return true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        urls = intent.getStringArrayListExtra(URLS).orEmpty()
        videos = intent.getBooleanArrayExtra(VIDEOS) ?: BooleanArray(urls.size)
        showDown = intent.getBooleanExtra(SHOW_DOWN, true)
        if (urls.isEmpty()) return finish()
        val match = FrameLayout.LayoutParams.MATCH_PARENT
        val wrap = FrameLayout.LayoutParams.WRAP_CONTENT
        // Images show fitted and cannot be zoomed, while the library's preview lets the user
        // pinch-zoom them.
        imageView = ImageView(this).apply { setOnClickListener { finish() } }
        playerView = PlayerView(this)
        indexView = TextView(this).apply { setTextColor(Color.WHITE); setPadding(0, 48, 0, 0) }
        saveView = TextView(this).apply {
            text = "保存"
            setTextColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
            setOnClickListener { save() }
        }
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(imageView, FrameLayout.LayoutParams(match, match))
            addView(playerView, FrameLayout.LayoutParams(match, match))
            addView(indexView, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
            addView(saveView, FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM or Gravity.END))
        })
        show(intent.getIntExtra(INDEX, 0))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (::imageView.isInitialized && gestures.onTouchEvent(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    private fun show(i: Int) {
        if (i !in urls.indices) return
        index = i
        releasePlayer()
        val video = videos.getOrElse(i) { false }
        imageView.visibility = if (video) View.GONE else View.VISIBLE
        playerView.visibility = if (video) View.VISIBLE else View.GONE
        saveView.visibility = if (showDown && !video) View.VISIBLE else View.GONE
        indexView.text = "${i + 1}/${urls.size}"
        if (video) {
            player = ExoPlayer.Builder(this).build().also {
                playerView.player = it
                it.setMediaItem(MediaItem.fromUri(urls[i]))
                it.prepare()
                it.playWhenReady = true
            }
        } else {
            imageView.load(urls[i])
        }
    }

    /** Saves the image on screen to the gallery. */
    private fun save() {
        val bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap
        val saved = bitmap?.let {
            MediaStore.Images.Media.insertImage(contentResolver, it, "IMG_" + System.currentTimeMillis(), null)
        }
        Toast.makeText(this, if (saved != null) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        if (::playerView.isInitialized) playerView.player = null
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }
}
