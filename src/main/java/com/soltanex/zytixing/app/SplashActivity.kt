/*
 * Decides where the app goes after launch. On first launch it shows a privacy dialog whose text
 * carries two tappable agreement titles that open WebViewActivity. Agreeing clears the
 * first-launch flag and routes onward; declining only finishes. On later launches it calls
 * UMConfigure.init and routes at once: LoginActivity when not logged in, UserBirthdayActivity when
 * the cached user still needs a birthday, otherwise MainActivity. After routing the splash
 * finishes, so Back does not return to it.
 */
package com.soltanex.zytixing.app

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.soltanex.zytixing.R
import com.soltanex.zytixing.feature.auth.ui.activity.LoginActivity
import com.soltanex.zytixing.feature.mine.ui.activity.UserBirthdayActivity
import com.soltanex.zytixing.feature.mine.ui.activity.WebViewActivity
import com.soltanex.zytixing.utils.CacheUtil
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * Kept as a field so the button handlers and onDestroy can dismiss the same dialog. It is null
     * until showDialog runs and after onDestroy.
     */
    private var mDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)


        //设置EdgeToEdge边到边模式,启用边到边模式
        enableEdgeToEdge()

        //设置EdgeToEdge边到边模式之后,可以设置适配多数的view // 布局会延伸到状态栏和导航栏，需要手动处理边距
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) {v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            // Only the left and right insets are applied. Top and bottom stay 0, so the content
            // draws under the status and navigation bars.
            v.setPadding(
                systemBars.left,
                0, // 顶部由系统状态栏处理
                systemBars.right,
                0 // 底部由系统状态栏处理
            )
            // Returned unchanged, so the listener does not mark the insets as consumed.
            insets
        }

        // Runs in lifecycleScope, so the routing is cancelled if the activity is destroyed before
        // it runs.
        lifecycleScope.launch {
            if (CacheUtil.isFirstLaunch) {
                showDialog()
            } else {
                //初始化友盟
                UMConfigure.init(this@SplashActivity, "YOUR_UMENG_APP_KEY", "all", 1, "")
                //用户未登录
                if (!CacheUtil.isLogin) {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                } else {
                    // 检查用户自动登录
                    val userInfo = CacheUtil.userInfo
                    // Compared with true, so a null userInfo or a null flag falls through to
                    // MainActivity.
                    if (userInfo?.needSetBirthday == true ) {
                        // 显示设置生日界面
                        startActivity(Intent(this@SplashActivity, UserBirthdayActivity::class.java))
                    } else {
                        // 进入主页
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    }
                }
                // Only reached on the later-launch path. On first launch the activity stays open
                // until one of the dialog buttons finishes it.
                finish()
            }

        }

    }

    private fun showDialog() {


        mDialog = DialogUtils.createDialog(this, R.layout.dialog_privacy_agreement)
        // Every lookup is null-safe. If the dialog or a view is null, that part of the setup is
        // skipped.
        val tv_agreeText = mDialog?.findViewById<TextView>(R.id.tv_agreeText)
        val tv_disagree = mDialog?.findViewById<TextView>(R.id.tv_disagree)
        val tv_agree = mDialog?.findViewById<TextView>(R.id.tv_agree)
        //使内容区文字部分可点击
        val buffer = resources.getString(R.string.agree_text2)
        val mSpannable = SpannableString(buffer)
        val spannable = SpannableStringBuilder(mSpannable)

        // Both searches are case-sensitive and return -1 when the title is missing from the string
        // resource. In that case the matching span is not set.
        val startUser = buffer.indexOf("《用户服务协议》", 0, false)
        val startPrivate = buffer.indexOf("《隐私协议》", 0, false)

        if (startUser >= 0) {
            // The end offset startUser + 8 is the length of 《用户服务协议》, brackets included, so the
            // span covers exactly that title. If the title text in the resource changes, this
            // offset must change with it.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(this@SplashActivity, WebViewActivity::class.java).apply {
                            Bundle().apply {
                                // The page to open is passed as a Serializable extra under the key
                                // extra_web_type.
                                putSerializable(
                                    "extra_web_type",
                                    WebViewActivity.WebType.USER_AGREEMENT
                                )
                            }.let { putExtras(it) }
                        }
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // 下划线
                    ds.color = Color.parseColor("#FF0A0A0A")

                    // Overrides the default link colour and underline that super applied.
                    ds.isUnderlineText = false
                }

            }, startUser, startUser + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Same setup as the span above. Here the offset 6 is the length of 《隐私协议》.
        if (startPrivate >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(this@SplashActivity, WebViewActivity::class.java).apply {
                            Bundle().apply {
                                putSerializable("extra_web_type", WebViewActivity.WebType.PRIVACY)
                            }.let { putExtras(it) }
                        }
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // 下划线
                    ds.color = Color.parseColor("#FF0A0A0A")

                    ds.isUnderlineText = false
                }

            }, startPrivate, startPrivate + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //生效
        tv_agreeText?.apply {
            this.text = spannable
        }
        //不添加这段代码包括点击事件不会生效
        tv_agreeText?.movementMethod = LinkMovementMethod.getInstance()
        //这个属性用来修改被选中的文字背景色,如果设置成透明色，就能避免点击改变背景色
        tv_agreeText?.highlightColor = Color.parseColor("#00000000")

        //同意
        tv_agree?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog is dismissed before the activity finishes, so its window does not
                // outlive the activity.
                if (mDialog != null && mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
                // The flag is cleared only when the user agrees, so someone who declines sees the
                // dialog again on the next launch.
                CacheUtil.isFirstLaunch = false

                //用户未登录
                if (!CacheUtil.isLogin) {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                } else {
                    // 检查用户自动登录
                    val userInfo = CacheUtil.userInfo
                    // Same routing as in onCreate, run only after consent.
                    if (userInfo?.needSetBirthday == true) {
                        // 显示设置生日界面
                        startActivity(Intent(this@SplashActivity, UserBirthdayActivity::class.java))
                    } else {
                        // 进入主页
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    }
                }


                finish()
            }
        })

        //不同意
        tv_disagree?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mDialog != null && mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
                // Declining closes the splash without starting any other screen.
                finish()
            }
        })

        //用于控制用户点击弹框外部是否dismiss
        mDialog?.setCanceledOnTouchOutside(false)
        //显示dialog
        mDialog?.show()

    }

    override fun onDestroy() {
        super.onDestroy()

        // 确保在Activity销毁时隐藏Dialog，避免窗口泄漏
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }

        // Dropping the reference means the field no longer points at a dialog tied to the
        // destroyed activity.
        mDialog = null
    }


}
