/*
 * One log row: user, text content and the gold amount it records.
 */
package io.legado.app.xnovel.work.modules

/**
 * ctime is in seconds.
 */
class InvitLog {
    var user = ""
    var content = ""
    var gold_num = 0
    var ctime = 0L
}
