/*
 * Describes one chapter entry, or a group title row when itemType equals FLEX_ITEM_GROUPTITLE, so
 * one flat list can mix headers and chapters.
 */
package io.legado.app.xnovel.work.api.resp

public class ChapterItem {

    var book_id: Int = 0
    var ctime: Int = 0
    var id: Int = 0
    var mtime: Int = 0
    var name: String = ""
    var top_id: Int = 0
    var has_content: Int = 0
    var url: String = ""
    var source: Int = 1

    /**
     * FLEX_ITEM_CONTENT:章节
     * FLEX_ITEM_GROUPTITLE:分组标题
     */
    var itemType: Int = 0

    companion object {
        const val FLEX_ITEM_CONTENT = 0
        const val FLEX_ITEM_GROUPTITLE = 1
    }

    override fun toString(): String {
        return "ChapterItem(book_id=$book_id, ctime=$ctime, id=$id, mtime=$mtime, name='$name', top_id=$top_id, has_content=$has_content, url='$url', source=$source, itemType=$itemType)"
    }
     /**
      * Joins id and name with no separator, so id 12 with name "Intro" gives "12Intro".
      */
     fun compareId(): String {
         return id.toString()+name
    }
}
