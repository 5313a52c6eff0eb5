/*
 * A reply's list of BankArea entries; empty when the key is absent.
 */
package io.legado.app.xnovel.work.modules

class BankAreaList {
    var list: List<BankArea> = listOf()
}
