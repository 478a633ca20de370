package com.chad.library.adapter.base

import DorviNo.storedRingtones
import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.bean.CollectedWallpaper
import com.nornevio.qmmfcg.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The app's confirm of deleting the selected liked ringtones (out of "music_list"), in the package the code names. */
class DeleteLikedRingtonesClick(val kind: Int, val dialog: Dialog, val activity: RingtoneCollectionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Selected ringtones are matched by title, so every stored entry that shares a selected
        // title is deleted.
        val selected = activity.musicAdapter.getSelectedItems().map { it.title }.toSet()
        AppUtils.putPrefsString("music_list", JsonUtils.toJson(storedRingtones("music_list").filter { it.title !in selected }))
        activity.loadMusicList()
        dialog.dismiss()
    }
}

/** The app's confirm of deleting the selected wallpapers [list] (database and lists), in the package the code names. */
class DeleteWallpapersClick(
    val kind: Int,
    val dialog: Dialog,
    val activity: RingtoneCollectionActivity,
    val list: List<CollectedWallpaper>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.lifecycleScope.launch {
            // The deletes run one by one on the IO dispatcher. The lists and views are updated
            // back in the activity's scope afterwards, and the dialog stays open until then.
            withContext(Dispatchers.IO) { list.forEach { AppDatabase.getInstance(activity).wallpaperDao().delete(it.id) } }
            // removeAll here relies on CollectedWallpaper's equality, and a new set is built for
            // each list.
            activity.staticWallpapers.removeAll(list.toSet())
            activity.dynamicWallpapers.removeAll(list.toSet())
            RingtoneCollectionActivity.refreshVisibility(activity)
            activity.refreshCollectAdapter()
            dialog.dismiss()
        }
    }
}
