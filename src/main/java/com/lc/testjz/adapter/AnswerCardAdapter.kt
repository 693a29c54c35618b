/*
 * Binds each topic to a numbered cell of an answer card. A cell gets one solid fill and white text
 * when the topic has any option marked selected, and a white fill with black text otherwise.
 */
package com.lc.testjz.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.lc.testjz.R
import com.lc.testjz.bean.classify.OptionBean
import com.lc.testjz.bean.classify.TopicBean

class AnswerCardAdapter : BaseQuickAdapter<TopicBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_card_answer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TopicBean?) {
        val ll = holder.getView<ShapeLinearLayout>(R.id.ll_id)
        val tvId = holder.getView<TextView>(R.id.tv_id)
        // Any selected option counts, so a multiple-choice topic with several picks looks the same
        // as one with a single pick.
        val answer: OptionBean? = item?.xuanxiang?.find { it.isSelected }
        if (answer != null) {
            ll?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#438AF4"))?.intoBackground()
            tvId?.setTextColor(Color.parseColor("#ffffff"))
        } else {
            ll?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#ffffff"))?.intoBackground()
            tvId?.setTextColor(Color.parseColor("#000000"))
        }
        // Index 4 shows "5"; a missing item or a missing index shows "0".
        tvId?.text = (item?.index?.plus(1) ?: 0).toString()
    }

}
