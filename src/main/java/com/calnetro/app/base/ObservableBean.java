package com.calnetro.app.base;

import androidx.databinding.BaseObservable;

/**
 * Base of the settings beans that a binding observes: the binding registers on it and rebinds
 * when the bean calls notifyChange or notifyPropertyChanged.
 */
public class ObservableBean extends BaseObservable {
}
