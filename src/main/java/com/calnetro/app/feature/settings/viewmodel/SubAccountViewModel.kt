/*
 * Loads the sub-accounts, narrows them by a search string and flattens them into a three-level
 * list of display rows published through displayLiveData, while hashrates are fetched per key
 * group. loadSubAccounts drives the flow: it cleans the coin accounts, fills puidMap, runs
 * filterAccounts with the current searchKey and then sends one hashrate request per puidMap key.
 * Replies are merged into hashrateMap and posted on hashrateLiveData. Rows copy their hashrate
 * from hashrateMap only when buildDisplayItems runs, so a reply that arrives later shows up in the
 * rows only after the next filterAccounts call. displayItems and filteredAccounts are reused and
 * cleared on each rebuild.
 */
package com.calnetro.app.feature.settings.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calnetro.app.api.Resource
import com.calnetro.app.feature.settings.bean.SubAccountDetail
import com.calnetro.common.entity.account.SubAccountEntity
import com.calnetro.common.entity.account.SubAccountHashrateDetailEntity
import com.calnetro.common.entity.account.SubAccountWithAlgorithmDetailEntity
import com.calnetro.home.api.HomeApiClient
import io.galvafen.rx.RxActions
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

class SubAccountViewModel : AndroidViewModel {
    var subAccounts: List<SubAccountWithAlgorithmDetailEntity>? = null
    /**
     * Maps each coin account key to its distinct puids. Entries persist across loads, and a puid
     * is added to an existing list only if it is not already there.
     */
    val puidMap: MutableMap<String, MutableList<String>> = HashMap()
    val displayItems: MutableList<SubAccountDetail> = ArrayList()
    val displayLiveData: MutableLiveData<Resource<List<SubAccountDetail>>> = MutableLiveData()
    val hashrateLiveData: MutableLiveData<Resource<HashMap<String, SubAccountHashrateDetailEntity>>> =
        MutableLiveData()
    private val filteredAccounts: ArrayList<SubAccountWithAlgorithmDetailEntity> = ArrayList()
    /**
     * buildDisplayItems looks entries up by puid alone, or by puid plus "-" plus grinAlgorithm
     * when that is non-empty.
     */
    val hashrateMap = HashMap<String, SubAccountHashrateDetailEntity>()
    /**
     * Holds the last filter string, which loadSubAccounts applies again after each load.
     */
    var searchKey = ""
        private set

    constructor(application: Application) : super(application)

