/*
 * Packs several unrelated callbacks into one function object, with caseId choosing the branch that
 * runs. primary and secondary hold the values a branch needs and are cast to the expected types on
 * every call. arg is the value the caller passes at call time. Case 0 returns a new stream, while
 * every other case acts on the captured objects and returns Unit. Any id outside 0 to 7 does
 * nothing and returns Unit.
 */
package com.dream.baselib.utils

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

class SwitchLambda(val caseId: Int, val primary: Any?, val secondary: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            // ---- opens a buffered stream that appends to the referenced file ----
            0 -> {
                // primary must be a Ref.ObjectRef whose element is a non-null File when invoke
                // runs, or the !! throws. The element is read here, so a file assigned after
                // construction is the one used.
                val ref = primary as kotlin.jvm.internal.Ref.ObjectRef<java.io.File?>
                val file = ref.element!!
                // Passing true opens the file in append mode, so existing content is kept. The
                // caller receives the stream and is the one that must close it.
                return BufferedOutputStream(FileOutputStream(file, true), 8024)
            }
            // ---- forwards the value to the observer only when a pending change is consumed ----
            1 -> {
                val live = primary as SingleLiveData<Any?>
                val observer = secondary as androidx.lifecycle.Observer<Any?>
                // compareAndSet flips pending from true to false in one atomic step, so only one
                // call per pending change reaches the observer. Calls made while pending is
                // already false drop the value.
                if (live.pending.compareAndSet(true, false)) {
                    observer.onChanged(arg)
                }
                return Unit
            }
            // ---- CappellaFragment name input: songInfo.name = name, or originalName when empty; refreshUi() ----
            2 -> {
                val fragment = primary as com.nornevio.qmmfcg.cappella.CappellaFragment
                val originalName = secondary as String
                val name = arg as String
                // With originalName "Song", an empty input keeps "Song", while the input "Mine"
                // replaces it.
                fragment.works.name = if (name.isNotEmpty()) name else originalName
                fragment.refreshUi()
                return Unit
            }
            // ---- KTV name input: an empty name falls back to the detail data's name, then the
            //      loading popup is shown and the song is saved in the popup's lifecycle scope ----
            3 -> {
                val activity = primary as com.nornevio.qmmfcg.home.activity.KTVSingActivity
                val popupView = secondary as com.nornevio.qmmfcg.home.popup.KtvInputPopup
                var currentName = arg as String
                if (currentName.isEmpty()) {
                    // If there is no current detail value or it holds a failure, getOrNull yields
                    // null and the name falls back to the empty string.
                    currentName = activity.singingVM._detailData.value?.getOrNull()?.name ?: ""
                }
                (activity.savingPopup.value as LoadingPopupView).show()
                // The coroutine runs in the input popup's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                popupView.lifecycleScope.launch {
                    activity.saveSong(currentName)
                }
                return Unit
            }
            // ---- opens the play list popup starting at the service's current index ----
            4 -> {
                val activity = primary as com.nornevio.qmmfcg.ringtone.activity.RingtonePlayActivity
                val songs = secondary as List<com.nornevio.qmmfcg.ringtone.bean.Data>
                val builder = com.lxj.xpopup.XPopup.Builder(activity)
                // Throws if audioService is null or its currentIndex is null.
                val currentIndex = activity.audioService?.currentIndex!!
                // secondary must really be an ArrayList, not just any List, or this cast throws.
                val songList = songs as java.util.ArrayList<com.nornevio.qmmfcg.ringtone.bean.Data>
                val clickListener = com.nornevio.qmmfcg.ringtone.activity.PlayItemClickListener(activity)
                com.nornevio.qmmfcg.ringtone.utils.PlayListUtils(activity).apply {
                    startIndex = currentIndex
                    list = songList
                    mOnItemClickListener = clickListener
                    // asCustom receives the object after its fields are set, and start is then
                    // called on that same object.
                    builder.asCustom(this)
                }.start()
                return Unit
            }
            // ---- View.OnClickListener: currentMode -> SEQUENTIAL/SINGLE_LOOP/SHUFFLE ----
            5 -> {
                val activity = primary as com.nornevio.qmmfcg.ringtone.activity.RingtonePlayActivity
                val viewBinding = secondary as com.nornevio.qmmfcg.databinding.RingtoneActivityPlayBinding
                // Modes cycle from 1 to 2 to 3 and back to 1. Each step stores the next mode, sets
                // the matching play mode on the service if there is one, and swaps the button
                // icon. For example, "2" becomes "3" with SINGLE_LOOP. Any other value leaves
                // everything unchanged.
                when (activity.currentMode) {
                    "1" -> {
                        activity.currentMode = "2"
                        activity.audioService?.playMode = PlaybackModes.PlayModeType.SEQUENTIAL
                        viewBinding.bntCurrentMode.setImageResource(com.nornevio.qmmfcg.R.mipmap.qmmf_play_mode_shunxu)
                    }
                    "2" -> {
                        activity.currentMode = "3"
                        activity.audioService?.playMode = PlaybackModes.PlayModeType.SINGLE_LOOP
                        viewBinding.bntCurrentMode.setImageResource(com.nornevio.qmmfcg.R.mipmap.qmmf_play_mode_dan)
                    }
                    "3" -> {
                        activity.currentMode = "1"
                        activity.audioService?.playMode = PlaybackModes.PlayModeType.SHUFFLE
                        viewBinding.bntCurrentMode.setImageResource(com.nornevio.qmmfcg.R.mipmap.qmmf_play_mode_suiji)
                    }
                    else -> {}
                }
                return Unit
            }
            // ---- View.OnClickListener: { val keyword = edSearch.text.toString(); if (keyword.isEmpty()) hide list & show tvZanwu else searchViewModel.getSearchList(keyword) } ----
            6 -> {
                val viewBinding = primary as com.nornevio.qmmfcg.databinding.RingtoneActivitySearchBinding
                val activity = secondary as com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
                // Input made only of spaces is not empty, so it is sent as a search keyword.
                val keyword = viewBinding.edSearch.text.toString()
                if (keyword.isEmpty()) {
                    viewBinding.musicRly.visibility = View.GONE
                    activity.binding.tvZanwu.visibility = View.VISIBLE
                } else {
                    activity.searchViewModel.value.getSearchList(keyword)
                }
                return Unit
            }
            // ---- item click: select the holder's position, play it if the service has it, refresh the list ----
            7 -> {
                val adapter = primary as com.nornevio.qmmfcg.ringtone.adapter.PlayListAdapter
                val holder = secondary as com.chad.library.adapter.base.viewholder.BaseViewHolder
                // The selection is stored even when the position lies outside the service's play
                // list.
                adapter.selectedPosition = holder.position
                adapter.controller?.run {
                    val index = holder.position
                    // The controller's item listener must be a PlayItemClickListener, because it
                    // is cast here to reach the activity's audio service.
                    val service = (mOnItemClickListener as com.nornevio.qmmfcg.ringtone.activity.PlayItemClickListener).activity.audioService
                    // A negative position, or one at or past playList.size, skips playback, but
                    // the controller is still refreshed.
                    if (service != null && index >= 0 && index < service.playList.size) {
                        service.currentIndex = index
                        service.playCurrent()
                    }
                    this.refresh()
                }
                // Redraws every row so that both the previous and the new selection update.
                adapter.notifyDataSetChanged()
                return Unit
            }
            else -> return Unit
        }
    }
}
