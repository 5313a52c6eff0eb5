/*
 * Serves as the base for multi-item list cells: it extends BaseModel and leaves itemType to
 * subclasses.
 */
package io.legado.app.xnovel.work.fuckdata

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class CellModel : BaseModel(), MultiItemEntity{
    var rank_name: String? = ""
    var channel = ""
}
