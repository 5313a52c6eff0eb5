/*
 * One ad entry, with its image, link and link kind, seconds and chapter number.
 */
package io.legado.app.ad

import com.alibaba.fastjson.annotation.JSONField

class ADItem {
    var id = 0
    var href = ""
    @JSONField(name = "href_type")
    var hrefType = 0
    var image = ""
    var second: Long = 0
    @JSONField(name = "chapter_num")
    var chapterNum = 0
}
