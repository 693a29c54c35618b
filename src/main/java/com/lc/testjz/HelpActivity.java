/*
 * Loads the help topics from the server once, when the screen's data is set up, and lists each
 * with an image and a title. Tapping an item opens a web page titled with the topic's title and
 * pointed at its web address. The list adapter is defined inline and fed only by loadData's
 * success callback.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.mine.HelpBean;
import com.lc.testjz.databinding.ActivityHelpBinding;
import com.lc.testjz.net.api.mine.HelpApi;
import com.lc.testjz.net.model.HttpData;

import java.util.List;

import okhttp3.Call;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {
    BaseQuickAdapter<HelpBean, QuickViewHolder> adapter;

    @Override
    protected void iniClick() {

    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("帮助中心").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        // Each row inflates item_help, loads the item's image into iv with Glide and sets its
        // title in tv.
        adapter = new BaseQuickAdapter<HelpBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help, parent, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, HelpBean item) {
                Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.iv));
                holder.setText(R.id.tv, item.getTitle());
            }
        };
        binding.rv.setAdapter(adapter);
        // The item at the tapped position supplies both the page title and its web address.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            WebActivity.start(this, baseAdapter.getItem(position).getTitle(), baseAdapter.getItem(position).getWeb());
        });
    }

    /**
     * The "id" extra is set for callers, though this screen's shown code never reads it.
     */
    public static void start(Context context, String id) {
        Intent it = new Intent(context, HelpActivity.class);
        it.putExtra("id", id);
        context.startActivity(it);
    }

    @Override
    public void iniData() {
        super.iniData();
        // Called after the base setup so the adapter built in iniView already exists when results
        // arrive.
        loadData();
    }

    private void loadData() {
        EasyHttp.post(this).api(HelpApi.class).request(new OnHttpListener<HttpData<List<HelpBean>>>() {
            @Override
            public void onHttpStart(Call call) {
                showDialog();
            }

            @Override
            public void onHttpSuccess(HttpData<List<HelpBean>> result) {
                // submitList replaces the adapter's whole list with the server's topics.
                adapter.submitList(result.getData());
            }

            @Override
            public void onHttpFail(Exception e) {
                // On failure only the error message is shown, and the list keeps whatever it held
                // before.
                showToast(e.getMessage());
            }

            @Override
            public void onHttpEnd(Call call) {
                // Runs after both success and failure, so the loading dialog from onHttpStart is
                // always closed.
                hindDialog();
            }
        });
    }

}
