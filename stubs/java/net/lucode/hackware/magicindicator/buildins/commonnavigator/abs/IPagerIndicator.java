// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a decoration drawn over the tabs (a View).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
