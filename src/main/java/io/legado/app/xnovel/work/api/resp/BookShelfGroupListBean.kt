/*
 * Holds one bookshelf group's icon, numeric id and display name, all defaulted.
 */
package io.legado.app.xnovel.work.api.resp

public class BookShelfGroupListBean {
    var icon: String = ""
    var group_id: Int = 0
    var name: String = ""
}
