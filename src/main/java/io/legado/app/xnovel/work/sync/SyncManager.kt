/*
 * Keeps the on-device bookshelf and the server copy in step for a logged-in user. A download
 * merges the remote list into the local tables, adding groups first and then any books not already
 * stored. It then pushes the merged local shelf back up and runs the callback on the main thread.
 * An upload sends every stored book except local files. The update check asks for each remote
 * book's info and marks a stored book as updated when its data changed.
 */
package io.legado.app.xnovel.work.sync

import com.google.gson.Gson
import io.legado.app.utils.fromJsonArray
import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.LocalNovelBook
import io.legado.app.xnovel.work.dbtables.TBGroupUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.manager.UserCenterManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SyncManager {

    /**
     * 登录之后从云端下载
     */
    fun syncWithDownload(syncSuccessCallback: IAction) {
        // When the user is not logged in, this returns at once and syncSuccessCallback never runs.
        if (!UserCenterManager.isLogin()) {
            return
        }
        OkApi.bookShelf_download(
            CoreAppOwner()
        ) {
            // JSON parsing and the database writes run on the IO dispatcher.
            GlobalScope.launch(Dispatchers.IO) {

                // getOrNull turns a parse failure into null, so the safe calls below skip all
                // merging, but the upload and the callback still happen.
                val localBookList = Gson().fromJsonArray<LocalNovelBook>(it.json).getOrNull()

                // 同步分组
                localBookList?.filter { it.group_id > 0 }?.forEach {
                    // Only entries with a positive group_id create a group, so entries with 0 or
                    // below add none.
                    TBGroupUtil.saveIfNotExists(it.group_id, it.group_name)
                }

                localBookList?.forEach {
                    // 不重复添加
                    if (TBNovelBookUtil.findItem(it.book_id) == null) {
                        TBNovelBookUtil.add(it)
                    }
                }

                // 同步单独添加的
                syncWithUpload(null)

                // This runs once the upload request has been issued, not after it finishes,
                // because syncWithUpload gets a null action.
                withContext(Dispatchers.Main) {
                    syncSuccessCallback.run()
                }
            }
        }
    }

    /**
     * 上传到云端
     */
    fun syncWithUpload(action: IAction?) {
        if (!UserCenterManager.isLogin()) {
            return
        }
        // Books marked is_local_file are left out of the uploaded JSON.
        val list = Gson().toJson(TBNovelBookUtil.findAll().filter { !it.is_local_file })
        OkApi.bookShelf_upload(
            list,
            CoreAppOwner()
        ) {
            action?.run()
        }
    }

    /**
     * This sends one book_info request per non-local book, so action can run once for each changed
     * book rather than once overall.
     */
    fun syncBooksUpdate(action: IAction) {
        TBNovelBookUtil.findAll().filter { !it.is_local_file }.forEach {
            OkApi.book_info(
                it.book_id,
                CoreAppOwner()
            ) { data ->
                TBNovelBookUtil.findItem(data.book.id)?.let { db ->
                    val book = Gson().fromJson(db.book_json, NovelBook::class.java)
                    LoggerUtil.out("syncBooksUpdate 对比更新 ")
                    // With a stored mtime of 100, a remote mtime of 120 triggers an update, while
                    // 90 does not. A different chapter_num alone also triggers one.
                    if (data.book.mtime > book.mtime || book.chapter_num != data.book.chapter_num) {
                        book.mtime = data.book.mtime
                        book.new_title = data.book.new_title //重设最新的章节名
                        book.local_is_update_chapter = true //重设更新的信息
                        book.chapter_num = data.book.chapter_num//重设总的章节数
                        db.book_json = Gson().toJson(book) // stored before the action re-reads the shelf
                        db.save()
                        LoggerUtil.out("syncBooksUpdate 更新刷新")
                        action.run()
                    }
                }
            }
        }
    }


    /**
     * 上传到云端
     */
    fun syncWithUploadTest() {
        if (!UserCenterManager.isLogin()) {
            return
        }
        OkApi.bookShelf_upload(
            "",
            CoreAppOwner()
        ) {

        }
    }
}
