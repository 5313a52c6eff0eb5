/*
 * A reply's list of NoticationItem entries; stays empty when the key is absent.
 */
package io.legado.app.xnovel.work.fuckdata

class NoticationBean {
    var list: List<NoticationItem> = listOf()
}
