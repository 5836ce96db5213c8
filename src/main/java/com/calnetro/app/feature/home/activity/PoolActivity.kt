/*
 * Shows mining pool details for one coin: base info, pool addresses grouped by region and picked
 * with chips, and a hashrate line chart bucketed by hour or by day. onCreate reads the coin and
 * the coin list from the intent, then wires the observers, the coin picker and the click listeners
 * before asking the view model for pool data and chart data. The two LiveData observers drive the
 * loading states and pass results on to updateAddresses and drawChart. coinType and timeType are
 * shared state that pull-to-refresh, the coin picker and the chart tabs all read when they reload.
 * drawChart depends on chartData being set first and on buildEntries filling xLabels before the
 * axes are set up.
 */
package com.calnetro.app.feature.home.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.widget.StatusLayout
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.PoolHomeBinding
import com.calnetro.app.feature.home.bean.PoolChartData
import com.calnetro.app.feature.home.bean.PoolData
import com.calnetro.app.feature.home.dialog.PoolCoinTypeSelectDialog
import com.calnetro.app.feature.home.viewmodel.ActivityPoolViewModel
import com.calnetro.app.feature.homepage.PoolChartMarkerView
import com.calnetro.app.feature.adapter.CoinTypeAdapter2
import com.calnetro.app.feature.adapter.PoolAddressAdapter
import com.calnetro.app.feature.settings.setupTransparentRefresh
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.openUrl
import com.calnetro.common.viewmodel.view.ChartDataHelper.LabelMapXAxisRenderer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Dimensions
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 矿池 activity
 */
@Route(path = "/tool/pool")
class PoolActivity : BaseBindingActivity<ActivityPoolViewModel, PoolHomeBinding>(R.layout.activity_pool) {

    /**
     * Stays null until the first successful pool load; the loading observer uses that to choose a
     * full-screen loader over the lighter refresh animation.
     */
    var poolData: PoolData? = null
    var chartData: PoolChartData? = null

    private lateinit var poolCoinTypeSelectDialog: PoolCoinTypeSelectDialog

    /**
     * Bucket size sent with chart requests; "1h" matches the hour tab and is changed to "1d" when
     * the day tab is checked.
     */
    var timeType: String = "1h"

    /**
     * Shown as-is in the title but lowercased for every request.
     */
    var coinType = "BTC"

    /**
     * Replaced by the comma-split "allCoin" extra when present, and handed to the picker dialog
     * once in setupCoinDialog.
     */
    private var coinList: List<String> = mutableListOf("BTC", "BCH", "BSV", "LTC", "DCR", "CKB")
    val addressAdapter = PoolAddressAdapter()

    /**
     * Holds the id of the checked chip, which is also the index of its region in baseInfo.regions.
     */
    var selectedChipId = 0
    private val chipList = mutableListOf<Chip>()
    /**
     * Maps each entry's x value to its timestamp in milliseconds as a string; the X-axis renderer
     * and formatter both read this same map, and buildEntries refills it on every draw.
     */
    val xLabels = mutableMapOf<Float, String>()

    /**
     * Rounds Y-axis labels to two decimals, half up, through the float's decimal string; for
     * example 2.005f gives "2.005" and then "2.01".
     */
    class DecimalFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val df = BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            return df
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read first because the coin picker and the first loads below use coinType and
        // coinList.
        if (intent.hasExtra("coinType")) {
            coinType = intent.getStringExtra("coinType")!!
        }
        if (intent.hasExtra("allCoin")) {
            val coins = intent.getStringExtra("allCoin")!!
            // For example "BTC,LTC" becomes ["BTC", "LTC"].
            coinList = coins.split(",")
        }
        setupTransparentRefresh(mBindingView.refreshLayout, OnRefreshListener {
            // Pull-to-refresh passes false here, while the first load and a coin change pass true.
            viewModel.loadData(coinType.lowercase(Locale.getDefault()), false)
            viewModel.loadChartData(coinType.lowercase(Locale.getDefault()), timeType)
        })

