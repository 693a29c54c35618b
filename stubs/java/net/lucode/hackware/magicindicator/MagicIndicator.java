// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): hosts a navigator and feeds it pager events.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        mNavigator = navigator;
        // Unlike MagicIndicator, no attach or detach callback reaches the navigator here;
        // CommonNavigator builds its tabs on setAdapter instead.
        addView(navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset);
        }
    }
}