    fun loadSubAccounts() {
        // All processing happens in doOnNext, and the subscriber ignores the values. On an error,
        // the current displayItems are posted as an error resource before the throwable is
        // printed.
        HomeApiClient.instance.fetchSubAccountList(1)
            .doOnNext {
                // GRIN coin accounts are dropped, the others get an empty grin algorithm
                it?.subAccounts?.also { subAs ->
                    for (subA in subAs) {
                        subA.algorithms?.also { algos ->
                            for (algori in algos) {
                                val coinaccounts: MutableList<SubAccountEntity> = ArrayList()
                                algori.coinAccounts?.also { coins ->
                                    for (subc in coins) {
                                        if (!subc.coinType.equals("GRIN", ignoreCase = true)) {
                                            subc.grinAlgorithm = ""
                                            coinaccounts.add(subc)
                                        }
                                    }
                                }
                                algori.coinAccounts = coinaccounts
                            }
                        }
                    }
                }
                // The list is stored only after cleaning, so filtering and display see only the
                // kept coin accounts.
                subAccounts = it?.subAccounts
                // Groups the puids of the coin accounts by their key
                subAccounts?.also {
                    it.forEach {
                        it.algorithms?.forEach {
                            it.coinAccounts?.forEach {
                                val puid = it.puid
                                // A null key, or a null puid, makes the !! below throw. That
                                // exception ends doOnNext and is routed to the doOnError handler.
                                if (puidMap.containsKey(it.key)) {
                                    val sl = puidMap[it.key]
                                    if (sl != null) {
                                        if (!sl.contains(puid)) {
                                            sl.add(puid!!)
                                        }
                                    }
                                } else {
                                    puidMap.put(it.key!!, mutableListOf(puid!!));
                                }
                            }
                        };
                    };
                }
                filterAccounts(searchKey)
                requestAllHashrates();
            }
            .doOnError {
                displayLiveData.value = Resource.error(displayItems, it.getLocalizedMessage())
            }.subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    private fun requestAllHashrates() {
        val ks = puidMap.keys;
        for (key: String in ks) {
            // Each key triggers its own independent request, so replies can arrive in any order.
            requestHashrates(key, puidMap[key]!!);
        }
    }

    private fun requestHashrates(key: String, puids: MutableList<String>?) {
        if (!puids.isNullOrEmpty()) {
            var s: String? = null;
            // The second part of the key, if any, is passed along with the puids
            val parts = Regex("-").split(key, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For example, "abc-def" splits into ["abc","def"] and passes "def". Both "abc" and
            // "abc-" leave s null, because the trailing empty part is dropped.
            if (parts.size > 1) {
               s = if(TextUtils.isEmpty(parts[1])) null else parts[1]
            }
            HomeApiClient.instance.getSubAccountHashrates(
                puids,s
            ).doOnNext {
                // Later replies overwrite entries with the same key, and the same map instance is
                // posted every time.
                hashrateMap.putAll(it)
                hashrateLiveData.value = Resource.success(hashrateMap)
            }.doOnError(IgnoreErrorConsumer).subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        }
    }

    /**
     * Hashrate failures post nothing to any LiveData; the throwable still reaches printThrowable
     * in subscribe.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {

        override fun accept(e: Throwable?) {
        }

    }

    private fun buildDisplayItems(ackunts: MutableList<SubAccountWithAlgorithmDetailEntity>?) {
        displayItems.clear();
        ackunts?.also { accouns ->
            for (acc in accouns) {
                val subAcc = SubAccountDetail()
                // type marks the row level: 1 is an account header, 2 an algorithm header,
                // and 3 a coin account row.
                subAcc.type = 1
                // The header shows the shortened name, a space, and the region text.
                subAcc.accountName = abbreviateName(acc.name) + " " + acc.regionText
                displayItems.add(subAcc)
                acc.algorithms?.forEach { al ->
                    val subAcAl = SubAccountDetail()
                    subAcAl.type = 2
                    subAcAl.accountName = al.algorithmTitle + ":"
                    displayItems.add(subAcAl)
                    al.coinAccounts?.forEach { coin ->
                        val subc = SubAccountDetail()
                        subc.type = 3
                        subc.entity = coin
                        // Because loadSubAccounts sets grinAlgorithm to an empty string, rows from
                        // a load resolve through the plain puid branch.
                        subc.hashrateDetail = if (!coin.grinAlgorithm.isNullOrEmpty()) {
                            hashrateMap[coin.puid + "-" + coin.grinAlgorithm];
                        } else {
                            hashrateMap[coin.puid];
                        }
                        displayItems.add(subc)
                    }
                }
            }
        }
        displayLiveData.value = Resource.success(displayItems);
    }


    /**
     * Names up to 9 characters are returned unchanged, and null gives an empty string. Longer
     * names keep their first and last four characters, so a 12-character "abcdefghijkl" becomes
     * "abcd...ijkl".
     */
    fun abbreviateName(name: String?): String {
        name?.also {
            var s = it;
            val len = s.length
            if (len > 9) {
                var endS = s.subSequence(len - 4, len);
                val sb = StringBuffer()
                sb.append(s.subSequence(0, 4));
                sb.append("...");
                sb.append(endS);
                s = sb.toString();
            }
            return s;
        }
        return "";
    }


    fun filterAccounts(key: String) {
        searchKey = key;
        filteredAccounts.clear();
        subAccounts?.also {
            it.forEach {
                // An account is kept when its name or regionText contains the key, ignoring case.
                // A null name or null regionText simply fails that part of the test.
                if (it?.name?.toLowerCase()?.contains(key.toLowerCase(), true) == true || it?.regionText?.toLowerCase()?.contains(key.toLowerCase(),true) == true) {
                    filteredAccounts.add(it)
                }
            }
        }
        // The rows are rebuilt and posted on every call, including when nothing matches and an
        // empty list results.
        buildDisplayItems(filteredAccounts);
    }
}
