/*
 * Abstract binding for a QR scanning screen that exposes the included header binding and the
 * ZXingView scanner view, with no bindable variable declared; the constructor stores these two and
 * forwards the rest to ViewDataBinding.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import io.galvafen.viewmodel.databinding.IncludeHeaderBinding;

public abstract class ScanBinding extends ViewDataBinding {
    public final IncludeHeaderBinding includeHeader;
    public final ZXingView qrCodeView;

    protected ScanBinding(Object bindingComponent, View view, int localFieldCount, IncludeHeaderBinding includeHeaderBinding,
            ZXingView zXingView) {
        super(bindingComponent, view, localFieldCount);
        this.includeHeader = includeHeaderBinding;
        this.qrCodeView = zXingView;
    }
}
