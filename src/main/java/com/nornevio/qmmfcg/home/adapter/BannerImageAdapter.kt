/*
 * Turns a list of Int image references into banner pages. Glide loads each Int directly, so the
 * list holds resource ids rather than URL strings. onCreateHolder builds each page's ImageView in
 * code with no layout inflation. onBindView loads the bound item into that view with rounded
 * corners.
 */
package com.nornevio.qmmfcg.home.adapter

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.request.RequestOptions
import app.util.dpToPx

/**
 * 轮播图适配器
 */
class BannerImageAdapter(
    private val context: Context,
    private val imageUrls: List<Int>
) : BannerAdapter<Int, BannerImageAdapter.BannerViewHolder>(imageUrls) {

    /**
     * The ImageView is the whole item view, so itemView and imageView are the same object.
     */
    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            // MATCH_PARENT in both directions makes each image fill its banner page.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: Int,
        position: Int,
        size: Int
    ) {
        // 以 5dp 圆角加载图片到 imageView
        val cornerRadius = context.dpToPx(5)
        // centerCrop is applied before this rounding transform, so the corners are rounded on the
        // already-cropped bitmap.
        val options = RequestOptions().transform(RoundedCorners(cornerRadius))
        Glide.with(holder.itemView).load(data).centerCrop().apply(options).into(holder.imageView)
    }
}
