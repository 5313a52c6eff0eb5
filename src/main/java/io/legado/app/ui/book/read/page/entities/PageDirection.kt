/*
 * Direction of a page turn; NONE makes fillPage and keyTurnPage do nothing.
 */
package io.legado.app.ui.book.read.page.entities

enum class PageDirection {
    NONE, PREV, NEXT
}
