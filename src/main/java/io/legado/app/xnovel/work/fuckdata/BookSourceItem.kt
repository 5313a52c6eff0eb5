/*
 * Holds one book source entry as mutable fields. source_id defaults to 1, and the rest default to
 * zero or empty.
 */
package io.legado.app.xnovel.work.fuckdata

class BookSourceItem {

    var internal_book_id = 0
    var people_num = 0
    var source_id = 1
    var name = ""
    var chapter_list_url = ""
    var new_title = ""
    var show_text = ""

}
