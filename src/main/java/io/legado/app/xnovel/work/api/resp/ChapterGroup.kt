/*
 * Groups chapter items under one id and name; the list starts empty.
 */
package io.legado.app.xnovel.work.api.resp

public class ChapterGroup {
    var id: Int = 0
    var name: String = ""
    var list: List<ChapterItem> = listOf()
}
