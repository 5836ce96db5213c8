/* Stand-in for Anko, not served by any registry here: the logger interface whose tag is the class' simple name, cut to the 23 characters android.util.Log allows. */
package org.jetbrains.anko

interface AnkoLogger {
    val loggerTag: String
        get() {
            val tag = javaClass.simpleName
            return if (tag.length <= 23) tag else tag.substring(0, 23)
        }
}
