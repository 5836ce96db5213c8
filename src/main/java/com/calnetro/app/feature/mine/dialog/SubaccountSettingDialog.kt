/*
 * Bottom popup that shows a title, a coin label and a three-column grid of entries; tapping an
 * entry routes to its url with its puid, stores its coinType in Config and closes the popup.
 * setInfo stores the values and passes the list to the adapter, while onCreate binds the views and
 * calls refreshViews, which pushes the stored values into them. The view references stay null
 * until onCreate, so values set earlier reach the screen only through that refresh.
 */
package com.calnetro.app.feature.mine.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.feature.settings.adapter2.SubaccountSettingAdapter
import com.lxj.xpopup.core.BottomPopupView

import io.galvafen.library.Config

class SubaccountSettingDialog(context: Context) : BottomPopupView(context) {
    private var titleTv: TextView? = null
    private var titleCoinTv: TextView? = null
    private var contentRv: RecyclerView? = null
    var adapter = SubaccountSettingAdapter()

    var title: String? = null
    var coin: String? = null
    var data: List<ContentItem>? = null

    /**
     * Value type for one grid entry; equals and hashCode compare all five fields, and a null field
     * hashes to 0.
     */
    class ContentItem(
        val image: Drawable?,
        val title2: String?,
        val url: String?,
        val puid: String?,
        val coinType: String?,

    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentItem) return false

            if (image != other.image) return false
            if (title2 != other.title2) return false
            if (url != other.url) return false
            if (puid != other.puid) return false
            if (coinType != other.coinType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + title2.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + puid.hashCode()
            result = 31 * result + (coinType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ContentItem(img=$image, title=$title2, url=$url, puid=$puid, coinType=$coinType)"
        }
    }

    override fun onCreate() {
        super.onCreate()
        titleTv = findViewById(R.id.title_tv)
        titleCoinTv = findViewById(R.id.title_coin_tv)
        contentRv = findViewById(R.id.content_rv)

        adapter.listener = object : SubaccountSettingAdapter.OnItemClickListener {
            override fun onItemClick(item: ContentItem?) {
                // The puid is passed to the routed destination as a string extra under the key
                // puid.
                ARouter.getInstance()
                    .build(item?.url)
                    .withString("puid", item?.puid)
                    .navigation()
                // Config is left untouched when the tapped entry has no coinType.
                item?.coinType?.let {
                    Config.putString("coinType", it)
                }
                dismiss()
            }
        }

        refreshViews()
    }

    fun setInfo(title: String?, coin: String?, data: List<ContentItem>?) {
        this.title = title
        this.coin = coin
        this.data = data
        // Calling setInfo after onCreate updates the grid at once but not the two title texts,
        // which change only when refreshViews is called.
        adapter.setData(data?.toMutableList())
    }

    fun refreshViews() {
        titleTv?.text = title
        titleCoinTv?.text = coin
        contentRv?.layoutManager = GridLayoutManager(context, 3)
        contentRv?.adapter = adapter
        adapter?.setData(data?.toMutableList())
    }

    override fun getImplLayoutId() = R.layout.dialog_subaccount_settings

}
