/*
 * Binds each second-level category to a cell holding only its title text; a null item or title is
 * passed straight to setText, and the adapter adds no click handling.
 */
package com.lc.testjz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lc.testjz.R
import com.lc.testjz.bean.classify.TwoTypeBean

class SecondTypeAdapter : BaseQuickAdapter<TwoTypeBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_sub_type, parent, false)
        )
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TwoTypeBean?) {
        holder.setText(R.id.tvTitle, item?.title)
    }
}
