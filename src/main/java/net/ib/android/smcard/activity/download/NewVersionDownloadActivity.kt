/*
 * Drives an in-app update screen that downloads a new build and hands it to the system installer.
 * On creation it inflates the layout, records the app's external Downloads path, wires the retry
 * and OK buttons, sends a request through the shared companion with a callback bound to this
 * activity, and deletes files whose names end with a decoded suffix. A retry hides the buttons,
 * shows a decoded progress text and starts a FileDownloader for fileName. Code outside the class
 * reads and sets the activity's state through the static companion bridges, and
 * installDownloadedFile either launches an install intent and finishes or shows a message naming
 * the missing file. Each text constant is rebuilt at runtime by a code-point loop keyed by
 * provider values.
 */
package net.ib.android.smcard.activity.download

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider

import java.io.File

import common.ActivityNewVersionDownloadBinding
import common.BaseActivity2
import common.CertSessionCleaner
import common.CharDecoder
import common.CodePointReader
import common.ConstantProvider
import common.FileDownloader
import common.KeyTable
import common.MaskProvider
import common.MessageUtil
import common.NewVersionCallback
import common.NewVersionDownloadCompanion
import common.NewVersionDownloadListener
import common.OffsetProvider
import common.SeedProvider
import common.ShiftProvider
import common.XorSeedProvider

import net.ib.android.smcard.refac.appoption.AppOption

class NewVersionDownloadActivity : BaseActivity2() {

    /**
     * Static bridges let code outside the class read and set this activity's fields and trigger
     * installation; installDownloadedFile is private, so installDownloadedFile here is the only
     * outside route to it.
     */
    companion object {
        @JvmField
        val COMPANION = NewVersionDownloadCompanion(null)

        /**
         * Read once when the companion is initialized, so a later change in AppOption does not
         * affect downloads started afterwards in the same process.
         */
        @JvmField
        val baseUrl: String = AppOption.getInstance().wcmsDevAppUrl

        @JvmStatic
        fun getBaseUrl(): String = baseUrl

        @JvmStatic
        fun getDownloadUrl(activity: NewVersionDownloadActivity): String = activity.downloadUrl

        @JvmStatic
        fun getFileName(activity: NewVersionDownloadActivity): String = activity.fileName

        @JvmStatic
        fun setFileName(activity: NewVersionDownloadActivity, fileName: String) {
            activity.fileName = fileName
        }

        @JvmStatic
        fun setBackPressLocked(activity: NewVersionDownloadActivity, locked: Boolean) {
            activity.backPressLocked = locked
        }

        @JvmStatic
        fun getBinding(activity: NewVersionDownloadActivity): ActivityNewVersionDownloadBinding = activity.binding

        /**
         * The installer looks up fileName in the Downloads directory, so setFileName must be
         * called before this for the lookup to find the downloaded file.
         */
        @JvmStatic
        fun installDownloadedFile(activity: NewVersionDownloadActivity) {
            activity.installDownloadedFile()
        }
    }

    lateinit var binding: ActivityNewVersionDownloadBinding

    /**
     * While true, onBackPressed ignores the back key; only setBackPressLocked changes it from
     * outside.
     */
    @JvmField
    var backPressLocked: Boolean = false

    @JvmField
    var downloadUrl: String = ""

    /**
     * Empty until set from outside; the same name is used for the URL, the saved file and the
     * missing-file message.
     */
    @JvmField
    var fileName: String = ""

    @JvmField
    var downloadDir: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      binding = ActivityNewVersionDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 다운로드 폴더 경로 설정
        downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()

