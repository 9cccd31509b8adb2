/*
 * Lists the certificates loaded from xSignMgr, switching between a list layout and an empty layout
 * on every resume, and opens the import screen from two clickable areas. A boolean intent extra
 * marks scrap mode, which hides the close button, changes the tracked action, skips the
 * single-certificate shortcut and sets no result on back. A RESULT_OK reply to the verification
 * launch sets RESULT_OK and closes this screen too. CertSessionCleaner.clear runs before each
 * launch, and its exceptions are ignored.
 */
package net.ib.android.smcard.activity.certification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.quasarix.auth.presentation.cert.views.certimport.CertImportActivity
import kh.ActivityCertListBinding
import kh.BaseActivity
import kh.CertListAdapter
import kh.CertSessionCleaner
import kh.DensityHolder
import kh.DrawableHolder

import net.ib.android.smcard.activity.scraping.ScrapCertVerifyActivity
import net.ib.android.smcard.solution.magicxsign.CertDetailInfo
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr

@AndroidEntryPoint
class CertListActivity : BaseActivity() {

    @Inject lateinit var xSignMgr: PublicXSignMgr

    private lateinit var binding: ActivityCertListBinding
    private lateinit var adapter: CertListAdapter
    /**
     * Replaced, not mutated, on each load in onCreate and onResume.
     */
    private var certList = ArrayList<CertDetailInfo>()
    /**
     * Read once in onCreate; stays false when the extra is absent.
     */
    private var fromScrap = false

    fun getCertList(): ArrayList<CertDetailInfo> = certList
    fun setCertList(value: ArrayList<CertDetailInfo>) { certList = value }
    fun getFromScrap(): Boolean = fromScrap
    fun getBinding(): ActivityCertListBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        callTrackState("", "")
        fromScrap = intent.getBooleanExtra("", false)
        if (fromScrap) {
            binding.btnClose.visibility = View.GONE
        }

        // Pulling to refresh does not reload; it closes the screen through onBackPressed.
        binding.srlCert.setOnRefreshListener { onBackPressed() }
        val x = DensityHolder.dp(this, 12F)
        // toInt truncates, so 2.5 pixels becomes 2.
        val s = DensityHolder.dp(this, 1F).toInt()
        binding.clScrap.background = DrawableHolder.createRoundedDrawable("", floatArrayOf(x, x, x, x), s, "")
        adapter = CertListAdapter(this)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.clScrap.setOnClickListener {
            val intent = Intent(this, CertImportActivity::class.java)
            // A failed clear is swallowed so the import screen still opens.
            try {
                CertSessionCleaner.clear()
            } catch (_: Exception) {
            }
            startActivity(intent)
        }
        binding.clImport.setOnClickListener {
            if (fromScrap) {
                // In scrap mode the tracked action depends on whether any certificate is loaded.
                if (certList.size > 0) callTrackAction("") else callTrackAction("")
            } else callTrackAction("")
            val intent = Intent(this, CertImportActivity::class.java)
            try {
                CertSessionCleaner.clear()
            } catch (_: Exception) {
            }
            startActivity(intent)
        }

        // With exactly one certificate, go straight to its verification screen.
        if (!fromScrap) {
            // Loaded here so the single-certificate check runs before the first onResume, which
            // loads again.
            certList = xSignMgr.loadCertList()
            if (certList.size == 1) {
                val icc = certList[0]
                val intent = Intent(this, ScrapCertVerifyActivity::class.java)
                // Passes the certificate's index, not the object.
                intent.putExtra("", icc.index)
                try {
                    CertSessionCleaner.clear()
                } catch (_: Exception) {
                }
                startActivityForResult(intent, REQUEST_CODE_IMPORT)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so returning from import or verification shows current
        // certificates; the adapter is notified only when the list is non-empty.
        certList = xSignMgr.loadCertList()
        if (certList.isEmpty()) {
            binding.layoutScrap.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.layoutScrap.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        // In scrap mode the caller gets any result set earlier, or the platform default.
        if (!fromScrap) setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other code or result, including cancel, leaves this screen open.
        if (requestCode == REQUEST_CODE_IMPORT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val REQUEST_CODE_IMPORT = 1000
    }
}
