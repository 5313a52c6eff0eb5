/*
 * Wraps each server endpoint the app calls in one method of a singleton object. Each method builds
 * an OkGo GET or POST request and hands it an endpoint-specific callback. Callers pass a
 * LifecycleOwner and a Consumer for the typed result; some also pass an error Consumer that
 * receives the Throwable paired with the raw string Response. The methods return nothing, so
 * results reach the caller only through those consumers once the asynchronous request completes.
 * Apart from the two switchSource methods, every URL begins with OkApiSwitch.getHost(), read at
 * the moment of each call, and the object keeps no state of its own between calls.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tamsiree.rxkit.RxAppTool

import io.legado.app.App
import io.legado.app.ad.AdBean
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.req.ReqContent
import io.legado.app.xnovel.work.api.resp.BookShelfGroupList
import io.legado.app.xnovel.work.api.resp.RespBank
import io.legado.app.xnovel.work.api.resp.RespBookContent
import io.legado.app.xnovel.work.api.resp.RespBookInfo
import io.legado.app.xnovel.work.api.resp.RespEmpty
import io.legado.app.xnovel.work.api.resp.RespJson
import io.legado.app.xnovel.work.api.resp.RespQianDaoState
import io.legado.app.xnovel.work.api.resp.RespSimple
import io.legado.app.xnovel.work.api.resp.RespSms
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.fuckdata.BookCityType
import io.legado.app.xnovel.work.fuckdata.BookSourceModel
import io.legado.app.xnovel.work.fuckdata.BookTalkList
import io.legado.app.xnovel.work.fuckdata.EmptyBean
import io.legado.app.xnovel.work.fuckdata.FeedInfoBeanItem
import io.legado.app.xnovel.work.fuckdata.FeedListBean
import io.legado.app.xnovel.work.fuckdata.LibraryRankListModel
import io.legado.app.xnovel.work.fuckdata.NoticationBean
import io.legado.app.xnovel.work.fuckdata.SearchTips
import io.legado.app.xnovel.work.fuckdata.ShudanDetailList
import io.legado.app.xnovel.work.fuckdata.ShudanList
import io.legado.app.xnovel.work.fuckdata.ShujiaListModel
import io.legado.app.xnovel.work.fuckdata.TabjinxuanModel
import io.legado.app.xnovel.work.fuckdata.UnReadNumBean
import io.legado.app.xnovel.work.modules.BankAreaList
import io.legado.app.xnovel.work.modules.BankCard
import io.legado.app.xnovel.work.modules.BankCardList
import io.legado.app.xnovel.work.modules.BookChapterList
import io.legado.app.xnovel.work.modules.BookSourceRules
import io.legado.app.xnovel.work.modules.CategoryListBean
import io.legado.app.xnovel.work.modules.CategorySearch
import io.legado.app.xnovel.work.modules.ConfigSomeModel
import io.legado.app.xnovel.work.modules.ConfigVersionModel
import io.legado.app.xnovel.work.modules.FindBookInfo
import io.legado.app.xnovel.work.modules.FlPageModel
import io.legado.app.xnovel.work.modules.HostList
import io.legado.app.xnovel.work.modules.IndexSystemModel
import io.legado.app.xnovel.work.modules.InvitList
import io.legado.app.xnovel.work.modules.NovelBookList
import io.legado.app.xnovel.work.modules.SiteBookModel
import io.legado.app.xnovel.work.modules.TiXianRecordModelList

import kotlin.jvm.JvmStatic

/**
 * Desc:接口列表
 *
 */
object OkApi {

    /**
     * 登录
     *
     * @param phone     手机号
     * @param sms       手机验证码
     * @param account   帐号
     * @param pass      密码
     */
    fun user_login(
        phone: String, sms: String, account: String, pass: String,
        owner: LifecycleOwner, consumer: Consumer<RespUser>
    ) {
        // All four fields are added on every call. The request itself does not choose between the
        // phone/sms pair and the account/pass pair; whichever pair the caller leaves blank is
        // still sent. The result type is RespUser, the same as user_register, and there is no
        // error consumer, so failures are handled only inside UserLoginCallback.
        OkGo.post<RespUser>(OkApiSwitch.getHost() + "/api/user-login")
            .params("phone", phone)
            .params("sms", sms)
            .params("account", account)
            .params("pass", pass)
            .execute(UserLoginCallback(owner, consumer, RespUser::class.java))
    }

    /**
     * 注册
     *
     * @param account   帐号
     * @param pass      密码
     * @param email     邮箱
     * @param invite    邀请码
     */
    fun user_register(
        account: String, pass: String, email: String, invite: String,
        owner: LifecycleOwner, consumer: Consumer<RespUser>
    ) {
        // The invite code is posted exactly as given, with no check here. A caller that has no
        // invite code still supplies a string for it, because the parameter has no default.
        OkGo.post<RespUser>(OkApiSwitch.getHost() + "/api/user-register")
            .params("account", account)
            .params("pass", pass)
            .params("email", email)
            .params("invite", invite)
            .execute(UserRegisterCallback(owner, consumer, RespUser::class.java))
    }

    /**
     * 忘记密码
     *
     * @param phone     手机号
     * @param pass      密码
     * @param sms       手机验证码
     */
    fun user_forget(
        phone: String, pass: String, sms: String,
        owner: LifecycleOwner, consumer: Consumer<RespEmpty>
    ) {
        // Phone, new password and SMS code go out together in one POST. The caller is expected to
        // have obtained the code first, for example through user_forgetsms, since this method does
        // not request one.
        OkGo.post<RespEmpty>(OkApiSwitch.getHost() + "/api/user-forget")
            .params("phone", phone)
            .params("pass", pass)
            .params("sms", sms)
            .execute(UserForgetCallback(owner, consumer, RespEmpty::class.java))
    }

    /**
     * 找回密码短信
     *
     * @param phone     手机号
     */
    fun user_forgetsms(
        phone: String,
        owner: LifecycleOwner,
        consumer: Consumer<RespSms>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // consumer1 forwards each RespSms to consumer unchanged and adds no step of its own.
        // Results therefore reach the caller exactly as if consumer had been passed straight to
        // the callback.
        val consumer1 = Consumer<RespSms> { consumer.accept(it) }
        // errorCallback is handed to UserForgetSmsCallback together with the forwarding consumer.
        // A failed send therefore reaches the caller with both the Throwable and the raw string
        // Response, and the caller can read the server's text from that Response.
        OkGo.post<RespSms>(OkApiSwitch.getHost() + "/api/user-forgetsms")
            .params("phone", phone)
            .execute(UserForgetSmsCallback(owner, consumer1, errorCallback, RespSms::class.java))
    }


