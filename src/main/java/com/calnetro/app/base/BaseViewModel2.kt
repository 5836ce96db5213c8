/*
 * AndroidViewModel base with no members of its own for subclasses.
 */
package com.calnetro.app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel2(application: Application) : AndroidViewModel(application) {


 }
