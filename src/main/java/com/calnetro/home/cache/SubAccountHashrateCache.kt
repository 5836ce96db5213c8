/*
 * Caches sub-account hashrate details per request key and shares them through one replayable
 * stream per key. observeHashrate adds a puid to its key's group and returns that key's subject,
 * narrowed to the entry for that puid. fetchHashrates requests a whole group, publishes the
 * response map to the subject and merges it into a flat cache. Subscriptions to pending fetches
 * are tracked so clear can dispose them before emptying all maps.
 */
package com.calnetro.home.cache

import com.calnetro.common.entity.account.SubAccountHashrateDetailEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.home.api.HomeApiClient
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

object SubAccountHashrateCache {
    private var disposable: Disposable? = null
    /**
     * Holds the subscriptions of pending fetches; each one removes itself when it finishes.
     */
    private val disposables = CompositeDisposable()

    private val puidsMap = HashMap<String, MutableList<String>>()
    private val subjectsMap = HashMap<String, BehaviorSubject<HashMap<String, SubAccountHashrateDetailEntity>>>()
    /**
     * Flat cache of every entry received, across all keys; entries from requests with an algorithm
     * are stored under the suffixed key.
     */
    private val hashrateCache = HashMap<String, SubAccountHashrateDetailEntity>()

    private fun createSubject(key: String): BehaviorSubject<HashMap<String, SubAccountHashrateDetailEntity>> {
        val result = BehaviorSubject.create<HashMap<String, SubAccountHashrateDetailEntity>>()
        subjectsMap[key] = result

        return result
    }

    /**
     * After clear, existing observers keep their old subjects, but new responses no longer reach
     * them because the subject map is empty.
     */
    fun clear() {
        disposable?.dispose()
        disposables.clear()

        subjectsMap.clear()
        hashrateCache.clear()
        puidsMap.clear()
    }

    fun refreshAll() {
        for ((k, v) in puidsMap) {
            fetchHashrates(k, v)
        }
    }

    fun fetchHashrates(puidKey: String, puids: List<String>) {
        // An optional part after '-' in the key is sent along and appended to the cache keys
        val puidParts = puidKey.split("-")

        // "abc-sha" gives "sha"; "abc" and "abc-" give null.
        val ref = if (puidParts.size > 1 && puidParts[1].isNotEmpty()) puidParts[1] else null

        // The subscription is captured in doOnSubscribe so doFinally removes exactly this one;
        // delete drops it from the composite without disposing it.
        var fetch: Disposable? = null
        HomeApiClient
                .getSubAccountHashrates(puids, ref)
                .doOnNext(HashrateCacheConsumer(puidKey, ref))
                .doOnSubscribe { fetch = it; disposables.add(it) }
                .doFinally { fetch?.let { disposables.delete(it) } }
                .subscribeQuietly()
    }

    /**
     * Returns the live map itself, so later responses and clear() change what callers already
     * hold.
     */
    fun getHashrateCache(): HashMap<String, SubAccountHashrateDetailEntity> {
        return hashrateCache
    }

    fun observeHashrate(puidKey: String, puid: String): Observable<SubAccountHashrateDetailEntity> {
        val observable: Observable<HashMap<String, SubAccountHashrateDetailEntity>>

        if (puidsMap.containsKey(puidKey)) {
            val puids = puidsMap[puidKey]

            if (puids != null && !puids.contains(puid)) {
                puids.add(puid)
            }

            observable = subjectsMap[puidKey] ?: createSubject(puidKey)
        } else {
            puidsMap[puidKey] = mutableListOf(puid)

            observable = createSubject(puidKey)
        }

        // retry resubscribes after an error, and an empty map is the fallback, which
        // PuidHashrateMapper turns into a stream that never emits.
        return observable.retry()
                .onErrorResumeNext(Observable.just(HashMap()))
                .flatMap(PuidHashrateMapper(puid))
    }

    private class HashrateCacheConsumer(private val puidKey: String, private val ref: String?) : Consumer<HashMap<String, SubAccountHashrateDetailEntity>> {
        override fun accept(t: HashMap<String, SubAccountHashrateDetailEntity>) {
            // Observers get the response before it is merged into the flat cache.
            subjectsMap[puidKey]?.onNext(t)

            // With ref "sha", the entry for puid "123" is cached as "123sha"; without a ref it
            // stays "123".
            t.forEach { (k, v) -> hashrateCache[if (!ref.isNullOrEmpty()) k + ref else k] = v }
        }
    }

    private class PuidHashrateMapper(private val puid: String) : Function<HashMap<String, SubAccountHashrateDetailEntity>, ObservableSource<out SubAccountHashrateDetailEntity>> {
        override fun apply(t: HashMap<String, SubAccountHashrateDetailEntity>): ObservableSource<out SubAccountHashrateDetailEntity> {
            val detail = t[puid]

            // If this puid is missing from the response, never() is returned, so that update
            // produces nothing for this observer.
            return detail?.let { Observable.just(it) } ?: Observable.never()
        }
    }
}
