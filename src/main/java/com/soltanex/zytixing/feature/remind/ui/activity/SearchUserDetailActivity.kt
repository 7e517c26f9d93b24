/*
 * Shows a searched user's profile (tip, nickname, birthday line, slip text, avatar and up to three
 * photos) and lets the viewer unlock the photo album or private messaging for coins. init reads
 * the UserInfo passed in the intent and asks the view model for fresh data. handleUserInfoUpdate
 * copies the returned image URLs and unlock flags into that held object, and setUI redraws from
 * it. An unlock goes from a confirmation dialog to the view model, and each success triggers a
 * refetch, so the new flags arrive through the same userInfo observer.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivitySearchUserDetailBinding
import com.soltanex.zytixing.feature.auth.data.UserInfo
import com.soltanex.zytixing.feature.mine.ui.activity.RechargeActivity
import com.soltanex.zytixing.feature.remind.ui.viewmodel.SearchUserDetailViewModel
import com.soltanex.zytixing.utils.BlurTransformation
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.utils.ConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchUserDetailActivity :
    Hilt_SearchUserDetailActivity<ActivitySearchUserDetailBinding>(R.layout.activity_search_user_detail, ActivitySearchUserDetailBinding::inflate) {

    companion object {
        private const val EXTRA_USER_INFO = "extra_user_info"
        /**
         * init reads the extra back with getSerializableExtra, so UserInfo travels as a
         * Serializable extra under EXTRA_USER_INFO.
         */
        fun start(context: Context, userInfo: UserInfo) {
            val intent = Intent(context, SearchUserDetailActivity::class.java).apply {
                putExtra(EXTRA_USER_INFO, userInfo)
            }
            context.startActivity(intent)
        }
    }

    override val mViewModel: SearchUserDetailViewModel by viewModels()
    private var userInfo: UserInfo? = null
    /**
     * Set when Send was tapped while messaging was locked. After the refetch that follows an
     * unlock, setUI sees the flag, opens the chat once and clears it.
     */
    private var isSend = false

    /**
     * The result is truncated: 10dp at density 2.75 gives 27.5, which becomes 27px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Only the image URLs and the two unlock flags are merged, and the other fields keep their
     * intent values. A null user sets those three fields to null.
     */
    private fun handleUserInfoUpdate(user: UserInfo?) {
        userInfo?.let {
            it.imageUrls = user?.imageUrls
            it.unlockPhoto = user?.unlockPhoto
            it.unlockIm = user?.unlockIm
        }
        setUI()
    }

    private fun handleUserInfoError(throwable: Throwable) {
        showToast(this, throwable.message.toString())
    }

    /**
     * The boolean is not consulted. Any success refetches the profile, so the new unlock flags
     * reach setUI through the userInfo observer.
     */
    private fun handleUnlockSuccess(isSuccess: Boolean) {
        mViewModel.getUserCoordinateInfo(userInfo?.id.toString())
    }

    private fun handleUnlockError(throwable: Throwable) {
        showToast(this, throwable.message.toString())
    }


    /**
     * Code 205 opens the recharge screen instead of a toast. Every other failure shows the
     * server's message.
     */
    private fun handleUnlockFailed(code: Int?, msg: String?) {
        if (code == 205) {
            showInsufficientBalanceDialog()
        } else {
            showToast(this, msg)
        }
    }

    /**
     * The QQ and WeChat buttons both only show the same tip dialog.
     */
    private fun onQqClick(view: View) {
        showTipDiakog()
    }

    private fun onWxClick(view: View) {
        showTipDiakog()
    }

    private fun onSendImClick(view: View) {
        // With messaging unlocked, chat opens with toId, nickname and avatarUrl extras. Otherwise
        // the type 3 unlock is offered and isSend remembers to open chat once it succeeds.
        if (userInfo != null && userInfo?.isUnlockIm!!) {
            val intent = Intent(this, ChatDetailActivity::class.java)
            val bundle = Bundle().apply {
                putString("toId", userInfo?.id)
                putString("nickname", userInfo?.nickname)
                putString("avatarUrl", userInfo?.avatar)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            isSend = true
            showGoldConsumptionDialog(3)
        }
    }

    private fun emptyTipAction() {}

    /**
     * Locked photos offer the type 2 unlock. Unlocked photos open a preview of the list passed by
     * setUI (at most three URLs), starting at the tapped index, loading originals with no download
     * button.
     */
    private fun onImageClick(imageUrls: List<String>, index: Int, view: View) {
        if (!userInfo!!.isUnlockPhoto) {
            showGoldConsumptionDialog(2)
        } else {
            val list = ArrayList<ImageInfo>()
            imageUrls.forEach { url ->
                list.add(ImageInfo().apply { originUrl = url })
            }
            ImagePreview.getInstance()
                .with(this@SearchUserDetailActivity)
                .setShowDownButton(false)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setMediaInfoList(list)
                .setIndex(index)
                .start()
        }
    }

    private fun setUI() {
        userInfo?.let { user ->
            binding.tvTip.text = user.searchTip
            binding.tvTitle.text = user.nickname

            // Date formatting
            binding.tvDate.text =
                when (user.birthdayType) {
                    1 -> {
                        "公历 ${user.birthday}"
                    }

                    2 -> {
                        "农历 ${user.calendarDate}"
                    }

                    else -> {
                        ""
                    }
                }

            // Birthday/Slip content
            if (user.slipContent.isNullOrEmpty()) {
                binding.tvBirthday.text = ""
            } else {
                binding.tvBirthday.text = user.slipContent.toString()
            }

            binding.ivAvatar.load(user.avatar) {
                transformations(CircleCropTransformation())
                crossfade(true)
            }

            // setUI runs again after every refetch, so old thumbnails are removed first to avoid
            // duplicates.
            binding.llImgDiv.removeAllViews()
            val imageUrls = user.imageUrls
            if (!imageUrls.isNullOrEmpty()) {
                var urls = imageUrls
                if (urls.size > 3) {
                    // subList is a view of the first three URLs. The click handler receives this
                    // trimmed list, so the preview also shows at most three.
                    urls = urls.subList(0, 3)
                }

                val screenWidth = resources.displayMetrics.widthPixels
                // Example: a 1080px screen at density 3 reserves 180px, giving (1080-180)/3 =
                // 300px square thumbnails with 30px gaps. Two gaps use 20dp of the reserved 60dp.
                val imageWidth = (screenWidth - dpToPx(60, this)) / 3
                val imageMargin = dpToPx(10, this)
                val imageHeight = imageWidth

                for (i in urls.indices) {
                    val imageView = ImageView(this).apply {
                        layoutParams = LinearLayout.LayoutParams(imageWidth, imageHeight).apply {
                            // Set left margin for all except first image
                            if (i > 0) leftMargin = imageMargin
                        }
                        scaleType = ImageView.ScaleType.CENTER_CROP

                        // Locked photos are blurred, except on the user's own profile
                        if (!userInfo!!.isUnlockPhoto) {
                            // The viewer's own photos are never blurred, even while the unlock
                            // flag is false.
                            if (userInfo?.id == CacheUtil.userID) {
                                load(urls[i]) {
                                    crossfade(true)
                                }
                            } else {
                                load(urls[i]) {
                                    crossfade(true)
                                    transformations(BlurTransformation())
                                }
                            }
                        } else {
                            load(urls[i]) {
                                crossfade(true)
                            }
                        }

                        // Each thumbnail passes its own index i, so the preview opens at the
                        // tapped photo.
                        setOnClickListener { onImageClick(urls, i, it) }
                    }
                    binding.llImgDiv.addView(imageView)
                }
            }
        }

        // This only opens chat when the Send tap started the unlock. Unlocking the album leaves
        // isUnlockIm false, so nothing opens.
        if (isSend && userInfo?.isUnlockIm == true) {
            isSend = false
            val intent = Intent(this, ChatDetailActivity::class.java)
            val bundle = Bundle().apply {
                putString("toId", userInfo?.id)
                putString("nickname", userInfo?.nickname)
                putString("avatarUrl", userInfo?.avatar)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }


        // On the viewer's own profile the Send button is hidden, so they cannot message
        // themselves.
        if (userInfo!!.id == CacheUtil.userID) {
            binding.btnSendIm.toGone()
        } else {
            binding.btnSendIm.toVisible()
        }
    }

    private fun showGoldConsumptionDialog(type: Int) {
        // Type 2 offers the album for 20 coins and type 3 messaging for 50 coins. The same type is
        // passed to unlockUserInfo, and any other type gives empty text.
        val content = when (type) {
            2 -> "只需要20金币就能解锁相册功能哦~\n"
            3 -> "只需要50金币就能解锁私信功能哦~\n"
            else -> ""
        }
        ConfirmationDialog(
            this, "", content, "解锁", Color.parseColor("#FF007AFF")
        ) { unlockUserInfoForDialog(type) }.show()
    }

    private fun unlockUserInfoForDialog(type: Int) {
        mViewModel.unlockUserInfo(userInfo?.id.toString(), type)
    }

    private fun showInsufficientBalanceDialog() {
        val intent = Intent(this, RechargeActivity::class.java)
        startActivity(intent)
    }

    private fun showTipDiakog() {
        // Confirming only closes the dialog, because emptyTipAction does nothing.
        val tipDialog = ConfirmationDialog(this, "温馨提示", "对方未上传信息，已邀请对方上传， 请稍后再试？", "好的", Color.parseColor("#FF007AFF")) { emptyTipAction() }
        tipDialog.show()
    }

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        binding.toolbar.setText("重要提醒")
        // If the extra is absent, userInfo is null and the request below sends the string "null"
        // as the id.
        userInfo = intent.getSerializableExtra(EXTRA_USER_INFO) as UserInfo?
        mViewModel.getUserCoordinateInfo(userInfo?.id.toString())
    }

    override fun observe() {
        super.observe()
        // userInfo results drive the redraw. unlockResult separates server-reported failures (code
        // and message) from thrown errors, and both end in a toast or the recharge screen.
        mViewModel.userInfo.observeState(this) {
            onSuccess = { handleUserInfoUpdate(it) }
            onError = { handleUserInfoError(it) }
        }
        mViewModel.unlockResult.observeState(this) {
            onSuccess = { handleUnlockSuccess(it) }
            onFailed = { code, msg -> handleUnlockFailed(code, msg) }
            onError = { handleUnlockError(it) }
        }
    }

    /**
     * Every button goes through the click extension and calls its handler.
     */
    override fun onClick() {
        super.onClick()
        binding.btnQq.click { onQqClick(it) }
        binding.btnWx.click { onWxClick(it) }
        binding.btnSendIm.click { onSendImClick(it) }
    }
}
