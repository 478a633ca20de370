/*
 * Binds ringtone Data rows into a list, showing each title, a formatted duration and a cover, plus
 * marks for the highlighted row, the edit-mode selection and whether the title appears in the
 * saved "music_list" and "music_Cache" preference lists. Button taps go to the ActionListener
 * callback. A row tap moves the highlight to that item, runs MusicItemClickListener or the
 * screen's row listener, and redraws only the old and new rows. State such as isEditMode and
 * selectedItemId is read on every bind, so a change shows only after rows are bound again.
 */
package com.nornevio.qmmfcg.ringtone.adapter

import com.dream.common.utils.LogUtils
import DorviNo.ActionListener
import DorviNo.MusicItemClickListener

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.ringtone.R
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.activity.OnItemClickHolder
import com.nornevio.qmmfcg.ringtone.activity.RingtoneService

import viewext.onSingleClick

class MusicAdapter( val mContext: Context) :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_music_list,null) {
    /**
     * Only convert reads this, so after changing it the rows must be refreshed for the edit bar to
     * show or hide.
     */
    var isEditMode: Boolean = false
    /**
     * While null, every button tap on a row skips its callback, though the favourite icon still
     * swaps.
     */
    var callback: ActionListener? = null
    /**
     * Builds a new list each call, in list order, of the items whose isSelect is set; it is empty
     * when none are.
     */
    fun getSelectedItems(): ArrayList<Data> {
        return data.filterTo(ArrayList()) { it.isSelect }
    }

     /**
      * Convert compares this with each item's id to choose the highlighted row, and a row tap sets
      * it to that row's id.
      */
     var selectedItemId: String = ""

    /** The items picked in edit mode. */
    val cache = ArrayList<Data>()

    /** The list type ("1".."4") and ring type of the list page, and whether its list is playing. */
    var source = ""
    private var musicType: RingtoneService.RingType? = null
    private var playing = false
    private var player: MediaPlayer? = null
    private var rowClick: OnItemClickHolder.Listener? = null
    private var rowTapped: (() -> Unit)? = null

    /** Replaces the row's own tap handling. */
    fun setOnItemClickListener(listener: OnItemClickHolder.Listener) {
        // This listener takes effect only outside edit mode; in edit mode a row tap still runs
        // MusicItemClickListener.
        rowClick = listener
    }

    /** Runs after the row's own tap handling. */
    fun setOnItemClickListener(listener: () -> Unit) {
        rowTapped = listener
    }

    fun submitList(list: List<Data>) = setList(list)

    fun setData(list: List<Data>) = setList(list)

    fun get_data(): List<Data> = data

    fun setSource(type: String, list: List<Data>) {
        source = type
    }

    fun setMusicType(type: RingtoneService.RingType) {
        musicType = type
    }

