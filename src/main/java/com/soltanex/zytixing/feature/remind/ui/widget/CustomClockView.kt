/*
 * Draws an analog clock face with hour, minute and second hands on a square view, either following
 * system time or showing a fixed time. Construction reads colors and an optional background image
 * from XML attributes, then calls setCurrentTime, which reads the calendar and starts the clock.
 * From then on clockRunnable re-reads the time and reposts itself every clockInterval milliseconds
 * while isRunning is true. onSizeChanged derives the center and radius that onDraw, drawBackground
 * and drawClockHands read, and scales the background bitmap to the dial diameter. setTime and
 * stopClock end the ticking, and hour, minute and second survive through onSaveInstanceState.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.soltanex.zytixing.R
import java.util.Calendar

/**
 * 自定义时钟视图，用于显示动态时钟，支持时分秒指针显示和实时刷新。
 * 提供自定义背景图片、指针颜色等配置，适合作为UI装饰或时间展示。
 */
class CustomClockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 时钟的小时值，取值范围0-11 */
    private var hour = 0

    /** 时钟的分钟值，取值范围0-59 */
    private var minute = 0

    /** 时钟的秒钟值，取值范围0-59 */
    private var second = 0

    /** 背景图片，支持自定义时钟外观 */
    private var backgroundImage: Bitmap? = null

    /** 时钟表盘中心的X坐标 */
    private var centerX = 0f

    /** 时钟表盘中心的Y坐标 */
    private var centerY = 0f

    /** 时钟表盘半径 */
    private var clockRadius = 0f

    /** 绘制小时指针的画笔 */
    private val hourHandPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 绘制分钟指针的画笔 */
    private val minuteHandPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 绘制秒指针的画笔 */
    private val secondHandPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 绘制中心圆的画笔 */
    private val centerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 最大秒钟值
     */
    private val maxSecond = 59

    /**
     * 控制时钟是否运行的标志位
     */
    private var isRunning = false

    /**
     * 时针角度乘数，用于计算旋转角度
     */
    private val hourAngleMultiplier = 30

    /**
     * 分针角度乘数，用于计算旋转角度
     */
    private val minuteAngleMultiplier = 6  // 360度分为60分钟，每分钟6度

    /**
     * 小时偏移量的倍数，用于时针精确旋转
     */
    private val hourOffsetMultiplier = 0.5

    /**
     * 分针偏移量的倍数，用于分针精确旋转
     */
    private val minuteOffsetMultiplier = 0.1

    /**
     * 时针长度与半径的比例
     */
    private val hourHandLengthRatio = 0.35f  // 时针长度

    /**
     * 分针长度与半径的比例
     */
    private val minuteHandLengthRatio = 0.45f  // 分针长度

    /**
     * 秒针长度与半径的比例
     */
    private val secondHandLengthRatio = 0.55f  // 秒针长度

    /**
     * 时钟更新频率，每秒更新一次
     */
    private val clockInterval = 1000  // 每秒更新一次

    /**
     * 时钟运行线程
     */
    private val clockRunnable: Runnable = object : Runnable {
        // Reposts itself only while isRunning is true, so the loop ends once stopClock clears the
        // flag. The setCurrentTime call here reaches startClock, which does nothing because
        // isRunning is already true.
        override fun run() {
            if (isRunning) {
                setCurrentTime()
                postDelayed(this, clockInterval.toLong())
            }
        }
    }

    /**
     * 初始化自定义时钟视图，读取自定义属性并设置画笔样式
     * @param context 上下文对象
     * @param attrs XML布局文件中定义的属性集合
     * @param defStyleAttr 默认样式属性
     */
    init {
        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomClockView, defStyleAttr, 0
        )

        // 设置默认颜色
        val hourDefaultColor = Color.parseColor("#FF505050") // 深灰色
        val minuteDefaultColor = Color.parseColor("#FF505050") // 深灰色
        val secondDefaultColor = Color.parseColor("#FFDF7C81") // 红色
        val centerDefaultColor = Color.BLACK // 黑色

        // 从属性文件中获取颜色
        val hourHandColor = typedArray.getColor(
            R.styleable.CustomClockView_hourHandColor,
            hourDefaultColor
        )

        val minuteHandColor = typedArray.getColor(
            R.styleable.CustomClockView_minuteHandColor,
            minuteDefaultColor
        )

        val secondHandColor = typedArray.getColor(
            R.styleable.CustomClockView_secondHandColor,
            secondDefaultColor
        )

        val centerCircleColor = typedArray.getColor(
            R.styleable.CustomClockView_centerCircleColor,
            centerDefaultColor
        )

        // 获取背景图片资源ID
        val bgId =
            typedArray.getResourceId(R.styleable.CustomClockView_backgroundImage, 0)

        // 初始化画笔
        hourHandPaint.apply {
            // Lines ignore the paint style, so strokeWidth alone sets hand thickness: 8 for the
            // hour hand, 5 for the minute hand and 3 for the second hand, each with rounded ends.
            color = hourHandColor
            style = Paint.Style.FILL
            strokeWidth = 8f
            strokeCap = Paint.Cap.ROUND
        }

        minuteHandPaint.apply {
            color = minuteHandColor
            style = Paint.Style.FILL
            strokeWidth = 5f
            strokeCap = Paint.Cap.ROUND
        }

        secondHandPaint.apply {
            color = secondHandColor
            style = Paint.Style.FILL
            strokeWidth = 3f
            strokeCap = Paint.Cap.ROUND
        }

        centerCirclePaint.apply {
            color = centerCircleColor
            style = Paint.Style.FILL
        }

        // 加载背景图片
        if (bgId != 0) {
            // Decoded at the resource's own size; onSizeChanged later scales it to the dial
            // diameter.
            backgroundImage = BitmapFactory.decodeResource(resources, bgId)
        }

        // Recycled once every attribute has been read; setCurrentTime then shows system time and
        // starts ticking as soon as the view is constructed.
        typedArray.recycle()
        setCurrentTime()
    }

    /**
     * 绘制时钟背景
     * @param canvas 画布对象，用于绘制背景
     */
    private fun drawBackground(canvas: Canvas) {
        if (backgroundImage != null) {
            // 绘制自定义背景图片
            val left = centerX - (clockRadius)
            val top = centerY - (clockRadius)
            // The bitmap is kept at 2 * clockRadius square by onSizeChanged and the setters, so
            // placing its top-left corner at center minus radius centers it on the dial.
            canvas.drawBitmap(backgroundImage!!, left, top, null)
        } else {
            // 绘制默认白色背景
            val whitePaint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.FILL
            }
            canvas.drawCircle(centerX, centerY, clockRadius, whitePaint)

            // 绘制边框
            val borderPaint = Paint().apply {
                color = Color.BLACK
                style = Paint.Style.STROKE
                strokeWidth = 5f
            }
            canvas.drawCircle(centerX, centerY, clockRadius, borderPaint)
        }
    }

    /**
     * 绘制时钟指针
     * @param canvas 画布对象，用于绘制指针
     */
    private fun drawClockHands(canvas: Canvas) {
        // After translating to the center, each hand is a line from the origin toward negative y,
        // the 12 o'clock direction. canvas.rotate turns clockwise in degrees, so each hand only
        // needs its angle measured from 12.
        canvas.save()
        canvas.translate(centerX, centerY)

        // 绘制时针
        val hourAngle = (hour * hourAngleMultiplier + minute * hourOffsetMultiplier).toFloat()
        canvas.rotate(hourAngle)
        canvas.drawLine(
            0f, 0f, 0f, -clockRadius * hourHandLengthRatio, hourHandPaint
        )
        // Rotating back returns the canvas to the 12 o'clock frame, so the next angle is measured
        // from 12 instead of being added to this one.
        canvas.rotate(-hourAngle)

        // 绘制分针
        val minuteAngle = (minute * minuteAngleMultiplier + second * minuteOffsetMultiplier).toFloat()
        canvas.rotate(minuteAngle)
        canvas.drawLine(
            0f, 0f, 0f, -clockRadius * minuteHandLengthRatio, minuteHandPaint
        )
        canvas.rotate(-minuteAngle)

        // 绘制秒针
        val secondAngle = (second * minuteAngleMultiplier).toFloat()
        canvas.rotate(secondAngle)
        canvas.drawLine(
            0f, 0f, 0f, -clockRadius * secondHandLengthRatio, secondHandPaint
        )

        canvas.restore()
    }

    /**
     * 绘制时钟表盘，依次绘制背景、指针和中心点
     * @param canvas 画布对象，用于绘制整个时钟
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawClockHands(canvas)
        // Drawn last, so the 8-pixel hub covers the point where the three hands meet.
        canvas.drawCircle(centerX, centerY, 8f, centerCirclePaint)
    }

    /**
     * 测量时钟视图的宽高，确保保持正方形比例
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 强制正方形
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the smaller of the two spec sizes whatever the measure mode, e.g. 300 by 500
        // becomes 300 by 300, replacing the size that super.onMeasure set.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val size = if (width < height) width else height
        setMeasuredDimension(size, size)
    }

    /**
     * 恢复视图状态，从保存的Bundle中恢复时间和父类状态
     * @param state 保存的状态Parcelable对象
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundle = state
            // Restored values show only until the next tick; while the clock runs, clockRunnable
            // overwrites them with system time within clockInterval.
            hour = bundle.getInt("hour")
            minute = bundle.getInt("minute")
            second = bundle.getInt("second")
            // The parent's state was stored under superState by onSaveInstanceState and is handed
            // back to View for its own restore.
            val superState = bundle.getParcelable<Parcelable>("superState")
            super.onRestoreInstanceState(superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * 保存视图状态，将当前时间和父类状态保存到Bundle中
     * @return 包含视图状态的Parcelable对象
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("hour", hour)
        bundle.putInt("minute", minute)
        bundle.putInt("second", second)
        return bundle
    }

    /**
     * 尺寸变化回调，重新计算时钟半径和中心点坐标
     * @param w 新的宽度
     * @param h 新的高度
     * @param oldw 旧的宽度
     * @param oldh 旧的高度
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算中心点和半径
        centerX = w / 2f
        centerY = h / 2f
        val size = if (w < h) w else h
        // The radius is 90 percent of half the shorter side, e.g. 300 by 500 gives 150 * 0.9 =
        // 135, leaving a margin inside the view.
        clockRadius = size / 2f * 0.9f // 留出一些边距

        // 调整背景图片大小
        if (backgroundImage != null) {
            // Scaled to the dial diameter (270 in the example above) so drawBackground can place
            // it by its corner; the scaled copy replaces the stored bitmap.
            val scaledSize = (clockRadius * 2).toInt()
            backgroundImage = Bitmap.createScaledBitmap(
                backgroundImage!!, scaledSize,
                scaledSize, true
            )
        }
    }

    // 公开方法，用于设置时间或背景

    /**
     * 设置并更新时钟显示的时间
     * @param hour 小时值，会自动转换为12小时制
     * @param minute 分钟值，范围0-59
     */
    fun setTime(hour: Int, minute: Int) {
        // Wraps to a 12-hour dial, e.g. 15 shows as 3.
        // A given time is shown as is, so the system-time ticking stops.
        stopClock()
        this.hour = hour % 12
        // Minute wraps the same way, e.g. 75 shows as 15.
        this.minute = minute % 60
        second = 24
        invalidate()
    }

    /**
     * 更新当前系统时间并立即刷新显示
     */
    fun setCurrentTime() {
        val calendar = Calendar.getInstance()
        // Calendar.HOUR is the 12-hour field, 0 to 11, which already fits the dial without
        // wrapping.
        hour = calendar[Calendar.HOUR]
        minute = calendar[Calendar.MINUTE]
        second = calendar[Calendar.SECOND]
        invalidate()

        // On each tick from clockRunnable this does nothing, since isRunning is already true; from
        // init or an outside caller it starts the ticking.
        startClock()
    }

    /**
     * 设置时钟的背景图片
     * @param bitmap 背景图片的Bitmap对象
     */
    fun setBackgroundImage(bitmap: Bitmap) {
        // With a known radius the bitmap is scaled now. Before the first layout clockRadius is 0,
        // so the original is stored and onSizeChanged scales it.
        backgroundImage = if (clockRadius > 0) {
            // 如果已经知道尺寸，立即缩放
            val scaledSize = (clockRadius * 2).toInt()
            Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true)
        } else {
            // 存储原始bitmap，在尺寸变化时缩放
            bitmap
        }
        invalidate()
    }

    /**
     * 通过资源ID设置时钟的背景图片
     * @param resId 背景图片的资源ID
     */
    fun setBackgroundImageResource(resId: Int) {
        // Follows the same rule as setBackgroundImage: the bitmap is scaled only once clockRadius
        // is known.
        var bitmap = BitmapFactory.decodeResource(resources, resId)
        if (clockRadius > 0) {
            val scaledSize = (clockRadius * 2).toInt()
            bitmap = Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true)
        }
        backgroundImage = bitmap
        invalidate()
    }

    /**
     * 启动时钟自动刷新功能
     */
    fun startClock() {
        // The guard keeps repeated calls from stacking runnables, and removeCallbacks clears any
        // leftover post so exactly one stays pending.
        if (!isRunning) {
            isRunning = true
            removeCallbacks(clockRunnable)
            post(clockRunnable)
        }
    }

    /**
     * 停止时钟自动刷新功能
     */
    fun stopClock() {
        // Clearing the flag stops a running tick from reposting, and removeCallbacks drops the one
        // still queued.
        isRunning = false
        removeCallbacks(clockRunnable)
    }
}
