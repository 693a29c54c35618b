/*
 * Renders each topic as a page with its type label, title, optional picture and a nested
 * OptionAdapter for its options. In answering mode, option taps change the isSelected flags on the
 * topic's own OptionBean objects. checkItems then recounts answered topics and reports progress
 * through OnChangeListener, and isAllCommit and getAnswers read the same flags later. In the
 * wrong-question and history modes the options cannot be tapped, and the correct answer, the
 * chosen answer and an explanation are shown.
 */
package com.lc.testjz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lc.testjz.R
import com.lc.testjz.bean.classify.AnswerBean
import com.lc.testjz.bean.classify.OptionBean
import com.lc.testjz.bean.classify.TopicBean
import com.lc.testjz.constant.Constant

class TopicAdapter(var type: Int) : BaseQuickAdapter<TopicBean, QuickViewHolder>() {
    init {
        // Tapping the topic picture opens it in a full-screen preview. The preview holds only that
        // one picture, so its index is 0.
        addOnItemChildClickListener(R.id.iv_pic) { _, _, position ->
            ImagePreview
                .getInstance()
                .setContext(context)
                .setIndex(0)
                .setShowDownButton(false)//隐藏保存按钮
                .setImage(getItem(position)?.picture ?: "")
                .start()
        }
    }

    /**
     * Set through setOnChangeListener; while it is null, taps still change selections but nothing
     * is reported.
     */
    private var listener: OnChangeListener? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_vp, parent, false)
        )
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TopicBean?) {
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // A fresh OptionAdapter is built on every bind. Filtering out options with empty titles
        // makes a new list that holds the same OptionBean objects. That way, flags set through
        // this adapter land in item.xuanxiang, where checkItems and getAnswers look.
        val adapter = OptionAdapter(type)
        adapter.submitList(item?.xuanxiang?.filter { !it.title.isNullOrEmpty() })
        if (adapter.type == Constant.TOPIC_TYPE_ANSWER) {
            // Only answering mode gets a click handler, so options in the other modes cannot be
            // toggled.
            adapter.setOnItemClickListener { _, _, position ->
                val optionBean: OptionBean? = adapter.getItem(position)
                // Single, true/false and case topics keep at most one option selected. Tapping the
                // selected option clears it; any other tap clears all options and selects the
                // tapped one. next is called in both cases. Multiple-choice topics just toggle the
                // tapped option and do not call next.
                when (item?.state) {
                    Constant.OPTION_TYPE_SINGLE -> {
                        if (optionBean?.isSelected == true) {
                            optionBean.isSelected = false
                        } else {
                            adapter.items.forEach { it.isSelected = false }
                            optionBean?.isSelected = true
                        }
                        adapter.notifyDataSetChanged()
                        listener?.next()

                    }

                    Constant.OPTION_TYPE_MULTIPLE -> {
                        optionBean?.isSelected = !(optionBean?.isSelected ?: false)
                        adapter.notifyDataSetChanged()
                    }

                    Constant.OPTION_TYPE_TRUE_FALSE -> {
                        if (optionBean?.isSelected == true) {
                            optionBean.isSelected = false
                        } else {
                            adapter.items.forEach { it.isSelected = false }
                            optionBean?.isSelected = true
                        }
                        adapter.notifyDataSetChanged()
                        listener?.next()

                    }

                    Constant.OPTION_TYPE_CASE -> {
                        if (optionBean?.isSelected == true) {
                            optionBean.isSelected = false
                        } else {
                            adapter.items.forEach { it.isSelected = false }
                            optionBean?.isSelected = true
                        }
                        adapter.notifyDataSetChanged()
                        listener?.next()
                    }
                }
                // Runs after every tap, including one on a topic whose state matched no branch.
                checkItems()

            }
        }
        rv?.adapter = adapter
        holder.setText(
            R.id.tv_type,
            when (item?.state) {
                Constant.OPTION_TYPE_SINGLE -> "单选题"
                Constant.OPTION_TYPE_MULTIPLE -> "多选题"
                Constant.OPTION_TYPE_TRUE_FALSE -> "判断题"
                Constant.OPTION_TYPE_CASE -> "案例分析题"
                else -> ""
            }
        )
        holder.setText(R.id.tv_title, item?.title)
        // Hidden when there is no picture, and the Glide load below is skipped in that case as
        // well.
        holder.setGone(R.id.iv_pic, item?.picture.isNullOrEmpty())
        if (!item?.picture.isNullOrEmpty()) {
            Glide.with(context)
                .load(item?.picture)
                .error(R.mipmap.ic_place_holder_banner)
                .placeholder(R.mipmap.ic_place_holder_banner)
                .dontAnimate()
                .centerCrop()
                .into(holder.getView<ImageView>(R.id.iv_pic))
        }

        // The answer and explanation views are made visible only in these two modes; in answering
        // mode they keep their layout visibility.
        if (type == Constant.TOPIC_TYPE_WRONG) {
            holder.setGone(R.id.ll_answer, false)
            holder.setGone(R.id.tv_des, false)
            holder.setText(R.id.tv_right_answers, "正确答案：${item?.selectok}")
            holder.setText(R.id.tv_error_answers, "错误答案：${item?.xuanzhong}")
            holder.setText(R.id.tv_des, item?.synopsis)
        }

        if (type == Constant.TOPIC_TYPE_HISTORY) {
            holder.setGone(R.id.ll_answer, false)
            holder.setGone(R.id.tv_des, false)
            holder.setText(R.id.tv_right_answers, "正确答案：${item?.selectok}")
            // An empty or null chosen answer is replaced by a fixed label for an unanswered topic.
            holder.setText(
                R.id.tv_error_answers,
                "我的答案：${if (item?.xuanzhong.isNullOrEmpty()) "未作答" else item?.xuanzhong}"
            )
            holder.setText(R.id.tv_des, item?.synopsis)
        }
    }

    private fun checkItems() {
        // Counts topics with at least one selected option. The percent uses integer division, so 1
        // answered out of 3 gives 33.
        val totalCount = items.map { topic -> topic.xuanxiang.find { it.isSelected } }.filterNotNull().count()
        listener?.selectedCount(totalCount, itemCount)
        listener?.percent(totalCount * 100 / itemCount)
    }

    /**
     * True only when every topic has at least one selected option; an empty list compares 0 with 0
     * and returns true.
     */
    fun isAllCommit(): Boolean {
        val totalCount = items.map { topic -> topic.xuanxiang.find { it.isSelected } }.filterNotNull().count()
        return totalCount == itemCount
    }

    /**
     * Builds one AnswerBean per topic, in list order. An unanswered topic gets an empty string.
     * Otherwise the select values of the selected options are joined in option order, so options
     * whose select values are "A" and "C" give "AC".
     */
    fun getAnswers(): List<AnswerBean> {
        val answers = mutableListOf<AnswerBean>()
        items.forEach { topic ->
            val answer = topic.xuanxiang.filter { it.isSelected }
            if (answer.isEmpty()) {
                answers += AnswerBean(topic.id, "")
            } else {
                val letters = StringBuilder()
                answer.forEach { option ->
                    letters.append(option.select)
                }
                answers += AnswerBean(topic.id, letters.toString())
            }
        }
        return answers
    }

    fun setOnChangeListener(listener: OnChangeListener) {
        this.listener = listener
    }

    /**
     * next is called after a single-pick style tap, while selectedCount and percent are called
     * after every tap.
     */
    interface OnChangeListener {
        fun next()
        fun percent(percent: Int)
        fun selectedCount(count: Int, total: Int)
    }
}
