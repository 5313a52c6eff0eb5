/*
 * Mutable record with empty or zero defaults, one per withdrawal entry; gold is kept as a string,
 * not a number.
 */
package io.legado.app.xnovel.work.modules

/**
 * A withdrawal: gold is the amount in yuan, ctime in seconds, status 0 pending, 1 paid, 2 refused.
 */
class TiXianRecordModel {
    var short_card_no = ""
    var gold = ""
    var ctime = 0L
    var status = 0
}
