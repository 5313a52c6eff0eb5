/*
 * totalPage is the page count reported with this page, zero when absent.
 */
package io.legado.app.xnovel.work.modules

/**
 * A page of invite or coin log entries.
 */
class InvitList {
    var list: List<InvitLog> = listOf()
    var totalPage = 0
}
