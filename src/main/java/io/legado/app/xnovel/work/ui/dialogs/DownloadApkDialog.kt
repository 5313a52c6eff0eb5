/*
 * Downloads a new APK as soon as its view is created and offers to install it, or to open the
 * download link elsewhere. newInstance puts the version model in the arguments, onCreate reads it
 * back, and onFragmentCreated deletes any earlier file, starts the download and wires the buttons.
 * The download listener updates the progress bar, and on completion it turns the cancel button
 * into an install button and calls installApk at once. downloadTask holds the running task so
 * onDestroy can pause it when the dialog goes away.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tamsiree.rxkit.RxFileTool
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogDownloadapkBinding
import io.legado.app.utils.msg
import io.legado.app.utils.toastOnUi
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.modules.ConfigVersionModel
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent
import java.io.File

/**
 * >关于下载APk的Dialog
 * 选择第三方浏览器下载
 * dialog面板下载
 */
class DownloadApkDialog : BaseDialogFragment() {

    private val binding by viewBindingFragment<DialogDownloadapkBinding>()
    /**
     * Set in onCreate from the arguments, so it must not be read before onCreate runs.
     */
    private lateinit var model: ConfigVersionModel
    /**
     * Filled in from the listener callbacks, so it stays null until the download reports pending
     * or progress.
     */
    private var downloadTask: BaseDownloadTask? = null

    companion object {
        @JvmStatic
        fun newInstance(
            model: ConfigVersionModel//新版本的模型
        ): DownloadApkDialog {
            val dialog = DownloadApkDialog()
            val arguments = Bundle()
            // The key "model" must match the one read back in onCreate.
            arguments.putSerializable("model", model);
            dialog.setArguments(arguments);
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        arguments?.let {
            // Reading the model from the arguments instead of a field lets a recreated fragment
            // get it back.
            this.model = it.getSerializable("model") as ConfigVersionModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_downloadapk, parent)
    }

    override fun onDestroy() {
        // Pauses the download so it does not go on after the dialog is destroyed.
        downloadTask?.pause()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Always the same file in the disk cache's apk folder, so deleting an existing copy first
        // makes every download start from an empty file.
        val apkPath: String = RxFileTool.getDiskCacheDir(CompatUtil.getApplication()).toString() + "/apk/1.apk";
        val apk = File(apkPath)
        if (apk.exists()) {
            apk.delete()
        }
        val task = FileDownloader.getImpl().create(model.download_url)
            .setPath(apk.absolutePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // Keeps the task so onDestroy can pause it.
                    downloadTask = task
                    LoggerUtil.out(
                        "download...pending totalBytes = " + totalBytes + ",soFarBytes=" + soFarBytes);
                }

                override fun progress(
                    task: BaseDownloadTask, soFarBytes: Int,
                    totalBytes: Int
                ) {
                    downloadTask = task
                    LoggerUtil.out("download...progress totalBytes = " + totalBytes + ",soFarBytes=" + soFarBytes);

                    // Wraps the view updates so a failure there does not escape the download
                    // callback. Example: 512000 of 2048000 bytes gives 0.25 × 100 = 25, shown as
                    // "下载中...25%".
                    runCatching {
                        binding.progress.max = totalBytes;
                        binding.progress.progress = soFarBytes;
                        binding.progressText.text = "下载中..." + ((soFarBytes.toDouble() / totalBytes) * 100).toInt() + "%";
                    }

                }

                override fun completed(task: BaseDownloadTask) {
                    LoggerUtil.out("download...completed");
                    try {
                        // The cancel button is relabelled and reused to retry the install,
                        // replacing its dismiss action.
                        binding.cancel.setText("安装");
                        binding.cancel.setOnClickListener {
                            installApk(apk)
                        }
                        // Installation starts right away; the button is there to run it again.
                        installApk(apk)
                    } catch (ex: Exception) {
                    }
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // Paused, error and warn only log, so the dialog shows no change in these
                    // cases.
                    LoggerUtil.out("download...paused");
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    LoggerUtil.out("download...error");
                }

                override fun warn(task: BaseDownloadTask) {
                    LoggerUtil.out("download...warn");
                }
            });
        // The download begins as soon as the view is built, with no user action.
        task.start();
        binding.rlDownloadapkBrowser
            .setOnClickListener {
                // Opens the same download URL in whatever app handles it, as an alternative to
                // downloading in the dialog.
                val intent = Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(model.download_url));
                startActivity(intent);
            }
        // Until the download completes, this button only closes the dialog, which also pauses the
        // task through onDestroy.
        binding.cancel.setOnClickListener { dismiss() }
    }

    /**
     * @desc 安装APk
     */
    private fun installApk(apk: File) {
        // On Android 7.0 (N) and later the file is shared through a FileProvider content URI with
        // read permission granted; older versions use a plain file URI.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //安卓7.0以上调用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //authorities = "包名.fileProvider"
            val apkUri: Uri = FileProvider.getUriForFile(
                CompatUtil.getApplication(),
                "com.jgfgfc.dd.fileProvider", apk
            );
            //对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            val apkUri: Uri = Uri.fromFile(apk)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        }
        try {
            // If no activity can open the package, the exception's message is shown as a toast
            // instead.
            this.startActivity(intent);
        } catch (ex: java.lang.Exception) {
            //检测到系统不存在该程序
            try {
                toastOnUi(ex.msg)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Empty body, so this dialog does nothing to the view's background here.
     */
    override fun setBackgroundColor(view: View) {
    }

}
