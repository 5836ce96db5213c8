package app.common.router.key

/**
 * Keys shared by the screens and the HTTP layer.
 */
object CoinKey {
    /** The payload member of an API answer. */
    const val DATA = "data"

    /** Names of the extras that screens hand to each other. */
    object ExtraKeys {
        /** The worker (miner) id that the miner detail screen opens. */
        @JvmStatic
        fun workerIdKey(): String = "id"
    }
}
