/*
 * Shows a completion screen that returns RESULT_OK to its caller when an animator ends, the
 * confirm button is tapped or back is pressed.
 */
package net.ib.android.smcard.activity.certification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import common.ActivityCertBinding
import common.BaseActivity2

class QuasarixCertIssueCompleteActivity : BaseActivity2() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        callTrackState("", "")

        // When this animator ends, the screen closes without user input.
        binding.animator.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) { finishWithResult() }
        })
        binding.confirmButton.setOnClickListener { finishWithResult() }

        // Start the completion animation shortly after the screen is shown.
        Handler(Looper.getMainLooper()).postDelayed({ binding.animationView.playAnimation() }, 500L)
    }

    /**
     * Back does not cancel the screen; it reports success like the other exits.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
