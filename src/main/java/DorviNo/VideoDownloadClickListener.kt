/*
 * When needsAd is true, it shows the "video_download" rewarded video ad with a RingtoneSetHandler
 * for this row's data and icon. When needsAd is false, the click does nothing. The adapter's
 * context must be an Activity.
 */
package DorviNo

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.dream.common.adn.AdManager
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data

class VideoDownloadClickListener(
  @JvmField val needsAd: Boolean, @JvmField val adapter: MusicAdapter,
  @JvmField val data: Data, @JvmField val imageView: ImageView
) : (View) -> Unit {
  override fun invoke(view: View) {
    if (needsAd) {
      AdManager.showMotivationalVideoAd(
        "video_download",
        adapter.context as Activity,
        RingtoneSetHandler(adapter, data, imageView)
      )
    }
  }
}
