/*
 * Enumerates list cell kinds, each with a numeric type, a string key, a layout number and a column
 * configuration.
 */
package io.legado.app.xnovel.work.fuckdata

/**
 * config defaults to a two-column CellConfig, and only commend overrides it with one column.
 */
enum class CellType(val type: Int, val key: String, val layout: Int, val config: CellConfig = CellConfig(2)) {

    none(0, "", 0,),
    hot(1, "hot", 0),
    star(2, "star", 0),
    douyin(3, "douyin", 0),
    weixin(4, "weixin", 0),
    like(5, "like", 0),
    tuijin(6, "tuijin", 0),
    shoucang(7, "shoucang", 0),
    pingfen(8, "pingfen", 0),
    wanjie(9, "wanjie", 0),
    fan(10, "fan", 0),
    douban(11, "douban", 0),
    commend(12, "commend", 0, CellConfig(1));

}
