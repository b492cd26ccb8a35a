package com.brasavo.ydsocial.faceunity.control

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 美颜控制面板（LayoutControlFaceBeautyBinding 的根布局）。
 */
class FaceBeautyControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
