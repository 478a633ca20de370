/*
 * Builds a centred popup that shows a list of songs. The caller sets startIndex, list and
 * mOnItemClickListener, then calls start. onCreate is the only place these fields are read, and it
 * copies them into the one PlayListAdapter, so they must be set before the popup is built.
 */
package com.nornevio.qmmfcg.ringtone.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.FunctionDispatcher
import com.lxj.xpopup.core.CenterPopupView
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.ringtone.adapter.PlayListAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data

/** A row of the playlist popup was tapped. */
interface OnPlayItemClickListener {
    fun onItemClick(position: Int)
}

/** The play screen's playlist popup: [list] with the song [startIndex] marked; a row plays that song. */
class PlayListUtils(context: Context) : CenterPopupView(context) {
    var startIndex = 0
    var list: List<Data> = emptyList()
    var mOnItemClickListener: OnPlayItemClickListener? = null
    private val adapter = PlayListAdapter(R.layout.ringtone_play_list_row)

    override fun getImplLayoutId() = R.layout.ringtone_play_list_item

    override fun onCreate() {
        adapter.controller = this
        // The adapter marks this row as selected; if startIndex is left at 0, the first row is
        // marked.
        adapter.selectedPosition = startIndex
        adapter.listener = mOnItemClickListener
        adapter.setList(list)
        findViewById<RecyclerView>(R.id.musicRly)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PlayListUtils.adapter
        }
        findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.ringtone_playlist)
        findViewById<View>(R.id.bntClose)!!.setOnClickListener { FunctionDispatcher(this, 17)(it) }
    }

    fun start() {
        show()
    }

    fun refresh() {
        // Redraws all rows from the adapter's current data and selection; it does not read list
        // again.
        adapter.notifyDataSetChanged()
    }
}
