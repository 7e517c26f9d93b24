/*
 * Checks that the birthday picker hands its callback the date on which the year wheel comes to
 * rest after a drag, as a date, a lunar text and a time part.
 */
package com.soltanex.zytixing.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.soltanex.zytixing.R;
import com.soltanex.zytixing.timepicker.contrarywind.view.WheelView;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {

  @Test
  public void birthdayPickerHandsBackTheDateTheWheelStopsOn() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // A one-slot array lets the lambda store the callback's values for the assertion.
    List<?>[] picked = {null};
    TimePicker.INSTANCE.initTimePicker(activity, false, "请滑动选择日期", false,
        TimePicker.DateRangeType.NINETEEN_NINETY_SIX_TO_TODAY, (date, chDate, timeDate) -> {
          picked[0] = Arrays.asList(date, chDate, timeDate);
          return Unit.INSTANCE;
        });
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    // Runs pending main-thread work so the picker is laid out and has a height to drag within.
    looper.idle();

    // Drag the year wheel up by two rows (the picker opens on 2000-01-01) and let it settle.
    WheelView year = activity.findViewById(R.id.year);
    float row = 14 * activity.getResources().getDisplayMetrics().scaledDensity * 3.8f;
    float y0 = year.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y0, 0));
    year.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y0 - row, 0));
    year.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y0 - 2 * row, 0));
    // The last move repeats the same spot 400 ms later, so the lift carries almost no speed and
    // the wheel snaps to its row instead of flinging past it.
    year.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, y0 - 2 * row, 0));
    year.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 10, y0 - 2 * row, 0));
    // Gives the snap animation a second to finish before the choice is submitted.
    looper.idleFor(Duration.ofSeconds(1));

    activity.findViewById(R.id.btnSubmit).performClick();
    // Two rows up from 2000 gives 2002-01-01; the lunar text for that day still falls in lunar
    // 2001.
    assertEquals(Arrays.asList("2002-01-01", "2001年十一月十八", "00"), picked[0]);
  }
}