        setUpViews()
    }

    private fun setUpViews() {
        binding.retryButton.setOnClickListener { view -> onRetryClick(view) }
        binding.okButton.setOnClickListener { view -> onDismissClick(view) }
        // The request is issued first, then matching old files are removed synchronously on the
        // main thread.
        initialize()
        deleteOldFiles()
    }

    private fun initialize() {
      // A new NewVersionCallback wrapping this activity is created on each call and passed to the
      // single shared COMPANION.
      COMPANION.request(this, NewVersionCallback(this))
    }

    // 다운로드 폴더에서 접미사가 일치하는 파일 삭제
    private fun deleteOldFiles() {
        // The !! throws if the Downloads directory is unavailable; mkdirs runs first so that
        // list() is called on an existing directory.
        val directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val fileNames: Array<String> = directory.list()
        for (name in fileNames) {
            // Each code point's value is lowered by three times the seed plus its position, so
            // with a seed of 2 the character at index 1 drops by 7; the suffix is rebuilt for
            // every file name but comes out the same each time.
            val suffixSeed = (MaskProvider.get() xor 0x3733).toShort()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixIndex = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val decoder = CharDecoder.of(codePoint)
                suffixCodes[suffixIndex] = decoder.toCodePoint(decoder.toValue(codePoint) - (suffixSeed + suffixSeed + suffixSeed + suffixIndex))
                suffixIndex++
            }
            // Only names ending with the decoded suffix are removed; the Boolean result of delete
            // is dropped, so a failed delete goes unnoticed.
            if (name.endsWith(String(suffixCodes, 0, suffixIndex))) {
                File(directory, name).delete()
            }
        }
    }

    private fun startDownload() {
        // Each value is lowered by the key at position modulo the key count, XORed with index
        // times step plus seed; keys repeat once the text is longer than the table.
        val pathSeed = (XorSeedProvider.get() xor 0xffff8c61.toInt()).toShort()
        val pathStep = (XorSeedProvider.get() xor 0xffffac5d.toInt()).toShort()
        val pathCodes = IntArray("".length)
        val pathReader = CodePointReader("")
        var pathIndex = 0
        while (pathReader.hasNext()) {
            val codePoint = pathReader.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.toValue(codePoint)
            val keys = KeyTable.KEYS
            pathCodes[pathIndex] = decoder.toCodePoint(value - (keys[pathIndex % keys.size].toInt() xor (pathIndex * pathStep + pathSeed)))
            pathIndex++
        }
        // No separator is inserted, so baseUrl, the decoded path and fileName are joined exactly
        // as they are.
        downloadUrl = baseUrl + String(pathCodes, 0, pathIndex) + fileName
        val downloader = FileDownloader(this, downloadUrl, downloadDir, fileName)
        downloader.setListener(NewVersionDownloadListener(this))
        downloader.start()
    }

    // 받은 파일이 있으면 설치 화면을 열고, 없으면 메시지 표시
    private fun installDownloadedFile() {
        // Skips both the install and the message when the activity is already closing, for example
        // when called late from outside.
        if (isFinishing) {
            return
        }
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        if (file.exists()) {
            val sdkInt = Build.VERSION.SDK_INT

            // Adds twice the seed plus the position, so with a seed of 3 the character at index 1
            // rises by 7; this action serves both the API 29+ branch and the pre-24 branch.
            val actionSeed = (OffsetProvider.get() xor 0xffffdb7b.toInt()).toShort()
            val actionCodes = IntArray("".length)
            val actionReader = CodePointReader("")
            var actionIndex = 0
            while (actionReader.hasNext()) {
                val codePoint = actionReader.next()
                val decoder = CharDecoder.of(codePoint)
                actionCodes[actionIndex] = decoder.toCodePoint(actionSeed + actionSeed + actionIndex + decoder.toValue(codePoint))
                actionIndex++
            }
            val action = String(actionCodes, 0, actionIndex)

            // Lowers each value by seed plus position; the result must match a FileProvider
            // authority declared by the app, or getUriForFile throws IllegalArgumentException.
            val authoritySeed = (ConstantProvider.get() xor 0x190b).toShort()
            val authorityCodes = IntArray("".length)
            val authorityReader = CodePointReader("")
            var authorityIndex = 0
            while (authorityReader.hasNext()) {
                val codePoint = authorityReader.next()
                val decoder = CharDecoder.of(codePoint)
                authorityCodes[authorityIndex] = decoder.toCodePoint(decoder.toValue(codePoint) - (authoritySeed + authorityIndex))
                authorityIndex++
            }
            val authority = String(authorityCodes, 0, authorityIndex)

            // Adds the cycled key XORed with twice the seed plus the position to each value.
            val typeSeed = (ShiftProvider.get() xor 0x2743).toShort()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeIndex = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val decoder = CharDecoder.of(codePoint)
                val value = decoder.toValue(codePoint)
                val keys = KeyTable.KEYS
                typeCodes[typeIndex] = decoder.toCodePoint((keys[typeIndex % keys.size].toInt() xor (typeSeed + typeSeed + typeIndex)) + value)
                typeIndex++
            }
            val mimeType = String(typeCodes, 0, typeIndex)

            // From API 29 the file is shared as a content URI with a read grant, and NEW_TASK is
            // added to the flags.
            if (sdkInt >= 29) {
                val uri = FileProvider.getUriForFile(this, authority, file)
                val intent = Intent(action)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, mimeType)
                try {
                    // Any exception from clearing the session is swallowed so the installer still
                    // launches.
                    CertSessionCleaner.clear()
                } catch (e: Exception) {
                }
                startActivity(intent)
            } else if (Build.VERSION.SDK_INT >= 24) {
                val uri = FileProvider.getUriForFile(this, authority, file)
                val installSeed = (SeedProvider.get() xor 0xffffbb1e.toInt()).toShort()
                val installCodes = IntArray("".length)
                val installReader = CodePointReader("")
                var installIndex = 0
                while (installReader.hasNext()) {
                    val codePoint = installReader.next()
                    val decoder = CharDecoder.of(codePoint)
                    // Adds the seed XORed with the position to each value, so with a seed of 4 the
                    // character at index 1 rises by 5.
                    installCodes[installIndex] = decoder.toCodePoint((installSeed.toInt() xor installIndex) + decoder.toValue(codePoint))
                    installIndex++
                }
                val installAction = String(installCodes, 0, installIndex)
                val intent = Intent(installAction)
                intent.setDataAndType(Uri.fromFile(file), mimeType)
                intent.data = uri
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    CertSessionCleaner.clear()
                } catch (e: Exception) {
                }
                startActivity(intent)
            } else {
                val intent = Intent(action)
                intent.setDataAndType(Uri.fromFile(file), mimeType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    CertSessionCleaner.clear()
                } catch (e: Exception) {
                }
                startActivity(intent)
            }
            // Finishes after any branch launches the installer, so this screen does not stay in
            // the back stack behind it.
            finish()
            return
        }

        // Lowers each value by index times step XORed with the seed; the decoded text is appended
        // right after fileName.
        val messageSeed = (MaskProvider.get() xor 0x4cb6).toShort()
        val messageStep = (MaskProvider.get() xor 0x1ade).toShort()
        val messageCodes = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageIndex = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val decoder = CharDecoder.of(codePoint)
            messageCodes[messageIndex] = decoder.toCodePoint(decoder.toValue(codePoint) - ((messageIndex * messageStep) xor messageSeed.toInt()))
            messageIndex++
        }
        MessageUtil.show(this, fileName + String(messageCodes, 0, messageIndex))
    }

    override fun onBackPressed() {
        if (!backPressLocked) {
            super.onBackPressed()
        }
    }

