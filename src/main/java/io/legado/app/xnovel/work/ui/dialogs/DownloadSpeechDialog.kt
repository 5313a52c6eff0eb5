/*
 * Downloads a speech archive from the configured API host into the app's external Downloads/speech
 * folder, unpacks it there, then deletes the archive and closes the dialog. The integer status
 * drives both the labels set by updateUI and what the single button does: 1 while downloading, 0
 * after a failed download or unzip. onFragmentCreated starts the download at once, and
 * FileDownloader callbacks update the progress bar. The completed callback runs unzip, which
 * checks that every entry stays inside the target folder before writing it through extractFile.
 * onDestroy pauses whatever task the callbacks last recorded.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogDownloadSpeechfileBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApiSwitch
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

class DownloadSpeechDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DownloadSpeechDialog {
            return DownloadSpeechDialog()
        }
    }

    /**
     * Set from the pending and progress callbacks so onDestroy can pause the running transfer;
     * stays null until the first callback arrives.
     */
    private var downloadTask: BaseDownloadTask? = null

    /**
     * 0 means failed and waiting for a retry, 1 means downloading; other values leave both
     * updateUI and the button doing nothing.
     */
    private var status = 0

    private val binding by viewBinding(DialogDownloadSpeechfileBinding::bind)

    private val speechZipFileUrl =OkApiSwitch.host+"/speech.zip"

    private val downloadDir =
        CompatUtil.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString()

    private val speechDir = downloadDir + "/speech"

    private val speechZipFile = File("$speechDir/speech.zip")
    private val speechZipFileTemp = File("$speechDir/speech.zip.temp")

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_download_speechfile, container)
    }

    override fun onDestroy() {
        downloadTask?.pause()
        super.onDestroy()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        startDownload()

        binding.cancel.setOnClickListener {
            dismiss()
        }

        // setOnClickListener keeps only the last listener, so this one decides the button's
        // behavior: in the failed state it restarts the download, while downloading it closes the
        // dialog.
        binding.cancel.setOnClickListener {
            when (status) {
                0 -> {
                    startDownload()
                }
                1 -> {
                    dismiss()
                }
            }

        }
    }

    private fun updateUI() {
        when (status) {
            0 -> {
                binding.title.setText("下载失败，请重试...")
                binding.cancel.setText("重新下载")
            }
            1 -> {
                // Progress is reset so a retry starts from an empty bar.
                binding.progress.setProgress(0)
                binding.title.setText("听书下载中，请稍候...")
                binding.cancel.setText("取消下载")
            }
        }
    }

    private fun startDownload() {

        status = 1
        updateUI()

        // Both the archive and its .temp companion are removed so each attempt begins with neither
        // file on disk.
        if (speechZipFile.exists()) {
            speechZipFile.delete()
        }

        if (speechZipFileTemp.exists()) {
            speechZipFileTemp.delete()
        }

        FileDownloader.getImpl().create(speechZipFileUrl).setPath(speechZipFile.absolutePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    downloadTask = task
                    LoggerUtil.out("download...pending totalBytes = $totalBytes,soFarBytes=$soFarBytes")
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    downloadTask = task
                    LoggerUtil.out("download...progress totalBytes = $totalBytes,soFarBytes=$soFarBytes")
                    // The view may already be destroyed when a late callback arrives; runCatching
                    // swallows the failure from touching binding then.
                    runCatching {
                        // The maximum is reset on every callback, so the bar follows totalBytes as
                        // reported; for example, 512000 of 2048000 bytes shows a quarter full.
                        binding.progress.setMax(totalBytes)
                        binding.progress.setProgress(soFarBytes)
                    }
                }

                override fun completed(task: BaseDownloadTask) {
                    LoggerUtil.out("download...completed")

                    try {
                        binding.cancel.isEnabled = false
                        // unzip deletes the archive and dismisses on success; on failure the
                        // button is re-enabled and the UI switches to the retry state.
                        unzip(speechZipFile, speechDir)

                        // Shown only if unzip returned without throwing, which is after it has
                        // already dismissed the dialog.
                        CompatUtil.showToastNative("听书组件下载完成")

                    } catch (e: java.lang.Exception) {
                        LoggerUtil.out("download...unzip error ${e.message}")
                        runCatching {
                            binding.cancel.isEnabled = true
                            status = 0
                            updateUI()
                        }
                    }
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    LoggerUtil.out("download...paused")
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    LoggerUtil.out("download...error")
                    // The partial temp file is cleared so the next attempt finds no leftovers; the
                    // status switch puts the button into retry mode.
                    if (speechZipFileTemp.exists()) {
                        speechZipFileTemp.delete()
                    }
                    status = 0
                    updateUI()
                }

                override fun warn(task: BaseDownloadTask) {
                    LoggerUtil.out("download...warn")
                }
            }).start()
    }


    @Throws(IOException::class)
    private fun unzip(zipFilePath: File, destDirectory: String) {
        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        // Canonical paths resolve .. segments and links, so the comparison below sees where an
        // entry would really land.
        val destCanonicalPath = destDir.canonicalPath
        ZipFile(zipFilePath).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                zip.getInputStream(entry).use { input ->
                    val filePath = destDirectory + File.separator + entry.name
                    val entryCanonicalPath = File(filePath).canonicalPath
                    // An entry must be the target folder itself or sit under it: with target
                    // /d/speech, an entry named ../x resolves to /d/x, fails both checks and
                    // aborts the whole unzip.
                    if (entryCanonicalPath != destCanonicalPath &&
                        !entryCanonicalPath.startsWith(destCanonicalPath + File.separator)
                    ) {
                        throw IOException("Entry is outside of the target dir: ${entry.name}")
                    }
                    if (!entry.isDirectory) {
                        extractFile(input, filePath)
                    } else {
                        val dir = File(filePath)
                        dir.mkdir()
                    }
                }
            }
        }
        // The archive is deleted and the dialog closed only after every entry was extracted.
        if (speechZipFile.exists()) speechZipFile.delete()
        dismiss()
    }

    @Throws(IOException::class)
    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        val bos = BufferedOutputStream(FileOutputStream(destFilePath))
        val bytesIn = ByteArray(BUFFER_SIZE)
        var read: Int
        // Copies in BUFFER_SIZE chunks until read returns -1 at the end of the entry; each time
        // only the count actually read is written.
        while (inputStream.read(bytesIn).also { read = it } != -1) {
            bos.write(bytesIn, 0, read)
        }
        bos.close()
    }

    override fun setBackgroundColor(view: View) {
    }

    /**
     * Chunk size in bytes used by extractFile.
     */
    private val BUFFER_SIZE = 4096
}
