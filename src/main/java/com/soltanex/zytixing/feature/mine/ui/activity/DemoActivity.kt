/*
 * Shows a ticking age counter and lifetime estimates derived from a birth date passed in the
 * intent extras. init reads the date, builds the whole-years prefix in `text`, starts the ticking
 * coroutine and the seven-second timer, and fills the estimate labels. Each second the ticking
 * coroutine appends a growing suffix, advanced in steps of 3, 3, 3, 4, to the shared prefix. After
 * seven seconds the timers switch to a 30-second cake phase, move the prefix to the next age and
 * restart the suffix. onDestroy cancels every job.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.databinding.ActivityDemoBinding
import com.soltanex.zytixing.feature.mine.ui.viewmodel.SettingsViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lorvitix.MyDSeek.core.common.extensions.toGone
import com.lorvitix.MyDSeek.core.common.extensions.toVisible
import com.yy.mobile.rollingtextview.strategy.Strategy

class DemoActivity : BaseBindingActivity<ActivityDemoBinding>(R.layout.activity_demo, ActivityDemoBinding::inflate) {
    /**
     * Suffix printed after `text`; %02d pads only values under 10.
     */
    private var remainingSeconds: Long = 99999978
    /**
     * Steps sum to 13 every four ticks; patternIndex wraps modulo the array size.
     */
    private val incrementPattern = intArrayOf(3, 3, 3, 4)
    private var patternIndex = 0
    private lateinit var timer: CoroutineScope
    private var timerJob: Job? = null
    private var cakeJob: Job? = null
    private var date: String = ""
    private var timer10s: Job? = null
    private var timer30s: Job? = null
    private var text: String = ""
    override val mViewModel: SettingsViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAndApplyInsets()
        intent.extras?.let {
            // Every estimate below is derived from this string through getAge.
            date = it.getString("date", "1998.03.14")
        }
        binding.tvAge.charStrategy = Strategy.NormalAnimation()
        // Whole-years prefix, e.g. "27.", shared with the ticking coroutine.
        text = getAge(date).toString() +"."
        startInfiniteTimer()
        start10sTimer()
        binding.tvMealCount.text = "吃" + getMealCount(date) + "顿饭"
        binding.tvSleepCount.text = "睡" + getSleepHours(date) + "小时觉"
        binding.tvWeekendCount.text = "度过" + getWeekendCount(date) + "个周末"
        binding.tvWorkHours.text = "工作" + getWorkHours(date) + "小时"
    }

    override fun onDestroy() {
        super.onDestroy()
        timerJob?.cancel()
        cakeJob?.cancel()
        timer10s?.cancel()
        timer30s?.cancel()
    }

    fun start10sTimer() {
        // Cancelling first keeps repeated calls from running two loops.
        timer10s?.cancel()
        timer10s = CoroutineScope(Dispatchers.Main).launch {
            // Seven one-second ticks, each showing llDiv and hiding llCake.
            repeat(7) {
                delay(1000)
                binding.llDiv.toVisible()
                binding.llCake.toGone()
            }
            // The new job is launched on Main, so it starts only after this block finishes. The
            // prefix becomes the next age plus ".000000" and the suffix restarts at 10, so a
            // following step of 3 displays "28.00000013".
            start30sTimer()
            text = (getAge(date) + 1).toString() +".000000"
            remainingSeconds = 10
        }
    }
    fun start30sTimer() {
        timer30s?.cancel()
        timer30s = CoroutineScope(Dispatchers.Main).launch {
            // For 30 seconds llCake replaces llDiv; afterwards the first layout returns.
            repeat(30) {
                delay(1000)
                binding.llDiv.toGone()
                binding.llCake.toVisible()
            }
            binding.llDiv.toVisible()
            binding.llCake.toGone()
        }
    }

    fun startInfiniteTimer() {
        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            // The first update waits one second; the loop ends only when timerJob is cancelled.
            delay(1000)
            while (true) {
                remainingSeconds += incrementPattern[patternIndex]
                binding.tvAge.setText("" + text + String.format("%02d", remainingSeconds))
                binding.tvAge.charStrategy = Strategy.NormalAnimation()

                patternIndex = (patternIndex + 1) % incrementPattern.size
                delay(1000)
            }
        }
    }

    /**
     * Years until age 100, the base for the meal, sleep, weekend and travel estimates.
     */
    fun getRemainingYears(birth: String): Int = 100 - getAge(birth)
    /**
     * Expects year-month-day separated by dashes and returns 0 if there are fewer than three parts
     * or any part is non-numeric. One is subtracted when today falls before the birthday in the
     * year, e.g. born 2000-12-31 and checked on 2025-06-01 gives 24.
     */
    fun getAge(birth: String): Int {
        val birthParts = birth.split("-")
        if (birthParts.size < 3) return 0

        val birthYear = birthParts[0].toIntOrNull() ?: return 0
        val birthMonth = birthParts[1].toIntOrNull() ?: return 0
        val birthDay = birthParts[2].toIntOrNull() ?: return 0

        val calendar = Calendar.getInstance()
        var age = calendar.get(Calendar.YEAR) - birthYear
        if (calendar.get(Calendar.MONTH) + 1 < birthMonth ||
            (calendar.get(Calendar.MONTH) + 1 == birthMonth && calendar.get(Calendar.DAY_OF_MONTH) < birthDay)) {
            age--
        }
        return age
    }

    /**
     * 计算一生中需要吃的饭顿数
     * 假设每天吃3顿饭
     */
    fun getMealCount(birth: String): Int {
        val remain = getRemainingYears(birth)
        // E.g. 73 remaining years gives 73*365*3 = 79935.
        return remain * 365 * 3 // 每天3顿饭
    }

    /**
     * 计算一生中需要睡的小时数
     * 假设每天睡8小时
     */
    fun getSleepHours(birth: String): Int {
        val remain = getRemainingYears(birth)
        return remain * 365 * 8 // 每天睡8小时
    }

    /**
     * 计算一生中度过的周末数
     */
    fun getWeekendCount(birth: String): Int {
        val remain = getRemainingYears(birth)
        return remain * 52 // 每年52个周末
    }

    /**
     * 计算一生中的工作小时数
     * 65岁退休，最多再工作35年，每年工作2000小时
     */
    fun getWorkHours(birth: String): Int {
        val age = getAge(birth)
        val workEndAge = 65 // 65岁退休

        if (age >= workEndAge) return 0 // 已经退休

        // Capped at 35 years: age 25 gives min(40, 35)*2000 = 70000.
        val remainWorkYears = (workEndAge - age).coerceAtMost(35)

        return remainWorkYears * 2000
    }

    /**
     * 计算剩余的跑步小时数
     * 70岁前最多40年，每年156次，每次0.875小时
     */
    fun getRunHours(birth: String): Int {
        val remainYears = (70 - getAge(birth)).coerceAtLeast(0)
        // Age 30 gives min(40, 40)*156*0.875 = 5460.
        return (remainYears.coerceAtMost(40) * 156 * 0.875).toInt()
    }


    /**
     * 计算一生中度过的周末/度假的次数
     * 假设每年度假1.5次
     */
    fun getTravelCount(birth: String): Int {
        val remain = getRemainingYears(birth)
        return (remain * 1.5).toInt() // 每年1.5次度假
    }
    /**
     * 计算一生中长假(超过4天)
     */
    fun getLongVacationCount(birth: String): Int {
        val age = getAge(birth)
        val workEndAge = 65 // 假设65岁退休
        val remainWorkYears = (workEndAge - age).coerceAtLeast(0)
        val vacationYears = (remainWorkYears).coerceAtMost(35)
        val vacationsPerYear = 0.5

        // A fixed 17.5 plus the remaining working years (capped at 35), truncated: age 40 gives
        // 17.5+25 = 42.
        return (35 * vacationsPerYear + vacationYears).toInt()
    }
    /**
     * 计算一生中的性生活次数
     * 60岁前最多30年，每周1.5次，另加260次
     */
    fun getSexCount(birth: String): Int {
        val age = getAge(birth)
        val sexEndAge = 60 // 假设60岁停止性生活
        val remainYears = (sexEndAge - age).coerceAtLeast(0)

        // Age 35 gives min(25, 30)*52*1.5 + 260 = 2210.
        return (remainYears.coerceAtMost(30) * 52 * 1.5 + 520 * 0.5).toInt()
    }
}
