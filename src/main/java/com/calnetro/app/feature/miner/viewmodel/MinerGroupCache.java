/*
 * Holds a single static map from string keys to group lists. The getter returns that map itself,
 * so every caller reads and changes the same entries.
 */
package com.calnetro.app.feature.miner.viewmodel;

import com.calnetro.app.feature.miner.bean.MinerGroup;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MinerGroupCache {
    @NotNull
    public static final MinerGroupCache instance = new MinerGroupCache();
    @NotNull
    private static HashMap<String, List<MinerGroup>> groupCache = new HashMap();

    private MinerGroupCache() {
    }

    @NotNull
    public final HashMap<String, List<MinerGroup>> getGroupCache() {
        return groupCache;
    }
}
