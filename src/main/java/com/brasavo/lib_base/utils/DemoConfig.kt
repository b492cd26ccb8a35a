/*
 * A const val, so its string is inlined into every caller at compile time.
 */
package com.brasavo.lib_base.utils

/**
 * Where the beauty SDK's face-tracking model is found among the app's assets.
 */
object DemoConfig {
    const val BUNDLE_AI_FACE = "model/ai_face_processor.bundle"
}
