/*
 * Wraps the list of bookshelf groups, which starts empty until filled.
 */
package io.legado.app.xnovel.work.api.resp

public class BookShelfGroupList {
    var list: List<BookShelfGroupListBean> = listOf()
}
