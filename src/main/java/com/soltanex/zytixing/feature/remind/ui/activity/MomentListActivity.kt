/*
 * Shows a feed of moments with like, comment and delete actions, and starts AddMomentActivity with
 * photos from the camera or the gallery. onResume asks the view model to load the feed, and
 * observe() pushes each result into circleAdapter. Item clicks store the item's adapter position
 * in comPosition before any view-model call, and the like, delete and comment handlers later apply
 * their changes to the item at that position. Taking a photo runs in a fixed order:
 * createImageFile sets currentPhotoPath, the camera launches, and takePictureLauncher reads the
 * path, which onSaveInstanceState and init keep across recreation.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.extensions.showToast
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityMomentListBinding
import com.soltanex.zytixing.feature.remind.data.CommentListBean
import com.soltanex.zytixing.feature.remind.data.LikeListBean
import com.soltanex.zytixing.feature.remind.data.MomentData
import com.soltanex.zytixing.feature.remind.ui.adapter.MomentListAdapter
import com.soltanex.zytixing.feature.remind.ui.viewmodel.MomentListViewModel
import com.soltanex.zytixing.feature.remind.ui.widget.LikePopupWindow
import com.soltanex.zytixing.feature.remind.ui.widget.OnPraiseOrCommentClickListener
import com.soltanex.zytixing.feature.remind.ui.widget.ScrollSpeedLinearLayoutManger
import com.soltanex.zytixing.feature.remind.ui.widget.SpaceDecoration
import com.soltanex.zytixing.utils.CacheUtil
import com.soltanex.zytixing.utils.ConfirmationDialog
import com.soltanex.zytixing.utils.PhotoSelectDialog
import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.hideKeyboard
import com.lorvitix.MyDSeek.core.common.extensions.showKeyboard
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

//朋友圈
class MomentListActivity : BaseBindingActivity<ActivityMomentListBinding>(R.layout.activity_moment_list, ActivityMomentListBinding::inflate) {

    /**
     * Assigned in initAdapter, which init runs before setListener, because setListener registers
     * child-click listeners on this adapter.
     */
    lateinit var circleAdapter: MomentListAdapter
    /**
     * Created on the first edit click and reused after that; showLikePopupWindow replaces its
     * listener on every call.
     */
    var likePopupWindow: LikePopupWindow? = null
    private var to_user_id = ""
    /**
     * Adapter position of the item last clicked for edit or delete. The like result, the delete
     * result and the send-comment handler all act on this one position, so each result lands on
     * whichever item was clicked most recently.
     */
    private var comPosition = 0

    /**
     * Last measured height difference between the root view and the visible frame; the layout
     * listener acts only when a new pass changes it.
     */
    private var currentKeyboardH = 0

    /**
     * Set only by createImageFile and read when the camera returns; it is saved in
     * onSaveInstanceState because Android can destroy this activity while the camera app is in
     * front.
     */
    private lateinit var currentPhotoPath: String

    /**
     * The map pairs each requested permission with its grant result, and the picker opens only
     * when no entry is false; an empty map leaves allGranted true and opens the picker.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ permissionsMap ->
        binding.tvPermissionTip.toGone()
        var allGranted = true
        for (entry in permissionsMap.entries){
            if (!entry.value){
                allGranted = false
                break
            }
        }

        if (allGranted){
            openImagePicker()
        }else{
            "需要相册权限才能选择图片".showToast()
        }
    }

    /**
     * A denial opens the settings dialog instead of asking again.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        binding.tvPermissionCameraTip.toGone()
        if (it) dispatchTakePictureIntent() else showCameraPermissionRationaleDialog()
    }

    // 获取照片的回调
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than RESULT_OK is ignored. On success the captured file's URI string is
        // sent as a one-item list under "data".
        if (it.resultCode == Activity.RESULT_OK){
            val photoFile = File(currentPhotoPath)
            val list = ArrayList<String>()
            list.add(photoFile.toUri().toString())

            val intent = Intent(this, AddMomentActivity::class.java)
            intent.putExtras(bundleOf("data" to list))
            startActivity(intent)

        }
    }

    // 选择多张照片的回调
    private val pickImagesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // clipData is used when several images come back; otherwise the single URI in data is
        // used. For example, 12 selected images give itemCount = min(12, 9) = 9, so only the first
        // nine are passed on.
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            val list = ArrayList<String>()
            data?.clipData?.let { clipData -> // 处理多选
                val maxSelect = 9
                val itemCount = min(clipData.itemCount, maxSelect)

                for (i in 0 until itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    // 关键步骤：持久化 Uri 权限
                    try {
                        // Providers that do not offer a persistable grant throw SecurityException
                        // here; it is logged and the URI is still added, so posting can go on with
                        // the temporary grant.
                        contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: SecurityException) {
                        Log.w("AddMemoirActivity", "无法获取持久化权限: ${e.message}")
                    }

                    list.add(uri.toString())
                }
            } ?: run { // 处理单选
                data?.data?.let { uri ->
                    // 关键步骤：持久化 Uri 权限
                    try {
                        contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: SecurityException) {
                        Log.w("AddMemoirActivity", "无法获取持久化权限: ${e.message}")
                    }

                    list.add(uri.toString())
                }
            }
            val intent = Intent(this, AddMomentActivity::class.java)
            intent.putExtras(bundleOf("data" to list))
            startActivity(intent)
        }
    }

    /**
     * The view model is scoped to this activity, so it keeps its state across configuration
     * changes.
     */
    override val mViewModel: MomentListViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        // Restores the camera file path before anything else, so a photo result that arrives after
        // recreation can still find its file.
        savedInstanceState?.getString("current_photo_path")?.let { currentPhotoPath = it }
        resetStatusBar()

        binding.tvTitle.text = "朋友圈"
        window.decorView.setBackgroundColor(Color.parseColor("#FFDDE8F3"))
        // Adjust-resize shrinks the window when the keyboard opens, which keeps llComment above
        // the keyboard and lets the visible-frame check in setViewTreeObserver measure the
        // keyboard height.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        initAdapter()
        setListener()
    }

    override fun onClick() {
        super.onClick()

        binding.mReturn.click { finish() }
        binding.llAddMoment.click { showSelectVideo() }
    }

    override fun observe() {
        super.observe()

        // A successful empty list and a data-empty state both turn on the empty layout set in
        // initAdapter; an empty-state result also clears any old items.
        mViewModel.momentListData.observeState(this) {
            onSuccess = {
                circleAdapter.submitList(it?.list)

                if (it?.list?.isEmpty() == true){
                    circleAdapter.isStateViewEnable = true
                }
            }
            onDataEmpty = {
                circleAdapter.submitList(null)
                circleAdapter.isStateViewEnable = true
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
            onError = {
                showToast(it.message)
            }
        }

        // The view model returns the new like state, not the item, so this handler rebuilds the
        // like list of the item at comPosition and redraws only that row.
        mViewModel.toggleMomentLikeState.observeState(this) {
            onSuccess = {
                val dataItem = circleAdapter.items[comPosition]
                val uId = CacheUtil.userInfo?.id.toString()

                if (it?.result == true){
                    // 点赞
                    dataItem.isLike = true

                    val like = dataItem.likeList?.toMutableList() ?: mutableListOf()
                    // Removing the current user before adding keeps one entry per user. For
                    // example, likes [A, me, B] with result true become [me, A, B].
                    like.removeAll { likeUser -> likeUser.userId == uId }
                    like.add(0, LikeListBean(uId,CacheUtil.userInfo?.nickname,CacheUtil.userInfo?.avatar))

                    dataItem.likeList = like
                }else{
                    // 取消点赞
                    dataItem.isLike = false

                    // On an unlike, every entry with the current user's id is removed and the rest
                    // keep their order.
                    val like = dataItem.likeList?.toMutableList() ?: mutableListOf()
                    like.removeAll { likeUser -> likeUser.userId == uId }

                    dataItem.likeList = like
                }

                circleAdapter.notifyItemChanged(comPosition)
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
            onError = {
                showToast(it.message)
            }
        }

        // The row is removed only after the server call succeeds, at the position recorded by the
        // delete click.
        mViewModel.deleteMomentState.observeState(this) {
            onSuccess = {
                circleAdapter.removeAt(comPosition)
            }
            onFailed = { _, msg ->
                showToast(msg)
            }
            onError = {
                showToast(it.message)
            }
        }
    }

    /**
     * 初始化adapter  列表
     */
    fun initAdapter() {
        // Starts empty; the items come from submitList in the list observer.
        circleAdapter = MomentListAdapter(mutableListOf())
        circleAdapter.setStateViewLayout(this,R.layout.layout_chat_empty_view)
        val layoutManger = ScrollSpeedLinearLayoutManger(this)
        layoutManger.setSpeedSlow()
        binding.recyclerView.apply {
            adapter = circleAdapter
            layoutManager = layoutManger
            addItemDecoration(SpaceDecoration(this@MomentListActivity))
        }

        // While the comment bar is open, a touch on the list only closes it and returns true,
        // which consumes the touch so it neither scrolls nor clicks; otherwise false lets the list
        // handle it.
        binding.recyclerView.setOnTouchListener { _, _ ->
            if (binding.llComment.visibility == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE)
                true
            } else false
        }
    }

    fun setListener(){
        // Records the position before showing the popup, so the like result is later applied to
        // this row.
        circleAdapter.addOnItemChildClickListener(R.id.iv_edit){ adapter, view, position ->
            val dataItem = adapter.items[position]

            comPosition = position
            showLikePopupWindow(view, position, dataItem.isLike)
        }
        // Confirms first; the row stays in place until deleteMomentState reports success.
        circleAdapter.addOnItemChildClickListener(R.id.tv_delete){ adapter, _, position ->
            comPosition = position

            val dataItem = adapter.items[position]

            ConfirmationDialog(
                this,
                "温馨提示",
                "是否删除该朋友圈？",
                "确定",
                Color.parseColor("#FF007AFF")
            ) { mViewModel.deleteMoment(dataItem.id.toString()) }.show()
        }

        //评论
        binding.tvSendComment.click {
            val comment = binding.etComment.text.toString()

            // Empty input stops here, so no empty comment is added locally or sent.
            if (comment.isEmpty()) { showToast("请输入评论内容"); return@click }

            val moment: MomentData = circleAdapter.items[comPosition]

            // The comment is added to the local item and redrawn before addMomentComment is
            // called, so it appears at once; no observer in observe() reports the outcome of that
            // call.
            moment.commentsList += CommentListBean(
                    circleId = moment.id,
                    content = comment,
                    user = LikeListBean(CacheUtil.userInfo?.id,CacheUtil.userInfo?.nickname,CacheUtil.userInfo?.avatar)
                )

            circleAdapter.notifyItemChanged(comPosition)

            mViewModel.addMomentComment(comment,moment.id.toString())

            binding.etComment.hideKeyboard()
            binding.llComment.visibility = View.GONE
            binding.etComment.setText("")
            // Registers the layout listener that closes the comment bar once the keyboard height
            // falls below the threshold.
            setViewTreeObserver()
        }
    }

    //弹框
    private fun showLikePopupWindow(v: View, position: Int, isLike: Boolean) {
        // The screen Y of v's bottom edge. It is captured once here and read later when the
        // comment is clicked.
        val anchorBottomY = getCoordinateY(v).plus(v.height)

        // The popup is built with the isLike value of the first click; later clicks update its
        // label through setTextView.
        if (likePopupWindow == null) {
            likePopupWindow = LikePopupWindow(this@MomentListActivity, isLike)
        }
        // Replaced on every call so the callbacks use the current anchor view v and its
        // anchorBottomY.
        likePopupWindow?.setOnPraiseOrCommentClickListener(object  : OnPraiseOrCommentClickListener {
            override fun onPraiseClick(position: Int) {
                // position here comes from the popup, set through setCurrentPosition for this row.
                val moment = circleAdapter.items[position]

                mViewModel.toggleMomentLike(moment.id.toString())

                likePopupWindow?.dismiss()
            }

            override fun onCommentClick(position: Int) {
                binding.llComment.visibility = View.VISIBLE
                binding.etComment.requestFocus()
                binding.etComment.hint = "发表评论："
                to_user_id = ""
                binding.etComment.showKeyboard()
                likePopupWindow?.dismiss()
                binding.etComment.setText(null)
                // The 300 ms delay gives the keyboard time to open and the resized layout time to
                // settle before llComment is measured. For example, an anchor bottom of 1500 and a
                // bar top of 1100 give 1500 − 1080 = 420 px, which lands the row's bottom 20 px
                // above the bar.
                v.postDelayed({
                    val scrollDistance: Int = anchorBottomY - (getCoordinateY(binding.llComment) - 20)
                    binding.recyclerView.smoothScrollBy(0, scrollDistance)
                }, 300)
            }
        })
            ?.setTextView(isLike)
            ?.setCurrentPosition(position)

        // A second click on the same button while the popup is open closes it.
        if (likePopupWindow?.isShowing == true) {
            likePopupWindow?.dismiss()
        } else {
            likePopupWindow?.showPopupWindow(v)
        }
    }

    /**
     * 获取view在屏幕上的 坐标y
     *
     * @param view
     * @return
     */
    private fun getCoordinateY(view: View): Int {
        // getLocationOnScreen fills [x, y] in screen pixels, so index 1 is the top edge.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * 更新底部 评论框外面的整体布局 是否显示
     *
     * @param visibility
     */
    fun updateEditTextBodyVisible(visibility: Int) {
        // Only VISIBLE and GONE change the keyboard; any other value just sets the visibility.
        binding.llComment.visibility = visibility
        if (View.VISIBLE == visibility) {
            binding.llComment.requestFocus()
            binding.etComment.showKeyboard()
        } else if (View.GONE == visibility) {
            binding.etComment.hideKeyboard()
        }
    }

    private fun setViewTreeObserver() {
        // Each layout pass works out the keyboard height from how much of the root view lies
        // outside the visible frame.
        binding.llScroll.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            //获取当前界面可视部分
            binding.llScroll.getWindowVisibleDisplayFrame(r)
            //获取屏幕的高度
            val screenHeight = binding.llScroll.rootView.height
            //此处就是用来获取状态栏的高度
            var statusBarHeight = getStatusBarHeight()
            //计算键盘的高度
            if (r.top != statusBarHeight) {
                //沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                r.top = statusBarHeight
            }
            // With the top forced to the status-bar height, a 2400 px root with an 80 px status
            // bar gives 2400 − (2400 − 80) = 80 without a keyboard, and 2400 − (1500 − 80) = 980
            // with a keyboard whose frame ends at 1500.
            val heightDifference = screenHeight - (r.bottom - r.top)
            if (heightDifference != currentKeyboardH) {
                currentKeyboardH = heightDifference
                // Under 150 px counts as no keyboard, so the bar closes whenever the keyboard is
                // dismissed by any means.
                if (heightDifference < 150) { //说明键盘是隐藏状态
                    updateEditTextBodyVisible(View.GONE)
                }
            }
        }
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform's own dimension; when it is missing, the id is 0 and the method
        // returns 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun showSelectVideo(){
        // Taking a photo goes through the camera permission check, and choosing photos goes
        // through the media permission check.
        PhotoSelectDialog(this).setOnTakePhotoListener {
            checkCameraPermission()
        }.setOnSelectPhotoListener {
            checkPermissionAndPickImage()
        }.show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a moment posted in AddMomentActivity shows up on return.
        mViewModel.loadMomentListData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The lateinit path is set only after a photo file has been created, and reading it
        // earlier would throw.
        if (::currentPhotoPath.isInitialized) {
            outState.putString("current_photo_path", currentPhotoPath)
        }
    }

    private fun resetStatusBar(){
        // The light-status-bar appearance draws dark icons, which stay readable on the light
        // background set in init.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 (Android 11)+: 使用新的 WindowInsetsController
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,  // 设置为深色状态栏图标
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS    // 掩码
            )
        } else {
            // API 30 以下: 使用旧的 SystemUiVisibility 方法
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun checkPermissionAndPickImage(){
        // API 33 and later use the image-only media permission; earlier levels use broad storage
        // read.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            // API 33 以下
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        val permissionsToRequest = mutableListOf<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }

        // If everything is already granted, the picker opens without a request.
        if (permissionsToRequest.isEmpty()) {
            binding.tvPermissionTip.toGone()
            openImagePicker()
            return
        }

        //当用户拒绝后，显示一个解释对话框
        for (permission in permissionsToRequest){
            // If any missing permission needs a rationale, the settings dialog is shown instead of
            // a request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,permission)){
                // 用户之前拒绝了此权限，现在应该在一个对话框中解释为何需要它
                showPermissionRationaleDialog()
                return
            }
        }

        // The tip stays on screen while the system dialog is open; the result callback hides it.
        binding.tvPermissionTip.toVisible()
        // 直接请求权限
        requestPermissionLauncher.launch(permissions)
    }

    private fun openImagePicker(){
        binding.tvPermissionTip.toGone()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // 支持多选
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))

        val chooser = Intent.createChooser(intent, "选择照片")
        pickImagesLauncher.launch(chooser)
    }

    /**
     * 显示权限说明对话框
     */
    private fun showPermissionRationaleDialog() {
        // A "package" URI with this app's name opens this app's own details page in system
        // settings.
        ConfirmationDialog(this,"允许访问媒体相册","请允许访问相册，以便您选择或上传图片（如添加回忆录）。","去设置",Color.parseColor("#FF007AFF")){
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }.show()
    }

    /**
     * 检查权限
     */
    private fun checkCameraPermission(){
        val permission = Manifest.permission.CAMERA
        when{
            // When permission is already granted the camera opens directly; otherwise the request
            // result decides.
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED ->{
                // 权限已在，直接拍照
                dispatchTakePictureIntent()
            }
            else ->{
                binding.tvPermissionCameraTip.toVisible()
                requestCameraPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * 分发拍照意图
     */
    private fun dispatchTakePictureIntent(){
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 确保有地方存放照片
        val photoFile: File? = try { createImageFile() } catch (e: IOException){ null}
        photoFile?.also {
            // FileProvider accepts this authority only if it matches a provider declared for the
            // app, and the file must lie under one of that provider's configured paths.
            val photoURI: Uri = FileProvider.getUriForFile(this,"com.soltanex.zytixing.fileprovider",it) // 使用 FileProvider

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureLauncher.launch(takePictureIntent)
        }
    }

    // 显示权限被拒绝时的解释对话框
    private fun showCameraPermissionRationaleDialog() {
        ConfirmationDialog(this,"允许访问相机","请允许访问相机，以便您拍照更新背景图。","去设置",Color.parseColor("#1E88E5")){
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }.show()
    }

    // 创建照片文件
    private fun createImageFile(): File {
        // createTempFile adds random characters after the prefix, so two photos taken in the same
        // second still get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile("JPEG_${timeStamp}_", ".jpg",storageDir).apply {
            // Stores the path as a side effect; dispatchTakePictureIntent depends on this before
            // it launches the camera.
            currentPhotoPath = absolutePath
        }
    }
}
