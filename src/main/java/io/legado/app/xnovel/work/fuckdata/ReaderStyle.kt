/*
 * Holds three reader style numbers for the main, dark and eye modes, which default to 0, 2 and 9.
 */
package io.legado.app.xnovel.work.fuckdata

data class ReaderStyle(
    var mainStyle: Int = 0,
    var darkStyle:Int = 2,
    var eyeStyle:Int = 9,
)
