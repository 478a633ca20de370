/*
 * Binds QuerySong items into the same item_list_kv rows as RankingAdapter. It shows the title, the
 * first singer and the album cover.
 */
package com.nornevio.qmmfcg.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.home.bean.QuerySong
import app.util.dpToPx
import app.util.loadTransformedImage

/**
 * 搜索适配器
 * 只负责处理数据和UI绑定
 */
class SearchAdapter : BaseQuickAdapter<QuerySong, BaseViewHolder>(R.layout.item_list_kv) {

    override fun convert(holder: BaseViewHolder, item: QuerySong) {
        val tv1 = holder.getView<TextView>(R.id.tv1)
        val tv2 = holder.getView<TextView>(R.id.tv2)
        val iv = holder.getView<ImageView>(R.id.iv)


        // Only an empty name falls back to "无标题".
        tv1.text = item.name.ifEmpty { "无标题" }


        //取第一位歌手名，取不到时显示为空
        val defAv = ""

        // An empty artists list throws IndexOutOfBoundsException here, and the catch turns it into
        // "". RankingAdapter shows "未知" for the same case.
        val singerName : String? = try {
            item.artists[0].name
        } catch (e: Exception){
            defAv
        }

        tv2.text = singerName

        loadTransformedImage(
            context = context,
            url = item.album.picUrl,
            size = context.dpToPx(10),
            target = iv
        )
    }
}
