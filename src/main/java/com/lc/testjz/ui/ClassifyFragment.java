/*
 * Shows a two-pane category browser: the left list holds top-level OneTypeBean entries fetched by
 * loadType, and tapping one marks it selected and feeds its second-level TwoTypeBean list into the
 * right pane. Tapping a right-pane entry opens PracticeListActivity with the current type and that
 * entry's id, but only after Util.checkLogin passes. The type starts as
 * Constant.CLASSIFY_TYPE_LEGAL and is overwritten whenever the shared view model's classifyType
 * emits. Pull-to-refresh reruns loadType, and the spinner is cleared in onHttpEnd whether the
 * request succeeded or failed.
 */
package com.lc.testjz.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.PracticeListActivity;
import com.lc.testjz.R;
import com.lc.testjz.base.BaseFragment;
import com.lc.testjz.bean.classify.OneTypeBean;
import com.lc.testjz.bean.classify.TwoTypeBean;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.FragmentDashboardBinding;
import com.lc.testjz.net.api.classify.AllClassifyApi;
import com.lc.testjz.net.model.HttpData;
import com.lc.testjz.util.Util;

import java.util.List;

import okhttp3.Call;

public class ClassifyFragment extends BaseFragment {
    private FragmentDashboardBinding binding;
    /**
     * Category kind passed to PracticeListActivity; a right-pane tap uses whatever value
     * classifyType last delivered.
     */
    private int type = Constant.CLASSIFY_TYPE_LEGAL;


    BaseQuickAdapter<OneTypeBean, QuickViewHolder> leftAdapter;
    BaseQuickAdapter<TwoTypeBean, QuickViewHolder> rightAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        binding.titleBar.setTitle("分类").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.rvLeft.setAdapter(leftAdapter = new BaseQuickAdapter<OneTypeBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_left, parent, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, OneTypeBean item) {
                // Selection is drawn only from the bean flag: the selected row gets the
                // app-colored indicator on a white background, and the others get a white
                // indicator on grey. The click handler must therefore update the flags and then
                // rebind.
                if (item.isSelected()) {
                    holder.getView(R.id.iv_line).setBackgroundColor(getContext().getColor(R.color.app_color));
                    holder.getView(R.id.ll_left).setBackgroundColor(getContext().getColor(R.color.white));
                } else {
                    holder.getView(R.id.iv_line).setBackgroundColor(getContext().getColor(R.color.white));
                    holder.getView(R.id.ll_left).setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                holder.setText(R.id.tv_name, item.getTitle());
            }
        });
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection is kept by clearing every flag before setting the tapped one; for
            // example, tapping position 2 after position 0 leaves only item 2 selected.
            // notifyDataSetChanged then rebinds every row, so both the old and the new row
            // repaint.
            List<OneTypeBean> items = leftAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            items.get(position).setSelected(true);
            rightAdapter.submitList(items.get(position).getTwolevel());
            leftAdapter.notifyDataSetChanged();
        });
        binding.rvRight.setAdapter(rightAdapter = new BaseQuickAdapter<TwoTypeBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_class_right, parent, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, TwoTypeBean item) {
                holder.setText(R.id.tv_name, item.getTitle());
            }
        });
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (Util.checkLogin(requireActivity())) {
                PracticeListActivity.start(getActivity(),type, adapter.getItem(position).getId());
            }

        });
        binding.refresh.setOnRefreshListener(this::loadType);

        // Observed with the view lifecycle owner, so updates stop after onDestroyView; each
        // emitted integer replaces type.
        getSharedViewModel().classifyType.observe(getViewLifecycleOwner(), integer -> {
            type = integer;
        });

        loadType();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment stops referencing the destroyed view hierarchy.
        binding = null;
    }

    private void loadType() {
        EasyHttp.post(getViewLifecycleOwner()).api(AllClassifyApi.class)
                .request(new OnHttpListener<HttpData<List<OneTypeBean>>>() {
                    @Override
                    public void onHttpSuccess(HttpData<List<OneTypeBean>> result) {
                        List<OneTypeBean> data = result.getData();
                        // A null or empty response leaves both lists untouched, so a refresh that
                        // returns nothing keeps the previous categories on screen.
                        if(data==null||data.isEmpty()){
                            return;
                        }
                        // The first category is flagged before submission so it renders
                        // highlighted and the right pane starts with its children; the earlier
                        // selection is not carried over on refresh.
                        data.get(0).setSelected(true);
                        leftAdapter.submitList(data);
                        rightAdapter.submitList(data.get(0).getTwolevel());
                    }

                    // Failures are ignored here; onHttpEnd still stops the refresh indicator.
                    @Override
                    public void onHttpFail(Exception e) {

                    }

                    @Override
                    public void onHttpEnd(@NonNull Call call) {
                        binding.refresh.setRefreshing(false);
                    }
                });
    }
}
