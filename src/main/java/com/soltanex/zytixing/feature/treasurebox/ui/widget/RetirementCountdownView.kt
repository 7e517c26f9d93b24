/*
 * Shows a countdown as separate digit TextViews for days, hours, minutes and seconds, inflated
 * from one layout and found once at construction. A caller starts it with numeric parts or a
 * dash-separated string, and the current values are written to the digits straight away. A
 * coroutine on the main thread then ticks once a second until every unit reaches zero, updating
 * all four groups and finally invoking the stored callback. Stopping, restarting and detaching
 * from the window all cancel the one stored job.
 */
package com.soltanex.zytixing.feature.treasurebox.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.soltanex.zytixing.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetirementCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each list holds its unit's digit views in left-to-right order, because the setters match
     * view i to character i of the zero-padded number: five views for days and two for each other
     * unit.
     */
    val dayDigits = mutableListOf<TextView>()
    val hourDigits = mutableListOf<TextView>()
    val minuteDigits = mutableListOf<TextView>()
    val secondDigits = mutableListOf<TextView>()
    private var tvDayLabel: TextView? = null
    private var tvHourLabel: TextView? = null
    private var tvMinuteLabel: TextView? = null
    private var tvSecondLabel: TextView? = null

    /**
     * The one live ticker. startCountdown cancels it before launching another, so two loops never
     * write the digits at once.
     */
    private var countdownJob: Job? = null
    private var onCountdownFinished: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_retirement_countdown, this, true)

        initViews()
    }

    private fun initViews() {
        dayDigits.add(findViewById(R.id.tv_day_digit1))
        dayDigits.add(findViewById(R.id.tv_day_digit2))
        dayDigits.add(findViewById(R.id.tv_day_digit3))
        dayDigits.add(findViewById(R.id.tv_day_digit4))
        dayDigits.add(findViewById(R.id.tv_day_digit5))

        hourDigits.add(findViewById(R.id.tv_hour_digit1))
        hourDigits.add(findViewById(R.id.tv_hour_digit2))

        minuteDigits.add(findViewById(R.id.tv_minute_digit1))
        minuteDigits.add(findViewById(R.id.tv_minute_digit2))

        secondDigits.add(findViewById(R.id.tv_second_digit1))
        secondDigits.add(findViewById(R.id.tv_second_digit2))

        tvDayLabel = findViewById(R.id.tv_day_label)
        tvHourLabel = findViewById(R.id.tv_hour_label)
        tvMinuteLabel = findViewById(R.id.tv_minute_label)
        tvSecondLabel = findViewById(R.id.tv_second_label)
    }

    /**
     * The start values are shown at once, before the first one-second delay.
     */
    fun startCountdown(days: Int, hours: Int, minutes: Int, seconds: Int, onFinished: (() -> Unit)? = null) {
        stopCountdown()

        setDayValue(days)
        setHourValue(hours)
        setMinuteValue(minutes)
        setSecondValue(seconds)

        onCountdownFinished = onFinished

        // Runs on the main dispatcher because it writes TextViews. delay suspends the coroutine
        // rather than blocking the thread.
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            var currentDays = days
            var currentHours = hours
            var currentMinutes = minutes
            var currentSeconds = seconds

            // Tick once per second, borrowing from the next larger unit when a unit runs out
            while (currentDays > 0 || currentHours > 0 || currentMinutes > 0 || currentSeconds > 0) {
                delay(1000)

                // The smallest unit is checked first and borrows from the next one only when
                // empty, so 0 days 1:00:00 becomes 0:59:59 after one tick.
                if (currentSeconds > 0) {
                    currentSeconds--
                } else if (currentMinutes > 0) {
                    currentMinutes--
                    currentSeconds = 59
                } else if (currentHours > 0) {
                    currentHours--
                    currentMinutes = 59
                    currentSeconds = 59
                } else {
                    // Reached only with hours, minutes and seconds all zero while the loop still
                    // runs, so 2 days 00:00:00 becomes 1 day 23:59:59.
                    if (currentDays > 0) {
                        currentDays--
                    }
                    currentHours = 23
                    currentMinutes = 59
                    currentSeconds = 59
                }

                setDayValue(currentDays)
                setHourValue(currentHours)
                setMinuteValue(currentMinutes)
                setSecondValue(currentSeconds)
            }

            // Reached only when the loop ends on its own. A cancelled job stops at delay, so
            // stopping never fires the callback.
            onCountdownFinished?.invoke()
        }
    }

    fun stopCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    fun isCountdownRunning(): Boolean {
        // Becomes false once the loop has finished or been cancelled, and also when no job has
        // been started.
        return countdownJob?.isActive == true
    }

    private fun playFlipAnimation(view: TextView, newText: String) {
        // Skipping unchanged text means each tick rewrites only the digits whose character
        // changed.
        if (view.text.toString() == newText) return

        view.text = newText
    }

    fun setDayValue(days: Int) {
        // For example, 42 pads to "00042", so the first three views show 0, then 4 and 2.
        val daysStr = days.toString().padStart(5, '0')
        dayDigits.forEachIndexed { index, view ->
            playFlipAnimation(view, daysStr[index].toString())
        }
    }

    fun setHourValue(hours: Int) {
        val hoursStr = hours.toString().padStart(2, '0')
        hourDigits.forEachIndexed { index, view ->
            playFlipAnimation(view, hoursStr[index].toString())
        }
    }

    fun setMinuteValue(minutes: Int) {
        val minutesStr = minutes.toString().padStart(2, '0')
        minuteDigits.forEachIndexed { index, view ->
            playFlipAnimation(view, minutesStr[index].toString())
        }
    }

    fun setSecondValue(seconds: Int) {
        val secondsStr = seconds.toString().padStart(2, '0')
        secondDigits.forEachIndexed { index, view ->
            playFlipAnimation(view, secondsStr[index].toString())
        }
    }

    /**
     * Expects four dash-separated integers, such as "3-04-05-06" for 3 days 4:05:06. A wrong part
     * count or a part that is not a number leaves any running countdown untouched, because
     * startCountdown is never reached.
     */
    fun setTimeString(timeStr: String, onFinished: (() -> Unit)? = null) {
        val parts = timeStr.split("-")
        if (parts.size == 4) {
            try {
                val days = parts[0].toInt()
                val hours = parts[1].toInt()
                val minutes = parts[2].toInt()
                val seconds = parts[3].toInt()
                startCountdown(days, hours, minutes, seconds, onFinished)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancelling here stops the ticker from updating a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
    }
}
