/*
 * Reports a passed face check to its caller through the result code alone.
 */
package com.brasavo.ydsocial.face

import android.os.Bundle
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVerifySuccessBinding

/**
 * The face check passed. Its caller opens it for a result: returning answers RESULT_OK, on which
 * the caller saves the verified details.
 */
class VerifySuccessActivity : AppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVerifySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The result is set before any button is pressed, so leaving by back also answers
        // RESULT_OK.
        setResult(RESULT_OK)
        binding.btnReturnHome.setOnClickListener { finish() }
    }
}
