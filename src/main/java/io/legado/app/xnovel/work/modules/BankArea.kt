/*
 * An area entry identified by areaId and shown by areaName.
 */
package io.legado.app.xnovel.work.modules

class BankArea {
    var areaId = 0
    var areaName = ""

    /**
     * 0 means the area has no sub-areas.
     */
    var next = 0
}
