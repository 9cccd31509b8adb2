/*
 * Shows photos in a paged three-column grid and lets the user select some, sending taps, back and
 * confirm to PhotoSelectViewModel as events. The view model answers through observed streams: new
 * PagingData feeds the adapter's presenter, UI state sets the empty text and confirm button, side
 * effects close the screen, return images or raise a popup, and popup data drives a Compose
 * overlay.
 */
package com.quasarix.core_libs.quariro.view.photo

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quasarix.core_libs.quariro.R
import com.quasarix.core_libs.quariro.data.SelectImageData
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AttachEffect
import unnamed.AttachEvent
import unnamed.CloseEvent
import unnamed.MaxSelectionEffect
import unnamed.NoneState
import unnamed.PhotoSelectSideEffect
import unnamed.PhotoData
import unnamed.PhotoSlot
import unnamed.SelectImageStore
import unnamed.ShowState
import unnamed.finishWithResult

@AndroidEntryPoint
class PhotoSelectActivity : Hilt_PhotoSelectActivity() {

    private val viewModel: PhotoSelectViewModel by viewModels()

    /**
     * The click lambda reads viewModel only when a photo is tapped, so building the adapter at
     * construction, before onCreate, does not create the view model early.
     */
    private val photoAdapter = PhotoAdapter { viewModel.handleEvent(PhotoSlot(it)) }

    /**
     * Holds the coroutine collecting the current PagingData, so a newer PagingData can cancel it
     * first.
     */
    private var pagingJob: Job? = null

    /**
     * requireViewById throws instead of returning null when the id is absent, so it works only
     * after setContentView.
     */
    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_select)

        view<TextView>(R.id.tv_title).setText(R.string.ocr_photo_title)
        view<TextView>(R.id.tv_empty_image).setText(R.string.ocr_photo_empty)
        // The back arrow and system back both send CloseEvent, leaving the decision to close with
        // the view model.
        view<ImageView>(R.id.btn_back).setOnClickListener { viewModel.handleEvent(CloseEvent) }
        view<Button>(R.id.btn_ok).setOnClickListener { viewModel.handleEvent(AttachEvent) }

        view<RecyclerView>(R.id.photo_list).apply {
            // With SPAN_COUNT 3, seven photos fill two full rows and put one photo on a third.
            layoutManager = GridLayoutManager(this@PhotoSelectActivity, SPAN_COUNT)
            adapter = photoAdapter
        }
        // Emptiness is reported only after a refresh settles as NotLoading, so no empty message
        // shows while loading or after a failed load; 0 items then sends ShowState(true).
        photoAdapter.presenter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                viewModel.handleEvent(ShowState(photoAdapter.itemCount == 0))
            }
        }

        // collectAsStateWithLifecycle pauses below STARTED; hiding the popup means posting a
        // PopupData with isShow false.
        view<ComposeView>(R.id.compose_view).setContent {
            val popup by viewModel.getPopupData().collectAsStateWithLifecycle()
            if (popup.isShow) {
                Popup(data = popup)
            }
        }

        // Enabled from the start, this callback replaces the default finish on back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleEvent(CloseEvent)
            }
        })

        setupObserver()
    }

    private fun setupObserver() {
        viewModel.finishActivity.observe(this) { finishWithResult(this, it) }
        viewModel.sideEffect.observe(this) { handleSideEffect(it) }
        viewModel.pagingDataViewStatus.observe(this) { pagingData ->
            pagingJob?.cancel()
            // Cancelling first keeps the old stream from feeding the same presenter;
            // lifecycleScope also ends collection on destroy.
            pagingJob = lifecycleScope.launch { photoAdapter.presenter.collectFrom(pagingData) }
        }
        viewModel.uiState.observe(this) { state ->
            view<TextView>(R.id.tv_empty_image).visibility =
                if (state.emptyViewVisible) View.VISIBLE else View.GONE
            view<Button>(R.id.btn_ok).apply {
                isEnabled = state.enableAttachButton
                text = state.textAttachButton
            }
        }
    }

    /**
     * NoneState finishes without a result; the MaxSelectionEffect popup's OK button hides it
     * again; other effects are ignored.
     */
    private fun handleSideEffect(sideEffect: PhotoSelectSideEffect) {
        when (sideEffect) {
            NoneState -> finish()
            is AttachEffect -> onResultImage(sideEffect.imageList)
            is MaxSelectionEffect -> viewModel.setPopupData(
                PopupData(
                    isShow = true,
                    bodyText = sideEffect.message,
                    positiveText = getString(R.string.btn_ocr_ok),
                    positiveInvoker = { viewModel.setPopupData(PopupData(isShow = false, bodyText = sideEffect.message)) }
                )
            )
            else -> Unit
        }
    }

    /**
     * Images are emitted before setResult and finish, so they are posted by the time the caller
     * gets RESULT_OK; no Intent data is set.
     */
    private fun onResultImage(imageList: List<SelectImageData>) {
        SelectImageStore.emitImages(imageList)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A plain adapter over a PagingDataPresenter: every paging event calls notifyDataSetChanged,
     * so the whole grid rebinds each time.
     */
    private class PhotoAdapter(
        private val onClick: (PhotoData) -> Unit
    ) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        val presenter = object : PagingDataPresenter<PhotoData>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PhotoData>) {
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = presenter.size

        class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val photo: ImageView = view.findViewById<ImageView>(R.id.img_photo)!!
            val check: ImageView = view.findViewById<ImageView>(R.id.img_check)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
            PhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_photo_list, parent, false))

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            // Reading the presenter at a position also lets it request further pages; a null slot
            // is skipped.
            val item = presenter[position] ?: return
            Glide.with(holder.photo).load(item.uri).centerCrop().into(holder.photo)
            holder.check.setImageResource(if (item.isChecked) R.drawable.check_active else R.drawable.check_uncheck)
            // Set on each bind so a recycled holder reports its current item.
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        const val EXTRA_URI = "extra_uri"
        private const val SPAN_COUNT = 3
    }
}
