/*
 * fastjson maps the book_count key onto bookCount; other keys match the property names.
 */
package io.legado.app.xnovel.work.modules

import com.alibaba.fastjson.annotation.JSONField

class CategoryItem {
    var id = 0
    var name = ""
    var icon = ""

    @JSONField(name = "book_count")
    var bookCount = 0
}
