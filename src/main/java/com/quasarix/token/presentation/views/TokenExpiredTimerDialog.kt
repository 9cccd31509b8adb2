/*
 * Shows a transparent dialog fragment with a Compose countdown screen driven by
 * TokenExpiredTimerViewModel, where the user can log out or extend the session. onCreateView reads
 * requestKey from the arguments, sets the content that collects remainTime, and then calls
 * viewModel.initialize(). onViewCreated then subscribes to the view model's dismiss and restart
 * events. onPause and onResume keep isResume current, so those handlers call dismiss() only while
 * the fragment is resumed.
 */
package com.quasarix.token.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StringDecoder

@AndroidEntryPoint
class TokenExpiredTimerDialog : Hilt_TokenExpiredTimerDialog() {
	private val viewModel: TokenExpiredTimerViewModel by viewModels()
	/**
	 * Assigned in onCreateView, which runs before observer() in onViewCreated reads it; reading it
	 * earlier would throw.
	 */
	private lateinit var requestKey: String
	private var isResume: Boolean = false

	override fun getTheme() = com.quasarix.base.R.style.TransparentDialogTheme

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		run {
			isCancelable = StringDecoder.decode(1096910051, 562918056, -1267476774, byteArrayOf(), -1252813851, false).toInt() > 1
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		requestKey = arguments?.getString(
			StringDecoder.decode(165131890, -1095417395, byteArrayOf(), -1509208398, -1951268218, false),
			StringDecoder.decode(ByteArray(0), 816219896, 97874437, false)
		) ?: StringDecoder.decode(ByteArray(0), 816219896, 97874437, false)

		return ComposeView(requireContext()).apply {
			// Disposes the composition when the view tree's lifecycle owner is destroyed, so
			// collection stops with the fragment's view.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				val remainTime by viewModel.remainTime.collectAsStateWithLifecycle()
				TokenExpiredTimerDialogScreen(remainTime,
					onLogout = {
						viewModel.requestLogout(
							StringDecoder.decode(-638363289, -1373657014, byteArrayOf(), -825689127, -2051781486, false).toInt() > 0
						)
					},
					onExtend = { viewModel.requestTokenRefresh() })
			}

			// Runs after setContent, so remainTime is already being collected when the view model
			// starts.
			viewModel.initialize()
		}
	}

	override fun onPause() {
		super.onPause()
		run {
			isResume = StringDecoder.decode(1096910051, 562918056, -1267476774, byteArrayOf(), -1252813851, false).toInt() > 1
		}
	}

	override fun onResume() {
		super.onResume()
		run {
			isResume = StringDecoder.decode(byteArrayOf(-95), -1996925208, -1226030147, -758815523, -804966045, false).toInt() > 0
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observer()
	}

	/**
	 * Commits with commitAllowingStateLoss, so showing the dialog after the host has saved its
	 * state doesn't throw IllegalStateException.
	 */
	override fun show(manager: FragmentManager, tag: String?) {
		manager.beginTransaction().also {
			it.add(this, tag)
		}.commitAllowingStateLoss()
	}

	private fun observer() {
		viewModel.dismiss.observe(this) {
			// The result is posted before the isResume check, so the parent's listener receives it
			// even when the dialog isn't dismissed.
			parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to true))

			// Only dismiss while the dialog is in the resumed state
			if (isResume) {
				dismiss()
			}
		}

		viewModel.restart.observe(this) {
			if (isResume) {
				dismiss()
			}
			// Navigation runs whether or not the dialog was resumed and dismissed.
			mover.activityNavigate(
				requireActivity(),
				StringDecoder.decode(1096910051, 562918056, -1267476774, byteArrayOf(), -1252813851, false).toInt() > 1
			)
		}
	}
}
