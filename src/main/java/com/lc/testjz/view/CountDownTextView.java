package com.lc.testjz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lc.testjz.R;

// 获取验证码的倒计时文本控件，倒计时期间不可点击
public class CountDownTextView extends AppCompatTextView {

    /**
     * 60 * 1000 = 60000 ms, a one-minute wait before a code can be resent.
     */
    private static final long DEFAULT_COUNT = 60 * 1000;
    private static final long DEFAULT_INTERVAL = 1000;
    private static final String DEFAULT_FORMAT = "%ds";

    private long mCount = DEFAULT_COUNT;

    private long mInterval = DEFAULT_INTERVAL;

    /**
     * Formatted with the whole seconds left, for example "%ds" shows 59s.
     */
    private String mCountDownFormat = DEFAULT_FORMAT;

    /**
     * Shown again when the countdown ends. Without the attribute it is the text from the layout.
     */
    private CharSequence mFinishText;

    private boolean mEnableCountDown = true;

    private boolean isCountDownNow;

    private CountDownTimer mCountDownTimer;

    public CountDownTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        mCount = a.getInt(R.styleable.CountDownButton_countDown, (int) DEFAULT_COUNT);
        mInterval = a.getInt(R.styleable.CountDownButton_countDownInterval, (int) DEFAULT_INTERVAL);
        String format = a.getString(R.styleable.CountDownButton_countDownFormat);
        if (!TextUtils.isEmpty(format)) {
            mCountDownFormat = format;
        }
        mFinishText = a.getString(R.styleable.CountDownButton_cdFinishText);
        if (TextUtils.isEmpty(mFinishText)) {
            mFinishText = getText();
        }
        // Like TimeTextView, a total no longer than one tick cannot count down.
        mEnableCountDown = mCount > mInterval && a.getBoolean(R.styleable.CountDownButton_enableCountDown, true);
        a.recycle();
    }

    public void startCountDown() {
        if (!mEnableCountDown || isCountDownNow) {
            return;
        }
        removeCountDown();
        // Must run before isCountDownNow is set; once the flag is true, setEnabled is ignored.
        setEnabled(false);
        mCountDownTimer = new CountDownTimer(mCount, mInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick of a 60000 ms count shows 60.
                setText(String.format(mCountDownFormat, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                isCountDownNow = false;
                setEnabled(true);
                setText(mFinishText);
            }
        };
        mCountDownTimer.start();
        isCountDownNow = true;
    }

    public boolean isCountDownNow() {
        return isCountDownNow;
    }

    public void removeCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        isCountDownNow = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The enabled state is locked while a countdown runs.
        if (isCountDownNow()) {
            return;
        }
        super.setEnabled(enabled);
        setClickable(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stop ticking so the timer does not keep updating a detached view.
        removeCountDown();
        super.onDetachedFromWindow();
    }
}
