/*
 * The bound cards reply; each entry uses BankCard's card-list fields.
 */
package io.legado.app.xnovel.work.modules

class BankCardList {
    var list: List<BankCard> = listOf()
}
