// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page is being scrolled away from, leavePercent from 0 to 1 */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The page is being scrolled to, enterPercent from 0 to 1 */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
