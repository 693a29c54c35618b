// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): the items picked in a LinkagePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {

    /** An item is null when its column is hidden or empty */
    void onLinkagePicked(Object first, Object second, Object third);
}
