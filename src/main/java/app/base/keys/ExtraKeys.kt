package app.base.keys

/**
 * Names of the extras that screens pass to each other (ARouter / Intent extras).
 */
object ExtraKeys {
    /** The id of a miner group. */
    const val gidKey = "gid"

    /** The hash-rate unit of the coin, e.g. "H/s". */
    const val coinUnitKey = "coinUnit"
}
