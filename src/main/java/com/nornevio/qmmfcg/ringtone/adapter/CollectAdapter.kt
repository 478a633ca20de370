/*
 * Shows collected wallpapers in a RecyclerView as rounded thumbnails, with a badge on dynamic ones
 * and, in select mode, a checked or unchecked mark on each item. The owner assigns items and
 * selectMode and must then notify the adapter, because changing either property does not refresh
 * the list. Clicks on an item and on its marks are handled by CollectItemListener, which receives
 * this adapter and so can reach the two callback fields.
 */
package com.nornevio.qmmfcg.ringtone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.WallpaperSelectAction
import androidx.room.FunctionDispatcher
import collect.CollectItemListener
import com.bumptech.glide.Glide
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.ringtone.bean.CollectedWallpaper
import com.nornevio.qmmfcg.ringtone.bean.WallpaperType
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class CollectAdapter (
    context: Context,
    onItemClick: FunctionDispatcher,
    onItemSelect: WallpaperSelectAction
) : RecyclerView.Adapter<CollectAdapter.ViewHolder>() {

    /**
     * These assignments need FunctionDispatcher and WallpaperSelectAction to be usable as these
     * Kotlin function types.
     */
    val onItemClick: (CollectedWallpaper) -> Any? = onItemClick
    val onItemSelect: () -> Unit = onItemSelect
    var items: List<CollectedWallpaper> = emptyList()
    var selectMode: Boolean = false  // 是否处于选择模式

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The views of ringtone_item_collect. */
        val thumbnail: ImageView = itemView.findViewById(R.id.collect_thumbnail)
        val checkBox: ImageView = itemView.findViewById(R.id.collect_check)
        val selectedMark: ImageView = itemView.findViewById(R.id.collect_unchecked)
        val typeBadge: ImageView = itemView.findViewById(R.id.collect_type_badge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ringtone_item_collect, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Dynamic items load screenshotUrl and show the badge, and all other items load url; both
        // use 20-pixel rounded corners.
        if (item.type == WallpaperType.DYNAMIC.apiValue) {
            Glide.with(holder.itemView).load(item.screenshotUrl).transform(RoundedCorners(20)).into(holder.thumbnail)
            holder.typeBadge.visibility = View.VISIBLE
        } else {
            Glide.with(holder.itemView).load(item.url).transform(RoundedCorners(20)).into(holder.thumbnail)
            holder.typeBadge.visibility = View.GONE
        }
        if(selectMode){
            // The two marks exclude each other: a selected item shows checkBox and an unselected
            // one shows selectedMark, and the listeners are told which one was tapped with 0 or 1.
            holder.checkBox.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            holder.selectedMark.visibility = if (item.isSelected) View.GONE else View.VISIBLE
            holder.checkBox.setOnClickListener(CollectItemListener(position,item,0,this))
            holder.selectedMark.setOnClickListener(CollectItemListener(position,item,1,this))
        }else{
            // Outside select mode both marks are hidden, and no new listeners are attached to them
            // on this bind.
            holder.checkBox.visibility = View.GONE
            holder.selectedMark.visibility = View.GONE
        }
        // The item click listener is rebuilt on every bind with the current position and item.
        holder.itemView.setOnClickListener(CollectItemListener(this,item,position))
    }

    override fun getItemCount(): Int = items.size

}
