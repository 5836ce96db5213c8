/*
 * Feeds a banner carousel built on the Banner library's BannerAdapter, with one data-bound page
 * per HomeBanner. onCreateHolder inflates the page. onBindView looks the item up in mDatas by
 * position and hands it to BannerViewHolder.bind, which loads the image and attaches the tap
 * handler. Taps go to the optional clickListener and are throttled through the top-level
 * lastClickTime that the other adapters here also use.
 */
package com.calnetro.app.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.BannerItemBinding
import com.calnetro.app.feature.home.bean.HomeBanner
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.youth.banner.adapter.BannerAdapter
import io.galvafen.image.ImageHelper
import io.galvafen.image.engine.ImageEngine
import io.galvafen.utils.common.ResHelper
import java.util.Date

class HomeBannerAdapter(data: List<HomeBanner>) :
    BannerAdapter<HomeBanner, HomeBannerAdapter.BannerViewHolder>(data) {

    interface BannerClickListener {
        fun onBannerClick(banner: HomeBanner?)
    }

    var clickListener: BannerClickListener? = null

    override fun onBindView(
        holder: BannerViewHolder?,
        data: HomeBanner?,
        position: Int,
        size: Int
    ) {
        // The banner is read from mDatas at the given position, not from the data argument.
        holder?.bind(mDatas?.get(position))
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val binding: BannerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            R.layout.item_home_banner,
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(bindingView: BannerItemBinding) :
        BaseViewHolder2<BannerItemBinding>(bindingView) {
        fun bind(banner: HomeBanner?) {
            mBindingView.banner = banner
            // A null or empty URL shows the bundled bg_banner_home drawable directly. Otherwise
            // the URL is loaded with a radius value of 12 on the top corners only, and the same
            // drawable is passed for both drawable arguments.
            if (banner?.getImageUrl().isNullOrEmpty()) {
                ImageHelper.getEngine().displayImageDrawableRes(
                    mBindingView.image,
                    R.mipmap.bg_banner_home,
                    ResHelper.getDrawable(R.mipmap.bg_banner_home),
                    ResHelper.getDrawable(R.mipmap.bg_banner_home)
                )
            } else {
                ImageHelper.getEngine().displayImageUrlRound(
                    mBindingView.image,
                    banner?.getImageUrl(),
                    12,
                    ImageEngine.CornerType.TOP,
                    ResHelper.getDrawable(R.mipmap.bg_banner_home),
                    ResHelper.getDrawable(R.mipmap.bg_banner_home)
                )
            }
            // The tap handler is set on the image view, not on the page root.
            mBindingView.image.setOnClickListener {
                val time = Date().time
                // Ignore clicks that follow the previous one too closely
                if (time - lastClickTime > clickInterval) {
                    clickListener?.onBannerClick(banner)
                    lastClickTime = time
                }
            }
        }
    }

}
