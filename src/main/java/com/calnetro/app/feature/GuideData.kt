package com.calnetro.app.feature

/**
 * The whole object is bound to the guide page layout through setFeature.
 */
data class GuideData(val bgRes: Int, val titleBlue: String, val titleBlack: String, val subTitle: String, val index: Int)
