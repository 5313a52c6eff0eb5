package io.legado.app.xnovel.work.fuckdata

/**
 * The r_type of a cell's "more" list: the key of the CellType its item type names.
 */
fun CellModel.filterRtype(): String = CellType.values().firstOrNull { it.type == itemType }?.key ?: ""
