package com.chad.library.adapter.base

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.bean.CollectedWallpaper
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The app's confirm of deleting the selected liked ringtones (out of "music_list"), in the package the code names. */
class oOooOu119oOooOu1051u119(val kind: Int, val dialog: Dialog, val activity: RingtoneCollectionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = activity.musicAdapter.getSelectedItems().map { it.title }.toSet()
        val json = AppUtils.getPrefsString("music_list")
        val liked = if (json.isEmpty()) emptyList() else JsonUtils.fromJsonList(Data::class.java, json)
        AppUtils.putPrefsString("music_list", JsonUtils.toJson(liked.filter { it.title !in selected }))
        activity.loadMusicList()
        dialog.dismiss()
    }
}

/** The app's confirm of deleting the selected wallpapers [list] (database and lists), in the package the code names. */
class oOoOu15eoOoOue53u15e_2(
    val kind: Int,
    val dialog: Dialog,
    val activity: RingtoneCollectionActivity,
    val list: List<CollectedWallpaper>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { list.forEach { AppDatabase.getInstance(activity).wallpaperDao().delete(it.id) } }
            activity.staticWallpapers.removeAll(list.toSet())
            activity.dynamicWallpapers.removeAll(list.toSet())
            RingtoneCollectionActivity.refreshVisibility(activity)
            activity.refreshCollectAdapter()
            dialog.dismiss()
        }
    }
}
