/*
 * Holds one feedback entry with content, times, status and reply. fastjson maps replyTime to the
 * JSON key reply_time.
 */
package io.legado.app.xnovel.work.fuckdata

import com.alibaba.fastjson.annotation.JSONField

class FeedInfoBeanItem {
    var content = ""
    var ctime = 0
    var id = 0

    @JSONField(name = "reply_time")
    var replyTime = 0
    var status = 0
    var uid = 0
    var reply = ""
}
