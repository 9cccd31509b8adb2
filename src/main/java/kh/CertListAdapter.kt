/*
 * Shows the activity's certificate list in a RecyclerView, with the subject DN and expiry date in
 * two text views added to each inflated row. The adapter keeps no copy of the list: the count and
 * each row read activity.getCertList() every time, so the screen must notify the adapter after it
 * changes that list. A tap calls CertSessionCleaner.clear(), ignoring any exception, then starts
 * ScrapCertVerifyActivity for a result under CertListActivity.REQUEST_CODE_IMPORT, with the
 * certificate's index as an extra.
 */
package kh

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.ib.android.smcard.R
import net.ib.android.smcard.activity.certification.CertListActivity
import net.ib.android.smcard.activity.scraping.ScrapCertVerifyActivity

/**
 * The old certificate list's rows (R.layout.layout_cert_list_item): each shows a certificate's subject and
 * expiry date; a tap opens its verification as the screen does for a single certificate.
 */
class CertListAdapter(private val activity: CertListActivity) : RecyclerView.Adapter<CertListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val subject = TextView(view.context)
        val expiry = TextView(view.context)

        /**
         * The item layout's root must be a LinearLayout, or this cast throws ClassCastException;
         * the two text views are added after any children the layout already has.
         */
        init {
            (view as LinearLayout).apply {
                addView(subject)
                addView(expiry)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_cert_list_item, parent, false)
        view.layoutParams = view.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        return Holder(view)
    }

    override fun getItemCount(): Int = activity.getCertList().size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val cert = activity.getCertList()[position]
        holder.subject.text = cert.SubjectDN
        holder.expiry.text = cert.ExpirationTo
        // The listener is set again on each bind, so a recycled row opens the certificate it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, ScrapCertVerifyActivity::class.java)
            intent.putExtra("", cert.index)
            try {
                CertSessionCleaner.clear()
            } catch (_: Exception) {
            }
            activity.startActivityForResult(intent, CertListActivity.REQUEST_CODE_IMPORT)
        }
    }
}
