package com.brasavo.ydsocial.faceunity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 相机对焦框（ActivityLiveMainBinding 的 focus）。
 */
class CameraFocus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
