/*
 * Runs a home screen that shows a ticking age counter, reminder text, a notification grid, a
 * banner, grouped memoir photos with preview and delete, and background music with a spinning
 * button. refreshData asks the view model for remind info and memoirs, and observe pushes each
 * result into the views. Remind info seeds age and remainingSeconds, which the coroutine started
 * in init then advances once a second. Remind info also forwards a music URL back to the view
 * model, and the musicUrl observer starts playback. The isPause flag is shared by the music
 * button, the hide/show handling and that observer, so all of them must keep it in step with the
 * player.
 */
package com.soltanex.zytixing.feature.remind.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseFragment
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.entity.ApiSuccessResponse
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.FragmentRemindBinding
import com.soltanex.zytixing.feature.mine.ui.activity.SecretMessageActivity
import com.soltanex.zytixing.feature.mine.ui.activity.SettingsActivity
import com.soltanex.zytixing.feature.remind.data.MemoirInfo
import com.soltanex.zytixing.feature.remind.ui.activity.AddMemoirActivity
import com.soltanex.zytixing.feature.remind.ui.activity.CountdownActivity
import com.soltanex.zytixing.feature.remind.ui.activity.MoreMemoirActivity
import com.soltanex.zytixing.feature.remind.ui.activity.SearchActivity
import com.soltanex.zytixing.feature.remind.ui.adapter.HomeNotificationAdapter
import com.soltanex.zytixing.feature.remind.ui.adapter.MemoirPhotoAdapter
import com.soltanex.zytixing.feature.remind.ui.widget.DeleteMemoirPhotoDialog
import com.soltanex.zytixing.utils.MediaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.yy.mobile.rollingtextview.strategy.Strategy

