/*
 * Shows Data titles in a list where only the row at selectedPosition gets a coloured background
 * and a visible cover image. A row tap passes that row's position, read at tap time, to listener.
 */
package com.nornevio.qmmfcg.ringtone.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.qmmfcg.ringtone.R
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.utils.OnPlayItemClickListener
import com.nornevio.qmmfcg.ringtone.utils.PlayListUtils

import viewext.onSingleClick

class PlayListAdapter(layoutResId: Int, data: MutableList<Data>? = null) :
    BaseQuickAdapter<Data, BaseViewHolder>(layoutResId, data) {

     var listener: OnPlayItemClickListener? = null
     var controller: PlayListUtils? = null
     /**
      * It starts at 0, so the first row stays highlighted until this value changes and the rows
      * are refreshed.
      */
     var selectedPosition: Int = INITIAL_POSITION

    override fun convert(holder: BaseViewHolder, item: Data) {
        val rl_bg = holder.getView<ImageView>(R.id.ivCover)
        holder.setText(R.id.title, item.title)
        // 动态设置选中状态
        if (selectedPosition == holder.position) {
            // 选中背景
            holder.setBackgroundColor(R.id.rl_bg, Color.parseColor("#1A00F284"))
             rl_bg.visibility = View.VISIBLE

        } else {
            // 默认背景
            holder.setBackgroundResource(R.id.rl_bg, 0)
            // Clearing the background and hiding the cover undoes what a recycled holder kept from
            // a highlighted row.
            rl_bg.visibility = View.GONE
        }
        holder.itemView.onSingleClick {
            listener?.onItemClick(holder.position)
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
