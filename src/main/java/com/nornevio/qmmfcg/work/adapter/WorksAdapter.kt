package com.nornevio.qmmfcg.work.adapter

import app.util.formatDuration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.qmmfcg.R
import com.nornevio.qmmfcg.room.bean.WorksBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A row of the works tab: the work's name, when it was made and how long it is. */
class WorksAdapter : BaseQuickAdapter<WorksBean, BaseViewHolder>(R.layout.item_work) {
    override fun convert(holder: BaseViewHolder, item: WorksBean) {
        holder.setText(R.id.tv_work_name, item.name)
        // cTime is read as epoch milliseconds in the device's time zone, and Locale.US keeps the
        // digits ASCII. A new formatter is made for each row.
        holder.setText(
            R.id.tv_work_info,
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(item.cTime)) + "  " + formatDuration(item.duration)
        )
    }
}