        mBindingView.setCurrency(coinType)
        // Observers, the picker and the listeners are set up before the first requests, so results
        // and clicks find them ready.
        observeViewModel()
        setupCoinDialog()
        bindListeners()

        viewModel.loadData(coinType.lowercase(Locale.getDefault()), true)
        viewModel.loadChartData(coinType.lowercase(Locale.getDefault()), timeType)

        mBindingView.chart.description.isEnabled = false
        mBindingView.chart.setNoDataText(ResHelper.getString(R.string.str_chart_fail))
        mBindingView.chart.setNoDataTextColor(ResHelper.getColor(R.color.color_959DAD))
        // Registers the "loading" key that the chart observer shows while a chart request is
        // running.
        mBindingView.statusLayout.addLayoutStatus("loading", R.layout.view_chart_loading)
    }

    override fun getStatusLayout(): StatusLayout? {
        return mBindingView.errorLayout
    }


    /**
     * Runs after the chart data is set, so the marker gets the current chartData and the
     * hour-or-day mode of the tabs.
     */
    private fun setupMarker() {

        val mv = PoolChartMarkerView(this)

        mBindingView.chart.marker = mv

        chartData?.let {
            mv.data = it
            mv.showHour = mBindingView.hourRb.isChecked
        }
        mv.chartView = mBindingView.chart
    }

    private fun setupXAxis() {
        val xAxis = mBindingView.chart.xAxis
        // Forces exactly seven labels spread evenly across the range, not only at data points.
        xAxis.setLabelCount(7, true)
        xAxis.setAvoidFirstLastClipping(false)

        // The renderer gets the shared xLabels map, so it sees the labels buildEntries just
        // filled.
        mBindingView.chart.setXAxisRenderer(LabelMapXAxisRenderer(xLabels, mBindingView.chart.viewPortHandler, mBindingView.chart.xAxis, mBindingView.chart.getTransformer(YAxis.AxisDependency.LEFT)))
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.textColor = resources.getColor(R.color.color_959DAD)
        xAxis.enableGridDashedLine(10f, 0f, 0f)
        xAxis.gridColor = resources.getColor(R.color.color_EAF0F7)
        xAxis.setDrawAxisLine(false)
        xAxis.axisLineColor = resources.getColor(R.color.color_EAF0F7)

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Looks up the millisecond timestamp by x value; if the key is missing, it
                // truncates x and appends "000" to turn seconds into milliseconds, e.g. 3600.0
                // gives "3600000".
                val stringDate = xLabels[value] ?: BigDecimal(value.toString()).toLong().toString() + "000"
                val df = SimpleDateFormat.getDateInstance() as SimpleDateFormat
                // The day tab shows only month and day, while hourly data adds the time on a
                // second line.
                df.applyPattern(if (mBindingView.chartTypeRg.checkedRadioButtonId == R.id.day_rb) "MM-dd" else "MM-dd\nHH:mm")
                return df.format(getDateByStringTimeStamp(stringDate))
            }
        }
    }

    /**
     * Clearing the data makes the chart show the no-data text set in onCreate, and hides the unit
     * label with its marker.
     */
    fun clearChart() {
        mBindingView.hashrateUnitDes.visibility = View.GONE
        mBindingView.hashrateUnitDesFlag.visibility = View.GONE
        mBindingView.chart.data = null
        mBindingView.chart.invalidate()
    }

    fun getDateByStringTimeStamp(value: String): Date {
        return Date(BigDecimal(value).toLong())
    }

    /**
     * x and y are parsed from strings, and the entry's data carries x as a millisecond string for
     * later use.
     */
    fun createEntry(x: String, y: String): Entry {
        return Entry(x.toFloat(), y.toFloat(), x + "000")
    }

    /**
     * Gives 25% headroom above the highest hashrate: a peak of 80 gives a maximum of 100, which
     * with five forced labels reads 0, 25, 50, 75, 100. With no positive value, it falls back to
     * 1.25 so the axis range is not empty.
     */
    fun setYAxisMax(yAxis: YAxis) {
        chartData?.let { data ->
            var maxHashrate = 0f
            for (point in data.histories.orEmpty()) {
                if (point != null && point.hashrate.toFloat() > maxHashrate) {
                    maxHashrate = point.hashrate.toFloat()
                }
            }
            if (maxHashrate > 0) {
                yAxis.axisMaximum = maxHashrate * 1.25f
            } else {
                yAxis.axisMaximum = 1.25f
            }

            yAxis.axisMinimum = 0f
        }
    }

    /**
     * Clears and refills xLabels along with the entries, so labels from an earlier coin or time
     * range do not remain.
     */
    private fun buildEntries(): List<Entry> {
        val entries = mutableListOf<Entry>()
        xLabels.clear()
        chartData?.let { data ->
            for (point in data.histories.orEmpty()) {
                val entry = createEntry(point.timestamp, point.hashrate)
                entries.add(entry)
                // Timestamps arrive in seconds; appending "000" stores milliseconds for the date
                // formatter.
                xLabels[entry.x] = point.timestamp + "000"
            }
        }
        return entries
    }

    private fun setupYAxis() {

        val rightAxis = mBindingView.chart.axisRight
        rightAxis.setEnabled(false)

        val yAxis = mBindingView.chart.axisLeft
        yAxis.setEnabled(true)

        yAxis.setValueFormatter(DecimalFormatter())
        yAxis.setDrawZeroLine(false)
        yAxis.setDrawGridLines(true)
        yAxis.enableGridDashedLine(10f, 0f, 0f)
        yAxis.gridColor = resources.getColor(R.color.color_EAF0F7)
        yAxis.axisLineWidth = 1f
        yAxis.setDrawAxisLine(false)
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.setLabelCount(5, true)
        yAxis.textColor = resources.getColor(R.color.color_959DAD)
        setYAxisMax(yAxis)
    }


    /**
     * The chip id and tag are both the region index, which the ChipGroup listener uses directly to
     * index regions.
     */
    private fun createChip(id: Int, text: String): Chip {
        val chip = Chip(androidx.appcompat.view.ContextThemeWrapper(this, R.style.Widget_MaterialComponents_Chip_Choice))
        chip.id = id
        chip.tag = id
        chip.text = text
        chip.chipMinHeight = Dimensions.dpToPx(this, 26f).toFloat()
        chip.setTextColor(resources.getColorStateList(R.color.pool_address_text_selctor))
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        chip.setChipBackgroundColorResource(R.color.pool_address_bg_selctor)
        chip.setChipStrokeColorResource(R.color.pool_address_bg_stroke_selctor)
        chip.setChipStrokeWidthResource(R.dimen.dp_0_5)
        chip.isCheckable = true
        chip.isCheckedIconVisible = false
        chip.setChipEndPadding(Dimensions.dpToPx(this, 0f).toFloat())
        chip.chipStartPadding = Dimensions.dpToPx(this, 3f).toFloat()
        return chip
    }

    private fun createDataSet(entries: List<Entry>): LineDataSet {
        val dataSet = LineDataSet(entries, "")
        dataSet.lineWidth = 2f
        dataSet.color = resources.getColor(R.color.color_0A7AFF)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(true)
        val drawable = getDrawable(R.drawable.bg_0a7aff_10_0)
        drawable?.alpha = 85
        dataSet.fillDrawable = drawable
        // 255 × 0.08 = 20.4, truncated to 20.
        dataSet.fillAlpha = (255f * 0.08f).toInt()
        hideCircles(dataSet)

        return dataSet
    }

    private fun hideCircles(dataSet: LineDataSet) {
        dataSet.setDrawCircles(false)
        dataSet.setCircleColor(Color.WHITE)
        dataSet.setDrawCircleHole(false)
    }

    private fun setHighlightStyle(dataSet: LineDataSet) {
        dataSet.setDrawHighlightIndicators(false)
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.highLightColor = resources.getColor(R.color.color_0A7AFF)
    }


    /**
     * Picking the coin already shown does nothing; any other pick reloads both data sets and
     * updates the title. A null item falls back to "BTC".
     */
    private fun setupCoinDialog() {
        poolCoinTypeSelectDialog = PoolCoinTypeSelectDialog(this)
        poolCoinTypeSelectDialog.setData(coinList)
        poolCoinTypeSelectDialog.onItemClickListener = (object : CoinTypeAdapter2.CoinTypeListener {
            override fun onItemClick(item: String?) {
                if (coinType != item) {
                    coinType = item ?: "BTC"
                    viewModel.loadData(coinType.lowercase(Locale.getDefault()), true)
                    viewModel.loadChartData(coinType.lowercase(Locale.getDefault()), timeType)
                    mBindingView.setCurrency(coinType)
                }
            }

        })
    }

    private fun observeViewModel() {
        viewModel.poolData.observe(this, Observer { res ->
            when (res.status) {
                Status.LOADING -> {
                    // The first load shows the full loading state; later loads keep the content,
                    // block another pull and animate instead.
                    if (poolData == null) {
                        showLoading()
                    } else {
                        mBindingView.refreshLayout.setEnableRefresh(false)
                        showLoadingAnimation()
                    }
                }
                // Both error kinds re-enable and end the pull gesture so the user can try again.
                Status.ERROR, Status.NETWORK_ERROR -> {
                    showContent()
                    hideLoading()
                    mBindingView.refreshLayout.setEnableRefresh(true)
                    mBindingView.refreshLayout.finishRefresh()
                }
                Status.SUCCESS -> {
                    showContent()
                    mBindingView.refreshLayout.setEnableRefresh(true)
                    poolData = res.data
                    mBindingView.poolBaseInfo = res.data?.baseInfo
                    hideLoading()
                    mBindingView.refreshLayout.finishRefresh()
                    updateAddresses()
                }
                else -> {
                }
            }
        })
        viewModel.chartData.observe(this, Observer { res ->
            when (res.status) {
                Status.LOADING -> {
                    mBindingView.statusLayout.showStatus("loading")
                }
                Status.ERROR, Status.NETWORK_ERROR -> {
                    mBindingView.statusLayout.showContent()
                    clearChart()
                }
                Status.SUCCESS -> {
                    mBindingView.statusLayout.showContent()
                    // Clears any highlighted point so the marker from the previous data is not
                    // left on screen.
                    mBindingView.chart.highlightValue(null)
                    chartData = res.data
                    if (chartData != null) {
                        drawChart()
                    } else {
                        clearChart()
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun bindListeners() {

        mBindingView.backIv.setOnClickListener {
            val time = Date().time
            // lastClickTime is shared by the back, title and tutorial handlers and is only updated
            // when a click passes, so quick taps across these buttons are also filtered.
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }

        mBindingView.titleLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Opens the picker only when it is not already showing, which avoids stacking a
                // second popup.
                if (poolCoinTypeSelectDialog.isDismiss()) {
                    showCoinPopup()
                }
                lastClickTime = time
            }
        }

        mBindingView.chartTypeRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.day_rb -> timeType = "1d"
                R.id.hour_rb -> timeType = "1h"
            }
            // The chart reloads for every tab change, using the coin that is current at that
            // moment.
            viewModel.loadChartData(coinType.lowercase(Locale.getDefault()), timeType)
        }

        mBindingView.tutorialsLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // When no tutorial link is loaded, an empty string is passed.
                val url = poolData?.baseInfo?.miningTutorialLink ?: ""
                openUrl(this, url)
                lastClickTime = time
            }
        }
    }

    private fun showCoinPopup() {
        com.lxj.xpopup.XPopup.Builder(this).apply {
            atView(mBindingView.timeText)
            dismissOnBackPressed(false)
            enableDrag(false)
            hasShadowBg(true)
            // Not destroying on dismiss lets the single dialog built in setupCoinDialog be shown
            // again each time.
            isDestroyOnDismiss(false)
            dismissOnTouchOutside(true)
            setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {

                override fun onShow(popupView: BasePopupView) {
                    // The title arrow points up while the popup is open and down again after it
                    // closes.
                    mBindingView.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_pack_up_black, 0)
                }

                override fun onDismiss(popupView: BasePopupView) {
                    mBindingView.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_drop_down_black, 0)
                }
            })
            asCustom(poolCoinTypeSelectDialog)
        }
        poolCoinTypeSelectDialog.show()
    }

    private fun drawChart() {
        // The order matters: entries and xLabels first, then the data set on the chart, then the
        // axes that read xLabels and chartData, then the marker, then the redraw.
        val entries = buildEntries()
        val dataSet = createDataSet(entries)
        setHighlightStyle(dataSet)
        mBindingView.chart.data = LineData(dataSet)
        setupXAxis()
        setupYAxis()
        mBindingView.chart.description.isEnabled = false
        mBindingView.chart.setNoDataText(ResHelper.getString(R.string.str_chart_fail))
        mBindingView.chart.setNoDataTextColor(ResHelper.getColor(R.color.color_959DAD))
        mBindingView.chart.setScaleEnabled(false)
        val legend = mBindingView.chart.legend
        legend.isEnabled = false
        mBindingView.chart.minOffset = 0f
        mBindingView.chart.setExtraOffsets(0f, 13f, 0f, 13f)
        setupMarker()
        mBindingView.chart.invalidate()

        mBindingView.hashrateUnitDes.visibility = View.VISIBLE
        mBindingView.hashrateUnitDesFlag.visibility = View.VISIBLE
        // Fills the unit format string with chartData's unit, such as the value under the axis.
        mBindingView.hashrateUnitDes.text = resources.getString(R.string.str_power_format, chartData?.unit)
    }

    private fun updateAddresses() {
        // Scrolls back to the top because the address list below is rebuilt and its height may
        // change.
        mBindingView.scrollView.scrollTo(0, 0)

        // With no regions, the whole address section is hidden.
        if (poolData?.baseInfo?.regions.isNullOrEmpty()) {
            mBindingView.addressLayout.visibility = View.GONE
        } else {
            mBindingView.addressLayout.visibility = View.VISIBLE

            // 添加 Chips
            chipList.clear()
            // Old chips are removed so a reload or a coin change does not add duplicates.
            mBindingView.chipGroup.removeAllViews()
            poolData?.baseInfo?.regions?.forEachIndexed { index, address ->
                val chip = createChip(index, address.text)
                chipList.add(chip)
                mBindingView.chipGroup.addView(chip)
            }

            // The first region starts selected, and its addresses are shown right away.
            if (chipList.size > 0) {
                selectedChipId = chipList[0].id
                chipList[0].isChecked = true
            }

            mBindingView.addressRv.adapter = addressAdapter
            mBindingView.addressRv.layoutManager = LinearLayoutManager(this)
            // Shows the first region's addresses, matching the chip checked above.
            addressAdapter.setAddresses(poolData?.baseInfo?.regions?.get(0)?.address ?: emptyList())
            mBindingView.chipGroup.setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
                    // NO_ID means no chip is checked; checking the last selected one again keeps a
                    // region selected.
                    if (checkedId == View.NO_ID) {
                        group.check(selectedChipId)
                        return
                    }
                    selectedChipId = checkedId
                    // The chip id is used as the region index here, which holds because createChip
                    // was given each region's index.
                    addressAdapter.setAddresses(poolData?.baseInfo?.regions?.get(selectedChipId)?.address ?: emptyList())
                }
            })
        }
    }


}
