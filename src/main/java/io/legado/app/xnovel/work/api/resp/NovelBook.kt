/*
 * Models one novel's metadata as mutable fields, mixing server-side values with local-only flags
 * for files, shelf membership and chapter updates. Every field has a default, so an instance can
 * be built empty and filled field by field.
 */
package io.legado.app.xnovel.work.api.resp

import io.legado.app.xnovel.work.manager.LoadManager

import java.io.Serializable

/**
 * Open so subclasses can extend it; Serializable lets whole instances be written through Java
 * serialization.
 */
public open class NovelBook : Serializable {
    var author: String = ""
    var author_id: Int = 0
    var category: String? = ""
    var category_id: Int = 0
    var ctime: Int = 0
    var description: String = ""
    var first_time: Int = 0
    var first_chapter_id: Int = 0
    var icon: String = ""
    var id: Int = 0
    var is_finish: Int = 0
    /**
     * mtime and new_title_time are Long while ctime and first_time stay Int.
     */
    var mtime: Long = 0
    var name: String = ""
    var new_title: String = ""
    var new_title_id: Int = 0
    var new_title_time: Long = 0L
    var sex: Int = 0
    var star: Int = 0
    var uploader: String = ""
    var uploader_id: Int = 0
    var channel: Int = 0

    var r_type: String = ""

    var adapter_selected: Boolean = false

    var sort: Int = 0
    var book_id: Int = 0
    var point: String = ""
    var status: Int = 0
    var internal_book_id: Int = 0
    var book_count: String = ""
    var chapter_num: Int = 0

    //是否是本地文件
    var is_local_file = false

    //本地文件链接
    var local_file_url: String = ""

    //是否加入书架
    var local_is_join_shujia:Boolean = false
    //是否可以更新章节
    var local_is_update_chapter:Boolean = false
    var source_id: Int = 0
    /**
     * Starts from LoadManager.MAIN_SOURCE_NAME until something assigns another source name.
     */
    var source_name: String = LoadManager.MAIN_SOURCE_NAME
    var chapter_list_url: String = ""

    var label: String = ""
    var hot: String = ""

    /**
     * Leaves out several fields, among them chapter_num, is_local_file, local_file_url,
     * local_is_update_chapter, source_id, source_name, chapter_list_url and adapter_selected.
     */
    override fun toString(): String {
        return "NovelBook(author='$author', author_id=$author_id, category=$category, category_id=$category_id, ctime=$ctime, description='$description', first_time=$first_time, first_chapter_id=$first_chapter_id, icon='$icon', id=$id, is_finish=$is_finish, mtime=$mtime, name='$name', new_title='$new_title', new_title_id=$new_title_id, new_title_time=$new_title_time, sex=$sex, star=$star, uploader='$uploader', uploader_id=$uploader_id, channel=$channel, r_type='$r_type', sort=$sort, book_id=$book_id, point='$point', status=$status, book_count='$book_count', local_is_join_shujia=$local_is_join_shujia, label='$label', hot='$hot')"
    }
}
