/*
 * One bean serves two replies, so fields a reply lacks keep their zero or empty defaults.
 */
package io.legado.app.xnovel.work.modules

/**
 * A bound card in the card list (id, status 1 = default card), and the withdrawal info from
 * drawInfo, which names the card by bank_id.
 */
class BankCard {
    var id = 0
    var bank_id = 0
    var bank = ""
    var short_card_no = ""
    var bank_card_user = ""
    var status = 0
    var gold = 0
    var money = 0f
    var money_limit = 0f
}
