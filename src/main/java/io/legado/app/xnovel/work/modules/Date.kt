/*
 * A sign-in day entry; gold_num is the gold amount listed for that day.
 */
package io.legado.app.xnovel.work.modules

/**
 * One day of the sign-in week: date as "month.day", sign 1 = signed.
 */
class Date {
    var date = ""
    var sign = 0
    var gold_num = 0
}
