/*
 * Models a book comment with its author, like data and reply data, plus a nested list of replies
 * and a flag for the interface. toString prints most fields but leaves out is_like, replaylist and
 * replylistIsExpand.
 */
package io.legado.app.xnovel.work.fuckdata

class BookTalkBean {


    var bid = 0
    var chapter = 0
    var content = ""
    var ctime = 0
    var date_des: String? = ""
    var id = 0
    var like = 0
    var is_like = false //是否点赞过
    var like_count = 0
    var pid = 0
    var son_count = 0
    var type = 0
    var u_avatar: String? = ""
    var u_nick: String? = ""
    var uid = 0


    /**
     * Replies are BookTalkBean objects too, so each reply can hold its own replies. The list
     * starts empty.
     */
    var replaylist: MutableList<BookTalkBean> = arrayListOf()
    /**
     * Records whether the reply list is shown expanded. It starts collapsed.
     */
    var replylistIsExpand: Boolean = false


    override fun toString(): String {
        return "BookTalkBean(bid=$bid, chapter=$chapter, content='$content', ctime=$ctime, date_des='$date_des', id=$id, like=$like, like_count=$like_count, pid=$pid, son_count=$son_count, type=$type, u_avatar=$u_avatar, u_nick='$u_nick', uid=$uid)"
    }

}
