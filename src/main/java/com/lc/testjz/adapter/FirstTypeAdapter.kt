/*
 * Shows each first-level category as a cell with a picture loaded by Glide above its title.
 */
package com.lc.testjz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lc.testjz.R
import com.lc.testjz.bean.classify.OneTypeBean

class FirstTypeAdapter : BaseQuickAdapter<OneTypeBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_type, parent, false)
        )
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OneTypeBean?) {
        // The same drawable is used as the placeholder while loading and as the error image, so a
        // failed or missing URL still fills the cell. centerCrop fills the image view, and
        // dontAnimate swaps images in recycled cells without a transition.
        Glide.with(holder.itemView)
            .load(item?.picUrl)
            .error(R.mipmap.ic_place_holder_news)
            .placeholder(R.mipmap.ic_place_holder_news)
            .centerCrop()
            .dontAnimate()
            .into(holder.getView<ImageView>(R.id.ivType))
        holder.setText(R.id.tvTitle, item?.title)
    }
}
