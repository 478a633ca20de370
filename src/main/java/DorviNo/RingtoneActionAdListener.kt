/*
 * Maps an action code to a rewarded video ad placement. It passes a RingtoneClickHandler carrying
 * the matching code to showMotivationalVideoAd. The adapter's context must be an Activity, or the
 * cast throws.
 */
package DorviNo

import android.app.Activity
import android.view.View
import com.dream.common.adn.AdManager
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data

class RingtoneActionAdListener(
  @JvmField val adapter: MusicAdapter,
  @JvmField val data: Data,
  @JvmField val action: Int
) : (View) -> Unit {
  override fun invoke(view: View) {
    // Code 0 uses "video_share" and code 1 uses "video_setting_ringtone".
    when (action) {
      0 -> {
        AdManager.showMotivationalVideoAd(
          "video_share",
          adapter.context as Activity,
          RingtoneClickHandler(adapter, data, 0)
        )
      }

      1 -> {
        AdManager.showMotivationalVideoAd(
          "video_setting_ringtone",
          adapter.context as Activity,
          RingtoneClickHandler(adapter, data, 1)
        )
      }

      else -> {
        AdManager.showMotivationalVideoAd(
          "video_setting_alarm_clock",
          adapter.context as Activity,
          RingtoneClickHandler(adapter, data, 2)
        )
      }
    }
  }
}
