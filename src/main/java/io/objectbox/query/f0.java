package io.objectbox.query;

import io.objectbox.relation.RelationInfo;

/** Pairs a relation index with its relation info. */
class f0<S,T> {
    /**
     * a is the relation index and b its relation info. Both are fixed at construction.
     */
    public final int a;
    public final RelationInfo<S, T> b;

    f0(int relationIndex, RelationInfo<S, T> relationInfo) {
        this.a = relationIndex;
        this.b = relationInfo;
    }
}
