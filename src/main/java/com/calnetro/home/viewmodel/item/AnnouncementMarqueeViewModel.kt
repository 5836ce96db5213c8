/*
 * Home-screen item that shows announcement titles in a flipping marquee. Titles are copied from
 * the constructor list in init and shown when the view attaches. updateAnnouncements replaces both
 * the titles and the list used for click lookups. Flipping starts in onResume and stops in onStop,
 * and tapping an item opens the in-app browser on that announcement's link.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import com.calnetro.common.url.HelpUrls
import com.calnetro.common.helper.navigate
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.MarqueeBaseBinding
import com.calnetro.home.entity.HomeAnnouncementEntity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class AnnouncementMarqueeViewModel(private val announcements: List<HomeAnnouncementEntity>?): BaseViewModel<ViewInterface<MarqueeBaseBinding>>() {
    /**
     * Kept in the same order as shownAnnouncements, so a marquee position indexes the matching
     * entry in both lists.
     */
    private val titles = mutableListOf<String>()
    private var shownAnnouncements: List<HomeAnnouncementEntity>? = announcements
    override fun getItemLayoutId(): Int = LayoutIds.item_announcement_marquee

    init {
        announcements?.forEach {
            titles.add(it.title)
        }
    }

    fun openBrowser() {
        navigate("/common/browser", mapOf("url" to HelpUrls.getAnnouncementUrl(),
                "title" to getString(HomeStrings.home_announcement)
        ))
    }

    /**
     * Returns the constructor list, not the one from the latest updateAnnouncements call.
     */
    fun getAnnouncements(): List<HomeAnnouncementEntity>? = announcements

    /**
     * Ignored while no view is attached: the new list is neither stored nor shown.
     */
    fun updateAnnouncements(list: List<HomeAnnouncementEntity>?) {
        if(isAttach()) {
            titles.clear()
            shownAnnouncements = list
            list?.forEach {
                titles.add(it.title)
            }
            view.binding.marquee.startWithList(titles)
        }
    }

    /**
     * Restarts the flipping that onStop halts.
     */
    override fun onResume() {
        super.onResume()
        view.binding.marquee.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        view.binding.marquee.stopFlipping()
    }

    override fun onViewAttached(view: View?) {
        // Shows the titles gathered in init. Click positions index into the list whose titles are
        // currently shown.
        this.view.binding.marquee.startWithList(titles)
        this.view.binding.marquee.setOnItemClickListener { position, _ ->
            // Fall back to the announcement page when the item has no link
            val url = shownAnnouncements?.get(position)?.html_url ?: HelpUrls.getAnnouncementUrl()
                    navigate("/common/browser", mapOf("url" to url,
                    "title" to getString(HomeStrings.home_announcement)
            ))
        }
    }
}
