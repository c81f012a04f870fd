package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stands for lihang's ShadowLayout (com.lihang:ShadowLayout, not served on Maven Central):
 * a FrameLayout that draws a shadowed, rounded card behind its children. This stand-in lays
 * out its children as a FrameLayout and draws no shadow.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
