/*
 * Shows an answer card for an exam: the exam passed in the launching intent is split by each
 * topic's state into single, multiple, true/false and case sections, each with its own adapter.
 * iniView builds and fills the four adapters and iniClick then wires them, so iniView has to run
 * first. Tapping any topic posts it to the shared view model's answerCardTopic and closes the
 * screen, handing the choice to whatever observes that value; a timeOut signal on the same view
 * model also closes it.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.lc.testjz.adapter.AnswerCardAdapter;
import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.bean.classify.ExamBean;
import com.lc.testjz.bean.classify.TopicBean;
import com.lc.testjz.constant.Constant;
import com.lc.testjz.databinding.ActivityCardAnswerBinding;

import java.util.List;
import java.util.stream.Collectors;

public class CardAnsersActivity extends BaseActivity<ActivityCardAnswerBinding> {

    /**
     * Each adapter holds one state's topics; all four stay null until iniView creates them.
     */
    AnswerCardAdapter singleAdapter;
    AnswerCardAdapter multipleAdapter;
    AnswerCardAdapter trueFalseAdapter;
    AnswerCardAdapter caseAdapter;

    @Override
    protected void iniClick() {
        // The four listeners are identical: the tapped TopicBean is posted rather than set, so
        // observers receive it asynchronously on the main thread, after finish() has already been
        // called.
        singleAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicBean item = adapter.getItem(position);
            getSharedViewModel().answerCardTopic.postValue(item);
            finish();
        });
        multipleAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicBean item = adapter.getItem(position);
            getSharedViewModel().answerCardTopic.postValue(item);
            finish();
        });
        trueFalseAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicBean item = adapter.getItem(position);
            getSharedViewModel().answerCardTopic.postValue(item);
            finish();
        });
        caseAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicBean item = adapter.getItem(position);
            getSharedViewModel().answerCardTopic.postValue(item);
            finish();
        });
        // Any value emitted on timeOut closes the card, whatever the value, while this activity is
        // at least started.
        getSharedViewModel().timeOut.observe(this, timeOut -> finish());
    }

    @Override
    public void iniView() {
        super.iniView();

        binding.titleBar.setTitle("答题卡").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.app_color));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());

        binding.rvSingle.setAdapter(singleAdapter = new AnswerCardAdapter());
        binding.rvMultiple.setAdapter(multipleAdapter = new AnswerCardAdapter());
        binding.rvTrueFalse.setAdapter(trueFalseAdapter = new AnswerCardAdapter());
        binding.rvCase.setAdapter(caseAdapter = new AnswerCardAdapter());

        // Reads the exam stored under the key used by start(); the cast relies on that extra being
        // present.
        ExamBean examBean = ( ExamBean )getIntent().getSerializableExtra("bean");

        // When the exam has no items, the whole topic layout is hidden and no adapter receives a
        // list.
        if (examBean.getItems() != null && !examBean.getItems().isEmpty()){
            // The header count comes from the exam's data_A field, not from the filtered list, so
            // it can differ from the number of entries shown below.
            binding.tvNumSingle.setText("共" + examBean.getData_A() + "题");
            // Keeps only topics whose state equals the single-choice constant; for example, items
            // with states single, case, single give a two-entry list here, and each other section
            // filters the same items on its own.
            List<TopicBean> singleList = examBean.getItems().stream().filter(topicBean -> topicBean.getState()==Constant.OPTION_TYPE_SINGLE).collect(Collectors.toList());
            singleAdapter.submitList(singleList);
            // An empty section hides its title, count and list, so no blank header is left.
            if (singleList.isEmpty()){
                binding.tvTitleSingle.setVisibility(View.GONE);
                binding.tvNumSingle.setVisibility(View.GONE);
                binding.rvSingle.setVisibility(View.GONE);
            }


            binding.tvNumMultiple.setText("共" + examBean.getData_B() + "题");
            List<TopicBean> multipleList = examBean.getItems().stream().filter(topicBean -> topicBean.getState()==Constant.OPTION_TYPE_MULTIPLE).collect(Collectors.toList());
            multipleAdapter.submitList(multipleList);
            if (multipleList.isEmpty()){
                binding.tvTitleMultiple.setVisibility(View.GONE);
                binding.tvNumMultiple.setVisibility(View.GONE);
                binding.rvMultiple.setVisibility(View.GONE);
            }

            binding.tvNumTrueFalse.setText("共" + examBean.getData_C() + "题");
            List<TopicBean> trueFalseList = examBean.getItems().stream().filter(topicBean -> topicBean.getState()==Constant.OPTION_TYPE_TRUE_FALSE).collect(Collectors.toList());
            trueFalseAdapter.submitList(trueFalseList);
            if (trueFalseList.isEmpty()){
                binding.tvTitleTrueFalse.setVisibility(View.GONE);
                binding.tvNumTrueFalse.setVisibility(View.GONE);
                binding.rvTrueFalse.setVisibility(View.GONE);
            }

            binding.tvNumCase.setText("共" + examBean.getData_D() + "题");
            List<TopicBean> caseList = examBean.getItems().stream().filter(topicBean -> topicBean.getState()==Constant.OPTION_TYPE_CASE).collect(Collectors.toList());
            caseAdapter.submitList(caseList);
            if (caseList.isEmpty()){
                binding.tvTitleCase.setVisibility(View.GONE);
                binding.tvNumCase.setVisibility(View.GONE);
                binding.rvCase.setVisibility(View.GONE);
            }
        }else {
            binding.layoutTopic.setVisibility(View.GONE);
        }
    }


    @Override
    public void iniData() {
        super.iniData();


    }

    /**
     * Passes the exam as a serializable extra under the key that iniView reads.
     */
    public static void start(Context context, ExamBean bean){
        Intent intent = new Intent(context, CardAnsersActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }
}
