/*
 * Renders one question's options, choosing the background color and the mark icon from the mode
 * passed as type. In answering mode only the option's isSelected flag matters. In the
 * wrong-question and history modes the isWrong and isRight flags decide, and those two modes use
 * identical styling. The adapter only draws state; the flags are changed elsewhere, for example by
 * TopicAdapter's click handling in answering mode.
 */
package com.lc.testjz.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.lc.testjz.R
import com.lc.testjz.bean.classify.OptionBean
import com.lc.testjz.constant.Constant

/**
 * type is read on every bind, so changing it takes effect only when items are bound again. A value
 * matching none of the three constants leaves the background and icon untouched.
 */
class OptionAdapter(var type: Int) : BaseQuickAdapter<OptionBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_vp_answer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OptionBean?) {
        val sb = holder.getView<ShapeLinearLayout>(R.id.sb)
        when (type) {
            Constant.TOPIC_TYPE_ANSWER -> {
                // A selected option shows the mark over a tinted background; the mark's image
                // itself is not changed in this mode.
                if (item?.isSelected == true) {
                    holder.setVisible(R.id.iv_dui, true)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#F0F6FE"))
                        ?.intoBackground()
                } else {
                    holder.setVisible(R.id.iv_dui, false)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#F9F9F9"))
                        ?.intoBackground()
                }
            }

            Constant.TOPIC_TYPE_WRONG -> {
                // The both-flags case is tested first, so an option that is wrong and also right
                // gets the right-answer styling. Without this order the plain isWrong test below
                // would catch it and show the cross instead. An option with neither flag hides the
                // mark.
                if (item?.isWrong == true && item.isRight) {
                    holder.setVisible(R.id.iv_dui, true)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#EAF7EE"))
                        ?.intoBackground()
                    holder.setImageResource(R.id.iv_dui, R.mipmap.ic_dui_blue)
                } else if (item?.isWrong == true) {
                    holder.setVisible(R.id.iv_dui, true)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#FFEBEC"))
                        ?.intoBackground()
                    holder.setImageResource(R.id.iv_dui, R.mipmap.ic_cuo)
                } else if (item?.isRight == true) {
                    holder.setVisible(R.id.iv_dui, true)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#EAF7EE"))
                        ?.intoBackground()
                    holder.setImageResource(R.id.iv_dui, R.mipmap.ic_dui_blue)
                } else {
                    holder.setVisible(R.id.iv_dui, false)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#F9F9F9"))
                        ?.intoBackground()
                }
            }

            Constant.TOPIC_TYPE_HISTORY -> {
                // History uses the same four cases, colors and icons as the wrong-question mode.
                if (item?.isWrong == true && item.isRight) {
                    holder.setVisible(R.id.iv_dui, true)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#EAF7EE"))
                        ?.intoBackground()
                    holder.setImageResource(R.id.iv_dui, R.mipmap.ic_dui_blue)
                } else if (item?.isWrong == true) {
                    holder.setVisible(R.id.iv_dui, true)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#FFEBEC"))
                        ?.intoBackground()
                    holder.setImageResource(R.id.iv_dui, R.mipmap.ic_cuo)
                } else if (item?.isRight == true) {
                    holder.setVisible(R.id.iv_dui, true)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#EAF7EE"))
                        ?.intoBackground()
                    holder.setImageResource(R.id.iv_dui, R.mipmap.ic_dui_blue)
                } else {
                    holder.setVisible(R.id.iv_dui, false)
                    sb?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#F9F9F9"))
                        ?.intoBackground()
                }
            }
        }

        // The title is set in every mode, including a type that matched no branch.
        holder.setText(R.id.tv_title, item?.title)
    }


}
