/*
 * Shows the reminder screen: a ripple animation, then, after a delay, avatar images fading in at
 * random spots inside a frame. init starts the ripple and, once the frame is laid out, schedules
 * startAvatarAnimation. That method adds one avatar per tick on the lifecycle scope. If the cached
 * profile still needs filling in, the settings screen opens instead, and the search button routes
 * there too.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.soltanex.zytixing.R
import com.soltanex.zytixing.databinding.ActivitySearchBinding
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchViewModel
import com.soltanex.zytixing.utils.CacheUtil
import dagger.hilt.android.AndroidEntryPoint
import com.lorvitix.MyDSeek.core.common.extensions.click
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchActivity :
    Hilt_SearchActivity<ActivitySearchBinding>(
        R.layout.activity_search,
        ActivitySearchBinding::inflate,
    ) {
    override val mViewModel by viewModels<SearchViewModel>()

    private var currentAvatarCount = 0
    /**
     * Number of avatar ticks per run; with the 500 ms gap, the last one appears about 2 s after
     * the first.
     */
    private val maxAvatars = 5
    private val animationDelay = 500L // 每个头像出现的间隔时间（毫秒）

    private fun createAndShowAvatar() {
        val avatarView =
            ImageView(this).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.avatar_size),
                        resources.getDimensionPixelSize(R.dimen.avatar_size),
                    )
                setImageResource(mViewModel.getRandomAvatar())
                // Starts fully transparent, so the fade-in below can animate it to opaque.
                alpha = 0f
            }

        val containerWidth = binding.flDiv.width
        val containerHeight = binding.flDiv.height

        // Width or height is 0 before layout; in that case this tick adds nothing, although the
        // loop still counts it and waits.
        if (containerWidth > 0 && containerHeight > 0) {
            val margin = resources.getDimensionPixelSize(R.dimen.edge_margin)
            val avatarSize = resources.getDimensionPixelSize(R.dimen.avatar_size)
            // x falls in [margin, width - margin - avatarSize), which keeps the avatar's right
            // edge inside the margin; e.g. width 1000, margin 40 and size 120 give x from 40 to
            // 839.
            val randomX = Random.nextInt(margin, containerWidth - margin - avatarSize)
            val randomY =
                Random.nextInt(margin, containerHeight - margin - avatarSize)

            (avatarView.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = randomX
                topMargin = randomY
            }

            binding.flDiv.addView(avatarView)
            avatarView.animate().alpha(1f).setDuration(300).start()
            currentAvatarCount++
        }
    }

    fun startAvatarAnimation() {
        // Runs on lifecycleScope, so the remaining ticks are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            repeat(maxAvatars) {
                createAndShowAvatar()
                delay(animationDelay)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.mToolbarTitle.text = "重要提醒"
        binding.circleRippleView.startAnimation()

        val userInfo = CacheUtil.userInfo
        if (userInfo?.needSetUserInfo == true) {
            startActivity(Intent(this, SearchSettingsInfoActivity::class.java))
        } else {
            // post defers the work until after the frame is laid out, so flDiv reports its real
            // width and height to createAndShowAvatar.
            binding.flDiv.post {
                // Wait before the avatars start to appear
                lifecycleScope.launch {
                    delay(2500)
                    startAvatarAnimation()
                }
            }
        }
    }

    override fun onClick() {
        super.onClick()

        binding.ivAvatar.click {
            startActivity(Intent(this, SearchSettingsInfoActivity::class.java))
        }

        binding.btnSearch.click {
            // Checked at click time, so a profile completed in the meantime leads straight to the
            // map screen.
            if (CacheUtil.userInfo?.needSetUserInfo == true) {
                startActivity(Intent(this, SearchSettingsInfoActivity::class.java))
            } else {
                startActivity(Intent(this, SearchMapActivity::class.java))
            }
        }

        binding.mToolbarRightIcon.click {
            startActivity(Intent(this, ChatListActivity::class.java))
        }

        binding.mToolbarReturn.click {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val userInfo = CacheUtil.userInfo
        // Runs on each resume, so an avatar changed on the settings screen shows on return; an
        // empty or missing avatar leaves the current image in place.
        if (!userInfo?.avatar.isNullOrEmpty()) {
            binding.ivAvatar.load(CacheUtil.userInfo?.avatar) {
                transformations(CircleCropTransformation())
                crossfade(true)
            }
        }
    }
}
