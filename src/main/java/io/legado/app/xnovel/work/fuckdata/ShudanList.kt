/*
 * A reply's list of booklists; stays empty when the key is absent.
 */
package io.legado.app.xnovel.work.fuckdata

class ShudanList {
    var list: List<ShudanBean> = listOf()
}