    /**
     * 发送短信
     *
     * @param phone     手机号
     * @param type      类型（0=注册，1=修改手机号，2=忘记密码）
     */
    fun user_sms(
        phone: String, type: String,
        owner: LifecycleOwner, consumer: Consumer<RespSms>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // Same pass-through wrapper as in user_forgetsms. It exists only to hand a
        // Consumer<RespSms> to UserSmsCallback and changes nothing in the delivered value.
        val consumer1 = Consumer<RespSms> { consumer.accept(it) }
        // type is a String and is posted as-is. For example, "2" selects the forgotten-password
        // case listed in the KDoc. A value outside 0 to 2 is not rejected here.
        OkGo.post<RespSms>(OkApiSwitch.getHost() + "/api/user-sms")
            .params("phone", phone)
            .params("type", type)
            .execute(UserSmsCallback(owner, consumer1, errorCallback, RespSms::class.java))
    }

    /**
     * 加入书架
     *
     * @param book_id   小说id
     */
    fun bookshelf_join(
        book_id: Int,
        owner: LifecycleOwner, consumer: Consumer<RespEmpty>
    ) {
        // book_id is sent as a form field of the POST body. The caller gets a RespEmpty on success
        // and has no error consumer to observe failures.
        OkGo.post<RespEmpty>(OkApiSwitch.getHost() + "/api/bookShelf-join")
            .params("book_id", book_id)
            .execute(BookshelfJoinCallback(owner, consumer, RespEmpty::class.java))
    }

    /**
     * 给书打分
     *
     * @param book_id   小说id
     * @param star  分数
     */
    fun bookAttr_star(
        book_id: Int,
        star: Int,
        owner: LifecycleOwner
    ) {
        // No consumer is accepted. The caller learns nothing about the outcome from this method,
        // and whatever happens on reply is up to BookAttrStarCallback, which receives only the
        // owner and the result class. star is not range-checked before sending.
        OkGo.post<RespEmpty>(OkApiSwitch.getHost() + "/api/bookAttr-star")
            .params("book_id", book_id)
            .params("star", star)
            .execute(BookAttrStarCallback(owner, RespEmpty::class.java))
    }

    /**
     * 一本书的章节
     *
     * @param bookId   小说id
     */
    fun book_chapterList(
        bookId: Int,
        owner: LifecycleOwner?,
        consumer: Consumer<BookChapterList>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>> = Consumer { }
    ) {
        // The id is built into the path rather than sent as a parameter. For example, bookId 1024
        // gives host + "/cdn/book/chapterList/1024.html". owner may be null here. The default
        // errorCallback does nothing, so callers that omit it get no failure notice.
        OkGo.get<BookChapterList>(OkApiSwitch.getHost() + "/cdn/book/chapterList/" + bookId + ".html")
            .execute(
                BookChapterListCallback(
                    owner,
                    consumer,
                    errorCallback,
                    BookChapterList::class.java
                )
            )
    }

    /**
     * 章节内容
     *
     * @param book_id   小说id
     * @param chapterId 章节id
     */
    fun book_content(
        book_id: Int, chapterId: Int,
        owner: LifecycleOwner?, consumer: Consumer<RespBookContent>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // Both ids go into the path: book_id 12 and chapterId 345 give
        // "/cdn/book/content/12/345.html". owner is nullable, so this request can be made without
        // a lifecycle component, unlike most methods here.
        OkGo.get<RespBookContent>(OkApiSwitch.getHost() + "/cdn/book/content/" + book_id + "/" + chapterId + ".html")
            .execute(BookContentCallback(owner, consumer, errorCallback, RespBookContent::class.java))
    }


    /**
     * 频道数据
     *
     * @param channel   频道
     */
    fun library_channel(
        channel: BookCityType, page: Int=1,
        owner: LifecycleOwner,
        errorCallback: Consumer<Pair<Throwable, Response<String>>> = Consumer { },
        consumer: Consumer<TabjinxuanModel>
    ) {
        // The wrapper stamps each entry of rank_list with the requested channel before the caller
        // sees the model. For example, a channel whose value is 2 leaves every item.channel equal
        // to "2". Later code can then read the channel from an item without the original request.
        val consumer1 = Consumer<TabjinxuanModel> {
            // An empty rank_list leaves the loop with nothing to do, and the model is forwarded
            // unchanged.
            it.rank_list.forEach { item ->
                item.channel = channel.value.toString()
            }
            // The accept call comes after the loop, so the caller receives the model only once
            // every item has been stamped.
            consumer.accept(it)
        }
        // channel.value is also sent as a query parameter, alongside page, which defaults to 1.
        // errorCallback defaults to a no-op. consumer is the last parameter, so callers that skip
        // errorCallback must pass consumer by name.
        OkGo.get<TabjinxuanModel>(OkApiSwitch.getHost() + "/api/library-channel")
            .params("channel", channel.value)
            .params("page", page)
            .execute(LibraryChannelCallback(owner, consumer1, errorCallback, TabjinxuanModel::class.java))

    }

    /**
     * 书籍详情
     *
     * @param book_id   小说id
     */
    fun book_info(
        book_id: Int,
        owner: LifecycleOwner, consumer: Consumer<RespBookInfo>
    ) {
        // Book details come from a path built around the id, for example book_id 7 gives
        // "/cdn/book/info/7.html". There is no error consumer.
        OkGo.get<RespBookInfo>(OkApiSwitch.getHost() + "/cdn/book/info/" + book_id + ".html")
            .execute(BookInfoCallback(owner, consumer, RespBookInfo::class.java))
    }

    /**
     * 书评区列表
     *
     * @param bid      小说id
     * @param chapter  章节id
     * @param type     排序方式（1=时间；2=热度）
     * @param page     当前页
     * @param limit    当前显示条数
     * @param order    排序方式（1=正序；2=倒序）
     */
    fun bookTalk_list(
        bid: Int, chapter: Int, type: Int, page: Int, limit: Int,
        owner: LifecycleOwner, consumer: Consumer<BookTalkList>, order: Int = 2
    ) {
        // All six values travel as query parameters of the GET. order defaults to 2, which the
        // KDoc lists as descending. For example, bid 5, chapter 0, type 1, page 1 and limit 20
        // send those five values plus order=2.
        OkGo.get<BookTalkList>(OkApiSwitch.getHost() + "/api/bookTalk-list")
            .params("bid", bid)
            .params("type", type)
            .params("chapter", chapter)
            .params("page", page)
            .params("limit", limit)
            .params("order", order)
            .execute(BookTalkListCallback(owner, consumer, BookTalkList::class.java))
    }