    fun setPlayer(mediaPlayer: MediaPlayer) {
        player = mediaPlayer
    }

    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
    }

    val musicList = ArrayList<Data>()
    val cacheList = ArrayList<Data>()

    fun setSelectedId(id: String) {
        selectedItemId = id
        // Every row is redrawn because the row losing the highlight is not tracked here.
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: Data) {
        val bg_item = holder.getView<View>(R.id.bg_item)
        val ll_playing_indicator = holder.getView<LinearLayout>(R.id.ll_playing_indicator)
         val ivCover = holder.getView<ImageView>(R.id.ivCover)
         val ivStatic = holder.getView<ImageView>(R.id.ivStatic)

        holder.setText(R.id.title, item.title)
        // The duration may arrive as a String, Int or Long: a non-numeric string or any other type
        // counts as 0 seconds, and a Long is narrowed with toInt.
        val durationInSeconds = when (val duration: Any = item.duration) {
            is String -> duration.toIntOrNull() ?: 0
            is Int -> duration
            is Long -> duration.toInt()
            else -> 0
        }



        // 计算分钟和秒数
        val minutes = durationInSeconds / 60
        val seconds = durationInSeconds % 60

        // 格式化 mm:ss
        val formattedDuration = if (minutes < 10) {
            // For example, 75 seconds gives 1 minute 15 seconds, shown as "01:15"; 605 seconds
            // takes the other branch and shows "10:05".
            String.format("%02d:%02d", minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }

        // 设置到 TextView
        holder.setText(R.id.tv_duration, formattedDuration)
        // 使用 Glide 加载封面图片
         Glide.with(mContext)
             .load(item.imgurl)
             .transform(RoundedCorners(20))
             .into(ivCover)


        // 选中状态判断逻辑
        if (selectedItemId == item.id) {
            // Both branches set the background and all three visibilities because a recycled
            // holder keeps whatever the previous item left.
            holder.setBackgroundResource(R.id.cl_item,R.drawable.bg_rect13_s)
            bg_item.visibility = View.VISIBLE
            ll_playing_indicator.visibility = View.VISIBLE
            ivStatic.visibility = View.VISIBLE
        } else {
            holder.setBackgroundResource(R.id.cl_item,0)
            bg_item.visibility = View.GONE
            ll_playing_indicator.visibility = View.GONE
            ivStatic.visibility = View.GONE

        }


        val v_list = holder.getView<ImageView>(R.id.v_list)
        val v_select1 = holder.getView<ImageView>(R.id.v_select1)
        val v_select2 = holder.getView<ImageView>(R.id.v_select2)
        val v_download = holder.getView<ImageView>(R.id.v_download)
        val ll_edit = holder.getView<LinearLayout>(R.id.ll_edit)


         // The list is parsed on every bind; a parse failure is logged and treated as an empty
         // list, so the mark shows as unselected.
         val listStr = AppUtils.getPrefsString("music_list")
         val list: List<Data> = if (listStr.isNotEmpty()) {
             try {
                 JsonUtils.fromJsonList(Data::class.java,listStr)
             } catch (e: Exception) {
                 LogUtils.logE("解析列表失败: music_list", e)
                 emptyList()
             }
         } else {
             emptyList()
         }

        // Matching is by title, not id, so two items with the same title share the mark.
        val  exists = list.any { it.title == item.title }
        if (exists){
            v_list.setImageResource(R.mipmap.ic_xuanzhong)
        }else{
            v_list.setImageResource(R.mipmap.ic_weixuanzhong)
        }


        val downLoadStr = AppUtils.getPrefsString("music_Cache")
        val downLoadlist: List<Data> = if (downLoadStr.isNotEmpty()) {
            try {
                JsonUtils.fromJsonList(Data::class.java,downLoadStr)
            } catch (e: Exception) {
                LogUtils.logE("解析列表失败: music_Cache", e)
                emptyList()
            }
        } else {
            emptyList()
        }

        // The same title match against the cached list picks the filled or empty favourite icon.
        val  downLoadexists = downLoadlist.any { it.title == item.title }
        if (downLoadexists){
            v_download.setImageResource(R.mipmap.ic_shouchang_xuanzhong)
        }else{
            v_download.setImageResource(R.mipmap.ic_shouchang_weixuanzhong)
        }

        if (isEditMode) {
            ll_edit.visibility = View.VISIBLE
        } else {
            ll_edit.visibility = View.GONE
        }

        // isSelect picks which of the two selection marks is visible; exactly one of them shows.
        if (item.isSelect) {
            v_select1.visibility = View.GONE
            v_select2.visibility = View.VISIBLE
        } else {
            v_select2.visibility = View.GONE
            v_select1.visibility = View.VISIBLE
        }

        /* 添加铃声  */
        holder.getView<View>(R.id.btn_add).onSingleClick {
            callback?.add(item)
        }

        /* 添加到歌单item.title  */
        v_list.onSingleClick {
            // Both the add button and this icon send add, so either tap does the same thing.
            callback?.add(item)
        }

        /* 下载缓存item.title  */
        v_download.onSingleClick {
            // The icon changes before the callback so the tap shows at once; the branch follows
            // the favourite state read when the row was bound.
            if (downLoadexists) {
                v_download.setImageResource(R.mipmap.ic_shouchang_weixuanzhong)
                callback?.cancelCollection (item) // 调用取消收藏回调
            } else {
                v_download.setImageResource(R.mipmap.ic_shouchang_xuanzhong)
                callback?.collect(item) // 调用收藏回调
            }
        }


        /* 播放铃声  */
        holder.getView<View>(R.id.btn_play).onSingleClick {
            callback?.playPause(item)
        }


        /* 设置铃声和应用铃声  */
        holder.getView<View>(R.id.btn_apply).onSingleClick {
            callback?.apply(item)
        }




        holder.itemView.onSingleClick {
            // The row selected before is refreshed too, so its mark goes.
            val oldPosition = data.indexOfFirst { it.id == selectedItemId }
            selectedItemId = item.id
            // The row's own handling (select in edit mode, play, or open the playing row's play
            // screen) unless the screen gave a row listener of its own.
            val tap = rowClick
            // In edit mode the row's own handling runs even when a screen listener is set.
            if (tap == null || isEditMode) {
                MusicItemClickListener(this, item, ll_playing_indicator, holder)(holder.itemView)
            } else {
                tap.onItemClick(item, item.title, item.audiourl, getItemPosition(item))
            }
            // This runs after either branch, so it sees selectedItemId already set to this item.
            rowTapped?.invoke()
            // 局部刷新被点击项
            val newPosition = getItemPosition(item)
            // A row no longer in the list (-1) has nothing to refresh.
            if (newPosition != INITIAL_POSITION) {
                notifyItemChanged(newPosition)

            }
            // Refreshing just these two rows moves the highlight; if the same row is tapped twice,
            // both calls refresh that one position.
            if (oldPosition != INITIAL_POSITION) notifyItemChanged(oldPosition)
        }

    }



    companion object {
        /**
         * This matches what indexOfFirst and getItemPosition return for an item not in the list.
         */
        const val INITIAL_POSITION = -1
    }
}
