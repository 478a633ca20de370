/*
 * Shows one banner image: onCreate reads an image resource and a position from the fragment
 * arguments, and onCreateView inflates the banner layout and has Glide draw that image with
 * rounded corners. The stored position is exposed as bannerType.
 */
package com.nornevio.qmmfcg.ringtone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.nornevio.qmmfcg.R
import viewext.onSingleClick
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BannerFragment : Fragment() {

    /**
     * Read from the "postion" argument key; stays null when the fragment has no arguments.
     */
    private var position: Int? = null

    /** Which list the banner opens (its position). */
    val bannerType: Int get() = position ?: 0
    /**
     * Handed to Glide as an Int, which Glide loads as a resource id; stays null without arguments.
     */
    private var imageUrl: Int? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for an absent key, so a bundle missing either key sets that field
            // to 0 rather than leaving it null.
            this.imageUrl = it.getInt("image_url")
            this.position = it.getInt("postion")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ringtone_fragment_banner, container, false)

        val imageView = view.findViewById<ImageView>(R.id.imageView)
        imageView.onSingleClick { }
        Glide.with(this)
            .load(imageUrl)
            .transform(RoundedCorners(30)).into(imageView)
        return view
    }

}
