/*
 * Shows a countdown or elapsed-time screen in one of three modes chosen by the launch intent:
 * GAOKAO, NORMAL or BIRTHDAY_COUNTDOWN. init picks the mode and asks CountdownViewModel for data,
 * except birthday data, which onResume fetches. observe renders each loaded CountdownInfo through
 * a mode-specific update method and then calls startCountdown. Each value from the view model's
 * countdown flow then ticks the display by reading the numbers now shown in the text views,
 * changing them and writing them back, so the views themselves hold the running state. GAOKAO
 * counts down with borrowing, and the other modes count up.
 */
package com.soltanex.zytixing.feature.remind.ui.activity

import com.lorvitix.MyDSeek.core.common.extensions.click
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.yy.mobile.rollingtextview.strategy.Strategy
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.core.common.utils.Logger
import com.soltanex.zytixing.core.network.observer.observeState
import com.soltanex.zytixing.databinding.ActivityCountdownBinding
import com.soltanex.zytixing.feature.birthday.ui.activity.UpdateBirthDayActivity
import com.soltanex.zytixing.feature.remind.data.CountdownInfo
import com.soltanex.zytixing.feature.remind.data.CountdownType
import com.soltanex.zytixing.feature.remind.data.ThemeMode
import com.soltanex.zytixing.feature.remind.ui.viewmodel.CountdownViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CountdownActivity : BaseBindingActivity<ActivityCountdownBinding>(
    R.layout.activity_countdown,
    ActivityCountdownBinding::inflate
) {

    // 秒数递增模式：前5次+3秒，第6次+4秒，循环往复
    private val incrementPattern = intArrayOf(3, 3, 3, 3, 3, 4)
    /**
     * Index into incrementPattern for the next non-GAOKAO tick, kept in 0..5 by the modulo at the
     * end of each tick.
     */
    private var patternIndex = 0

    /**
     * Assigned in init and read by observe, onResume and onClick, so init must run before any of
     * them touch it.
     */
    private lateinit var tabType: CountdownType
    override val mViewModel: CountdownViewModel by viewModels()

    /**
     * Passed to getBirthDayCountdown and forwarded as "id" to UpdateBirthDayActivity. start always
     * puts this extra, with an empty string by default.
     */
    private lateinit var mId: String

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        // 获取启动方式和ID
        tabType = intent.getSerializableExtra(EXTRA_COUNTDOWN_TYPE) as? CountdownType ?: CountdownType.NORMAL
        mId = intent.getSerializableExtra(EXTRA_COUNTDOWN_ID).toString()

        when (tabType) {
            CountdownType.GAOKAO -> {
                binding.toolbar.setText("重要提醒")
                mViewModel.getGaokaoCountdown()
            }
            CountdownType.NORMAL -> {
                binding.toolbar.setText("首页")
                mViewModel.getUserCountdown()
            }
            // No request is made here, because onResume loads birthday data on every resume.
            CountdownType.BIRTHDAY_COUNTDOWN -> {
                binding.toolbar.setText("生辰")
            }
        }
    }
    override fun observe() {
        super.observe()
        mViewModel.countdownInfo.observeState(this) {
            onSuccess = { info ->
                if (info != null) {
                    when (tabType) {
                        CountdownType.GAOKAO -> updateGaoKaoUI(info)
                        CountdownType.NORMAL -> updateUI(info)
                        CountdownType.BIRTHDAY_COUNTDOWN -> updateBirthDayUI(info)
                    }
                    // The tick loop reads its starting numbers from the views, so the UI update
                    // has to come before the countdown starts; a null info skips both.
                    mViewModel.startCountdown()
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.countdown.collectLatest {
                // Nothing to tick until loaded data has put a "main.sub" text into tvAge.
                if (binding.tvAge.text.split(".").size < 2) return@collectLatest
                when (tabType) {
                    CountdownType.GAOKAO -> {
                        // 从现有UI读取主要的5个时间组件
                        var days = binding.tvDays.text.toString().replace("天","").trim().toIntOrNull() ?: 0
                        var hours = binding.tvHours.text.toString().replace("小时","").trim().toIntOrNull() ?: 0
                        var minutes = binding.tvMinutes.text.toString().replace("分钟","").trim().toIntOrNull() ?: 0
                        var seconds = binding.tvSeconds.text.toString().replace("秒","").trim().toIntOrNull() ?: 0
                        val mainRes = binding.tvAge.text.toString().split(".")[0]
                        // The part after the dot is taken as a whole integer and goes down by one
                        // on each tick, with no borrowing.
                        var subRes = binding.tvAge.text.split(".")[1].toIntOrNull() ?: 0

                        Logger.e("-------",it.toString())

// 判断是否需要倒退分、时、日
                        val borrowM = seconds <= 0
                        seconds = if (seconds > 0) seconds - 1 else 59
                        subRes = subRes - 1

// 分：每60秒倒退一次
                        val borrowH = borrowM && minutes <= 0
                        if (borrowM) {
                            minutes = if (minutes > 0) minutes - 1 else 59
                            Logger.e("-------", minutes.toString())
                        }

// 时：每3600秒倒退一次
                        val borrowD = borrowH && hours <= 0
                        if (borrowH) {
                            hours = if (hours > 0) hours - 1 else 23
                        }

// 日：每86400秒倒退一次
                        if (borrowD) {
                            // days is not clamped, so it can go below zero.
                            days = days - 1
                        }


                        binding.tvAge.text = "${mainRes}.${subRes}"
                        binding.tvAge.charStrategy = Strategy.CarryBitAnimation()

                        binding.tvDays.text = "${days}\n天"
                        binding.tvHours.text = "${hours}\n小时"
                    binding.tvMinutes.text = "${minutes}\n分钟"
                        binding.tvSeconds.text = "${seconds}\n秒"
                    }
                    else -> {
                        // Outside GAOKAO, updateCountdownData writes each value one view to the
                        // right, so tvHours holds days, tvMinutes holds hours and tvSeconds holds
                        // minutes. The reads here follow that shifted layout, and the writes
                        // below put the values back into the same views.
                        var days = binding.tvHours.text.toString().replace("天","").trim().toIntOrNull() ?: 0
                        var hours = binding.tvMinutes.text.toString().replace("小时","").trim().toIntOrNull() ?: 0
                        var minutes = binding.tvSeconds.text.toString().replace("分钟","").trim().toIntOrNull() ?: 0
                        val mainRes = binding.tvAge.text.toString().split(".")[0]
                        val subRes = (binding.tvAge.text.split(".")[1].toIntOrNull() ?: 0) + incrementPattern[patternIndex]

// 判断是否需要递增分、时、日
                        minutes = if (it % 60 == 0) minutes + 1 else minutes

// 时：每3600秒增加一次
                        hours = if (it % 3600 == 0) hours + 1 else hours

// 日：每86400秒增加一次
                        days = if (it % 86400 == 0) days + 1 else days


// 更新秒的显示
                        binding.tvAge.text = "${mainRes}.${subRes}"
                        binding.tvAge.charStrategy = Strategy.CarryBitAnimation()

                        binding.tvHours.text = "${days}\n天"
                        binding.tvMinutes.text = "${hours}\n小时"
                        binding.tvSeconds.text = "${minutes}\n分钟"

                        // Wraps the index, for example 5 back to 0, so the 3,3,3,3,3,4 sequence
                        // repeats.
                        patternIndex = (patternIndex + 1) % incrementPattern.size
                    }
                }
            }
        }


    }

    /**
     * Fetching here reloads the birthday data each time the screen comes back to the front, such
     * as after editing in UpdateBirthDayActivity. The other modes load only once, in init.
     */
    override fun onResume() {
        super.onResume()
        if (tabType == CountdownType.BIRTHDAY_COUNTDOWN){
            binding.toolbar.setText("生辰")
            mViewModel.getBirthDayCountdown(mId)
            return
        }
    }
    override fun onClick() {
        super.onClick()
            binding.btnThemeSwitch.click {
                mViewModel.toggleTheme()
            }
            // Sends the current id and mode as "id" and "type" extras for UpdateBirthDayActivity
            // to read.
            binding.btnAddRemind.click {
                val intent = Intent(this, UpdateBirthDayActivity::class.java)
                val bundle = Bundle()
                bundle.putString("id", mId)
                bundle.putSerializable("type", tabType)
                intent.putExtras(bundle)
                startActivity(intent)
            }
    }

    /**
     * Used directly for NORMAL and as the base of updateBirthDayUI. Theme colors and visibility
     * are set before the data, and the clock is set from info.hour and info.minute.
     */
    private fun updateUI(info: CountdownInfo) {
        val isDarkTheme = info.themeMode == ThemeMode.DARK

        with(binding) {
            updateThemeColors(this, isDarkTheme)
            updateVisibility(this, isDarkTheme)
            clockView.setTime(info.hour, info.minute)
            updateCountdownData(this, info)
            updateRemainingInfo(this, info)
        }
    }

    /**
     * Writes the six time fields straight into their matching views, unlike updateCountdownData,
     * and hides the theme switch and title so the user cannot change the theme in this mode.
     */
    private fun updateGaoKaoUI(info: CountdownInfo) {
        val isDarkTheme = info.themeMode == ThemeMode.DARK

        with(binding) {
            updateThemeColors(this, isDarkTheme)
            updateVisibility(this, isDarkTheme)
            tvAge.text =info.remainingDaysAndSeconds
            tvMonths.text ="${info.months}\n月"
            tvWeeks.text ="${info.weeks}\n星期"
            tvDays.text ="${info.days}\n天"
            tvHours.text ="${info.hours}\n小时"
            tvMinutes.text ="${info.minutes}\n分钟"
            tvSeconds.text ="${info.seconds}\n秒"
            tvYou.text = "还有"
            tvAgeUnit.text = "天"
            binding.tvCountdownTitle.text = "为了自己的前途，为了母亲的微笑。"
            btnThemeSwitch.toGone()
            tvTitle.toGone()
        }
    }

    /**
     * Applies one of two fixed palettes to the root, the window's decor view, the toolbar, the
     * status bar icons, four text views and three image resources. Every call sets all of them, so
     * switching themes leaves none of the old colors behind.
     */
    private fun updateThemeColors(binding: ActivityCountdownBinding, isDarkTheme: Boolean) {
        val backgroundColor = if (isDarkTheme) DARK_BACKGROUND else LIGHT_BACKGROUND
        val textColor = if (isDarkTheme) DARK_TEXT else LIGHT_TEXT

        // 设置根视图背景色
        binding.root.setBackgroundColor(Color.parseColor(backgroundColor))
        // 设置工具栏颜色
        binding.toolbar.setThemeColors(isDarkTheme)

        // 设置窗口背景色
        window.decorView.setBackgroundColor(Color.parseColor(backgroundColor))

        // 设置状态栏文字颜色
        setStatusBarTextColor(isDarkTheme)

        // 设置文字颜色
        with(binding) {
            tvTitle.setTextColor(Color.parseColor(textColor))
            tvAge.textColor = Color.parseColor(textColor)
            tvYou.setTextColor(Color.parseColor(textColor))
            tvAgeUnit.setTextColor(Color.parseColor(textColor))
        }

        // 设置背景图片
        binding.ivSuface.setImageResource(
            if (isDarkTheme) R.drawable.ic_surface_dark else R.drawable.ic_surface
        )
        binding.clockView.setBackgroundImageResource(
            if (isDarkTheme) R.drawable.ic_surface_dark_empty else R.drawable.ic_surface_empty
        )

        // 设置图标
        binding.btnThemeSwitch.setImageResource(
            if (isDarkTheme) R.drawable.ic_countdown_dark else R.drawable.ic_countdown_light
        )



    }

    private fun setStatusBarTextColor(isDarkTheme: Boolean) {
        val window = window
        val decorView = window.decorView
        // The controller wraps this window's decor view, so the appearance flag applies to the
        // whole window.
        val controller = WindowInsetsControllerCompat(window, decorView)

        // 夜间模式需要白色图标，日间模式需要黑色图标
        controller.isAppearanceLightStatusBars = !isDarkTheme
    }

    /**
     * Dark mode shows the remaining-life section (tvRemainingTitle, llRemainingInfo,
     * llRemainingTime), and light mode shows the countdown title, info and time rows instead. The
     * two groups are never visible together.
     */
    private fun updateVisibility(binding: ActivityCountdownBinding, isDarkTheme: Boolean) {
            binding.tvRemainingTitle.visibility = if (isDarkTheme) View.VISIBLE else View.GONE
            binding.llRemainingInfo.visibility = if (isDarkTheme) View.VISIBLE else View.GONE

            binding.tvCountdownTitle.visibility = if (isDarkTheme) View.GONE else View.VISIBLE
            binding.llCountdownInfo.visibility = if (isDarkTheme) View.GONE else View.VISIBLE
            binding.llCountdownTime.visibility = if (isDarkTheme) View.GONE else View.VISIBLE

            binding.llRemainingTime.visibility = if (isDarkTheme) View.VISIBLE else View.GONE
    }

    /**
     * Builds on updateUI and then overrides the title, the subject text and the theme switch. The
     * email and SMS lines appear only when their value is non-empty, and the reminder block
     * appears only when reminder is exactly "1".
     */
    private fun updateBirthDayUI(info: CountdownInfo) {
        updateUI(info)
        binding.tvTitle.setText(info.title)
        binding.tvYou.text = "Ta"
        binding.btnThemeSwitch.toGone()
        if(info.email.isEmpty()){
            binding.tvEmail.toGone()
        }else{
            binding.tvEmail.setText("您接受提醒邮箱：${info.email}")
            binding.tvEmail.toVisible()
        }
        if (info.phone.isEmpty()){
            binding.tvMessage.toGone()
        }else{
            binding.tvMessage.setText("您接受提醒短信：${info.phone}")
            binding.tvMessage.toVisible()
        }

        if (info.reminder == "1"){
            binding.llRemindDiv.toVisible()
        }else{
            binding.llRemindDiv.toGone()
        }
    }

    /**
     * Labels here run one unit larger than the view names: tvMonths shows years, tvWeeks months,
     * tvDays weeks and so on. tvAge starts as "age.remainingSeconds", which the count-up tick then
     * grows.
     */
    private fun updateCountdownData(binding: ActivityCountdownBinding, info: CountdownInfo) {
        binding.tvAge.text = "${info.age}.${info.remainingSeconds}"
        binding.tvMonths.text = "${info.age}\n年"
        binding.tvWeeks.text = "${info.months}\n月"
        binding.tvDays.text = "${info.weeks}\n星期"
        binding.tvHours.text = "${info.days}\n天"
        binding.tvMinutes.text = "${info.hours}\n小时"
        binding.tvSeconds.text = "${info.minutes}\n分钟"
        binding.tvCountdownTitle.text = "Ta是你很重要的人，Ta已经存在了"
    }

    /**
     * Fills the remaining-life texts that updateVisibility shows only in dark mode.
     */
    private fun updateRemainingInfo(binding: ActivityCountdownBinding, info: CountdownInfo) {
        binding.tvRemainingTime.text = "这是你一生中的${info.hour}点${info.minute}分"
        binding.tvMeals.text = "吃${info.meals}顿饭"
        binding.tvExams.text = "参加${info.exams}次考试"
        binding.tvWeekends.text = "度过${info.weekends}次周末"
        binding.tvHolidays.text = "享受${info.holidays}次假期"
    }

    companion object {
        /**
         * ARGB hex strings, parsed with Color.parseColor on each theme update.
         */
        private const val DARK_BACKGROUND = "#FF1C1C1A"
        private const val DARK_TEXT = "#FFFFFFFF"
        private const val LIGHT_BACKGROUND = "#FFDDE8F3"
        private const val LIGHT_TEXT = "#FF5A5A5A"

        /**
         * Public keys, so callers can build the intent themselves. init reads both.
         */
        const val EXTRA_COUNTDOWN_TYPE = "extra_countdown_type"
        const val EXTRA_COUNTDOWN_ID = "extra_countdown_id"

        // 启动方法
        fun start(context: Context, type: CountdownType= CountdownType.NORMAL, id: String= "") {
            // Both extras are always put, so init sees a type and an id even when the defaults
            // NORMAL and "" are used.
            val intent = Intent(context, CountdownActivity::class.java).apply {
                putExtra(EXTRA_COUNTDOWN_TYPE, type)
                putExtra(EXTRA_COUNTDOWN_ID, id)
            }
            context.startActivity(intent)
        }
    }

}
