/*
 * Five row kinds, each tagged with a fixed integer code from 301 to 305 that getType returns.
 */
package com.calnetro.app.feature.miner.adapter;

public enum  MinerItemType {
    Title(301), TitleName(302), Item(303), ItemName(304), ItemReject(305);

    private final int type;

    private  MinerItemType(int type) {
        this.type = type;
    }
    public int getType() {
        return this.type;
    }
}