// ✅ 재시도 버튼 클릭 - 재다운로드 시작
    private fun onRetryClick(view: View) {
        // Retry 버튼 숨김, 메시지 표시
        binding.buttonLayout.visibility = View.GONE
        // Adds seed plus position and subtracts offset, so with a seed of 5 and an offset of 2 the
        // character at index 1 rises by 4.
        val textSeed = (XorSeedProvider.get() xor 0xffffa25a.toInt()).toShort()
        val textOffset = (XorSeedProvider.get() xor 0xffffa754.toInt()).toShort()
        val textCodes = IntArray("".length)
        val textReader = CodePointReader("")
        var textIndex = 0
        while (textReader.hasNext()) {
            val codePoint = textReader.next()
            val decoder = CharDecoder.of(codePoint)
            textCodes[textIndex] = decoder.toCodePoint(textSeed + textIndex + decoder.toValue(codePoint) - textOffset)
            textIndex++
        }
        binding.messageText.text = String(textCodes, 0, textIndex)
        binding.progressLayout.visibility = View.VISIBLE

        // Each tap creates and starts a fresh FileDownloader; nothing here stops a download
        // already running.
        startDownload()
    }

    // ✅ OK 버튼 클릭 - Activity 종료
    private fun onDismissClick(view: View) {
        finish()
    }

}
