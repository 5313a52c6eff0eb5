/*
 * Runs as an Android foreground service that downloads a book's chapters one at a time in the
 * background. onStartCommand reads the book from the intent and hands it to downBook. downBook
 * shows the foreground notification, checks the shared isDownloading flag and starts an IO
 * coroutine that walks a copy of the companion's bookChapterList. For each chapter, load turns the
 * callback-based loader into a suspending call with a 10-second time limit and counts the outcome
 * in downloadResult. After each chapter, progress is posted on the main thread, and at the end a
 * toast reports the counts and the foreground state is dropped.
 */
package io.legado.app.xnovel.work.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.util.Consumer

import com.jeremyliao.liveeventbus.LiveEventBus

import io.legado.app.App
import io.legado.app.R
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.NovelMainActivity

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

//后台下载服务
class BookDownloadService : Service() {

    /**
     * Shared by every instance and by other code. bookChapterList must be set before the start
     * intent arrives, or the coroutine exits at once. isDownloading blocks a second run, and
     * bookDownLoadStatus keeps the last progress that was posted.
     */
    companion object {
        private const val DOWNLOAD_BOOK_NOTIFY = 110
        var isDownloading = false
        var bookChapterList: List<BookChapter>?=null
        var bookDownLoadStatus:BookDownLoadStatus?=null
    }

    var notificationHelper: NotificationHelper? = null
    /**
     * Reset at the start of each book, then incremented from the Timer thread and from the loader
     * callbacks.
     */
    val downloadResult = DownloadResult()


    override fun onCreate() {
        super.onCreate()
        notificationHelper = NotificationHelper(App.application)
    }

    /**
     * A null intent, as on a service restart, starts nothing. A non-null intent must carry a
     * "Book" parcelable or the !! throws. A missing "bookId" becomes 0.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val book = intent.getParcelableExtra<Book>("Book")!!
            val bookId = intent.getIntExtra("bookId", 0)
            downBook(book,bookId)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun sendNotification(book: Book?) {
        startForeground(DOWNLOAD_BOOK_NOTIFY, createForegroundNotification("下载中,请勿关闭此通知", "《${book!!.name}》正在下载"))
    }

    //下载书本
    fun downBook(book: Book, bookId: Int) {
        // The notification is shown before the busy check, so a rejected request still replaces
        // the notification text with the new book's name while the earlier download keeps going.
        sendNotification(book)
        if (isDownloading) {
            CompatUtil.showToastNative("请等上一本缓存完成!")
            return
        }
        CompatUtil.showToastNative("已加入缓存队列")
        isDownloading = true
        GlobalScope.launch(Dispatchers.IO) {
            // With no chapter list, the flag is cleared and the foreground state dropped without
            // any toast.
            bookChapterList ?: let {
                isDownloading = false
                stopForeground(true)
                return@launch
            }
            // Iterating a copy keeps the loop stable if bookChapterList is reassigned during the
            // run.
            val tempChapterList = ArrayList<BookChapter>()
            tempChapterList.addAll(bookChapterList!!)
            downloadResult.reset()
            tempChapterList.forEachIndexed { index, bookChapter ->
                downloadItem(book, bookId, bookChapter)
                // The size passed is the last index, so for 50 chapters index runs 0 to 49 with
                // size 49, and index == size marks the final chapter.
                notify(book, index, tempChapterList.size -1)
                delay(100)
            }
            CompatUtil.showToastNative("书本下载完成,成功${downloadResult.successNum}章，失败${downloadResult.failureNum}章")
            isDownloading = false
            stopForeground(true)
        }
    }

    /**
     * The shared status is assigned and posted under the "BOOK_DOWNLOAD_PROGRESS" key on the main
     * thread.
     */
    private suspend fun notify(book: Book, index: Int, size: Int) {
        withContext(Dispatchers.Main) {
            bookDownLoadStatus = BookDownLoadStatus(book, index, size)
            LiveEventBus.get<Any>("BOOK_DOWNLOAD_PROGRESS")
                .post(bookDownLoadStatus)
        }
    }

    /**
     * Exceptions are swallowed so that one chapter cannot end the loop.
     */
    private suspend fun downloadItem(book: Book, bookId: Int, bookChapter: BookChapter) {
        try {
            load(book, bookId, bookChapter)
        } catch (e:Exception) {

        }
    }


    /**
     * Resumes once, with whichever finishes first: the file already existing, the loader's content
     * callback, its error callback, or the timer. The isCompleted checks make later paths only
     * cancel the timer, so each chapter is counted at most once. If loadManager is null, the call
     * is skipped and only the timer resumes, as a failure after 10 seconds.
     */
    suspend fun load(book: Book, bookId: Int, bookChapter: BookChapter): String =
        suspendCancellableCoroutine{ continuation ->
            try {
                // The Timer fires on its own thread after 1000 * 10 = 10 000 ms.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                        override fun run() {
                            try {
                                if (!continuation.isCompleted) {
                                        continuation.resumeWith(Result.success("faile"))
                                        downloadResult.failureNum++
                                }
                            } catch (e:Exception) {

                            }
                        }
                    }, 1000 * 10)
                // A chapter file that already exists counts as a success without loading.
                if (!bookChapter.getBookFile(book).exists()) {
                    BookDownLoadManager.loadManager?.loadContent(
                        bookId,
                        book,
                        bookChapter.tagBookChapter,
                        Consumer { contentInfo ->
                             LoadUtil.writeFile(book, bookChapter, contentInfo.content)
                            // The content is written before this check, so content arriving after
                            // the timeout is still saved, but that chapter stays counted as a
                            // failure.
                            if (!continuation.isCompleted) {
                                timer.cancel()
                                    continuation.resumeWith(Result.success("success"))
                                    downloadResult.successNum++
                            } else {
                                timer.cancel()
                            }
                        }
                    ) { error ->
                            if (!continuation.isCompleted) {
                                    continuation.resumeWith(Result.success("faile"))
                                    downloadResult.failureNum++
                            }
                            timer.cancel()
                        }
                } else {
                     if (!continuation.isCompleted) {
                            continuation.resumeWith(Result.success("success"))
                             downloadResult.successNum++
                         }
                    timer.cancel()
                }
            } catch ( e:Exception) {
                // Setup errors are only logged.
                Log.d("xxx5","e="+e)
            }
        }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }



    /**
     * Clearing the flag lets a later request start. The GlobalScope coroutine is not tied to this
     * service's lifecycle.
     */
    override fun onDestroy() {
        isDownloading = false
        super.onDestroy()
    }


    private fun createForegroundNotification(title: String, content: String): Notification {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // 创建通知渠道，仅在 Android 8.0 及以上版本需要创建
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one given to the builder below.
            val channelId = "notification_channel_id_01"
            val channelName = "Foreground Service Notification"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = "Channel description"
                enableLights(true)
                lightColor = Color.RED
                vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, "notification_channel_id_01").apply {
            setSmallIcon(R.mipmap.download_book_item_icon)
            setContentTitle(title)
            setContentText(content)
            setWhen(System.currentTimeMillis())
            val intent = Intent(this@BookDownloadService, NovelMainActivity::class.java)
            // Tapping the notification opens NovelMainActivity.
            val pi = PendingIntent.getActivity(this@BookDownloadService, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            setContentIntent(pi)
        }
        return notificationBuilder.build()
    }

    /**
     * An inner class, so it can be reached from the Timer and loader callbacks inside load.
     */
    inner class DownloadResult {
        var successNum = 0
        var failureNum = 0

        fun reset() {
            successNum = 0
            failureNum = 0
        }
    }
}
