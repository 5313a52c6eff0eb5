/*
 * Carries a book id that fastjson maps from the JSON key book_id.
 */
package io.legado.app.xnovel.work.fuckdata

import com.alibaba.fastjson.annotation.JSONField

class JumpParams {


    @JSONField(name = "book_id") var bookId = 0


}
