package androidx.room

import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity

/** The app's "a wallpaper's selection changed" of the collection grid, in the package the code names. */
class O000ou160O000ou357u160_2(private val activity: RingtoneCollectionActivity) : () -> Unit {
    override fun invoke() = activity.countSelected()
}
