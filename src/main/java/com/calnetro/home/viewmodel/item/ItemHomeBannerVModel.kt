/*
 * Drives a home-page banner carousel and its dot indicator from a list of HomeBannerEntity. Each
 * entity becomes a LinkItemVModel built from its pic and link, held by a BannerViewModel made on
 * first use, while the indicator is made lazily with one dot per entity. On attach both are bound
 * into their bindings and the indicator view is linked to the banner. setBanners swaps in a
 * changed list by replacing the banner items and building a fresh indicator, rebinding it at once
 * only while attached.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import com.calnetro.common.helper.containsSameElements
import com.calnetro.common.viewmodel.LinkItemVModel
import com.calnetro.home.DrawableIds
import com.calnetro.home.HomeColors2
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.AbstractBannerIndicatorBinding
import com.calnetro.home.entity.HomeBannerEntity
import com.galvafen.banner.view.IndicatorView
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.common.BannerViewModel
import io.galvafen.viewmodel.common.IndicatorViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

/**
 * 首页Banner
 */
class ItemHomeBannerVModel(
        /**
         * 轮播图
         */
        private var banners: List<HomeBannerEntity>?
) : BaseViewModel<ViewInterface<AbstractBannerIndicatorBinding>>() {
    /**
     * 轮播控件
     */
    private val bannerVModel: BannerViewModel   by lazy {
        // Built from whatever banners holds at first access, from getBannerViewModel or
        // setBanners; later lists reach it only through setItemVModels.
        val itemVModels = createItemViewModels()
        BannerViewModel.Builder(this)
                .addItemViewModels(itemVModels)
                .build()
    }


    /**
     * 底部指示器
     */
    private var indicatorVModel: IndicatorViewModel? = null

    override fun getItemLayoutId(): Int = LayoutIds.item_home_banner


    /**
     * 创建Banner子元素
     */
    private fun createItemViewModels(): List<BaseViewModel<*>> {
        // Keeps list order, so three entities give three LinkItemVModels in the same order; a null
        // list gives an empty list.
        return banners?.run {
            map {
                createBannerItemViewModel(it.pic, it.link)
            }
        } ?: ArrayList<BaseViewModel<*>>()
    }


    /**
     * 创建底部指示器
     */
    private fun createIndicatorViewModel(): IndicatorViewModel {
        val indicatorViewBuilder = IndicatorView.builder()
        // The count is read once here, so a changed list needs a new indicator; null banners gives
        // zero dots.
        indicatorViewBuilder.setCount(banners?.size ?: 0)
        // The same dimension is used for dot width, dot height and spacing.
        indicatorViewBuilder.setDotWidth(getDimensionPixelOffset(HomeColors2.banner_indicator_size))
        indicatorViewBuilder.setDotHeight(getDimensionPixelOffset(HomeColors2.banner_indicator_size))
        indicatorViewBuilder.setSpacing(getDimensionPixelOffset(HomeColors2.banner_indicator_size))
        indicatorViewBuilder.setDrawable(DrawableIds.banner_indicator)
        return IndicatorViewModel(indicatorViewBuilder)
    }

    /**
     * 获取Banner
     */
    fun getBannerViewModel(): BannerViewModel = bannerVModel

    fun createBannerItemViewModel(url: String, link: String): LinkItemVModel {
        return LinkItemVModel(url, link);
    }

    /**
     * 获取底部指示器
     */
    fun getIndicatorVModel(): IndicatorViewModel = indicatorVModel ?: createIndicatorViewModel().also { indicatorVModel = it }

    /**
     * getIndicatorVModel creates the indicator on the first attach; linking is done after both
     * bindings, using the same indicator instance that was just bound.
     */
    override fun onViewAttached(view: View?) {
        ViewModelHelper.bind(this.view.binding.bannerBinding, this, getBannerViewModel())
        ViewModelHelper.bind(this.view.binding.indicatorBinding, this, getIndicatorVModel())
        BannerViewModel.bindIndicatorView(getBannerViewModel(), getIndicatorVModel().indicatorView)
    }


    fun setBanners(newBanners: List<HomeBannerEntity>?) {
        // A new list with the same elements is dropped, so unchanged data does not rebuild the
        // views. While the view is not attached the new list is only kept for the next attach.
        if (!containsSameElements(this.banners, newBanners)) {
            this.banners = newBanners;
            // 1、BannerViewModel：刷新ItemBinding数据，配置无需修改
            bannerVModel.setItemVModels(createItemViewModels());

            // 2、IndicatorViewModel：重新创建并绑定
            val indicatorViewModel = createIndicatorViewModel()
            // Kept, so a later attach binds the indicator with the new count.
            indicatorVModel = indicatorViewModel
            // When detached, onViewAttached later binds the indicatorVModel stored above.
            if (!isAttach()) return
            ViewModelHelper.bind(view.binding.indicatorBinding, this, indicatorViewModel)
            // Links the new indicator view to the banner, as onViewAttached does for the first
            // one.
            BannerViewModel.bindIndicatorView(getBannerViewModel(),indicatorViewModel.getIndicatorView())
        }
    }

}
