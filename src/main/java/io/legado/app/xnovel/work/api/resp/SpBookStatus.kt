/*
 * Data class pairing a book's JSON text with a source id, a source name and an internal id; the
 * source fields default to LoadManager constants.
 */
package io.legado.app.xnovel.work.api.resp

import io.legado.app.xnovel.work.manager.LoadManager

data class SpBookStatus(
    var bookJson : String = "",
    var source_id : Int = LoadManager.MAIN_SOURCE,
    var source_name : String = LoadManager.MAIN_SOURCE_NAME,
    var internal_book_id : Int = 0,
)
