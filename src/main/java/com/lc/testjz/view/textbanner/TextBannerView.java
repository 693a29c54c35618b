/*
 * Scrolls short notice texts inside a ViewFlipper. setDatas builds one TextView per item, and a
 * self-posting Runnable calls showNext at a fixed period while the banner is started. Layout
 * attributes fix timing, direction, gravity and text style once in the constructor.
 * startViewAnimator and stopViewAnimator toggle isStarted and the posted callback; setDatas
 * reschedules only when started, and detaching stops it. Listeners get the item on display after
 * each change and the item tapped on a click.
 */
package com.lc.testjz.view.textbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lc.testjz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字轮播（公告），每条数据一个 TextView，按间隔依次切换。显示的文字为数据的 toString()。
 */
public class TextBannerView extends FrameLayout {
    /** setGravity 的取值 */
    private static final int GRAVITY_LEFT = 0, GRAVITY_CENTER = 1, GRAVITY_RIGHT = 2;
    /** setDirection 的取值 */
    private static final int BOTTOM_TO_TOP = 0, TOP_TO_BOTTOM = 1, RIGHT_TO_LEFT = 2, LEFT_TO_RIGHT = 3;
    /** setFlags 的取值 */
    private static final int FLAG_STRIKE = 0, FLAG_UNDERLINE = 1;
    // setTypeface 的取值 normal 0, bold 1, italic 2, italic_bold 3 与 Typeface 的样式常量一致

    public interface ITextBannerItemClickListener {
        /**
         * Receives the tapped item from the copied list and its index.
         */
        void onItemClick(Object data, int position);
    }

    public interface ITextBannerChangeListener {
        /**
         * Called with the displayed item after setDatas and after each automatic flip, but never
         * while the list is empty.
         */
        void onItemChange(Object data, int position);
    }

    /**
     * Views are added in list order, so the displayed child index equals the item's index in
     * mDatas.
     */
    private final ViewFlipper mViewFlipper;

    /**
     * Milliseconds an item rests before the first flip. Later flips add mAnimDuration on top.
     */
    private int mInterval = 3000;
    /**
     * Milliseconds for both the enter and exit animations; setAnimations applies it.
     */
    private int mAnimDuration = 1500;
    private int mDirection = BOTTOM_TO_TOP;
    /**
     * -1 matches neither FLAG_STRIKE nor FLAG_UNDERLINE, so text is drawn plain unless the
     * attribute gives 0 or 1.
     */
    private int mFlags = -1;
    private int mGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private boolean mSingleLine = false;
    private int mTextColor = Color.BLACK;
    /**
     * In pixels. The constructor converts 16sp with the screen density before the attribute may
     * replace it.
     */
    private int mTextSize;
    private int mTypeface = Typeface.NORMAL;

    /**
     * A private copy made in setDatas, so later edits to the caller's list cannot shift items
     * against their views.
     */
    private List<Object> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mItemClickListener;
    private ITextBannerChangeListener mChangeListener;

