/*
 * Notice bean read by fastjson, whose JSONField names map the snake_case reply keys onto the
 * camelCase jumpType and jumpParams.
 */
package io.legado.app.xnovel.work.fuckdata

import com.alibaba.fastjson.annotation.JSONField

/**
 * A notice; status 2 = read, ctime in seconds. jumpType 1 opens the book of jumpParams.
 * adapter_selected is list state only.
 */
class NoticationItem {
    var id = 0
    var title = ""
    var content = ""
    var ctime = 0
    var status = 0

    @JSONField(name = "jump_type")
    var jumpType = 0

    @JSONField(name = "jump_params")
    var jumpParams: JumpParams? = null

    var adapter_selected = false
}
