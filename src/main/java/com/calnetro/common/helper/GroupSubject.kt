/*
 * Lets callers watch one group by id. Each group list pushed through the shared subject is
 * flattened, and only groups whose gid matches reach the observer.
 */
package com.calnetro.common.helper

import com.calnetro.common.entity.miner.GroupEntity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object GroupSubject {
    private val groupsSubject = PublishSubject.create<List<GroupEntity>>()

    fun observeGroup(gId: String): Observable<GroupEntity> {
        return groupsSubject
            .flatMap { newGroups ->
                Observable.fromIterable(newGroups)
            }
            .filter {
                it.gid == gId
            }
    }
}