    /**
     * 获取评论区回复的评论
     *
     * @param pid         评论id
     */
    fun bookTalk_replyList(
        pid: Int,
        owner: LifecycleOwner, consumer: Consumer<BookTalkList>
    ) {
        // Replies are fetched by the parent comment's pid alone. The result uses the same
        // BookTalkList type as bookTalk_list.
        OkGo.get<BookTalkList>(OkApiSwitch.getHost() + "/api/bookTalk-replyList")
            .params("pid", pid)
            .execute(
                BookTalkReplyListCallback(
                    owner, consumer,
                    BookTalkList::class.java
                )
            )
    }

    /**
     * 推荐一本书
     *
     * @param book_id  小说id
     */
    fun bookAttr_amway(
        book_id: Int,
        owner: LifecycleOwner
    ) {
        // Like bookAttr_star, this takes no consumer. The caller gets no result or failure back,
        // only the side effect of the POST.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookAttr-amway")
            .params("book_id", book_id)
            .execute(BookAttrAmwayCallback(owner, EmptyBean::class.java))
    }

    /**
     * 点评点赞
     *
     * @param pid  评论id
     */
    fun bookTalk_like(
        pid: Int,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Only pid is sent. The outcome arrives as an EmptyBean through the consumer.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookTalk-like")
            .params("pid", pid)
            .execute(BookTalkLikeCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 报告错误
     *
     * @param book_id     小说id
     * @param chapter_id  章节id
     * @param error_type  错误类型（1=标题错误；2=内容错误；3=章节顺序混乱 ；4=敏感内容；
     * 5=格式排版错误；6=串章节；7=章节缺失；8=没有新章节；9=内容太短；10=盗版小说；
     * 11=作者小说质量差；12=更新太慢；20=其他）
     * @param content     描述说明
     */
    fun bookAttr_error(
        book_id: Int, chapter_id: Int, error_type: Int, content: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // error_type is sent as an int from the KDoc's code table, and the content text goes with
        // it. Neither value is validated before posting.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookAttr-error")
            .params("book_id", book_id)
            .params("chapter_id", chapter_id)
            .params("error_type", error_type)
            .params("content", content)
            .execute(BookAttrErrorCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 新增评论区评论
     *
     * @param bid   小说id
     * @param chapter  章节id
     * @param content  内容
     * @param type  类型（1=正网；2=讨论）
     */
    fun bookTalk_new(
        bid: Int, chapter: Int, content: String, type: Int,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Four fields are posted. type is passed through as given, with 1 and 2 as the KDoc's
        // listed values.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookTalk-new")
            .params("bid", bid)
            .params("chapter", chapter)
            .params("content", content)
            .params("type", type)
            .execute(BookTalkNewCallback(owner, consumer, EmptyBean::class.java))
    }


    /**
     * 新增评论回复
     *
     * @param bid   小说id
     * @param pid  评论id
     * @param content  内容
     * @param type  类型（1=正网；2=讨论）
     */
    fun bookTalk_reply(
        bid: Int, pid: Int, content: String,type: Int,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // A reply sends the book id bid alongside the parent comment's pid, so the caller must
        // supply both.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookTalk-reply")
            .params("bid", bid)
            .params("pid", pid)
            .params("content", content)
            .params("type", type)
            .execute(BookTalkReplyCallback(owner, consumer, EmptyBean::class.java))
    }


    /**
     * 排行榜
     *
     * @param channel   频道（1=male；2=female）
     * @param r_type    类型（1=站内；2=站外）
     * @param page      当前页
     */
    fun library_channelRankList(
        channel: String, r_type: String, page: Int =1,
        owner: LifecycleOwner, consumer: Consumer<LibraryRankListModel>
    ) {
        // All three values become path segments in this order. For example, channel "1", r_type
        // "2" and page 3 give "/cdn/library/channelRankList/1/2/3.html".
        OkGo.get<LibraryRankListModel>(OkApiSwitch.getHost() + "/cdn/library/channelRankList/" + channel + "/" + r_type + "/" + page + ".html")
            .execute(
                LibraryChannelRankListCallback(
                    owner,
                    consumer,
                    LibraryRankListModel::class.java
                )
            )
    }

    /**
     * 完结好书
     *
     * @param r_type    类型（1=热销榜；2=推荐榜；3=完结榜；4=新书榜；5=收藏榜）
     * @param t_type    模版（都穿 0）
     * @param page      当前页
     */
    fun library_rank(
        r_type: String, t_type: String, page: Int = 1,sex : Int,
        owner: LifecycleOwner, consumer: Consumer<LibraryRankListModel>
    ) {
        // The path puts sex first, even though it is the fourth parameter. For example, sex 2,
        // r_type "3", t_type "0" and page 1 give "/cdn/library/rank/2/3/0/1.html".
        OkGo.get<LibraryRankListModel>(OkApiSwitch.getHost() + "/cdn/library/rank/" + sex + "/" + r_type + "/" + t_type + "/" + page + ".html")
            .execute(LibraryRankCallback(owner, consumer, LibraryRankListModel::class.java))
    }

    /**
     * 书单列表
     *
     * @param channel       频道(male = 男生；female = 女生）
     * @param status        书单类型（0=最新；1=热门；2=推荐）
     * @param page          当前页
     * @param limit         当前显示条数
     * @param sex           分类  1 男性  2 女性
     */
    fun bookDiyList_list(
        channel: String, status: String = "0", page: Int = 1, limit: Int = 30,sex: Int = 1,
        owner: LifecycleOwner, consumer: Consumer<ShudanList>
    ) {
        // Defaults apply when the caller omits them: status "0", page 1, limit 30 and sex 1. Both
        // channel and sex are sent, so the two channel descriptions in the KDoc reach the server
        // side by side.
        OkGo.get<ShudanList>(OkApiSwitch.getHost() + "/api/bookDiyList-list")
            .params("channel", channel)
            .params("status", status)
            .params("page", page)
            .params("limit", limit)
            .params("sex", sex)
            .execute(BookDiyListListCallback(owner, consumer, ShudanList::class.java))
    }


    /**
     * 我的书单列表
     *
     * @param status        书单类型（0=最新；1=热门；2=推荐）
     * @param page          当前页
     * @param limit         当前显示条数
     */
    fun bookDiyList_mine(
        status: String = "0", page: Int = 1, limit: Int = 30,
        owner: LifecycleOwner, consumer: Consumer<ShudanList>
    ) {
        // Unlike bookDiyList_list, neither channel nor sex is sent. Only status, page and limit go
        // out, with the same defaults of "0", 1 and 30.
        OkGo.get<ShudanList>(OkApiSwitch.getHost() + "/api/bookDiyList-mine")
            .params("status", status)
            .params("page", page)
            .params("limit", limit)
            .execute(BookDiyListMineCallback(owner, consumer, ShudanList::class.java))
    }

    /**
     * 书单详情
     *
     * @param id            书单id
     */
    fun bookDiyList_detail(
        id: Int,
        owner: LifecycleOwner, consumer: Consumer<ShudanDetailList>
    ) {
        // The list id is sent as the query parameter "id". The result is a ShudanDetailList.
        OkGo.get<ShudanDetailList>(OkApiSwitch.getHost() + "/api/bookDiyList-detail")
            .params("id", id)
            .execute(BookDiyListDetailCallback(owner, consumer, ShudanDetailList::class.java))
    }
    /**
     * 推荐书单
     *
     * @param id            书单id
     */
    fun bookDiyList_amway(
        id: Int,
        owner: LifecycleOwner,
        consumer: Consumer<EmptyBean>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // The id is posted under the name diy_list_id, not id. Unlike bookAttr_amway, this method
        // takes both a consumer and an error consumer.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookDiyList-amway")
            .params("diy_list_id", id)
            .execute(
                BookDiyListAmwayCallback(
                    owner,
                    consumer,
                    errorCallback,
                    EmptyBean::class.java
                )
            )
    }

    /**
     * 收藏书单
     *
     * @param id            书单id
     * @param opt           操作（空=收藏；cancel=取消收藏）
     */
    fun bookDiyList_collect(
        id: Int, opt: String = "",
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // opt defaults to an empty string, which the KDoc gives as collect. Passing "cancel" is
        // the other listed value. The string is sent unchanged.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookDiyList-collect")
            .params("diy_list_id", id)
            .params("opt", opt)
            .execute(BookDiyListCollectCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 保存/新建书单
     *
     * @param id            id==0代表新建，其他代表该id的修改
     * @param title         书单标题
     * @param des           书单描述
     * @param sex           频道（male = 男生，female = 女生）
     * @param avator        封面
     * @param content       书单书籍的内容（例 [{"book_id" : 1,"sort" : 0 ,"top" :  0}] 其中top是置顶自行选择书籍,sort是排序按照从1开始，book_id是书籍的id;）
     * @param confirm       1=确定删除/ 0=删除
     */
    fun bookDiyList_save(
        id: Int, title: String, des: String, sex: String, avator: String,
        content: List<ReqContent>, confirm: Int,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // content is serialized with a new Gson instance into one JSON string field. An empty list
        // becomes "[]". The argument named avator is posted under the name "avatar". The KDoc says
        // id 0 means create, and any other id edits that list.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookDiyList-save")
            .params("id", id)
            .params("title", title)
            .params("des", des)
            .params("sex", sex)
            .params("avatar", avator)
            .params("content", Gson().toJson(content))
            .params("confirm", confirm)
            .execute(
                BookDiyListSaveCallback(
                    owner,
                    consumer,
                    errorCallback,
                    EmptyBean::class.java
                )
            )
    }


    /**
     * 书架列表
     *
     */
    fun bookShelf_info( owner: LifecycleOwner, consumer: Consumer<ShujiaListModel>,
                        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // GET with no parameters. Both a consumer and an error consumer are passed to
        // BookShelfInfoCallback.
        OkGo.get<ShujiaListModel>(OkApiSwitch.getHost() + "/api/bookShelf-info")
            .execute(BookShelfInfoCallback(owner, consumer,errorCallback, ShujiaListModel::class.java))
    }


    /**
     * 从书架删除书籍
     *
     * @param book_id       书籍id
     */
    fun bookShelf_delete(
        book_id: Int, owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Only book_id is posted. Success arrives as an EmptyBean.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookShelf-delete")
            .params("book_id", book_id)
            .execute(BookShelfDeleteCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 移动书籍到分组
     *
     * @param group_id          分组ID（分组不存在则新建）
     * @param group_name        分组名称
     * @param book_ids          分组书籍的内容（例 1,2,3| 其中书籍id,用逗号隔开;）
     */
    fun bookShelf_move2Group(
        group_id: Long, group_name: String, book_ids: String, owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // group_id is a Long here. book_ids is one comma-separated string built by the caller, for
        // example "1,2,3". The KDoc says a group_id that does not exist leads to a new group.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookShelf-move2Group")
            .params("group_id", group_id)
            .params("group_name", group_name)
            .params("book_ids", book_ids)
            .execute(BookShelfMove2GroupCallback(owner, consumer, EmptyBean::class.java))
    }

    /*
     * 书架-分组列表
     */
    fun bookShelf_getGroupList(owner: LifecycleOwner, consumer: Consumer<BookShelfGroupList>) {
        // GET with no parameters. The result type is BookShelfGroupList.
        OkGo.get<BookShelfGroupList>(OkApiSwitch.getHost() + "/api/bookShelf-getGroupList")
            .execute(BookShelfGetGroupListCallback(owner, consumer, BookShelfGroupList::class.java))
    }


    /**
     * 删除分组（只删除分组不删除分组下的书籍）
     *
     * @param group_id      分组ID
     */
    fun bookShelf_deleteGroup(
        group_id: Int, owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // group_id is an Int here, while bookShelf_move2Group takes a Long. An id held as Long
        // must fit in Int range before it is passed to this method.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookShelf-deleteGroup")
            .params("group_id", group_id)
            .execute(BookShelfDeleteGroupCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 编辑分组名
     *
     * @param group_id      分组ID
     * @param name          名称
     */
    fun bookShelf_editGroup(
        group_id: Int, name: String, owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Posts the group id and its new name. No error consumer is taken.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookShelf-editGroup")
            .params("group_id", group_id)
            .params("name", name)
            .execute(BookShelfEditGroupCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 置顶/取消
     *
     * @param book_id   书籍id
     */
    fun bookShelf_setTop(
        book_id: Int, owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // top is always sent as 0. The only thing a caller controls through this method is
        // book_id.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookShelf-setTop")
            .params("book_id", book_id)
            .params("top", 0)
            .execute(BookShelfSetTopCallback(owner, consumer, EmptyBean::class.java))
    }


    /**
     * 所有的分类列表
     *
     * @param sex       性别（male=男生 female=女生）
     */
    fun category_tag_list(
        sex: String, owner: LifecycleOwner, consumer: Consumer<CategoryListBean>
    ) {
        // sex becomes part of the path. For example, "male" gives "/cdn/category/tags/male.html".
        OkGo.get<CategoryListBean>(OkApiSwitch.getHost() + "/cdn/category/tags/" + sex + ".html")
            .execute(CategoryTagListCallback(owner, consumer, CategoryListBean::class.java))
    }

    /**
     * 猜你喜欢
     *
     * @param category_id       标签id
     * @param book_id       ID
     */
    fun category_similar(
        category_id: Int, book_id: Int,
        owner: LifecycleOwner,
        consumer: Consumer<NovelBookList>
    ) {
        // random query suffix so the cdn returns a varied result
        val v = Math.random() * 10
        // Math.random() is in [0, 1), so v is in [0, 10), and toInt() truncates it to a value from
        // 0 to 9. For example, v 7.3 with category_id 12 gives "/cdn/category/similar/12.html?7".
        // Only ten distinct URLs exist per category. book_id is accepted but does not appear in
        // the request.
        OkGo.get<NovelBookList>(OkApiSwitch.getHost() + "/cdn/category/similar/" + category_id + ".html?" + v.toInt())
            .execute(CategorySimilarCallback(owner, consumer, NovelBookList::class.java))
    }

    /**
     * 标签搜索
     *
     * @param name       标签名称
     */
    fun category_search(
        name: String,
        owner: LifecycleOwner,
        consumer: Consumer<NovelBookList>
    ) {
        // The tag name is sent as a GET query parameter. The result is a NovelBookList, the same
        // type as the other category methods.
        OkGo.get<NovelBookList>(OkApiSwitch.getHost() + "/api/category-search")
            .params("name", name)
            .execute(CategorySearchCallback(owner, consumer, NovelBookList::class.java))
    }

    /**
     * 标签分类排行榜
     *
     * @param rank_type      排行类型（collect=最热门 update=最新 score=好评榜 finish=完结榜）
     * @param sex           性别
     * @param date_type      时间（day=日 week=周 month=月 total=全站）
     * @param category_id   标签
     * @param page          页码
     */
    fun category_rankList(
        rank_type: String, sex: Int, date_type: String, category_id: String, page: Int,
        owner: LifecycleOwner,
        consumer: Consumer<NovelBookList>
    ) {
        // Path segments follow sex, category_id, rank_type, date_type, page, which is not the
        // parameter order. For example, sex 1, category_id "9", rank_type "score", date_type
        // "week" and page 2 give "/cdn/category/rankList/1/9/score/week/2.html".
        OkGo.get<NovelBookList>(OkApiSwitch.getHost() + "/cdn/category/rankList/" + sex+ "/"+ category_id + "/" + rank_type + "/" + date_type + "/" + page + ".html")
            .execute(CategoryRankListCallback(owner, consumer, NovelBookList::class.java))
    }

    /**
     * 标签下排行榜
     *
     * @param tag_id      标签id
     * @param rank_type      排行榜类型（collect=最热门 update=最新 score=好评榜 finish=完结榜）
     * @param page          页码
     */
    fun tagsRankList(
        tag_id: String, rank_type: String, page: Int,
        owner: LifecycleOwner,
        consumer: Consumer<NovelBookList>
    ) {
        // Path segments follow tag_id, rank_type, page. For example, "4", "collect" and 1 give
        // "/cdn/category/tagsRankList/4/collect/1.html".
        OkGo.get<NovelBookList>(OkApiSwitch.getHost() + "/cdn/category/tagsRankList/" + tag_id + "/" + rank_type + "/" + page + ".html")
            .execute(TagsRankListCallback(owner, consumer, NovelBookList::class.java))
    }



    /**
     * 邮箱找回密码
     *
     * @param email        邮箱
     * @param pass          密码
     */
    fun user_forgetByEmail(
        email: String, pass: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Only the email and the new password are posted. No verification code is part of this
        // request.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/user-forgetByEmail")
            .params("email", email)
            .params("pass", pass)
            .execute(UserForgetByEmailCallback(owner, consumer, EmptyBean::class.java))
    }


    /**
     * 绑定手机号
     *
     * @param phone        手机号
     * @param sms          手机验证码
     */
    fun user_bindPhone(
        phone: String, sms: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Phone and SMS code are posted together. There is no error consumer.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/user-bindPhone")
            .params("phone", phone)
            .params("sms", sms)
            .execute(UserBindPhoneCallback(owner, consumer, EmptyBean::class.java))
    }


    /**
     * 修改密码
     *
     * @param old_pass        原始密码
     * @param pass          新密码
     */
    fun user_resetPass(
        old_pass: String, pass: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // The old and new passwords are posted as form fields. errorCallback lets the caller see a
        // rejected old password through the raw Response.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/user-resetPass")
            .params("old_pass", old_pass)
            .params("pass", pass)
            .execute(UserResetPassCallback(owner, consumer, errorCallback, EmptyBean::class.java))
    }


    /**
     * 获取搜索源
     */
    fun switchSource(
        url: String, consumer: Consumer<SiteBookModel>
    ) {
        // url is used verbatim, without the host prefix, and no owner is passed.
        // SwitchSourceCallback receives only the consumer, so this method gives the caller no
        // failure hook.
        OkGo.get<SiteBookModel>(url)
            .execute(SwitchSourceCallback(consumer))
    }

    /**
     * 获取搜索源
     */
    fun switchSourceWithOwner(
        url: String, owner: LifecycleOwner?, consumer: Consumer<SiteBookModel>,
        fail: Consumer<String>
    ) {
        // Like switchSource, this takes a full URL and does not use the host switch. Here owner may
        // be null, and failures go to fail as a String.
        OkGo.get<SiteBookModel>(url)
            .execute(SwitchSourceWithOwnerCallback(owner, consumer, fail))
    }

    /**
     * 获取省/市/区
     *
     * @param level        level:1=省;2=市;3=区
     * @param parent_id          parent_id=区域id
     */
    fun gold_getArea(
        level: String, parent_id: String,
        owner: LifecycleOwner, consumer: Consumer<BankAreaList>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // level and parent_id are Strings sent as GET query parameters. For example, level "2"
        // with a province's id asks for the level-2 areas under it, per the KDoc.
        OkGo.get<BankAreaList>(OkApiSwitch.getHost() + "/api/gold-getArea")
            .params("level", level)
            .params("parent_id", parent_id)
            .execute(
                GoldGetAreaCallback(
                    owner,
                    consumer,
                    errorCallback,
                    BankAreaList::class.java
                )
            )
    }

    /**
     * 绑定银行卡
     *
     * @param sms          手机验证码
     * @param phone        手机号
     * @param bank_address   开户省市地区
     * @param bank   开户行
     * @param card_no     银行卡号
     * @param card_user     真实姓名
     */
    fun gold_bindBankCard(
        sms: String, phone: String, bank_address: String, bank: String,
        card_no: String, card_user: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // All six bank-binding fields go out in one POST, including the SMS code. There is no
        // error consumer.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/gold-bindBankCard")
            .params("sms", sms)
            .params("phone", phone)
            .params("bank_address", bank_address)
            .params("bank", bank)
            .params("card_no", card_no)
            .params("card_user", card_user)
            .execute(GoldBindBankCardCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 银行卡列表
     *
     * @param limit        每页显示条数
     */
    fun gold_bankList(
        limit: Int, owner: LifecycleOwner,
        errorCallback: Consumer<Pair<Throwable, Response<String>>> = Consumer { },
        consumer: Consumer<BankCardList>
    ) {
        // page is fixed at 1, so only the first page of at most limit cards is requested.
        // errorCallback defaults to a no-op and sits before consumer, so callers that omit it must
        // pass consumer by name.
        OkGo.post<BankCardList>(OkApiSwitch.getHost() + "/api/gold-bankList")
            .params("limit", limit)
            .params("page", 1)
            .execute(GoldBankListCallback(owner, consumer, errorCallback, BankCardList::class.java))
    }

    /**
     * 提现信息
     *
     */
    fun gold_drawInfo(
        owner: LifecycleOwner, consumer: Consumer<BankCard>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // POST with no parameters. The result is a BankCard, the same type gold_drawGold delivers.
        OkGo.post<BankCard>(OkApiSwitch.getHost() + "/api/gold-drawInfo")
            .execute(GoldDrawInfoCallback(owner, consumer, errorCallback, BankCard::class.java))
    }

    /**
     * 提现
     *
     * @param gold        gold=提现金额
     * @param bank_id     绑卡id
     */
    fun gold_drawGold(
        gold: String, bank_id: String,
        owner: LifecycleOwner, consumer: Consumer<BankCard>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // gold is a String and is posted without formatting or range checks. The reply is
        // delivered as a BankCard.
        OkGo.post<BankCard>(OkApiSwitch.getHost() + "/api/gold-drawGold")
            .params("gold", gold)
            .params("bank_id", bank_id)
            .execute(GoldDrawGoldCallback(owner, consumer, errorCallback, BankCard::class.java))
    }

    /**
     * 设置银行卡状态
     *
     * @param bank_id     绑卡id
     */
    fun gold_setBankStatus(
        bank_id: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // status is always sent as 1. The caller chooses only which card through bank_id.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/gold-setBankStatus")
            .params("bank_id", bank_id)
            .params("status", 1)
            .execute(GoldSetBankStatusCallback(owner, consumer, errorCallback, EmptyBean::class.java))
    }

    /**
     * 删除银行卡
     *
     * @param bank_id     绑卡id
     */
    fun gold_delBank(
        bank_id: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Only bank_id is posted. There is no error consumer.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/gold-delBank")
            .params("bank_id", bank_id)
            .execute(GoldDelBankCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 签到页数据
     *
     */
    fun task_signInfo(
        owner: LifecycleOwner, consumer: Consumer<RespQianDaoState>
    ) {
        // GET with no parameters. The result type is RespQianDaoState, the same type task_finish
        // delivers.
        OkGo.get<RespQianDaoState>(OkApiSwitch.getHost() + "/api/task-signInfo")
            .execute(TaskSignInfoCallback(owner, consumer, RespQianDaoState::class.java))
    }

    /**
     * 完成任务
     *
     * @param type     (类型 1=看视频;2=签到)
     */
    fun task_finish(
        type: Int, owner: LifecycleOwner,
        consumer: Consumer<RespQianDaoState>
    ) {
        // type is posted as an int, with 1 and 2 as the KDoc's listed values. The reply comes back
        // as a RespQianDaoState.
        OkGo.post<RespQianDaoState>(OkApiSwitch.getHost() + "/api/task-finish")
            .params("type", type)
            .execute(TaskFinishCallback(owner, consumer, RespQianDaoState::class.java))
    }

    /**
     * 获取任务状态
     *
     */
    fun task_listStatus(
        owner: LifecycleOwner, consumer: Consumer<FlPageModel>,
        exception: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // The error consumer is named exception here but has the same Pair type as errorCallback
        // elsewhere.
        OkGo.get<FlPageModel>(OkApiSwitch.getHost() + "/api/task-listStatus")
            .execute(TaskListStatusCallback(owner, consumer, exception, FlPageModel::class.java))
    }

    /**
     * 金币通知
     *
     */
    fun task_videoRead(
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // POST with no parameters. Success arrives as an EmptyBean.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/task-videoRead")
            .execute(TaskVideoReadCallback(owner, consumer, EmptyBean::class.java))
    }



    /**
     * 金币通知
     *
     * @param time     本次阅读时间(秒)
     */
    fun task_readBook(
        time: Int, owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // time is the reading duration in seconds per the KDoc. It is posted without any check for
        // zero or negative values.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/task-readBook")
            .params("time", time)
            .execute(TaskReadBookCallback(owner, consumer, EmptyBean::class.java))
    }


    /**
     * 金币变动记录列表
     *
     * @param limit        每页显示条数
     * @param page          页码
     */
    fun gold_goldLog(
        page: Int,limit: Int =50,
        owner: LifecycleOwner, consumer: Consumer<InvitList>
    ) {
        // page comes first and limit defaults to 50. The result type is InvitList, the same type
        // task_InvitList uses.
        OkGo.get<InvitList>(OkApiSwitch.getHost() + "/api/gold-goldLog")
            .params("limit", limit)
            .params("page", page)
            .execute(GoldGoldLogCallback(owner, consumer, InvitList::class.java))
    }


    /**
     * 获取银行信息
     *
     * @param card_no        银行卡号
     *
     */
    fun gold_getBankInfo(card_no: String, owner: LifecycleOwner, consumer: Consumer<RespBank>) {
        // The card number travels as a GET query parameter. The bank details come back as a
        // RespBank.
        OkGo.get<RespBank>(OkApiSwitch.getHost() + "/api/gold-getBankInfo")
            .params("card_no", card_no)
            .execute(GoldGetBankInfoCallback(owner, consumer, RespBank::class.java))
    }

    /**
     * 提现记录
     *
     * @param page          页码
     */
    fun gold_drawLog(
        page: Int,
        owner: LifecycleOwner, consumer: Consumer<TiXianRecordModelList>
    ) {
        // limit is fixed at 10 per page. Only page comes from the caller.
        OkGo.get<TiXianRecordModelList>(OkApiSwitch.getHost() + "/api/gold-drawLog")
            .params("limit", 10)
            .params("page", page)
            .execute(GoldDrawLogCallback(owner, consumer, TiXianRecordModelList::class.java))
    }


    /**
     * 邀请记录列表
     *
     * @param limit        每页显示多少条
     * @param page          页码
     */
    fun task_InvitList(
        limit: Int, page: Int,
        owner: LifecycleOwner, consumer: Consumer<InvitList>
    ) {
        // Both limit and page come from the caller here. Neither has a default.
        OkGo.get<InvitList>(OkApiSwitch.getHost() + "/api/task-InvitList")
            .params("limit", limit)
            .params("page", page)
            .execute(TaskInvitListCallback(owner, consumer, InvitList::class.java))
    }

    /**
     * 获取版本信息
     *
     */
    fun config_version(
        owner: LifecycleOwner, consumer: Consumer<ConfigVersionModel>
    ) {
        // qd is read from the app's metadata through App.application on every call, not cached in
        // this object.
        val qd = App.getAppMetaData(App.application,"UMENG_CHANNEL")
        // system is always "android". version is the version code that RxAppTool reports for
        // CompatUtil.application.
        OkGo.get<ConfigVersionModel>(OkApiSwitch.getHost() + "/api/config-version")
            .params("system", "android")
            .params("qd", qd)
            .params("version", RxAppTool.getAppVersionCode(CompatUtil.application))
            .execute(ConfigVersionCallback(owner, consumer, ConfigVersionModel::class.java))
    }

    /**
     * 获取人气 排行
     */
    @JvmStatic
    fun config_some(
        owner: LifecycleOwner, consumer: Consumer<ConfigSomeModel>
    ) {

        // An anonymous subclass of OkSimpleCallback with no overrides is used, so behaviour is the
        // base class's. Its constructor takes the class first, then owner and consumer, unlike the
        // named callbacks, which take owner first. @JvmStatic lets Java code call this method on
        // OkApi directly.
        OkGo.get<ConfigSomeModel>(OkApiSwitch.getHost() + "/cdn/config/some/and.html")
            .execute(object :
                OkSimpleCallback<ConfigSomeModel>(
                    ConfigSomeModel::class.java,
                    owner,
                    consumer
                ) {})
    }


    /**
     * 提交意见反馈
     *
     * @param content       内容
     */
    fun index_feedback(
        content: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // The feedback text is posted as one form field. Success arrives as an EmptyBean.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/index-feedback")
            .params("content", content)
            .execute(IndexFeedbackCallback(owner, consumer, EmptyBean::class.java))
    }


    /**
     * 缺书登记
     *
     * @param book_name       书名
     * @param author       作者名
     *
     */
    fun index_lackBook(
        book_name: String, author: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Book name and author are posted as two form fields.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/index-lackBook")
            .params("book_name", book_name)
            .params("author", author)
            .execute(IndexLackBookCallback(owner, consumer, EmptyBean::class.java))
    }


    /**
     * 首页头部图标和通知
     *
     */
    @JvmStatic
    fun index_system(
        owner: LifecycleOwner, consumer: Consumer<IndexSystemModel>
    ) {
        // Same anonymous OkSimpleCallback pattern and argument order as config_some, also exposed
        // to Java through @JvmStatic.
        OkGo.get<IndexSystemModel>(OkApiSwitch.getHost() + "/api/index-system")
            .execute(object : OkSimpleCallback<IndexSystemModel>(
                IndexSystemModel::class.java,
                owner,
                consumer
            ) {})
    }


    /**
     * 获取域名列表
     *
     */
    fun config_hosts(
        owner: LifecycleOwner, consumer: Consumer<HostList>
    ) {
        // The host list is itself fetched from OkApiSwitch.getHost(). The request therefore goes
        // to whichever host is current when it is made.
        OkGo.get<HostList>(OkApiSwitch.getHost() + "/api/config-hosts")
            .execute(ConfigHostsCallback(owner, consumer, HostList::class.java))
    }

    /**
     * 公告
     *
     */
    fun config_disclaimer(
        owner: LifecycleOwner, consumer: Consumer<RespSimple>
    ) {
        // GET with no parameters. The result is a RespSimple.
        OkGo.get<RespSimple>(OkApiSwitch.getHost() + "/api/config-disclaimer")
            .execute(ConfigDisclaimerCallback(owner, consumer, RespSimple::class.java))
    }

    /**
     * 备份
     *
     * @param json       json字符串
     */
    fun bookShelf_upload(
        json: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // The whole backup is posted as a single form field named json. Its contents are not
        // checked here.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/bookShelf-upload")
            .params("json", json)
            .execute(BookShelfUploadCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 恢复
     */
    fun bookShelf_download(
        owner: LifecycleOwner, consumer: Consumer<RespJson>
    ) {
        // GET with no parameters. The result is a RespJson.
        OkGo.get<RespJson>(OkApiSwitch.getHost() + "/api/bookShelf-download")
            .execute(BookShelfDownloadCallback(owner, consumer, RespJson::class.java))
    }

    /**
     * 编辑昵称
     *
     * @param name       名称
     */
    fun usereditName(
        name: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // The method name usereditName maps to the path "/api/user-editName". The new name is
        // posted unchanged.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/user-editName")
            .params("name", name)
            .execute(UserEditNameCallback(owner, consumer, EmptyBean::class.java))
    }

    /**
     * 书籍的源列表
     *
     * @param book_id   书id
     */

    fun book_source(
        book_id: Int,
        owner: LifecycleOwner, consumer: Consumer<BookSourceModel>
    ) {
        // The id goes into the path. For example, book_id 7 gives "/cdn/book/source/7.html".
        OkGo.get<BookSourceModel>(OkApiSwitch.getHost() + "/cdn/book/source/" + book_id + ".html")
            .execute(
                BookSourceCallback(
                    owner,
                    consumer,
                    BookSourceModel::class.java
                )
            )
    }

    /**
     * 源规则列表
     *
     */

    fun bookSource_Rule(
        owner: LifecycleOwner, consumer: Consumer<BookSourceRules>
    ) {
        // This GET is under /api with no parameters. Its result is a BookSourceRules.
        OkGo.get<BookSourceRules>(OkApiSwitch.getHost() + "/api/book-sourceRules")
            .execute(
                BookSourceRuleCallback(owner, consumer, BookSourceRules::class.java)
            )
    }

    /**
     * Unlike config_version, qd comes from the caller. The URL literal ends in "?", and qd is then
     * added as a request parameter.
     */
    fun getBookAd(
        qd: String, owner: LifecycleOwner, consumer: Consumer<AdBean>
    ) {
        OkGo.get<AdBean>(OkApiSwitch.getHost() + "/api/index-getBookAd?")
            .params("qd", qd)
            .execute(
                BookAdCallback(owner, consumer, AdBean::class.java)
            )
    }

    /**
     * 搜索词
     *
     */
    fun getSearchWord(
        owner: LifecycleOwner, consumer: Consumer<CategorySearch>
    ) {
        // POST with no parameters. The result is a CategorySearch.
        OkGo.post<CategorySearch>(OkApiSwitch.getHost() + "/api/category-searchWord")
            .execute(
                SearchWordCallback(owner, consumer, CategorySearch::class.java)
            )
    }

    /**
     * 缺书登记信息
     *
     */

    fun findBookInfo(
        owner: LifecycleOwner,
        consumer: Consumer<FindBookInfo>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // POST with no parameters. Both a consumer and an error consumer are passed to
        // FindBookInfoCallback.
        OkGo.post<FindBookInfo>(OkApiSwitch.getHost() + "/api/index-lackBookInfo")
            .execute(
                FindBookInfoCallback(
                    owner,
                    consumer,
                    errorCallback,
                    FindBookInfo::class.java
                )
            )
    }

    /**
     * 反馈列表
     *
     * @param page          页码
     * @param limit         页显示数
     *
     */

    fun feedbackList(
        page: Int, limit: Int, owner: LifecycleOwner, consumer: Consumer<FeedListBean>
    ) {
        // page and limit come from the caller. Neither has a default.
        OkGo.get<FeedListBean>(OkApiSwitch.getHost() + "/api/feedback-list")
            .params("limit", limit)
            .params("page", page)
            .execute(
                FeedbackListCallback(owner, consumer, FeedListBean::class.java)
            )
    }

    /**
     * 搜索提示
     *
     * @param name          搜索词
     *
     */

    fun searchTips(
        name: String, owner: LifecycleOwner, consumer: Consumer<SearchTips>
    ) {
        // name is sent as a GET query parameter on every call. Nothing here debounces or caches
        // the request.
        OkGo.get<SearchTips>(OkApiSwitch.getHost() + "/api/category-searchTips")
            .params("name", name)
            .execute(
                SearchTipsCallback(owner, consumer, SearchTips::class.java)
            )
    }

    /**
     * 设备首次运行上报
     *
     * @param imei          设备id16
     *
     */

    fun report_first_launch(
        imei: String, owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // The request goes to "/api/ad-live" with imei as a query parameter. The method does not
        // record that it has run, so each call sends another request.
        OkGo.get<EmptyBean>(OkApiSwitch.getHost() + "/api/ad-live")
            .params("imei", imei)
            .execute(
                ReportFirstLaunchCallback(owner, consumer, EmptyBean::class.java)
            )
    }


    /**
     * 获取反馈详情
     *
     * @param id          id
     *
     */

    fun feedbackInfo(
        id: String, owner: LifecycleOwner, consumer: Consumer<FeedInfoBeanItem>
    ) {
        // id is a String here and is sent as a query parameter.
        OkGo.get<FeedInfoBeanItem>(OkApiSwitch.getHost() + "/api/feedback-info")
            .params("id", id)
            .execute(
                FeedbackInfoCallback(owner, consumer, FeedInfoBeanItem::class.java)
            )
    }

    /**
     * 上报504
     *
     */

    fun report504(
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // GET with no parameters. Success arrives as an EmptyBean.
        OkGo.get<EmptyBean>(OkApiSwitch.getHost() + "/api/index-504")
            .execute(
                Report504Callback(owner, consumer, EmptyBean::class.java)
            )
    }

    /**
     * 上报书源使用记录
     *
     * @param book_id   书id
     * @param source_id 源id
     *
     */

    fun bookSourceLog(
        book_id: Int, source_id: Int,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // Both ids are posted. There is no error consumer.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/book-sourceLog")
            .params("book_id", book_id)
            .params("source_id", source_id)
            .execute(
                BookSourceLogCallback(owner, consumer, EmptyBean::class.java)
            )
    }

    /**
     * 注销帐号
     *
     * @param account   帐号
     * @param pass      密码
     */

    fun userDestroy(
        account: String, pass: String, owner: LifecycleOwner,
        consumer: Consumer<EmptyBean>,
        errorCallback: Consumer<Pair<Throwable, Response<String>>>
    ) {
        // Account and password are posted. errorCallback receives the Throwable and the raw
        // Response when the request fails.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/user-Destroy")
            .params("account", account)
            .params("pass", pass)
            .execute(
                UserDestroyCallback(
                    owner,
                    consumer,
                    errorCallback,
                    EmptyBean::class.java
                )
            )
    }

    /**
     * 消息列表
     *
     * @param page   页码
     * @param limit  每页条目数
     */

    fun noticeList(
        page: Int, limit: Int,
        owner: LifecycleOwner, consumer: Consumer<NoticationBean>
    ) {
        // page and limit travel as query parameters. The result is a NoticationBean.
        OkGo.get<NoticationBean>(OkApiSwitch.getHost() + "/api/notice-list")
            .params("page", page)
            .params("limit", limit)
            .execute(
                NoticeListCallback(owner, consumer, NoticationBean::class.java)
            )
    }

    /**
     * 消息设为已读
     *
     */

    fun noticeSetRead(
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // GET with no parameters, so the request names no particular messages.
        OkGo.get<EmptyBean>(OkApiSwitch.getHost() + "/api/notice-setRead")
            .execute(
                NoticeSetReadCallback(owner, consumer, EmptyBean::class.java)
            )
    }

    /**
     * 删除消息
     *
     * @param ids   消息id(多个用逗号隔开)
     *
     */

    fun noticeDelete(
        ids: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // ids is one comma-separated string, for example "3,7", sent unchanged.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/notice-delete")
            .params("ids", ids)
            .execute(
                NoticeDeleteCallback(owner, consumer, EmptyBean::class.java)
            )
    }

    /**
     * 上报日志
     *
     * @param content   日志内容
     *
     */

    fun reportLogSave(
        content: String,
        owner: LifecycleOwner, consumer: Consumer<EmptyBean>
    ) {
        // The log text is posted as a single form field named content.
        OkGo.post<EmptyBean>(OkApiSwitch.getHost() + "/api/log-save")
            .params("content", content)
            .execute(
                ReportLogSaveCallback(owner, consumer, EmptyBean::class.java)
            )
    }

    /**
     * 小铃铛未读数
     */
    fun unreadNum(
        owner: LifecycleOwner, consumer: Consumer<UnReadNumBean>
    ) {
        // POST with no parameters. The count comes back as an UnReadNumBean.
        OkGo.post<UnReadNumBean>(OkApiSwitch.getHost() + "/api/notice-unreadNum")
            .execute(
                UnreadNumCallback(owner, consumer, UnReadNumBean::class.java)
            )
    }
}
