/*
 * Keeps one shared, replayable stream of access-check results per entity key, so many observers
 * can follow individual entities without issuing their own requests. observeEntity registers an
 * entity under its key and returns that key's subject, narrowed to the entity with the same token.
 * fetchAccessCheck, called directly or through refreshAll, sends one request per key, and
 * CheckAccessConsumer pushes the response into the key's subject. requestInFlight stops a second
 * request for a key while one is pending.
 */
package com.calnetro.home.cache

import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.http.module.user.UserApi
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

object ObservableEntityCache {
    /** The cache key of an entity: its unique key (token and algorithm). */
    private val ObservableEntity.key: String get() = uniqueKey ?: ""

    /**
     * Every entity registered through observeEntity, grouped by key; refreshAll re-requests each
     * group as a whole.
     */
    private val puidsMap = HashMap<String, MutableList<ObservableEntity>>()
    /**
     * One BehaviorSubject per key, so an observer that subscribes late still receives the most
     * recent response list.
     */
    private val subjectsMap = HashMap<String, BehaviorSubject<List<ObservableEntity>>>()

    val requestInFlight = HashMap<String, Boolean>()

    /**
     * Puts the new subject into subjectsMap, replacing any subject already stored under that key.
     */
    private fun createSubject(key: String): BehaviorSubject<List<ObservableEntity>> {
        val result = BehaviorSubject.create<List<ObservableEntity>>()
        subjectsMap[key] = result

        return result
    }

    fun fetchAccessCheck(puidKey: String, entitys: List<ObservableEntity>) {
        // Skips while a check for this key is pending; the flag goes back to false when a
        // response reaches CheckAccessConsumer or the request fails.
        if (requestInFlight.containsKey(puidKey) && requestInFlight[puidKey] != false) {
            return
        }

        requestInFlight[puidKey] = true

        // An optional part after '-' in the key carries the algorithm
        val puidParts = puidKey.split("-")

        // Examples: "abc-sha" gives ref "sha", while "abc" and "abc-" both give null.
        val ref = if (puidParts.size > 1 && puidParts[1].isNotEmpty()) puidParts[1] else null

        val accesses = mutableListOf<String>()
        val puids = mutableListOf<String>()

        // Collects tokens and puids without duplicates and keeps them in first-seen order, so each
        // value is sent only once.
        for (entity in entitys) {
            if (!accesses.contains(entity.token)) {
                accesses.add(entity.token!!)
            }

            if (!puids.contains(entity.puid)) {
                puids.add(entity.puid!!)
            }
        }

        // The API receives both lists as comma-joined strings; the response list is handed to
        // CheckAccessConsumer before subscribeQuietly consumes it.
        val observable = UserApi.checkAccessKey(accesses.joinToString(","), puids.joinToString(","), ref)
                .doOnNext(CheckAccessConsumer(ref, puidKey))
                .doOnError { requestInFlight[puidKey] = false }

        observable.subscribeQuietly()
    }

    fun observeEntity(entity: ObservableEntity): Observable<ObservableEntity> {
        val observable: Observable<List<ObservableEntity>>
        if (puidsMap.containsKey(entity.key)) {
            val list = puidsMap[entity.key]

            // The same entity (by equals) is added only once, so repeated calls do not grow the
            // group sent in requests.
            if (list != null && !list.contains(entity)) {
                list.add(entity)
            }

            observable = subjectsMap[entity.key] ?: createSubject(entity.key)

        } else {
            puidsMap[entity.key] = mutableListOf(entity)

            observable = createSubject(entity.key)
        }

        // retry resubscribes to the subject after an error, and an empty list is the fallback;
        // TokenMatchMapper maps an empty list to a stream that never emits.
        return observable.retry()
                .onErrorResumeNext(Observable.just(emptyList()))
                .flatMap(TokenMatchMapper(entity))
    }

    //- 订阅完成之后 ========================================================================================================

    fun refreshAll() {
        for ((k, v) in puidsMap) {
            fetchAccessCheck(k, v)
        }
    }

    private class CheckAccessConsumer(
            private val ref: String?,
            private val puidKey: String
    ) : Consumer<List<ObservableEntity>> {

        override fun accept(list: List<ObservableEntity>) {
            // Stamps the algorithm onto every returned entity before it is published, but only
            // when the key carried one.
            if (!ref.isNullOrEmpty()) {
                for (item in list) {
                    item.grinAlgorithm = ref
                }
            }

            // The response is dropped if the key has no subject, but the in-flight flag below is
            // still cleared.
            subjectsMap[puidKey]?.onNext(list)

            requestInFlight[puidKey] = false
        }
    }

    private class TokenMatchMapper(private val entity: ObservableEntity) : Function<List<ObservableEntity>, ObservableSource<out ObservableEntity>> {
        override fun apply(t: List<ObservableEntity>): ObservableSource<out ObservableEntity> {
            var result: ObservableEntity? = null
            for (e in t) {
                // If several entries share the token, the last one wins; with no match the mapper
                // returns never(), so this list produces no emission for the entity.
                if (entity.token.equals(e.token)) {
                    result = e
                }
            }

            return result?.let { Observable.just(it) } ?: Observable.never()
        }
    }
}
