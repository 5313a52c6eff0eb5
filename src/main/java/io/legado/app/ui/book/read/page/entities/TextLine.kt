/*
 * Holds a line's text, its chapter char start and its vertical pixel bounds; only isReadAloud
 * changes afterwards.
 */
package io.legado.app.ui.book.read.page.entities

/** One laid-out line of a page; positions are in pixels inside the page's content area. */
data class TextLine(
    val text: String,
    val charStart: Int,
    val lineTop: Float,
    val lineBase: Float,
    val lineBottom: Float,
    val isTitle: Boolean = false,
) {
    var isReadAloud: Boolean = false
}
