package app.common.router.key

/**
 * Keys shared by the screens and the HTTP layer.
 */
object CoinKey {
    /** The payload member of an API answer. */
    const val DATA = "data"
}
