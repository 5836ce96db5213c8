package shared.core.data.prefs.keys

/**
 * Names of the app's preferences (io.galvafen.library.Config).
 */
object PrefKeys {
    /** True once the user has gone through the guide pages. */
    const val guideShown = "guide_shown"
}
