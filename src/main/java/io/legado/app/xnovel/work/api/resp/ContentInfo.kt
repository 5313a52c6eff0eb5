/*
 * Carries one chapter's text with its book and chapter ids, plus neighbouring ids for paging.
 */
package io.legado.app.xnovel.work.api.resp

public class ContentInfo {
    var book_chapter_id: Int = 0
    var book_id: Int = 0
    var content: String = ""
    var ctime: Int = 0
    var id: Int = 0
    var mtime: Int = 0
    var name: String = ""
    var cname: String = ""
    var src: Int = 0
    var url: String = ""
    var cid: Int = 0

    //上一页
    var pid: Int = 0

    //下一页
    var nid: Int = 0
    var hasContent: Int = 0
}
