/*
 * Gives fragments the same helpers as the activity base: a lazily cached SharedViewModel, plus
 * toast and loading-dialog shortcuts. Each helper resolves its context through requireActivity(),
 * so it throws IllegalStateException when the fragment is not attached.
 */
package com.lc.testjz.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lc.testjz.TestJZApplication;
import com.lc.testjz.bridge.SharedViewModel;
import com.lc.testjz.view.dialog.DialogUtils;

public class BaseFragment extends Fragment {

    /**
     * Stays null until getSharedViewModel first runs.
     */
    private SharedViewModel sharedViewModel;

    public SharedViewModel getSharedViewModel() {
        if (sharedViewModel == null) {
            sharedViewModel = ((TestJZApplication) (requireActivity().getApplication())).getAppViewModelProvider().get(SharedViewModel.class);
        }
        return sharedViewModel;
    }

    protected void showToast(String message) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int res) {
        Toast.makeText(requireActivity(), res, Toast.LENGTH_SHORT).show();
    }

    protected void showDialog(String message) {
        DialogUtils.showLoadingDialog(requireActivity(), message);
    }

    protected void showDialog() {
        showDialog("加载中");
    }

    protected void hindDialog() {
        DialogUtils.dismissLoadingDialog();
    }
}
