/*
 * Holds the collection screen's helpers: a tab listener that switches which list shows, a loader
 * that splits the saved wallpapers by type, and a share helper. Both the listener and the loader
 * change the activity's state first, then call refreshVisibility and then refreshCollectAdapter.
 */
package com.nornevio.qmmfcg.ringtone.activity

import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.nornevio.qmmfcg.room.AppDatabase
import com.nornevio.qmmfcg.ringtone.bean.WallpaperType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The collection's tabs: 0 the static wallpapers, 1 the liked ringtones. */
class TabSelectListener(private val activity: RingtoneCollectionActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val ringtones = tab.position == 1
        // Tab 1 is stored as index 2, while tab 0 keeps 0. Example: selecting position 1 sets
        // currentTabIndex to 2.
        activity.currentTabIndex = if (ringtones) 2 else tab.position
        activity.currentTab = tab.text.toString()
        activity.binding.rvRingtone.visibility = if (ringtones) android.view.View.VISIBLE else android.view.View.GONE
        // The wallpaper list is hidden only on the ringtone tab; on tab 0 it is left unchanged
        // here.
        if (ringtones) activity.binding.rvWallpaper.visibility = android.view.View.GONE
        RingtoneCollectionActivity.refreshVisibility(activity)
        activity.refreshCollectAdapter()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/** Loads the collected wallpapers from the database into the collection's two lists. */
suspend fun CollectionLoader(activity: RingtoneCollectionActivity) {
    // The DAO read runs on the IO dispatcher; the lists are changed after withContext returns, on
    // the caller's context.
    val all = withContext(Dispatchers.IO) { AppDatabase.getInstance(activity).wallpaperDao().getAll() }
    activity.staticWallpapers.clear()
    // Clear then addAll replaces the contents; rows whose type matches neither apiValue land in
    // neither list.
    activity.staticWallpapers.addAll(all.filter { it.type == WallpaperType.STATIC.apiValue })
    activity.dynamicWallpapers.clear()
    activity.dynamicWallpapers.addAll(all.filter { it.type == WallpaperType.DYNAMIC.apiValue })
    RingtoneCollectionActivity.refreshVisibility(activity)
    activity.refreshCollectAdapter()
}

/** Shares the addresses [urls] as one text. */
object ShareUtils {
    suspend fun shareUrls(context: Context, urls: List<String>) {
        // The urls are joined one per line; an empty list shares an empty text.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, urls.joinToString("\n"))
        context.startActivity(Intent.createChooser(send, null))
    }
}
