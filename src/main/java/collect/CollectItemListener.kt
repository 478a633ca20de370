package collect

import android.view.View
import com.nornevio.qmmfcg.ringtone.adapter.CollectAdapter
import com.nornevio.qmmfcg.ringtone.bean.CollectedWallpaper

/**
 * A tap in the collection grid: on a row's check mark ([kind] 0 or 1) it toggles the wallpaper's
 * selection; on the row itself it is the adapter's item click.
 */
class CollectItemListener private constructor(
    private val adapter: CollectAdapter,
    private val item: CollectedWallpaper,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * Both public constructors reorder their arguments into the private one. The second fixes kind
     * at -1, which means a row click.
     */
    constructor(position: Int, item: CollectedWallpaper, kind: Int, adapter: CollectAdapter) : this(adapter, item, position, kind)

    constructor(adapter: CollectAdapter, item: CollectedWallpaper, position: Int) : this(adapter, item, position, -1)

    override fun onClick(v: View) {
        // Any negative kind is a row click; every kind 0 or above toggles the check mark.
        if (kind < 0) {
            adapter.onItemClick(item)
        } else {
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)
            adapter.onItemSelect()
        }
    }
}
