/*
 * Wraps the withdrawal records under the key list, which is empty by default.
 */
package io.legado.app.xnovel.work.modules

class TiXianRecordModelList {
    var list: List<TiXianRecordModel> = listOf()
}
