package androidx.room

import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity

/** The app's "a wallpaper's selection changed" of the collection grid, in the package the code names. */
class WallpaperSelectAction(private val activity: RingtoneCollectionActivity) : () -> Unit {
    /**
     * Only recounts the selection; it changes no wallpaper's flag.
     */
    override fun invoke() = activity.countSelected()
}
