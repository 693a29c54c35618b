/*
 * Text view that counts down from mCount milliseconds in steps of mInterval, writing the remaining
 * time as hours, minutes and seconds after a "剩余时间：" label, and recording the elapsed time.
 * initCountDown cancels the old CountDownTimer and builds a new one whenever the count or interval
 * changes. startCountDown disables the view, starts the timer and sets isCountDownNow, which then
 * blocks setEnabled until the timer finishes, is removed, or the view is detached. onFinish clears
 * the flag and then notifies the listener.
 */
package com.lc.testjz.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// 显示剩余时间的倒计时文本控件
public class TimeTextView extends AppCompatTextView {

    /**
     * 15 * 60 * 1000 = 900000 ms, a fifteen-minute countdown.
     */
    private static final long DEFAULT_COUNT = 15 * 60 * 1000;
    private static final long DEFAULT_INTERVAL = 1000;

    private long mCount = DEFAULT_COUNT;

    /**
     * Elapsed milliseconds, updated on each tick from the remaining time.
     */
    private long usedTime;

    private long mInterval = DEFAULT_INTERVAL;

    private CountDownTimer mCountDownTimer;

    /**
     * Gates startCountDown; it changes only through setEnableCountDown.
     */
    private boolean mEnableCountDown = true;

    private boolean isCountDownNow;

    private OnCountDownFinishListener onCountDownFinishListener;

    public interface OnCountDownFinishListener {
        void finish();
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
    }

    /**
     * usedTime is mCount minus the remaining time, so this returns whole seconds already elapsed.
     * With 900000 total and 840000 remaining, it returns 60.
     */
    public long getUsedTime() {
        return usedTime / 1000;
    }

    public TimeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initCountDown();
    }

    private void initCountDown() {
        removeCountDown();
        // The timer captures mCount and mInterval when it is built, so each setter stores its
        // value first and then rebuilds.
        mCountDownTimer = new CountDownTimer(mCount, mInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                setTextTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The flag is cleared before the listener runs, so a setEnabled call made from
                // finish() takes effect.
                isCountDownNow = false;
                if (TimeTextView.this.onCountDownFinishListener != null)
                    TimeTextView.this.onCountDownFinishListener.finish();
            }
        };
    }



    public void setTextTime(long millsTime) {
        usedTime = mCount - millsTime;
        long temp = millsTime;
        // With 840000 ms remaining: hour = 0, min = 14, sec = 0, giving "剩余时间：00：14：00".
        long hour = temp / (60 * 60 * 1000);
        temp -= hour * (60 * 60 * 1000);
        long min = temp / (60 * 1000);
        temp -= min * (60 * 1000);
        long sec = temp / 1000;
        // Values from 0 to 9 get a leading "0" so each field shows two digits.
        setText("剩余时间：" + (hour > 9 ? hour : "0" + hour) + "："
                + (min > 9 ? min : "0" + min) + "："
                + (sec > 9 ? sec : "0" + sec));
    }

    public void startCountDown() {
        if (!mEnableCountDown)
            return;
        // This runs before isCountDownNow is set; in the other order, the overridden setEnabled
        // would ignore the call and the view would stay enabled.
        setEnabled(false);
        mCountDownTimer.start();
        isCountDownNow = true;
    }

    public void setEnableCountDown(boolean enableCountDown) {
        // Counting stays on only if the total is longer than one interval; for example, a count of
        // 1000 with an interval of 1000 turns it off.
        this.mEnableCountDown = mCount > mInterval && enableCountDown;
    }

    public void setCount(long count) {
        this.mCount = count;
        // A new total makes the old elapsed value meaningless, so it is reset here; setInterval
        // leaves it unchanged.
        usedTime = 0L;
        initCountDown();
    }

    public void setInterval(long interval) {
        this.mInterval = interval;
        initCountDown();
    }

    public boolean isCountDownNow() {
        return isCountDownNow;
    }

    public void setCountDown(long count, long interval) {
        this.mCount = count;
        this.mInterval = interval;
        initCountDown();

        // Runs after mCount and mInterval are updated, so the comparison in setEnableCountDown
        // uses the new values.
        setEnableCountDown(true);
    }

    public void removeCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        isCountDownNow = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // While the countdown runs, enable and disable requests are ignored.
        if (isCountDownNow()) {
            return;
        }
        super.setEnabled(enabled);
        // Clickability follows the enabled state.
        setClickable(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so it stops ticking once the view is detached.
        removeCountDown();
        super.onDetachedFromWindow();
    }
}
