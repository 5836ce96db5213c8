package com.dalvera.statuslayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calnetro.common.R

/**
 * Shows either its content (the children declared in XML) or the view of one status ("loading",
 * "error", "empty"); a status view is made from its [StatusConfig] the first time it is shown.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told when a status view (or its configured click views) is clicked. */
    interface OnLayoutActionListener {
        fun onLayoutAction(status: String, view: View)
    }

    private val configs = LinkedHashMap<String, StatusConfig>().apply {
        put(STATUS_LOADING, StatusConfig(R.layout.view_loading_gif, autoClick = false))
        put(STATUS_ERROR, StatusConfig(R.layout.view_load_fail, clickRes = mutableListOf(R.id.reload_btn)))
        put(STATUS_EMPTY, StatusConfig(R.layout.view_empty))
    }
    private val statusViews = HashMap<String, View>()
    private val contentViews = ArrayList<View>()
    private var listener: OnLayoutActionListener? = null

    /** The status shown now, or null while the content is shown. */
    var currentStatus: String? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            contentViews.add(getChildAt(i))
        }
    }

    /** Sets (or replaces) the view that [status] shows. */
    fun addLayoutStatus(status: String, config: StatusConfig) {
        configs[status] = config
        statusViews.remove(status)?.let { removeView(it) }
    }

    fun setLayoutActionListener(listener: OnLayoutActionListener?) {
        this.listener = listener
    }

    /** Hides the content and every other status view and shows the view of [status]. */
    fun showStatus(status: String) {
        val target = statusView(status) ?: return
        contentViews.forEach { it.visibility = View.GONE }
        statusViews.values.forEach { it.visibility = if (it === target) View.VISIBLE else View.GONE }
        currentStatus = status
    }

    /** Hides the status views and shows the content. */
    fun showContent() {
        statusViews.values.forEach { it.visibility = View.GONE }
        contentViews.forEach { it.visibility = View.VISIBLE }
        currentStatus = null
    }

    private fun statusView(status: String): View? {
        statusViews[status]?.let { return it }
        val config = configs[status] ?: return null
        val view = config.contentView
            ?: LayoutInflater.from(context).inflate(config.contentLayoutRes, this, false)
        if (config.autoClick) {
            val clickViews = config.clickRes.mapNotNull { view.findViewById<View>(it) }
                .ifEmpty { listOf(view) }
            clickViews.forEach { clickView ->
                clickView.setOnClickListener { listener?.onLayoutAction(status, it) }
            }
        }
        addView(view)
        statusViews[status] = view
        return view
    }

    companion object {
        const val STATUS_LOADING = "loading"
        const val STATUS_ERROR = "error"
        const val STATUS_EMPTY = "empty"
    }
}
