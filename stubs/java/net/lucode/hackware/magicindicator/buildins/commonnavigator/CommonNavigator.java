// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of tabs from an adapter.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's title views side by side, of equal width in adjust mode, with the adapter's
 * indicator (if a View) drawn over them. The selected tab follows onPageSelected.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout mTitleContainer;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
        mTitleContainer = new LinearLayout(context);
        // Unlike CommonNavigator, no HorizontalScrollView holds the titles, so tabs too wide to
        // fit are cut off rather than scrolled.
        addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        init();
    }

    /** Spreads the tabs evenly over the whole width */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        init();
    }

    public void onPageSelected(int position) {
        mSelected = position;
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                mTitles.get(i).onSelected(i, count);
            } else {
                mTitles.get(i).onDeselected(i, count);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        int count = mTitles.size();
        if (positionOffset > 0 && position + 1 < count) {
            mTitles.get(position).onLeave(position, count, positionOffset, true);
            // Direction is always reported as left to right, unlike CommonNavigator, which works
            // it out from the offsets.
            mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
    }

    private void init() {
        removeAllViews();
        mTitleContainer.removeAllViews();
        mTitles.clear();
        addView(mTitleContainer);
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            mTitles.add(title);
            LinearLayout.LayoutParams params = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) title, params);
        }
        IPagerIndicator indicator = mAdapter.getIndicator(context);
        if (indicator instanceof View) {
            // The indicator is only laid over the tabs; unlike CommonNavigator's, it never gets
            // tab positions or scroll events.
            addView((View) indicator);
        }
        if (!mTitles.isEmpty()) {
            onPageSelected(Math.min(mSelected, mTitles.size() - 1));
        }
    }
}
