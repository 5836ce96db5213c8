/*
 * Lets the user create a subaccount by picking a name, a coin type and one of that coin's regions,
 * then asks the view model to create it. onCreate binds the listeners, attaches the observers and
 * then requests the init data. A successful load fills coinList and calls setupRecyclerViews,
 * which preselects the first coin and shows its regions. selectedCoin and selectedRegion are
 * copied into the two adapters so their highlight matches what the create button will send. After
 * a successful create, the new puid is posted on RxBus and the screen closes.
 */
package com.calnetro.app.feature.pool.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.api.Resource
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.SubaccountCreateBinding
import com.calnetro.app.feature.pool.adapter.CoinAdapter
import com.calnetro.app.feature.pool.adapter.RegionAdapter
import com.calnetro.app.feature.pool.bean.CreateSubAccountResponse
import com.calnetro.app.feature.pool.bean.SubaccountInitData
import com.calnetro.app.feature.pool.bean.SubaccountInitRegionData
import com.calnetro.app.feature.pool.viewmodel.SubaccountCreateViewModel
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.common.ToastHelper
import io.galvafen.utils.util.Regs
import java.util.Date

@Route(path = "/pool/subaccountCreate")
class SubaccountCreateActivity : BaseBindingActivity<SubaccountCreateViewModel, SubaccountCreateBinding>(
    R.layout.activity_subaccount_create
) {

    //region ================= state =================
    val coinList = mutableListOf<SubaccountInitData>()
    val coinAdapter = CoinAdapter()
    val regionAdapter = RegionAdapter()
    /**
     * Null means no coin is chosen, and the create button refuses to submit while it is null;
     * coinAdapter.selectedCoin is kept equal to it.
     */
    var selectedCoin: String? = null
    /**
     * Cleared whenever the coin changes, so a region has to be picked again for each newly chosen
     * coin.
     */
    var selectedRegion: String? = null
    //endregion

    //region ================= lifecycle =================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Localized name tips
        binding.nameTips.text = ResHelper.getString(R.string.str_create_sub_account_name_tips, "", "")

        // Adapter listeners are set here, before any data arrives, so they are already in place
        // when setupRecyclerViews attaches the adapters.
        bindListeners()
        observeLiveData()
        viewModel.getCreateInitData()
    }

    override fun onResume() {
        super.onResume()
    }
    //endregion

    //region ================= observeLiveData =================
    fun observeLiveData() {
        // Observe init data for coin/region lists
        viewModel.initData.observe(this, object : Observer<Resource<List<SubaccountInitData>>> {
            override fun onChanged(data: Resource<List<SubaccountInitData>>) {
                when (data.status) {
                    Status.LOADING -> { showLoading() }
                    Status.SUCCESS -> {
                        // Replaces the list rather than appending to it. With null data the list
                        // ends up empty, and setupRecyclerViews then leaves both selections and
                        // the region list unchanged.
                        coinList.clear()
                        coinList.addAll(data.data.orEmpty())
                        setupRecyclerViews()
                        hideLoading()
                    }
                    Status.ERROR -> { ToastUtils.showToast(data.message); hideLoading() }
                    else -> {}
                }
            }
        })

        // Observe create result
        viewModel.createResult.observe(this, object : Observer<Resource<CreateSubAccountResponse>> {
            override fun onChanged(result: Resource<CreateSubAccountResponse>) {
                when (result.status) {
                    Status.LOADING -> { showLoading() }
                    Status.SUCCESS -> {
                        hideLoading()
                        // A SUCCESS response can still carry status false in its body; in that
                        // case the body's msg is toasted and the screen stays open.
                        if (result.data?.status == true) {
                            ToastUtils.showLongToastWithCallback(R.string.str_create_subaccount_succeed, object : ToastUtils.ToastCallback {
                                override fun onDismiss() {
                                    // Runs only after the success toast is dismissed: it sends the
                                    // puid under the tag "new_sub_account" and then closes the
                                    // screen.
                                    RxBus.getDefault().send(result.data?.puid, "new_sub_account")
                                    finish()
                                }
                            })
                        } else {
                            ToastUtils.showToast(result.data?.msg)
                        }
                    }
                    Status.ERROR -> { ToastUtils.showToast(result.message); hideLoading() }
                    else -> {}
                }
            }
        })
    }
    //endregion

    //region ================= bindListeners =================
    fun bindListeners() {
        // Back button; clicks within the click interval are ignored
        binding.backIv.setOnClickListener {
            // lastClickTime is a shared top-level value, so a tap on any guarded control here
            // blocks taps on the others until clickInterval has passed.
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }

        // Name refresh / random
        binding.nameRandom.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // setText fires the name watcher, so the tips text also updates to the generated
                // name.
                binding.nameEt.setText(generateRandomName())
                rotateRefreshIcon()
                lastClickTime = time
            }
        }

        // Sub account name text change
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Reads nameEt's text rather than s and passes the same string as both format
            // arguments.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.nameTips.text = ResHelper.getString(R.string.str_create_sub_account_name_tips,
                    binding.nameEt.text.toString(), binding.nameEt.text.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Coin adapter click
        coinAdapter.listener = object : CoinAdapter.OnCoinClickListener {
            override fun onItemClick(data: SubaccountInitData?) {
                // Tapping the coin that is already selected does nothing, so the current region
                // choice is kept.
                if (selectedCoin == null || selectedCoin != data?.coinType) {
                    selectedCoin = data?.coinType
                    coinAdapter.selectedCoin = selectedCoin
                    coinAdapter.notifyDataSetChanged()
                    // Reset region selection
                    selectedRegion = null
                    regionAdapter.selectedRegion = null
                    // Shows the tapped coin's regions; a coin with a null region list passes null
                    // to setData.
                    regionAdapter.setData(data?.region?.toMutableList())
                }
            }
        }

        // Region adapter click
        regionAdapter.listener = object : RegionAdapter.OnRegionClickListener {
            override fun onRegionSelected(data: SubaccountInitRegionData?) {
                // Tapping the already selected region is ignored, so the adapter is not refreshed.
                if (selectedRegion == null || selectedRegion != data?.regionNode) {
                    selectedRegion = data?.regionNode
                    regionAdapter.selectedRegion = selectedRegion
                    regionAdapter.notifyDataSetChanged()
                }
            }
        }

        // Agreement checkbox enables/disables button
        binding.agreeCheckBox.setOnCheckedChangeListener { _, checked ->
            binding.createSubaccountBtn.isEnabled = checked
        }

        // Agreement link
        binding.tvAgreeLabel.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                navigate(
                    "/common/browser",
                    mapOf("url" to "https://activity.miner.example/agreement/#/miningservice")
                )
                lastClickTime = time
            }
        }

        // Opens the same agreement page as tvAgreeLabel, under the same click guard.
        binding.tvAgreementTitle.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                navigate(
                    "/common/browser",
                    mapOf("url" to "https://activity.miner.example/agreement/#/miningservice")
                )
                lastClickTime = time
            }
        }

        // Create button
        binding.createSubaccountBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // Checks run in this order and stop at the first failure. For example, "ab" gets
                // the length error, and a valid name with a coin but no region gets the region
                // hint.
                val name = binding.nameEt.text.toString()
                when {
                    name.isEmpty() -> {
                        ToastHelper.showMessage(R.string.str_create_sub_account_name_empty_error)
                    }
                    // The name must be 3 to 20 characters long and also pass Regs.isNumberLetter.
                    name.length < 3 || name.length > 20 || !Regs.isNumberLetter(name) -> {
                        ToastHelper.showMessage(R.string.str_create_sub_account_name_length_error)
                    }
                    selectedCoin == null -> {
                        ToastHelper.showMessage(R.string.str_create_sub_account_choose_coin_type_hint)
                    }
                    selectedRegion == null -> {
                        ToastHelper.showMessage(R.string.str_create_sub_account_choose_region_hint)
                    }
                    else -> {
                        // Reached only when both selections are non-null, because the branches
                        // above catch each null case first.
                        viewModel.createSubaccount(name, selectedCoin!!, selectedRegion!!)
                    }
                }
                // Also set when validation fails, so a rejected tap starts the interval too.
                lastClickTime = time
            }
        }
    }
    //endregion

    //region ================= helper methods =================
    private var rotationAngle = 0f
    /**
     * Each tap adds one and a half turns to the refresh icon's rotation.
     */
    private val rotationStep = 540f

    fun rotateRefreshIcon() {
        // The angle builds up from tap to tap, so each animation starts where the last one ended:
        // 0→540, then 540→1080.
        val endAngle = rotationAngle + rotationStep
        val animator = ObjectAnimator.ofFloat(binding.nameRandom, "rotation", rotationAngle, endAngle)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = 0
        animator.repeatMode = ObjectAnimator.RESTART
        animator.start()
        rotationAngle = endAngle
    }

    fun generateRandomName(): String {
        // Builds 36 random characters and keeps indices 2 to 6, giving 5 characters, which
        // satisfies the 3–20 length check.
        return (36.randomString()).substring(2, 7)
    }

    fun Int.randomString(): String {
        val charset = "abcdefghiklmnopqrstuvwxyz1234567890"
        // Each character is drawn independently from charset, so repeated characters can occur.
        return (1..this).map { charset.random() }.joinToString("")
    }

    fun setupRecyclerViews() {
        // Preselects the first coin, so the create button can be used without tapping a coin.
        if (coinList.isNotEmpty()) {
            selectedCoin = coinList[0].coinType
            coinAdapter.selectedCoin = selectedCoin
        }
        coinAdapter.setData(coinList)

        binding.coinRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.coinRv.adapter = coinAdapter

        binding.regionRv.layoutManager = FlexboxLayoutManager(this)
        binding.regionRv.adapter = regionAdapter

        // Loads the first coin's regions with no region selected, matching the preselected coin.
        if (coinList.isNotEmpty()) {
            selectedRegion = null
            regionAdapter.selectedRegion = null
            regionAdapter.setData(coinList[0].region?.toMutableList())
        }
    }
    //endregion
}
