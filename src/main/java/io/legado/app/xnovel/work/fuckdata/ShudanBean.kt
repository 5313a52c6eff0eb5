/*
 * Serializable, so a booklist can be put into an Intent or Bundle extra; every field defaults to
 * empty or zero.
 */
package io.legado.app.xnovel.work.fuckdata

import java.io.Serializable

/**
 * A booklist. status: 1 = under review, 2 = refused, 3 = approved.
 */
class ShudanBean : Serializable {
    var id = 0
    var title = ""
    var des = ""
    var avatar = ""
    var avatar_admin = ""
    var book_count = 0
    var status = 0
    var sex = 1
    var u_nick = ""
    var collect_num = 0
    var talk_num = 0
    var amway_num = 0
    var is_collect = 0
}
