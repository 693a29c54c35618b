/*
 * Shows a paged list of questions that match the text in the search box, each row with its title
 * and its correct answers. Pressing the keyboard's search action hides the keyboard and starts the
 * refresh layout's auto refresh. That refresh callback calls loadData(true), and scrolling to the
 * end calls loadData(false). Both paths share currentPage: a refresh resets it to 1 and every
 * successful response moves it forward by one. The query is read from the box again at each
 * request, so text edited between pages changes what later pages match.
 */
package com.lc.testjz;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.classify.TopicBean;
import com.lc.testjz.databinding.ActivitySearchBinding;
import com.lc.testjz.net.api.home.SearchApi;
import com.lc.testjz.net.model.HttpListData;
import com.lc.testjz.util.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Next page to request. It is reset to 1 by a refresh and incremented only after a successful
     * response, so a failed request leaves it unchanged.
     */
    private int currentPage = 1;

    BaseQuickAdapter<TopicBean, QuickViewHolder> adapter;

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        // Rows use the item_error layout: the title, the correct answers joined by
        // Util.listToString after a fixed label, and the second answer line hidden.
        binding.rvSearch.setAdapter(adapter = new BaseQuickAdapter<TopicBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_error, parent, false));
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, TopicBean item) {
                TextView textView = holder.getView(R.id.tv_title);
                textView.setText(item.getTitle());
                holder.setText(R.id.tv_answer_1, "正确答案：" + Util.listToString(item.getDui()));
                holder.setGone(R.id.tv_answer_2, true);
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    @Override
    protected void iniClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning false lets default editor
                // handling continue, while returning true consumes any other action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (KeyboardUtils.isSoftInputVisible(SearchActivity.this))
                        KeyboardUtils.hideSoftInput(SearchActivity.this);
                    // The search goes through the refresh callback, so results replace the list
                    // from page 1 instead of being appended.
                    binding.refresh.autoRefresh();
                    return false;
                }
                return true;
            }
        });
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        EasyHttp.post(this).api(new SearchApi(currentPage, binding.edtSearch.getText().toString().trim())).request(new OnHttpListener<HttpListData<TopicBean>>() {
            @Override
            public void onHttpSuccess(HttpListData<TopicBean> result) {
                currentPage++;
                // A refresh replaces the whole list, while a load-more appends and reports no more
                // data once the server flags the last page. Example: a refresh loads page 1 and
                // sets currentPage to 2; the next load-more requests page 2 and sets it to 3.
                if (isRefresh) {
                    adapter.submitList(result.getData().getItems());
                    binding.refresh.finishRefresh();
                } else {
                    adapter.addAll(result.getData().getItems());
                    if (result.getData().isLastPage())
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    else
                        binding.refresh.finishLoadMore();
                }
            }

            @Override
            public void onHttpFail(Exception e) {
                // On failure a refresh only stops its indicator, but a failed load-more is
                // finished as having no more data rather than as an ordinary load-more end.
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
