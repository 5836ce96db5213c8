/*
 * Builds a title bar with a left area, a title with an optional icon, and a right area, all
 * configured from XML attributes. Construction does three things in order: it reads the attributes
 * into nullable fields, inflates the layout into this FrameLayout and binds its child views, then
 * applies the fields to those views. The public methods later toggle visibility, enabled state and
 * click listeners on those children. setRightShow and setTitleRightIconShow reuse the stored
 * attribute values rather than taking new content.
 */
package com.calnetro.common.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calnetro.common.DrawableRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.ResourceIds
import com.calnetro.common.ThrottledClickListener
import com.calnetro.common.ViewIds

class CommonTitleView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {


    private var title: String? = null
    private var titleIcon: Drawable? = null
    private var leftText: String? = null
    private var leftIcon: Drawable? = null
    private var rightText: String? = null
    private var rightIcon: Drawable? = null

    private lateinit var leftLayout: LinearLayout
    private lateinit var leftTextView: TextView
    private lateinit var leftIconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var titleIconView: ImageView
    private lateinit var rightLayout: LinearLayout
    private lateinit var rightTextView: TextView
    private lateinit var rightIconView: ImageView

    private var leftClickListener: View.OnClickListener? = null
    private var rightClickListener: View.OnClickListener? = null

    /**
     * Every lateinit view field is assigned inside this call chain, before any public method can
     * be called on the instance.
     */
    init {
        readAttributes(context, attributeSet)

    }

    /**
     * getString and getDrawable return null for attributes missing from the XML, and the later
     * code treats null as absent. The TypedArray is recycled right after the six reads and before
     * inflation.
     */
    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attributeSet, ResourceIds.ATTR_RES_IDS)
        title = typedArray.getString(ResourceIds.TITLE)
        titleIcon = typedArray.getDrawable(ResourceIds.TITLE_ICON)
        leftText = typedArray.getString(ResourceIds.LEFT_TEXT)
        leftIcon = typedArray.getDrawable(ResourceIds.LEFT_ICON)
        rightText = typedArray.getString(ResourceIds.RIGHT_TEXT)
        rightIcon = typedArray.getDrawable(ResourceIds.RIGHT_ICON)
        typedArray.recycle()
        initViews(context)
    }


    private fun initViews(context: Context) {
        // Passing this as the root attaches the inflated views to this FrameLayout. That is why
        // the findViewById lookups below resolve against its children.
        LayoutInflater.from(context).inflate(LayoutIds.COMMON_TITLE_VIEW, this)
        leftTextView = findViewById<TextView>(ViewIds.LEFT_TEXT)
        leftIconView = findViewById<ImageView>(ViewIds.LEFT_ICON)
        leftLayout = findViewById(ViewIds.LEFT_LAYOUT)
        titleView = findViewById<TextView>(ViewIds.TITLE)
        titleIconView = findViewById<ImageView>(ViewIds.TITLE_ICON)
        rightTextView = findViewById<TextView>(ViewIds.RIGHT_TEXT)
        rightIconView = findViewById<ImageView>(ViewIds.RIGHT_ICON)
        rightLayout = findViewById(ViewIds.RIGHT_LAYOUT)
        updateViews()

    }


    /**
     * Applies the stored attributes once. Null or empty text hides the matching TextView, and a
     * null title or right icon hides its ImageView. A null left icon is not hidden; it gets
     * DrawableRes.DEFAULT_LEFT_ICON instead.
     */
    private fun updateViews() {
        // Both null and "" count as no text. For example, leftText "" gives GONE, while " " is not
        // empty and is shown.
        if (leftText == null || leftText?.isEmpty() ?: true) {
            leftTextView.visibility = GONE
        } else {
            leftTextView.visibility = VISIBLE
            leftTextView.text = leftText
        }
        if (leftIcon == null) {
            leftIconView.setImageResource(DrawableRes.DEFAULT_LEFT_ICON)
        } else {
            leftIconView.setImageDrawable(leftIcon)
        }
        // The title is set unconditionally, so a missing title attribute leaves the text empty
        // while the title view keeps its layout visibility.
        titleView.text = title
        if (titleIcon == null) {
            titleIconView.visibility = GONE
        } else {
            titleIconView.visibility = VISIBLE
            titleIconView.setImageDrawable(titleIcon)
        }
        if (rightIcon == null) {
            rightIconView.visibility = GONE
        } else {
            rightIconView.visibility = VISIBLE
            rightIconView.setImageDrawable(rightIcon)
        }
        if (rightText == null || rightText?.isEmpty() ?: true) {
            rightTextView.visibility = GONE
        } else {
            rightTextView.visibility = VISIBLE
            rightTextView.text = rightText
        }
    }


    /**
     * Hides the whole right container, separate from the per-view visibility that setRightShow
     * manages inside it.
     */
    fun hideRightLayout() {
        rightLayout.visibility = GONE
    }

    fun showRightLayout() {
        rightLayout.visibility = VISIBLE
    }

    /**
     * Sets the same flag on the container and both children. The listener set by setOnLeftClick
     * stays attached.
     */
    fun setLeftEnable(isEnable: Boolean) {
        leftTextView.isEnabled = isEnable
        leftIconView.isEnabled = isEnable
        leftLayout.isEnabled = isEnable
    }


    /**
     * Each call wraps the listener in a new ThrottledClickListener, which replaces any earlier one
     * on leftLayout. The raw listener is also kept in leftClickListener.
     */
    fun setOnLeftClick(listener: View.OnClickListener?) {
        leftClickListener = listener
        leftLayout.setOnClickListener(ThrottledClickListener(leftLayout, leftClickListener))
    }


    fun setOnRightClick(listener: View.OnClickListener?) {
        rightClickListener = listener
        rightLayout.setOnClickListener(ThrottledClickListener(rightLayout, rightClickListener))
    }

    /**
     * The title text and the title icon each get their own ThrottledClickListener wrapping the
     * same listener.
     */
    fun setOnTitleClick(listener: View.OnClickListener?) {
        titleView.setOnClickListener(ThrottledClickListener(titleView, listener))
        titleIconView.setOnClickListener(ThrottledClickListener(titleIconView, listener))
    }

    fun setRightEnable(isEnable: Boolean) {
        rightTextView.isEnabled = isEnable
        rightIconView.isEnabled = isEnable
        rightLayout.isEnabled = isEnable
    }

    /**
     * Showing restores only what the stored attributes allow, so setRightShow(true) with no
     * rightIcon and no rightText leaves both views GONE. It repeats the right-side rules of
     * updateViews and never touches rightLayout.
     */
    fun setRightShow(isShow: Boolean) {
        if (isShow) {
            if (rightIcon == null) {
                rightIconView.visibility = GONE
            } else {
                rightIconView.visibility = VISIBLE
                rightIconView.setImageDrawable(rightIcon)
            }
            if (rightText == null || rightText?.isEmpty() ?: true) {
                rightTextView.visibility = GONE
            } else {
                rightTextView.visibility = VISIBLE
                rightTextView.text = rightText
            }
        } else {
            rightIconView.visibility = GONE
            rightTextView.visibility = GONE
        }

    }

    /**
     * The icon is shown only when requested and a titleIcon attribute was given. For example,
     * setTitleRightIconShow(true) without that attribute keeps it GONE.
     */
    fun setTitleRightIconShow(isShow: Boolean) {
        if (isShow && titleIcon != null) {
            titleIconView.visibility = VISIBLE
            titleIconView.setImageDrawable(titleIcon)
        } else {
            titleIconView.visibility = GONE
        }
    }


}
