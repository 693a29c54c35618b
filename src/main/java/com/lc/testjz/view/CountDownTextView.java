package com.lc.testjz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lc.testjz.R;

// 获取验证码的倒计时文本控件，倒计时期间不可点击
public class CountDownTextView extends TimeTextView {

    /**
     * 60 * 1000 = 60000 ms, a one-minute wait before a code can be resent.
     */
    private static final int DEFAULT_COUNT = 60 * 1000;
    private static final int DEFAULT_INTERVAL = 1000;

    /**
     * Formatted with the whole seconds left, for example "%ds" shows 59s.
     */
    private String mCountDownFormat = "%ds";

    /**
     * Shown again when the countdown ends. Without the attribute it is the text from the layout.
     */
    private CharSequence mFinishText;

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
        setInterval(a.getInt(R.styleable.CountDownButton_countDownInterval, DEFAULT_INTERVAL));
        setCount(a.getInt(R.styleable.CountDownButton_countDown, DEFAULT_COUNT));
        setEnableCountDown(a.getBoolean(R.styleable.CountDownButton_enableCountDown, true));
        String format = a.getString(R.styleable.CountDownButton_countDownFormat);
        if (!TextUtils.isEmpty(format)) {
            mCountDownFormat = format;
        }
        mFinishText = a.getString(R.styleable.CountDownButton_cdFinishText);
        if (TextUtils.isEmpty(mFinishText)) {
            mFinishText = getText();
        }
        a.recycle();
        setOnCountDownFinishListener(() -> {
            setEnabled(true);
            setText(mFinishText);
        });
    }

    @Override
    public void setTextTime(long millsTime) {
        // Rounded up, so the first tick of a 60000 ms count shows 60.
        setText(String.format(mCountDownFormat, (millsTime + 999) / 1000));
    }
}
