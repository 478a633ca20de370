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
 * Fills each item_list_kv row of the ranking list from a QuerySong. It shows the title, the first
 * artist, and the album cover, which loadTransformedImage loads with a size of 10dp converted to
 * pixels.
 */
class RankingAdapter : BaseQuickAdapter<QuerySong, BaseViewHolder>(R.layout.item_list_kv) {

    override fun convert(holder: BaseViewHolder, item: QuerySong) {
        val tv1 = holder.getView<TextView>(R.id.tv1)
        val tv2 = holder.getView<TextView>(R.id.tv2)
        val iv = holder.getView<ImageView>(R.id.iv)

        // ifEmpty replaces only the empty string, so a title of spaces is still shown as is.
        tv1.text = item.name.ifEmpty { "无标题" }

        //从列表第一个元素获取歌手名，若不存在返回"未知"
        val artist = item.artists.firstOrNull()
        tv2.text = artist?.name ?: "未知"

        loadTransformedImage(
            context = context,
            url = item.album.picUrl,
            size = context.dpToPx(10),
            target = iv
        )
    }
}
