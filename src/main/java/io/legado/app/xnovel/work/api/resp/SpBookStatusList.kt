/*
 * Data class wrapping a mutable list of SpBookStatus entries, empty by default; its generated
 * equality compares the list contents.
 */
package io.legado.app.xnovel.work.api.resp

data class SpBookStatusList(
    var list : ArrayList<SpBookStatus> = ArrayList()
)
