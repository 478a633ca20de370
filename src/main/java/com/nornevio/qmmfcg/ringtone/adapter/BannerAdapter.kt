/*
 * Supplies banner pages for the youth banner library as full-size, center-cropped ImageViews with
 * Int data, starting from null data. Binding leaves the holder's view untouched and only calls
 * AdUtils.fail with null and 5.
 */
package com.nornevio.qmmfcg.ringtone.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ads.AdUtils

class BannerAdapter protected constructor() :
    com.youth.banner.adapter.BannerAdapter<Int, BannerAdapter.BannerViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        AdUtils.fail(null, 5)
    }

    class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view)
}
