// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): a dialog of linked wheel columns.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.Collections;
import java.util.List;

/**
 * One wheel per visible level showing each item's provideText(); a column refills from the
 * provider when the one before it turns. OK reports the items under the wheels.
 */
public class LinkagePicker {

    private final NumberPicker[] mColumns = new NumberPicker[3];
    private final List<?>[] mData = new List<?>[3];
    private final AlertDialog mDialog;
    private LinkageProvider mProvider;
    private OnLinkagePickedListener mListener;

    public LinkagePicker(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        for (int i = 0; i < mColumns.length; i++) {
            NumberPicker column = new NumberPicker(activity);
            column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            int next = i + 1;
            column.setOnValueChangedListener((picker, oldValue, newValue) -> fill(next));
            layout.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mColumns[i] = column;
        }
        mDialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onLinkagePicked(picked(0), picked(1), picked(2));
                    }
                })
                .create();
    }

    /**
     * This stub reads only the provider's data and visibility flags and never calls
     * findFirstIndex, findSecondIndex or findThirdIndex, so every column starts at its first item.
     * The library uses those methods to preselect default values, which this stub has no way to
     * set.
     */
    public void setData(LinkageProvider provider) {
        mProvider = provider;
        mColumns[0].setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        mColumns[2].setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        fill(0);
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        mListener = listener;
    }

    public void show() {
        mDialog.show();
    }

    /** Reloads the columns from level on, each starting at its first item */
    private void fill(int level) {
        for (int i = level; i < mColumns.length; i++) {
            List<?> data;
            if (i == 0) {
                data = mProvider.provideFirstData();
            } else if (mData[i - 1].isEmpty()) {
                data = null;
            } else if (i == 1) {
                data = mProvider.linkageSecondData(mColumns[0].getValue());
            } else {
                data = mProvider.thirdLevelVisible()
                        ? mProvider.linkageThirdData(mColumns[0].getValue(), mColumns[1].getValue()) : null;
            }
            mData[i] = data == null ? Collections.emptyList() : data;
            String[] texts = new String[Math.max(1, mData[i].size())];
            texts[0] = "";
            for (int j = 0; j < mData[i].size(); j++) {
                Object item = mData[i].get(j);
                String text = item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
                texts[j] = text == null ? "" : text;
            }
            NumberPicker column = mColumns[i];
            column.setDisplayedValues(null);
            column.setMinValue(0);
            column.setMaxValue(texts.length - 1);
            column.setDisplayedValues(texts);
            column.setValue(0);
            column.setWrapSelectorWheel(false);
            column.setEnabled(!mData[i].isEmpty());
        }
    }

    private Object picked(int level) {
        return mData[level] == null || mData[level].isEmpty() ? null : mData[level].get(mColumns[level].getValue());
    }
}
