package ext.popup.builder

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * The app's popup builder over XPopup.Builder. Screens were written against it under several
 * spellings (`hasShadowBg` and `setHasShadowBg`, `asCustom`, `bindPopup` and `attachPopup`, ...):
 * each one maps onto the same XPopup option.
 */
object PopupBuilderHelper {

    class PopupBuilder(context: Context?) {
        private val builder = XPopup.Builder(context)

        fun dismissOnBackPressed(enabled: Boolean) = apply { builder.dismissOnBackPressed(enabled) }

        fun setDismissOnBackPressed(enabled: Boolean) = dismissOnBackPressed(enabled)

        fun dismissOnTouchOutside(enabled: Boolean) = apply { builder.dismissOnTouchOutside(enabled) }

        fun setDismissOnTouchOutside(enabled: Boolean) = dismissOnTouchOutside(enabled)

        fun hasShadowBg(enabled: Boolean) = apply { builder.hasShadowBg(enabled) }

        fun setHasShadowBg(enabled: Boolean) = hasShadowBg(enabled)

        fun setHasBlurBg(enabled: Boolean) = apply { builder.hasBlurBg(enabled) }

        fun hasStatusBar(enabled: Boolean) = apply { builder.hasStatusBar(enabled) }

        fun setHasStatusBar(enabled: Boolean) = hasStatusBar(enabled)

        fun enableDrag(enabled: Boolean) = apply { builder.enableDrag(enabled) }

        fun setEnableDrag(enabled: Boolean) = enableDrag(enabled)

        fun isDestroyOnDismiss(enabled: Boolean) = apply { builder.isDestroyOnDismiss(enabled) }

        fun setDestroyOnDismiss(enabled: Boolean) = isDestroyOnDismiss(enabled)

        fun destroyOnDismiss(enabled: Boolean) = isDestroyOnDismiss(enabled)

        fun autoDismiss(enabled: Boolean) = apply { builder.autoDismiss(enabled) }

        fun setAutoDismiss(enabled: Boolean) = autoDismiss(enabled)

        fun autoOpenSoftInput(enabled: Boolean) = apply { builder.autoOpenSoftInput(enabled) }

        fun setAutoOpenSoftInput(enabled: Boolean) = autoOpenSoftInput(enabled)

        fun setAutoFocusEditText(enabled: Boolean) = apply { builder.autoFocusEditText(enabled) }

        fun moveUpToKeyboard(enabled: Boolean) = apply { builder.moveUpToKeyboard(enabled) }

        /** Whether the popup moves up with the soft keyboard. */
        fun interactWithKeyboard(enabled: Boolean) = moveUpToKeyboard(enabled)

        fun isDarkTheme(enabled: Boolean) = apply { builder.isDarkTheme(enabled) }

        /** Whether the popup leaves the status bar visible above it. */
        fun bindToolbar(enabled: Boolean) = hasStatusBar(enabled)

        /** XPopup always lets a popup open over another one, so there is nothing to set. */
        fun allowNestedPopup(enabled: Boolean) = this

        /** Hands the options to the popup; the caller then shows it with show(). */
        fun asCustom(popup: BasePopupView?): BasePopupView = builder.asCustom(popup)

        fun bindPopup(popup: BasePopupView?): BasePopupView = asCustom(popup)

        fun attachPopup(popup: BasePopupView?): BasePopupView = asCustom(popup)
    }
}
