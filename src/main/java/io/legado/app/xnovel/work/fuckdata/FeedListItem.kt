/*
 * Holds one feedback list entry and implements Serializable for Java serialization. Here ctime is
 * a Long.
 */
package io.legado.app.xnovel.work.fuckdata

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

class FeedListItem : Serializable {
    var content = ""
    var ctime:Long = 0
    var id = 0

    /**
     * fastjson reads and writes this field under the JSON key reply_time.
     */
    @JSONField(name = "reply_time")
    var replyTime = 0
    var status = 0
    var uid = 0
    var reply = ""
}