class RemindFragment :
    BaseFragment<com.soltanex.zytixing.databinding.FragmentRemindBinding, RemindViewModel>(R.layout.fragment_remind) {

    /**
     * Turns the button once every 8 seconds at constant speed, with no end. It is lazy so that
     * binding exists on first use. It is started for each new music URL, paused and resumed
     * together with playback, and cancelled in onDestroy.
     */
    private val rotationAnimator by lazy {
        ObjectAnimator.ofFloat(binding.btnMusic, "rotation", 0f, 360f).apply {
            duration = 8000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * The delete callback receives a group position and opens the delete dialog. The photo
     * callback receives the group and photo positions and opens the full-size preview.
     */
    private val memoirAdapter: MemoirPhotoAdapter by lazy {
        MemoirPhotoAdapter(onDeleteYearClick = { position ->
            showDelDialog(position)
        }, onPhotoClick = { groupPosition, photoPosition ->
            onMemoirPhotoClick(groupPosition, photoPosition)
        })
    }

    // 定义调用startActivityForResult需要的ActivityResultLauncher
    private val addMemoirLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.resultCode
    }

    /**
     * Launchers are created as fields so that registration happens while the fragment is
     * constructed, before it starts, which the Activity Result API requires.
     */
    private val seeMoreLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.resultCode
    }

    /**
     * Assigned in initNotificationAdapter; it must exist before remind info arrives, because
     * onSuccess submits the list to it.
     */
    private lateinit var notificationAdapter: HomeNotificationAdapter

    /**
     * Set true when playback starts or is resumed by the button, and set false only by the
     * button's pause branch; onHiddenChanged resumes only while it is true.
     */
    private var isPause = false

    /**
     * Assigned in init and cancelled in onDestroy.
     */
    private lateinit var timer: Job

    private var age: Int = 0
    /**
     * Displayed as "age.seconds"; both are overwritten by each successful remind info result.
     */
    private var remainingSeconds: Int = 0


    // 首页年龄计时器
    private val incrementPattern = intArrayOf(3, 3, 3, 3, 3, 4) // 循环递增模式
    /**
     * Cycles 0 to 5 through incrementPattern. Starting from remainingSeconds 10, six ticks give
     * 13, 16, 19, 22, 25, 29.
     */
    private var patternIndex = 0

    private fun initNotificationAdapter() {
        notificationAdapter = HomeNotificationAdapter()
        binding.rvNotification.apply {
            // Two notifications per row.
            layoutManager = GridLayoutManager(requireActivity(), 2)
            adapter = notificationAdapter
        }
    }

    private fun setupPhotoRecyclerView() {
        binding.rvMemoirs.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = memoirAdapter
        }
    }

    /**
     * Reads the current memoirs state straight from the view model, so the indices refer to the
     * last successful list. A non-success state shows a toast, and out-of-range indices return
     * silently. A valid photo opens a one-image preview of its original URL with the download
     * button hidden.
     */
    private fun onMemoirPhotoClick(groupIndex: Int, photoIndex: Int) {

        val memoirInfoList =
            (mViewModel.memoirs.value as? ApiSuccessResponse<List<MemoirInfo>>)?.response ?: run {
                showToast("数据加载失败")
                return
            }

        if (groupIndex < 0 || groupIndex >= memoirInfoList.size) return

        val memoirInfo = memoirInfoList[groupIndex]

        if (photoIndex < 0 || photoIndex >= memoirInfo.photos.size) return

        val photoInfo = memoirInfo.photos[photoIndex]
        // 构建图片信息
        val imageInfoList =
            arrayOf(ImageInfo().apply { originUrl = photoInfo.originUrl })

        // 使用图片查看器
        ImagePreview.getInstance()
            .with(requireActivity())
            .setShowDownButton(false)
            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 总是查看原图
            .setMediaInfoList(mutableListOf(*imageInfoList))
            .start()
    }


    private fun showDelDialog(groupPosition: Int) {

        // The adapter's group at this position is the object whose photos get flagged, so the
        // flags live on the shared data.
        val memoirInfo = memoirAdapter.getData(groupPosition)

        val selectedUrls: MutableList<String> = ArrayList()
        // The dialog receives every thumbnail URL in the group, in photo order.
        for (photoInfo in memoirInfo.photos) selectedUrls.add(photoInfo.thumbnailUrl)
        val mDeleteSelectPhotoDialog = DeleteMemoirPhotoDialog(
            requireActivity(), selectedUrls
        ) { urls: List<String> ->
            // 需要删除的
            for (url in urls) {
                // Each photo whose thumbnail is the same String instance as a returned URL gets
                // isDeleteSelected set.
                memoirInfo.photos.forEach() { photoInfo ->
                    if (url === photoInfo.thumbnailUrl) {
                        photoInfo.isDeleteSelected = true
                    }
                }
            }

            // The whole group is passed with its flags, not a list of URLs, so delMemory must read
            // isDeleteSelected to know which photos were picked.
            mViewModel.delMemory(memoirInfo)
        }

        mDeleteSelectPhotoDialog.show()
    }

    /**
     * 使用浏览器打开URL
     * @param url 要打开的URL地址
     */
    private fun openInBrowser(url: String) {
        // Only http and https links are accepted; a blank string fails the first test.
        if (url.isBlank() || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            showToast("链接格式错误")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }

        // Checking for a handler first avoids the exception startActivity throws when no activity
        // can take the intent.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            showToast("未找到浏览器应用")
        }
    }

    /**
     * Lists are set up before the timer starts. The loop runs in a scope created here rather than
     * the fragment's lifecycle scope, so only the cancel in onDestroy stops it.
     */
    override fun init(savedInstanceState: Bundle?) {

        setupPhotoRecyclerView()
        initNotificationAdapter()

        // 首页年龄计时器
        timer = CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            while (true) {
                val increment = incrementPattern[patternIndex]
                remainingSeconds += increment

                // Seconds are zero-padded to two digits, so age 30 with 8 seconds shows "30.08".
                binding.tvAge.text = "${age}.${String.format("%02d", remainingSeconds)}"
                // The carry animation rolls changed digits.
                binding.tvAge.charStrategy = Strategy.CarryBitAnimation()

                patternIndex = (patternIndex + 1) % incrementPattern.size
                // 等待1秒
                delay(1000)
            }
        }
    }

    override fun observe() {
        super.observe()
        // Remind info with null data changes nothing.
        mViewModel.remindInfo.observeState(this) {
            onSuccess = { data ->
                if (data != null) {

                    // 修改age和开始计时的初始值
                    binding.tvAge.text = "${data.age}.${data.remainingSeconds}"

                    age = data.age
                    remainingSeconds = data.remainingSeconds

                    binding.tvRemindText.text = data.remindText
                    notificationAdapter.submitList(data.notificationList)
                    // The URL goes back through the view model, and the musicUrl observer below
                    // performs the playback.
                    mViewModel.setMusicUrl(data.musicUrl)

                    // Only the first banner is used, for both the image and the click target.
                    data.bannerList?.let { bannerList ->
                        if (bannerList.isNotEmpty()) {

                            // 加载圆角横幅图片
                            val context = binding.ivBanner.context
                            // Coil loads it with a crossfade and a 24-pixel radius on all four
                            // corners.
                            SingletonImageLoader.get(context).enqueue(
                                ImageRequest.Builder(context).data(bannerList[0].imgUrl)
                                    .target(binding.ivBanner).crossfade(true)
                                    .transformations(RoundedCornersTransformation(24f, 24f, 24f, 24f))
                                    .build()
                            )

                            binding.ivBanner.click {
                                // openInBrowser validates the link, so a bad jumpUrl only shows a
                                // toast.
                                openInBrowser(bannerList[0].jumpUrl)
                            }

                        }
                    }
                }
            }
        }

        // 观察音乐URL变化
        mViewModel.musicUrl.observe(this) { url ->
            isPause = true
            // The flag is raised before playback. When MediaManager invokes the lambda, it stops
            // the spin and restores the music icon.
            MediaManager.playSound(requireContext(), url.toString()) {
                rotationAnimator.pause()
                binding.btnMusic.setImageResource(R.drawable.ic_music)
            }
            // start restarts the rotation from 0 degrees for each new URL.
            rotationAnimator.start()

        }

        // 观察回忆列表变化
        mViewModel.memoirs.observeState(this) {
            // Only success shows the see-more button.
            onSuccess = { memoirList ->
                memoirAdapter.setData(memoirList)
                binding.btnSeeMore.toVisible()
            }
            // Error, failure and empty results all clear the list and hide see-more.
            onError = { throwable ->
                // 处理错误情况
                memoirAdapter.setData(null)
                binding.btnSeeMore.toGone()
            }
            onFailed = { code, message ->
                // 处理失败情况
                memoirAdapter.setData(null)
                binding.btnSeeMore.toGone()
            }
            onDataEmpty = {
                memoirAdapter.setData(null)
                binding.btnSeeMore.toGone()
            }
        }
    }

    override fun onClick() {
        super.onClick()

        binding.btnSettings.click {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        binding.btnSearch.click {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }

        // This row and btnSearch open the same screen.
        binding.llSearchDiv.click {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }

        binding.llSecretDiv.click {
            startActivity(Intent(requireContext(), SecretMessageActivity::class.java))
        }

        binding.llCountdownDiv.click {
            CountdownActivity.start(requireActivity())
        }

        // While the flag is true, a tap pauses both player and spin and clears the flag; otherwise
        // it sets the flag and resumes both.
        binding.btnMusic.click {
            if (isPause) {
                MediaManager.pause()
                rotationAnimator.pause()
                isPause = false
            } else {
                isPause = true
                MediaManager.resume()
                rotationAnimator.resume()
            }
        }

        binding.btnMemoirAdd.click {
            // 使用addMemoirLauncher来启动AddMemoirActivity
            val intent = Intent(requireActivity(), AddMemoirActivity::class.java)
            // The launcher registered above receives the result.
            addMemoirLauncher.launch(intent)
        }

        binding.btnSeeMore.click {
            val intent = Intent(requireActivity(), MoreMemoirActivity::class.java)
            seeMoreLauncher.launch(intent)
        }
    }

    /**
     * Media is released and both the animator and timer are cancelled here. The timer loop would
     * otherwise keep writing to the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaManager.release()
        rotationAnimator.cancel()
        timer.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // On showing, playback resumes only if the flag says music was on.
        if (!hidden) {
            if (isPause) {
                MediaManager.resume()
                rotationAnimator.resume()
            }
        } else {
            // On hiding, playback pauses without touching the flag, so it resumes when shown
            // again.
            if (MediaManager.isPlaying()) {
                MediaManager.pause()
                rotationAnimator.pause()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping pauses in the same way and also leaves the flag as it was.
        if (MediaManager.isPlaying()) {
            MediaManager.pause()
            rotationAnimator.pause()
        }
    }

    /**
     * Both requests return their results through the observers set up in observe.
     */
    override fun refreshData() {
        super.refreshData()
        mViewModel.getRemindInfo()
        mViewModel.getMemoirs()
    }
}
