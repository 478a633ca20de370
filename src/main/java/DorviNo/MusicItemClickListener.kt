/*
 * Handles a click on one ringtone row in three ways. In edit mode it toggles the row's selection
 * and keeps adapter.cache in step. If the layout is visible, it opens RingtonePlayActivity with
 * the row's Data. Otherwise the row becomes the selected one, and its owner's audio service plays
 * the owner's list from that row. The owning screen comes from the adapter's callback, and the
 * adapter redraws after any selection change.
 */
package DorviNo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.qmmfcg.ringtone.RingtoneFragment
import com.nornevio.qmmfcg.ringtone.activity.RingtoneCollectionActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneListPageActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtonePlayActivity
import com.nornevio.qmmfcg.ringtone.activity.RingtoneSearchActivity
import com.nornevio.qmmfcg.ringtone.adapter.MusicAdapter
import com.nornevio.qmmfcg.ringtone.bean.Data
import com.nornevio.qmmfcg.ringtone.fragment.CollectRingtonesFragment

class MusicItemClickListener(
  @JvmField val adapter: MusicAdapter,
  @JvmField val data: Data,
  @JvmField val layout: LinearLayout,
  @JvmField val holder: BaseViewHolder
) : (View) -> Unit {
  override fun invoke(view: View) {
    // In edit mode a click toggles the item's selection
    if (adapter.isEditMode) {
      if (data.isSelect) {
        data.isSelect = false
        // Removing Data that the cache does not hold leaves the cache unchanged.
        adapter.cache.remove(data)
      } else {
        data.isSelect = true
        // The contains check keeps a Data from entering the cache twice, even if its isSelect flag
        // and the cache drifted apart.
        adapter.cache.takeIf { !it.contains(data) }?.also { it.add(data) }
      }
      // The whole list redraws because selection flags can change anywhere. The return keeps an
      // edit-mode click from also opening or playing.
      adapter.notifyDataSetChanged()
      return
    }
    // With the layout shown, a click opens the play page from the owning screen
    if (layout.visibility == View.VISIBLE) {
      val callback = adapter.callback
      if (callback != null) {
        // Assumes the adapter's callback is a ClickAction; any other type throws
        // ClassCastException. kind decides the owner's expected type: 0 RingtoneFragment, 1
        // collection, 2 list page, 3 search, anything else CollectRingtonesFragment. A mismatch
        // also throws.
        val ownerCallback = callback as RingtoneActionHandlers.ClickAction
        val owner = ownerCallback.target
        when (ownerCallback.index) {
          0 -> {
            val fragment = owner as RingtoneFragment
            val intent = Intent(fragment.requireContext(), RingtonePlayActivity::class.java)
            val bundle = Bundle()
            // In every branch the Data travels as a Parcelable under the key "item".
            bundle.putParcelable("item", data)
            intent.putExtras(bundle)
            fragment.requireActivity().startActivity(intent)
            // Only kinds 0, 2 and 3 set playPageOpened on their owner. Kind 1 and the fallback
            // leave it untouched.
            fragment.playPageOpened = true
          }

          1 -> {
            val activity = owner as RingtoneCollectionActivity
            val intent = Intent(activity, RingtonePlayActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("item", data)
            intent.putExtras(bundle)
            activity.startActivity(intent)
          }

          2 -> {
            val activity = owner as RingtoneListPageActivity
            val intent = Intent(activity, RingtonePlayActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("item", data)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.playPageOpened = true
          }

          3 -> {
            val activity = owner as RingtoneSearchActivity
            val intent = Intent(activity, RingtonePlayActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("item", data)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.playPageOpened = true
          }

          else -> {
            val fragment = owner as CollectRingtonesFragment
            val intent = Intent(fragment.requireContext(), RingtonePlayActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("item", data)
            intent.putExtras(bundle)
            fragment.requireActivity().startActivity(intent)
          }
        }
      }
      // This returns even when the callback is null, so the click then does nothing.
      return
    }
    // Otherwise the item becomes the selected one and playback starts at its position
    adapter.selectedItemId = data.id
    val callback = adapter.callback
    if (callback != null) {
      // The row's adapter position is used as the start index into the owner's musicAdapter.data.
      // For example, clicking the third row starts at index 2.
      val position = holder.position
      val ownerCallback = callback as RingtoneActionHandlers.ClickAction
      val owner = ownerCallback.target
      when (ownerCallback.index) {
        0 -> {
          val fragment = owner as RingtoneFragment
          // A null audioService skips playback silently, but the selection and redraw still
          // happen.
          fragment.audioService?.playList(fragment.musicAdapter.data, position)
        }

        1 -> {
          val activity = owner as RingtoneCollectionActivity
          activity.audioService?.playList(activity.musicAdapter.data, position)
        }

        2 -> {
          val activity = owner as RingtoneListPageActivity
          activity.audioService?.playList(activity.musicAdapter.data, position)
        }

        3 -> {
          val activity = owner as RingtoneSearchActivity
          activity.audioService?.playList(activity.musicAdapter.data, position)
        }

        else -> {
          val fragment = owner as CollectRingtonesFragment
          fragment.audioService?.playList(fragment.musicAdapter.data, position)
        }
      }
    }
    // This redraw makes the new selectedItemId visible across all rows.
    adapter.notifyDataSetChanged()
  }
}