    /**
     * True between startViewAnimator and stopViewAnimator. Data set meanwhile starts moving at once.
     */
    private boolean isStarted;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // showNext wraps from the last child back to the first, so the banner loops.
            mViewFlipper.showNext();
            notifyChange();
            // Each later flip waits mInterval plus mAnimDuration, so an item rests mInterval after
            // its entry animation ends. With the defaults 3000 and 1500, flips come every 4500 ms.
            postDelayed(this, mInterval + mAnimDuration);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 16sp default is converted to pixels before the attribute may override it.
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle);
        mInterval = a.getInt(R.styleable.TextBannerViewStyle_setInterval, mInterval);
        mAnimDuration = a.getInt(R.styleable.TextBannerViewStyle_setAnimDuration, mAnimDuration);
        mDirection = a.getInt(R.styleable.TextBannerViewStyle_setDirection, mDirection);
        mFlags = a.getInt(R.styleable.TextBannerViewStyle_setFlags, mFlags);
        // Only center and right change the gravity. Left and any unknown value keep the
        // start-aligned, vertically centred default.
        switch (a.getInt(R.styleable.TextBannerViewStyle_setGravity, GRAVITY_LEFT)) {
            case GRAVITY_CENTER:
                mGravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                mGravity = Gravity.END | Gravity.CENTER_VERTICAL;
                break;
        }
        mSingleLine = a.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, mSingleLine);
        mTextColor = a.getColor(R.styleable.TextBannerViewStyle_setTextColor, mTextColor);
        // getDimensionPixelSize rounds the attribute to whole pixels, matching the pixel unit used
        // in createTextView.
        mTextSize = a.getDimensionPixelSize(R.styleable.TextBannerViewStyle_setTextSize, mTextSize);
        mTypeface = a.getInt(R.styleable.TextBannerViewStyle_setTypeface, mTypeface);
        a.recycle();

        mViewFlipper = new ViewFlipper(context);
        mViewFlipper.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mViewFlipper);
        // Runs after the attributes are read, because it uses mDirection and mAnimDuration.
        setAnimations();
    }

    private void setAnimations() {
        int in, out;
        // Each direction pairs an entry from one side with an exit to the opposite side.
        // BOTTOM_TO_TOP and unknown values enter from the bottom and leave at the top.
        switch (mDirection) {
            case TOP_TO_BOTTOM:
                in = R.anim.anim_top_in;
                out = R.anim.anim_bottom_out;
                break;
            case RIGHT_TO_LEFT:
                in = R.anim.anim_right_in;
                out = R.anim.anim_left_out;
                break;
            case LEFT_TO_RIGHT:
                in = R.anim.anim_left_in;
                out = R.anim.anim_right_out;
                break;
            default:
                in = R.anim.anim_bottom_in;
                out = R.anim.anim_top_out;
                break;
        }
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), in);
        // setDuration overrides any duration in the animation resources, so all four directions
        // last mAnimDuration.
        inAnim.setDuration(mAnimDuration);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), out);
        outAnim.setDuration(mAnimDuration);
        mViewFlipper.setInAnimation(inAnim);
        mViewFlipper.setOutAnimation(outAnim);
    }

    /**
     * Replaces the items and shows the first one. A null list clears the banner.
     */
    public void setDatas(List<?> datas) {
        // Dropping the pending flip first means at most one runnable is queued when schedule posts
        // again below.
        removeCallbacks(mRunnable);
        // A null list becomes empty; any other list is copied.
        mDatas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        // ViewAnimator resets its displayed index to 0 when its children are removed, so the first
        // new item is the one shown.
        mViewFlipper.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            mViewFlipper.addView(createTextView(i));
        }
        // Reports the first item, if any, to the change listener.
        notifyChange();
        // When the banner is not started, flipping waits for startViewAnimator.
        if (isStarted) {
            schedule();
        }
    }

    private TextView createTextView(int position) {
        TextView textView = new TextView(getContext());
        // String.valueOf shows a null item as "null" instead of throwing.
        textView.setText(String.valueOf(mDatas.get(position)));
        textView.setGravity(mGravity);
        textView.setTextColor(mTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // A null family keeps the default font and applies only the style.
        textView.setTypeface(null, mTypeface);
        if (mSingleLine) {
            textView.setSingleLine(true);
            // One line, cut off with an ellipsis at the end.
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (mFlags == FLAG_STRIKE) {
            // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is added back with the line
            // flag.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if (mFlags == FLAG_UNDERLINE) {
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // The position is captured per view. It stays valid because setDatas replaces the views
        // and the list together.
        textView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(mDatas.get(position), position);
            }
        });
        return textView;
    }

    private void notifyChange() {
        // The empty check keeps get from being called on an empty list.
        if (mChangeListener != null && !mDatas.isEmpty()) {
            // The displayed child index is also the item's index in mDatas.
            int position = mViewFlipper.getDisplayedChild();
            mChangeListener.onItemChange(mDatas.get(position), position);
        }
    }

    /**
     * A single item stays still; two or more move after each interval.
     */
    private void schedule() {
        // With zero or one item nothing is posted, so a single item stays still.
        if (mDatas.size() > 1) {
            postDelayed(mRunnable, mInterval);
        }
    }

    public void startViewAnimator() {
        // The guard keeps repeated calls from posting a second runnable, which would double the
        // flip rate.
        if (!isStarted) {
            isStarted = true;
            schedule();
        }
    }

    public void stopViewAnimator() {
        isStarted = false;
        // Removes the pending flip; setDatas will not reschedule until the banner is started
        // again.
        removeCallbacks(mRunnable);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setChangeListener(ITextBannerChangeListener listener) {
        this.mChangeListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach removes the queued callback so the runnable stops reposting itself.
        // startViewAnimator must be called again after reattaching.
        stopViewAnimator();
        super.onDetachedFromWindow();
    }
}
