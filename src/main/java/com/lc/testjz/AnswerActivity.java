/*
 * Shows a paper of topics in a horizontal ViewPager2 in one of three modes picked by the "type"
 * extra: TOPIC_TYPE_ANSWER (a timed exam), TOPIC_TYPE_WRONG or TOPIC_TYPE_HISTORY (review lists
 * with each option marked right or wrong). iniView reads the extras, builds the TopicAdapter and
 * wires its callbacks, the countdown and the answer-card observer; iniData then picks one loader
 * by type and always loads the banner. Each loader posts an EasyHttp request, gives every topic
 * its list position as index and submits the list to the adapter. Only answer mode keeps an
 * ExamBean, starts the countdown and can reach commitAnswer, which opens FinishActivity and closes
 * this screen. Leaving in answer mode goes through a reusable exit dialog.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lc.testjz.adapter.TopicAdapter;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.BannerBean;
import com.lc.testjz.bean.classify.ExamBean;
import com.lc.testjz.bean.classify.OptionBean;
import com.lc.testjz.bean.classify.TopicBean;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityAnswerBinding;
import com.lc.testjz.net.api.AllBannerApi;
import com.lc.testjz.net.api.classify.CommitAnswerApi;
import com.lc.testjz.net.api.classify.ExamApi;
import com.lc.testjz.net.api.classify.WrongOptionApi;
import com.lc.testjz.net.api.mine.TestHistoryDetailApi;
import com.lc.testjz.net.model.HttpData;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AnswerActivity extends BaseActivity<ActivityAnswerBinding> {
    /**
     * Created in iniView and read by the page callbacks, the finish button and commitAnswer, so
     * iniView must have run before any of them.
     */
    TopicAdapter adapter;
    private BannerImageAdapter<BannerBean> bannerAdapter;
    QMUIDialog dialogCommitTips;
    QMUIDialog dialogExit;
    /**
     * Stays null until loadData succeeds, which only happens in answer mode; the card button and
     * commitAnswer both check it before use.
     */
    private ExamBean examBean;
    /**
     * Sent to whichever loader runs and passed on to FinishActivity after a commit.
     */
    private String id;
    private int type;

    @Override
    protected void iniClick() {
        // Opens the answer card for the loaded exam; a choice made there comes back through
        // answerCardTopic, observed in iniView.
        binding.tvCard.setOnClickListener(v -> {
            // A paper that did not load has no card to show.
            if (examBean != null) {
                CardAnsersActivity.start(this, examBean);
            }
        });
        binding.btnFinish.setOnClickListener(v -> {
            // When the adapter reports every topic committed, the answers go straight out;
            // otherwise the user must confirm in a dialog first.
            if (adapter.isAllCommit()) {
                commitAnswer();
            } else {
                showCommit();
            }
        });
    }

    @Override
    public void iniView() {
        super.iniView();
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        // The title-bar back button follows the same rule as onBackPressed: only answer mode asks
        // before leaving.
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> {
            if (type == Constant.TOPIC_TYPE_ANSWER) {
                showExit();
            } else {
                finish();
            }
        });
        // Progress text, progress bar and the third answer row exist only for a live exam; review
        // modes hide them.
        binding.llAnswer1.setVisibility(type == Constant.TOPIC_TYPE_ANSWER ? View.VISIBLE : View.GONE);
        binding.progress.setVisibility(type == Constant.TOPIC_TYPE_ANSWER ? View.VISIBLE : View.GONE);
        binding.llAnswer3.setVisibility(type == Constant.TOPIC_TYPE_ANSWER ? View.VISIBLE : View.GONE);
        binding.vp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter gets the mode so it can render answering or review; assigning the field
        // inside the call makes it usable by the listener set next.
        binding.vp.setAdapter(adapter = new TopicAdapter(type));
        adapter.setOnChangeListener(new TopicAdapter.OnChangeListener() {
            @Override
            public void next() {
                // Moves one page forward and stops on the last page. With 10 topics and the
                // current item at 9, the check 9 < 9 fails and the page stays.
                int i = binding.vp.getCurrentItem();
                if (i < adapter.getItemCount() - 1) {
                    binding.vp.setCurrentItem(++i);
                }
            }

            @Override
            public void selectedCount(int selected, int total) {
                // Text becomes selected/total, for example "答题进度：3/10" after three answers out of
                // ten.
                binding.tvPercent.setText("答题进度：" + selected + "/" + total);
            }

            @Override
            public void percent(int selected) {
                // The bar receives the raw selected count, not a ratio.
                binding.progress.setProgress(selected);
            }
        });
        // When time runs out, any open commit or exit dialog is dismissed first so neither is left
        // over the screen. timeOut is then posted on the shared view model, and the answers are
        // sent without asking.
        binding.tvTime.setOnCountDownFinishListener(() -> {
            hideCommit();
            hideExit();
            getSharedViewModel().timeOut.postValue(true);
            commitAnswer();
        });
        // A topic picked on the answer card jumps straight to its page without animation; this
        // relies on each topic's index matching its list position, which every loader sets.
        getSharedViewModel().answerCardTopic.observe(this, bean -> {
            binding.vp.setCurrentItem(bean.getIndex(), false);
        });
        // Starts with an empty list; loadBanner fills it later and shows or hides the banner
        // layout.
        bannerAdapter = new BannerImageAdapter<BannerBean>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean bean, int position, int size) {
                Glide.with(holder.itemView).load(bean.getPicture())
                        .error(R.mipmap.ic_place_holder_banner)
                        .placeholder(R.mipmap.ic_place_holder_banner)
                        .centerCrop()
                        .dontAnimate()
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
    }

    @Override
    public void iniData() {
        super.iniData();
        // No default case, so any other type loads no topics, though the banner still loads.
        switch (type) {
            case Constant.TOPIC_TYPE_ANSWER:
                loadData();
                break;
            case Constant.TOPIC_TYPE_WRONG:
                loadWrong();
                break;
            case Constant.TOPIC_TYPE_HISTORY:
                loadHistory();
                break;
        }
        loadBanner();
    }

    /**
     * Plain entry point; also the form used for answer mode.
     */
    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The index extra is read only by loadWrong, to open on that page.
     */
    public static void start(Context context, int type, String id, int index) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * The title extra is read only by loadHistory, which shows it in the title bar.
     */
    public static void start(Context context, int type, String id, String title) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void showCommit() {
        // Built once and reused on later taps; hideCommit relies on the same field.
        if (dialogCommitTips == null) {
            dialogCommitTips = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("温馨提示")
                    .setMessage("您的试卷还未答完，您确定要交卷吗？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // commitAnswer returns at once when no exam loaded, and the dialog is
                            // dismissed either way.
                            commitAnswer();
                            dialog.dismiss();
                        }
                    }).create();
        }
        dialogCommitTips.show();
    }

    private void hideCommit() {
        if (dialogCommitTips != null) {
            dialogCommitTips.dismiss();
        }
    }

    private void showExit() {
        if (dialogExit == null) {
            dialogExit = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("温馨提示")
                    .setMessage("您的试卷还未提交，您确定要退出吗？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Dismisses before finishing so the dialog is not left attached to a
                            // closing activity.
                            dialog.dismiss();
                            finish();
                        }
                    }).create();
        }
        dialogExit.show();
    }

    private void hideExit() {
        if (dialogExit != null) {
            dialogExit.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // System back is guarded only in answer mode; review modes close at once.
        if (type == Constant.TOPIC_TYPE_ANSWER) {
            showExit();
        } else {
            super.onBackPressed();
        }
    }

    private void loadBanner() {
        EasyHttp.post(this)
                .api(new AllBannerApi(4))
                .request(new OnHttpListener<HttpData<List<BannerBean>>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        OnHttpListener.super.onHttpStart(call);
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        OnHttpListener.super.onHttpEnd(call);
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<BannerBean>> result) {
                        // A null or empty list hides the banner layout; any data shows it.
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            binding.layoutBanner.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutBanner.setVisibility(View.GONE);
                        }
                        bannerAdapter.setDatas(result.getData());
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // A failed banner request only hides the banner, with no toast, so the
                        // topics stay usable.
                        binding.layoutBanner.setVisibility(View.GONE);
                    }
                });
    }

    private void loadData() {
        EasyHttp.post(this)
                .api(new ExamApi(id))
                .request(new OnHttpListener<HttpData<ExamBean>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<ExamBean> result) {
                        // Index i is written into each item so page position and topic index
                        // agree; the third item, for example, gets index 2.
                        for (int i = 0; i < result.getData().getItems().size(); i++) {
                            result.getData().getItems().get(i).setIndex(i);
                        }
                        examBean = result.getData();
                        adapter.submitList(examBean.getItems());

                        // The progress text starts at 0 over the topic count before anything is
                        // answered.
                        binding.tvPercent.setText("答题进度：0/" + adapter.getItemCount());

                        // kstime is scaled by 1000 before the countdown starts; the long literal
                        // keeps the product in long arithmetic, so 2700 becomes 2,700,000.
                        binding.tvTime.setCount(examBean.getKstime() * 1000L);
                        binding.tvTime.startCountDown();
                        binding.titleBar.setTitle(examBean.getTitle());
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });
    }

    /**
     * Sends the exam's ksid, the time used on the countdown and the adapter's answers. It is
     * reached from the finish button, the confirm dialog and the timeout. A paper that did not
     * load has nothing to send.
     */
    private void commitAnswer() {
        if (examBean == null) {
            return;
        }
        EasyHttp.post(this)
                .api(new CommitAnswerApi(examBean.getKsid(),
                        binding.tvTime.getUsedTime(),
                        adapter.getAnswers()))
                .request(new OnHttpListener<HttpData<CommitAnswerApi.Response>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<CommitAnswerApi.Response> result) {
                        // The server result, the exam's ksid and the paper id go to
                        // FinishActivity; finishing afterwards removes this screen from the back
                        // stack, so the paper cannot be reopened with back.
                        FinishActivity.start(AnswerActivity.this, result.getData(), examBean.getKsid(), id);
                        finish();
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });
    }

    private void loadWrong() {
        EasyHttp.post(this)
                .api(new WrongOptionApi(id))
                .request(new OnHttpListener<HttpData<List<TopicBean>>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<TopicBean>> result) {
                        // Each topic gets its index, then its options are marked by substring
                        // tests. An option whose getSelect() value occurs in getXuanzhong() is
                        // marked wrong; one whose value occurs in getSelectok() is marked right.
                        // An option can get both, so with getXuanzhong "AB" and getSelectok "B",
                        // option A is wrong and option B is wrong and right. Empty strings and
                        // null option lists skip marking.
                        for (int index = 0; index < result.getData().size(); index++) {
                            TopicBean bean = result.getData().get(index);
                            bean.setIndex(index);
                            if (bean.getXuanxiang() != null) {
                                for (OptionBean option : bean.getXuanxiang()) {
                                    if (!TextUtils.isEmpty(bean.getXuanzhong())) {
                                        if (bean.getXuanzhong().contains(option.getSelect())) {
                                            option.setWrong(true);
                                        }
                                    }
                                }
                                for (OptionBean option : bean.getXuanxiang()) {
                                    if (!TextUtils.isEmpty(bean.getSelectok())) {
                                        if (bean.getSelectok().contains(option.getSelect())) {
                                            option.setRight(true);
                                        }
                                    }
                                }
                            }
                        }
                        adapter.submitList(result.getData());
                        binding.titleBar.setTitle("我的错题");
                        // A missing index extra gives -1 and keeps the first page; otherwise the
                        // jump happens after submitList so the page exists.
                        int position = getIntent().getIntExtra("index", -1);
                        if (position != -1) {
                            binding.vp.setCurrentItem(position, false);
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });

    }

    private void loadHistory() {
        EasyHttp.post(this)
                .api(new TestHistoryDetailApi(id))
                .request(new OnHttpListener<HttpData<List<TopicBean>>>() {
                    @Override
                    public void onHttpStart(Call call) {
                        showDialog();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<TopicBean>> result) {
                        // Marks options with the same substring rules as loadWrong: presence in
                        // getXuanzhong() marks wrong, presence in getSelectok() marks right.
                        for (int index = 0; index < result.getData().size(); index++) {
                            TopicBean bean = result.getData().get(index);
                            bean.setIndex(index);
                            if (bean.getXuanxiang() != null) {
                                for (OptionBean option : bean.getXuanxiang()) {
                                    if (!TextUtils.isEmpty(bean.getXuanzhong())) {
                                        if (bean.getXuanzhong().contains(option.getSelect())) {
                                            option.setWrong(true);
                                        }
                                    }
                                }
                                for (OptionBean option : bean.getXuanxiang()) {
                                    if (!TextUtils.isEmpty(bean.getSelectok())) {
                                        if (bean.getSelectok().contains(option.getSelect())) {
                                            option.setRight(true);
                                        }
                                    }
                                }
                            }
                        }
                        adapter.submitList(result.getData());
                        // The title comes from the extra set by the three-argument start overload
                        // carrying a title; without it the title is null.
                        binding.titleBar.setTitle(getIntent().getStringExtra("title"));
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onHttpEnd(Call call) {
                        hindDialog();
                    }
                });
    }
}
