/*
 * Shows why a face check failed, using the values its intent carries, and closes back to the
 * caller.
 */
package com.brasavo.ydsocial.face

import android.os.Bundle
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVerifyFailureBinding

/**
 * The face check did not pass. The extras "err_code" (a check that could not run or be read),
 * "verify_status" and "risk_level" (the check's answer) are shown when not -1. Both buttons go
 * back to the screen that started the check, where it can be tried again.
 */
class VerifyFailureActivity : AppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVerifyFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // -1 is the default for an extra that was not passed.
        val errCode = intent.getIntExtra("err_code", -1)
        val verifyStatus = intent.getIntExtra("verify_status", -1)
        val riskLevel = intent.getIntExtra("risk_level", -1)
        // err_code decides the headline: any value but -1 shows the error text with that code, and
        // otherwise the not-passed text is shown.
        binding.textErrMessage.text = if (errCode != -1) {
            getString(R.string.verify_failure_error, errCode)
        } else {
            getString(R.string.verify_failure_not_passed)
        }
        val details = ArrayList<String>()
        if (verifyStatus != -1) details.add(getString(R.string.verify_failure_status, verifyStatus))
        if (riskLevel != -1) details.add(getString(R.string.verify_failure_risk, riskLevel))
        // With neither status nor risk given, the tips text is empty; with both, the status line
        // comes first.
        binding.textErrTips.text = details.joinToString("\n")
        // Both buttons only finish, so no result is set here.
        binding.btnRecollect.setOnClickListener { finish() }
        binding.btnReturnHome.setOnClickListener { finish() }
    }
}
