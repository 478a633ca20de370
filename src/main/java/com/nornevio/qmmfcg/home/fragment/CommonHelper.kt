package com.nornevio.qmmfcg.home.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nornevio.qmmfcg.home.activity.KTVSingActivity
import com.nornevio.qmmfcg.home.bean.QuerySong

/**
 * The reward of a song tab's rewarded ad: opens the song at [position] of [adapter] for singing.
 * [tab] names the tab the song came from (0 hot, 1 new, 2 original).
 */
class CommonHelper(
    val position: Int,
    val adapter: BaseQuickAdapter<*, *>,
    val tab: Int,
    val fragment: Any
) : () -> Unit {
    override fun invoke() {
        // The cast fails if fragment is not a Fragment; requireActivity throws once it is
        // detached.
        val activity = (fragment as Fragment).requireActivity()
        val intent = Intent(activity, KTVSingActivity::class.java)
        val bundle = Bundle()
        // position must still index adapter.data and the item must be a QuerySong; it travels as
        // intent_ttt.
        bundle.putParcelable("intent_ttt", adapter.data[position] as QuerySong)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
