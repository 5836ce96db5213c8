/*
 * Four sort states, ascending, descending, None and Empty, carrying no data.
 */
package com.calnetro.app.feature.miner.adapter;

public enum FilterStatus {
    Asc,
    Desc,
    None,
    Empty;

    private FilterStatus() {
    }
}
