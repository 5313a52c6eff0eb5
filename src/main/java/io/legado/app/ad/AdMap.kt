/*
 * One ad position, with its number, display name and ad entries.
 */
package io.legado.app.ad

import com.alibaba.fastjson.annotation.JSONField

class AdMap {
    var position = 0

    @JSONField(name = "position_name")
    var positionName = ""
    var list = ArrayList<ADItem>()
}
