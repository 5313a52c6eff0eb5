/*
 * Stand-in for the novel app's book server: a small working replacement that runs in-process on
 * loopback (JDK HttpServer, 127.0.0.1, free port) for the tests and the start class, and contacts
 * nothing else. It serves every /api and /cdn path that OkApi calls, answering in the client's
 * envelope (ApiModel JSON, DES/ECB with the key the client passes to DesUtil, Base64, wrapped in
 * 3 + 4 filler characters), the plain JSON the source switch reads, the HTML chapter pages that
 * JsoupUtil scrapes with the served source rules, and PNG covers/ads generated in code. The
 * catalogue comes from resources/bookserver/catalogue.json; everything else is kept in memory.
 */
package bookserver

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

class ApiError(val code: Int, msg: String) : Exception(msg)

class Req(val params: Map<String, String>, val token: String, val device: String) {
    fun s(k: String) = params[k]?.trim() ?: ""
    fun i(k: String, def: Int = 0) = s(k).toIntOrNull() ?: def
}

private fun obj(vararg p: Pair<String, Any?>) = JSONObject(linkedMapOf(*p))
private fun JSONObject.with(vararg p: Pair<String, Any?>) =
    JSONObject(LinkedHashMap(this)).also { o -> p.forEach { o[it.first] = it.second } }

private fun fail(code: Int, msg: String): Nothing = throw ApiError(code, msg)
private fun <T> List<T>.page(page: Int, limit: Int): List<T> {
    val l = if (limit > 0) limit else 10
    return drop((maxOf(page, 1) - 1) * l).take(l)
}

private fun List<String>.at(i: Int) = getOrElse(i) { "" }
private fun now() = System.currentTimeMillis() / 1000
private fun sexOf(v: String) = when (v) {
    "1", "male", "boy" -> 1
    "2", "female", "girl" -> 2
    else -> 0
}

class Chapter(val id: Int, val name: String, val text: List<String>)

class Book(val j: JSONObject, val chapters: List<Chapter>) {
    val id = j.getIntValue("id")
    val name: String = j.getString("name")
    val author: String = j.getString("author")
    val sex = j.getIntValue("sex")
    val categoryId = j.getIntValue("category_id")
    val finished = j.getIntValue("is_finish") == 1
    val ctime = j.getLongValue("ctime")
    var hot = j.getIntValue("hot")
    var collect = j.getIntValue("collect")
    var amway = j.getIntValue("amway")
    val ratings = HashMap<String, Int>()
    val star get() = (j.getIntValue("star") * 10 + ratings.values.sumOf { it * 10 }) / (10 + ratings.size)
}

class User(val id: Int, var account: String, var pass: String, var phone: String, var email: String, val code: String) {
    val ctime = now()
    var name = ""
    var gold = 0
    var lastLogin = 0L
    var shelf = "[]"
    val signDays = TreeSet<Long>()
    val invites = mutableListOf<JSONObject>()
    val goldLog = mutableListOf<JSONObject>()
    val cards = mutableListOf<JSONObject>()
    val draws = mutableListOf<JSONObject>()
    val notices = mutableListOf<JSONObject>()
    val shelfItems = mutableListOf<JSONObject>()
    val groups = mutableListOf<JSONObject>()
    val collects = mutableSetOf<Int>()
}

class BookServer {
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    var port = 0
        private set
    val baseUrl get() = "http://127.0.0.1:$port"

    /** Test hook: days added to today's date (sign-in cycles). */
    var dayOffset = 0L

    /** Test hooks: what clients reported (chapter errors; first launches, logs, 504s). */
    val errorReports: MutableList<JSONObject> = CopyOnWriteArrayList()
    val reports: MutableList<String> = CopyOnWriteArrayList()

    private var newVersion: JSONObject? = null
    private lateinit var cat: JSONObject
    private lateinit var conf: JSONObject
    private val books = LinkedHashMap<Int, Book>()
    private val users = LinkedHashMap<Int, User>()
    private val tokens = HashMap<String, Int>()
    private val sms = HashMap<String, String>()
    private val comments = mutableListOf<JSONObject>()
    private val likes = HashMap<Int, MutableSet<Int>>()
    private val booklists = mutableListOf<JSONObject>()
    private val amways = HashSet<String>()
    private val feedback = mutableListOf<JSONObject>()
    private val lackBooks = mutableListOf<JSONObject>()
    private val searches = LinkedHashMap<String, Int>()
    private val sourceLog = HashMap<String, Int>()
    private var nextId = 1000
    private val key = SecretKeySpec("YOUR_DES_KEY".toByteArray().copyOf(8), "DES")

    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        port = s.address.port
        load()
        pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "bookserver").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { handle(it) }
        s.start()
        http = s
        return port
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    @Synchronized fun lastSmsCode(phone: String): String? = sms[phone]

    /** Test hook: from now on config-version offers this version to older clients. */
    @Synchronized fun setNewVersion(code: Int, name: String, content: String = "") {
        newVersion = obj("version_code" to code, "version" to name, "version_name" to name, "content" to content,
            "download_url" to "$baseUrl/apk/app-$code.apk", "is_force" to 0)
    }

    @Synchronized fun userId(account: String) = users.values.find { it.account == account || it.phone == account }?.id ?: 0

    @Synchronized fun grantGold(userId: Int, gold: Int, why: String = "系统奖励") = users[userId]?.let { addGold(it, gold, why) }

    @Synchronized fun addNotice(userId: Int, title: String, content: String, bookId: Int = 0) =
        users[userId]?.let { notify(it, title, content, bookId) }

    /** Test hook: the catalogue gains a book like [like] under a new id and [name] (lists longer than a page). */
    @Synchronized fun addBook(like: Int, name: String): Int {
        val id = books.keys.max() + 1
        books[id] = Book(books.getValue(like).j.with("id" to id, "name" to name), books.getValue(like).chapters)
        return id
    }

    /** Test hook: the service answers a feedback entry (the author gets a notice). */
    @Synchronized fun replyFeedback(id: Int, reply: String) {
        val f = feedback.find { it.getIntValue("id") == id } ?: return
        f["reply"] = reply; f["reply_time"] = now(); f["status"] = 1
        users[f.getIntValue("uid")]?.let { notify(it, "反馈已回复", reply, 0) }
    }

    /** Test hook: the service settles a withdrawal (1 paid; 2 refused, the gold goes back). */
    @Synchronized fun settleDraw(id: Int, status: Int) = users.values.forEach { u ->
        u.draws.find { it.getIntValue("id") == id && it.getIntValue("status") == 0 }?.let {
            it["status"] = status
            if (status == 2) u.gold += it.getIntValue("gold_num")
        }
    }

    // ---------------------------------------------------------------- catalogue

    private fun load() {
        val text = BookServer::class.java.getResourceAsStream("/bookserver/catalogue.json")!!
            .use { it.readBytes().toString(Charsets.UTF_8) }.replace("{host}", baseUrl)
        cat = JSON.parseObject(text)
        conf = cat.getJSONObject("config")
        for (o in cat.getJSONArray("books")) {
            o as JSONObject
            val id = o.getIntValue("id")
            val chs = o.getJSONArray("chapters").mapIndexed { i, c ->
                c as JSONObject
                Chapter(id * 100 + i + 1, c.getString("name"), c.getJSONArray("text").map { it.toString() })
            }
            books[id] = Book(o, chs)
        }
        for (o in cat.getJSONArray("booklists")) {
            o as JSONObject
            val ids = o.getJSONArray("book_ids")
            booklists += obj("id" to o["id"], "uid" to 0, "u_nick" to "编辑推荐", "title" to o["title"], "des" to o["des"],
                "sex" to o["sex"], "avatar" to cover(ids.getIntValue(0)), "avatar_admin" to "$baseUrl/img/list${o["id"]}.png",
                "status" to 3, "admin" to 1, "book_ids" to ids, "amway_num" to 0, "ctime" to now())
        }
    }

    private fun cover(id: Int) = "$baseUrl/img/cover$id.png"
    private fun categories() = cat.getJSONArray("categories").map { it as JSONObject }
    private fun book(id: Any?) = books[id.toString().toIntOrNull() ?: 0] ?: fail(102, "书籍不存在")
    private fun chapter(b: Book, id: String) = b.chapters.find { it.id.toString() == id } ?: fail(102, "章节不存在")
    private fun booksOf(sex: Int) = books.values.filter { sex == 0 || it.sex == sex }

    private fun bookJson(b: Book): JSONObject {
        val last = b.chapters.last()
        val mtime = b.ctime + b.chapters.size * 86400L
        return obj("id" to b.id, "book_id" to b.id, "name" to b.name, "author" to b.author, "author_id" to b.j["author_id"],
            "category" to categories().find { it.getIntValue("id") == b.categoryId }?.getString("name"),
            "category_id" to b.categoryId, "sex" to b.sex, "channel" to b.sex, "description" to b.j["description"],
            "icon" to cover(b.id), "is_finish" to b.j["is_finish"], "star" to b.star, "hot" to "${b.hot}人气",
            "ctime" to b.ctime, "first_time" to b.ctime, "mtime" to mtime, "first_chapter_id" to b.chapters[0].id,
            "new_title" to last.name, "new_title_id" to last.id, "chapter_num" to b.chapters.size, "new_title_time" to mtime, "status" to 1,
            "book_count" to "${b.chapters.sumOf { c -> c.text.sumOf { it.length } }}字",
            "source_id" to 1, "source_name" to conf.getString("main_source"))
    }

    private fun chapterItem(b: Book, c: Chapter) = obj("book_id" to b.id, "id" to c.id, "name" to c.name, "top_id" to 1,
        "has_content" to (if (b.j.getIntValue("site") == 1) 0 else 1), "url" to "$baseUrl/site/${b.id}/${c.id}.json",
        "source" to 1, "itemType" to 0, "ctime" to b.ctime, "mtime" to b.ctime)

    private fun contentInfo(b: Book, c: Chapter): JSONObject {
        val i = b.chapters.indexOf(c)
        b.hot++
        return obj("id" to c.id, "cid" to c.id, "book_chapter_id" to c.id, "book_id" to b.id, "name" to c.name,
            "cname" to c.name, "content" to c.text.joinToString("\n"), "pid" to (b.chapters.getOrNull(i - 1)?.id ?: 0),
            "nid" to (b.chapters.getOrNull(i + 1)?.id ?: 0), "has_content" to 1, "src" to 1,
            "url" to "$baseUrl/site/${b.id}/${c.id}.json", "ctime" to b.ctime, "mtime" to b.ctime)
    }

    private fun ranked(list: List<Book>, key: String): List<Book> = when {
        key.contains("wanjie") || key.contains("finish") || key == "3" -> list.filter { it.finished }.sortedByDescending { it.hot }
        key.contains("xinshu") || key.contains("update") || key.contains("new") || key == "4" -> list.sortedByDescending { it.ctime }
        key.contains("pingfen") || key.contains("score") || key.contains("star") -> list.sortedByDescending { it.star }
        key.contains("shoucang") || key.contains("collect") || key == "5" -> list.sortedByDescending { it.collect }
        key.contains("tuiji") || key.contains("commend") || key == "2" -> list.sortedByDescending { it.amway }
        else -> list.sortedByDescending { it.hot }
    }

    private fun bookPage(list: List<Book>, page: Int, limit: Int = 10) = obj("list" to list.page(page, limit).map(::bookJson))

    private fun group(ch: Int, key: String, title: String, shown: List<Book>, more: Boolean, rowSize: Int) =
        obj("channel" to "$ch", "key" to key, "name" to title, "rank_name" to title, "row_size" to rowSize, "position" to 0,
            "has_more" to (if (more) 1 else 0), "list" to shown.map(::bookJson))

    private fun channel(ch: Int, page: Int): JSONObject {
        val list = booksOf(if (ch == 3) 0 else ch)
        val likeAll = ranked(list, "like")
        val like = group(ch, "like", "猜你喜欢", likeAll.page(page, 6), page * 6 < likeAll.size, 2)
        if (page > 1) return obj("rank_list" to listOf(like), "top_tabs" to emptyList<Any>())
        val hot = ranked(list, "hot")
        val rank = mutableListOf(group(ch, "hot", "热门推荐", hot.take(4), hot.size > 4, 1))
        if (ch == 3) rank += obj("key" to "ad", "channel" to "3", "position" to 4, "position_name" to "精选猜你喜欢", "list" to emptyList<Any>())
        rank += like
        val tabs = if (ch == 3) emptyList() else listOf("tuijin" to "推荐榜", "shoucang" to "收藏榜", "pingfen" to "评分榜", "wanjie" to "完结榜")
            .map { (k, t) -> ranked(list, k).let { group(ch, k, t, it.take(4), it.size > 4, 1) } }
        return obj("rank_list" to rank, "top_tabs" to tabs)
    }

    private fun tags(sex: Int) = obj("list" to categories().filter { sex == 0 || it.getIntValue("sex") == sex }
        .groupBy { it.getString("group") }.map { (g, cs) ->
            obj("name" to g, "list" to cs.map { c ->
                val id = c.getIntValue("id")
                obj("id" to id, "name" to c["name"], "sex" to c["sex"], "icon" to "$baseUrl/img/cat$id.png",
                    "book_count" to books.values.count { it.categoryId == id })
            })
        })

    private fun sources(b: Book): JSONObject {
        fun item(id: Int, name: String, url: String): JSONObject {
            val n = sourceLog["${b.id}/$id"] ?: 0
            return obj("internal_book_id" to 0, "people_num" to n, "source_id" to id, "name" to name,
                "chapter_list_url" to url, "new_title" to b.chapters.last().name, "show_text" to "${n}人在用")
        }
        return obj("list" to listOf(item(1, conf.getString("main_source"), "")) + cat.getJSONArray("sources").map {
            it as JSONObject
            item(it.getIntValue("source_id"), it.getString("name"), "$baseUrl/${it.getString("path")}/${b.id}/")
        })
    }

    private fun search(name: String): List<Book> {
        if (name.isEmpty()) return emptyList()
        searches[name] = (searches[name] ?: 0) + 1
        return books.values.filter { b ->
            listOf(b.name, b.author, categories().find { it.getIntValue("id") == b.categoryId }?.getString("name") ?: "")
                .any { it.contains(name, true) }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        try {
            val p = HashMap<String, String>()
            form(ex.requestURI.rawQuery, p)
            if (ex.requestMethod == "POST") {
                val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
                if (ct.startsWith("multipart/")) multipart(body, ct, p) else form(body, p)
            }
            val r = Req(p, ex.requestHeaders.getFirst("token") ?: "", ex.requestHeaders.getFirst("push-key") ?: "")
            val path = ex.requestURI.path
            val seg = path.trim('/').split('/')
            val html = "text/html; charset=utf-8"
            when (seg[0]) {
                "api", "cdn" -> send(ex, html, envelope(r, seg).toByteArray())
                "img" -> send(ex, "image/png", png(path.hashCode()))
                "site" -> send(ex, "application/json; charset=utf-8", synchronized(this) { siteJson(seg) }.toByteArray())
                "site2", "site3" -> send(ex, html, synchronized(this) { sitePage(seg) }.toByteArray())
                "apk" -> send(ex, "application/vnd.android.package-archive", "APK ${seg.at(1)}".toByteArray())
                "share" -> send(ex, html, "<html><body><h1>${conf["brand_word"]}</h1></body></html>".toByteArray())
                else -> send(ex, "application/octet-stream", readerFile(path.trim('/')) ?: fail(404, "not found"))
            }
        } catch (e: ApiError) {
            send(ex, "text/plain", (e.message ?: "").toByteArray(), 404)
        } catch (e: Exception) {
            send(ex, "text/plain", e.toString().toByteArray(), 500)
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, type: String, body: ByteArray, status: Int = 200) {
        ex.responseHeaders["Content-Type"] = type
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }

    private fun form(s: String?, p: MutableMap<String, String>) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        p[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun multipart(body: String, ct: String, p: MutableMap<String, String>) =
        body.split("--" + ct.substringAfter("boundary=").trim('"')).forEach { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: return@forEach
            p[name] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }

    private fun envelope(r: Req, seg: List<String>): String {
        val model = try {
            val res = synchronized(this) {
                if (seg[0] == "api") api(seg.at(1), r) else cdn(seg.drop(1).map { it.removeSuffix(".html") }, r)
            }
            obj("code" to 100, "msg" to "success", "result" to res)
        } catch (e: ApiError) {
            obj("code" to e.code, "msg" to e.message)
        }
        val c = Cipher.getInstance("DES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val body = Base64.getEncoder().encodeToString(c.doFinal(JSON.toJSONString(model).toByteArray()))
        fun filler(n: Int) = (1..n).map { ('a'..'z').random() }.joinToString("")
        return filler(3) + body + filler(4)
    }

    /** The reader's downloads at the host's root: fonts 1-6, background images read_bg_1-5, the speech package. */
    private fun readerFile(name: String): ByteArray? = when {
        name.matches(Regex("[1-6]\\.(otf|ttf)")) -> "FONT $name".toByteArray()
        name.matches(Regex("read_bg_[1-5]\\.jpg")) -> png(name.hashCode())
        name == "speech.zip" -> ByteArrayOutputStream().also { o ->
            ZipOutputStream(o).use { it.putNextEntry(ZipEntry("voice.dat")); it.write("VOICE".toByteArray()) }
        }.toByteArray()
        else -> null
    }

    /** A solid-colour 24x32 PNG, its colour taken from the path, built without AWT. */
    private fun png(seed: Int): ByteArray {
        val w = 24; val h = 32
        val rgb = byteArrayOf((seed shr 16).toByte(), (seed shr 8).toByte(), seed.toByte())
        val raw = ByteArrayOutputStream()
        repeat(h) { raw.write(0); repeat(w) { raw.write(rgb) } }
        val idat = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { it.write(raw.toByteArray()) } }.toByteArray()
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun int(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
        fun chunk(type: String, data: ByteArray) {
            val td = type.toByteArray() + data
            out.write(int(data.size)); out.write(td)
            out.write(int(CRC32().apply { update(td) }.value.toInt()))
        }
        chunk("IHDR", int(w) + int(h) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** Main-source chapter by URL, as the source switch reads it: plain JSON, no envelope. */
    private fun siteJson(seg: List<String>): String {
        val b = book(seg.at(1))
        return JSON.toJSONString(obj("data" to contentInfo(b, chapter(b, seg.at(2).removeSuffix(".json")))))
    }

    /** Third-party-style pages: site2 matches the served rule of source 2, site3 the client's default layout. */
    private fun sitePage(seg: List<String>): String {
        val b = book(seg.at(1))
        val rule = seg[0] == "site2"
        val body = if (seg.at(2).isEmpty()) {
            if (rule) "<div id=\"list\"><dl>" + b.chapters.joinToString("") { "<dd><a href=\"${it.id}.html\">${it.name}</a></dd>" } + "</dl></div>"
            else "<div id=\"list\">" + b.chapters.joinToString("") { "<a href=\"${it.id}.html\">${it.name}</a>" } + "</div>"
        } else {
            val c = chapter(b, seg.at(2).removeSuffix(".html"))
            b.hot++
            "<h2>${c.name}</h2>" + if (rule) "<div id=\"content\">" + c.text.joinToString("") { "<p>$it</p>" } +
                "<p class=\"ad\">本站提醒：收藏本站，阅读更方便。</p></div>"
            else "<div id=\"content\">" + c.text.joinToString("<br>") + "</div>"
        }
        return "<html><head><meta charset=\"utf-8\"><title>${b.name}</title></head><body><h1>${b.name}</h1>$body</body></html>"
    }

    // ---------------------------------------------------------------- /cdn

    private fun cdn(s: List<String>, r: Req): Any = when (s.at(0) + "/" + s.at(1)) {
        "book/chapterList" -> book(s.at(2)).let { b ->
            obj("list" to listOf(obj("id" to 1, "name" to "正文", "list" to b.chapters.map { chapterItem(b, it) })))
        }
        "book/content" -> book(s.at(2)).let { b -> obj("info" to contentInfo(b, chapter(b, s.at(3)))) }
        "book/info" -> book(s.at(2)).let { b ->
            obj("book" to bookJson(b),
                "author_book_list" to books.values.filter { it.author == b.author && it.id != b.id }.map(::bookJson),
                "like_book_list" to books.values.filter { it.id != b.id && (it.categoryId == b.categoryId || it.sex == b.sex) }.map(::bookJson))
        }
        "book/source" -> sources(book(s.at(2)))
        "library/channelRankList" -> {
            val ch = s.at(2).toIntOrNull() ?: 3
            bookPage(ranked(booksOf(if (ch == 3) 0 else ch), s.at(3)), s.at(4).toIntOrNull() ?: 1)
        }
        "library/rank" -> bookPage(ranked(booksOf(s.at(2).toIntOrNull() ?: 0), s.at(3)), s.at(5).toIntOrNull() ?: 1)
        "category/tags" -> tags(sexOf(s.at(2)))
        "category/similar" -> {
            val cid = s.at(2).toIntOrNull() ?: 0
            val list = books.values.filter { it.categoryId == cid }.ifEmpty { books.values.toList() }
            val shift = (r.params.keys.firstOrNull()?.toIntOrNull() ?: 0) % list.size
            obj("list" to (list.drop(shift) + list.take(shift)).map(::bookJson))
        }
        "category/rankList" -> {
            val cid = s.at(3).toIntOrNull() ?: 0
            bookPage(ranked(booksOf(sexOf(s.at(2))).filter { cid == 0 || it.categoryId == cid }, s.at(4)), s.at(6).toIntOrNull() ?: 1)
        }
        "category/tagsRankList" -> {
            val cid = s.at(2).toIntOrNull() ?: 0
            bookPage(ranked(books.values.filter { it.categoryId == cid }, s.at(3)), s.at(4).toIntOrNull() ?: 1)
        }
        "config/some" -> obj("share_url" to "$baseUrl/share?from=app", "brand_word" to conf["brand_word"],
            "service_email" to conf["service_email"], "ad_start_day" to 0, "referer" to baseUrl)
        else -> fail(404, "接口不存在")
    }

    // ---------------------------------------------------------------- accounts, coins

    private fun me(r: Req) = tokens[r.token]?.let { users[it] }
    private fun user(r: Req) = me(r) ?: fail(900, "请先登录")
    private fun today() = LocalDate.now().toEpochDay() + dayOffset
    private fun ok() = JSONObject()
    private fun nick(u: User) = u.name.ifEmpty { u.account.ifEmpty { u.phone.take(3) + "****" + u.phone.takeLast(4) } }

    private fun userJson(u: User, token: String) = obj("id" to u.id, "account" to u.account, "name" to u.name,
        "phone" to u.phone, "email" to u.email, "avatar" to "", "code" to u.code, "ctime" to u.ctime, "gold" to u.gold,
        "last_login" to u.lastLogin, "sex" to 0, "token" to token)

    private fun login(u: User): JSONObject {
        val t = UUID.randomUUID().toString().replace("-", "")
        tokens[t] = u.id
        u.lastLogin = now()
        return userJson(u, t)
    }

    private fun newUser(account: String, pass: String, phone: String, email: String): User {
        var code: String
        do code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        while (users.values.any { it.code == code })
        val u = User(++nextId, account, pass, phone, email, code)
        users[u.id] = u
        notify(u, conf.getString("welcome_title"), conf.getString("welcome_content"), 0)
        return u
    }

    private fun notify(u: User, title: String, content: String, bookId: Int) {
        u.notices.add(0, obj("id" to ++nextId, "title" to title, "content" to content, "ctime" to now(), "status" to 2,
            "jump_type" to (if (bookId > 0) 1 else 0), "jump_params" to obj("book_id" to bookId)))
    }

    private fun addGold(u: User, gold: Int, why: String) {
        u.gold += gold
        u.goldLog.add(0, obj("content" to why, "gold_num" to gold, "ctime" to now()))
    }

    private fun checkPhone(phone: String) {
        if (!phone.matches(Regex("1\\d{10}"))) fail(101, "请输入正确的手机号")
    }

    private fun checkPass(pass: String) {
        if (pass.length < 6) fail(101, "密码不能少于6位")
    }

    private fun checkSms(phone: String, code: String) {
        if (code.isEmpty() || sms[phone] != code) fail(105, "验证码错误")
        sms.remove(phone)
    }

    private fun sendSms(phone: String, type: String): JSONObject {
        checkPhone(phone)
        val owner = users.values.find { it.phone == phone }
        if (type == "forget" && owner == null) fail(102, "该手机号未注册")
        if (type == "bind" && owner != null) fail(104, "该手机号已绑定其他帐号")
        sms[phone] = (100000 + Random.nextInt(900000)).toString()
        return obj("m" to 60)
    }

    private fun streak(u: User, end: Long): Int {
        var d = end
        while (d in u.signDays) d--
        return (end - d).toInt()
    }

    /** First day of the current 7-day sign-in cycle: a broken streak starts a new one. */
    private fun cycleStart(u: User?): Long {
        val t = today()
        if (u == null) return t
        return if (t in u.signDays) t - (streak(u, t) - 1) % 7 else t - streak(u, t - 1) % 7
    }

    private fun signState(u: User?): JSONObject {
        val t = today()
        val signed = u != null && t in u.signDays
        return obj("sign_status" to (if (signed) 1 else 0), "continue_day" to (u?.let { streak(it, if (signed) t else t - 1) } ?: 0))
    }

    private fun signGold(i: Int) = conf.getJSONArray("sign_gold").getIntValue(i)

    private fun flPage(u: User?): JSONObject {
        val start = cycleStart(u)
        val fmt = DateTimeFormatter.ofPattern("MM.dd")
        return signState(u).with("user_gold" to (u?.gold ?: 0),
            "date" to (0 until 7).map { i ->
                obj("date" to LocalDate.ofEpochDay(start + i).format(fmt), "gold_num" to signGold(i),
                    "sign" to (if (u != null && start + i in u.signDays) 1 else 0))
            },
            "task_list" to obj("task_invit" to obj("num" to (u?.invites?.size ?: 0), "tg" to conf["invite_tiers"])))
    }

    private fun invite(by: User, u: User) {
        val who = u.account.ifEmpty { u.phone }
        by.invites.add(0, obj("user" to who.take(2) + "***" + who.takeLast(2), "ctime" to now()))
        conf.getJSONArray("invite_tiers").map { it as JSONObject }
            .find { it.getString("range").substringBefore('-').toInt() == by.invites.size }
            ?.let { addGold(by, it.getString("gold").toInt(), "邀请好友奖励") }
    }

    private fun drawInfo(u: User): JSONObject {
        val c = u.cards.find { it.getIntValue("status") == 1 } ?: u.cards.firstOrNull() ?: fail(1002, "请先绑定银行卡")
        return c.with("bank_id" to c["id"], "gold" to u.gold, "money" to u.gold / conf.getDoubleValue("gold_rate"),
            "money_limit" to conf["money_limit"])
    }

    private fun card(u: User, id: String) = u.cards.find { it.getString("id") == id } ?: fail(102, "银行卡不存在")

    private fun findArea(list: List<Any?>?, id: Int): JSONObject? {
        for (a in list.orEmpty()) {
            a as JSONObject
            if (a.getIntValue("id") == id) return a
            findArea(a.getJSONArray("children"), id)?.let { return it }
        }
        return null
    }

    private fun listPage(list: List<Any>, r: Req, limit: Int): JSONObject {
        val l = r.i("limit", limit).let { if (it > 0) it else limit }
        val p = maxOf(r.i("page", 1), 1)
        return obj("list" to list.page(p, l), "total" to list.size, "page" to p, "limit" to l,
            "total_page" to (list.size + l - 1) / l, "has_more" to (if (p * l < list.size) 1 else 0))
    }

    // ---------------------------------------------------------------- comments, booklists, shelf

    private fun talkJson(c: JSONObject, u: User?): JSONObject {
        val id = c.getIntValue("id")
        val n = likes[id]?.size ?: 0
        val age = now() - c.getLongValue("ctime")
        return c.with("like_count" to n, "like" to n, "is_like" to (u != null && likes[id]?.contains(u.id) == true),
            "son_count" to comments.count { it.getIntValue("pid") == id }, "replaylist" to emptyList<Any>(),
            "date_des" to when {
                age < 60 -> "刚刚"
                age < 3600 -> "${age / 60}分钟前"
                age < 86400 -> "${age / 3600}小时前"
                else -> "${age / 86400}天前"
            })
    }

    private fun addTalk(r: Req, pid: Int): JSONObject {
        val u = user(r)
        val content = r.s("content")
        if (content.isEmpty()) fail(101, "内容不能为空")
        if (content.length > 500) fail(101, "内容不能超过500字")
        val bid = r.i("bid")
        val type = r.i("type")
        if (type == 1) booklist(bid) else book(bid)
        return obj("id" to ++nextId, "bid" to bid, "chapter" to r.i("chapter"), "pid" to pid, "type" to type,
            "content" to content, "ctime" to now(), "uid" to u.id, "u_nick" to nick(u), "u_avatar" to "").also { comments += it }
    }

    private fun booklist(id: Int) = booklists.find { it.getIntValue("id") == id } ?: fail(102, "书单不存在")

    private fun listBean(l: JSONObject, u: User?): JSONObject {
        val id = l.getIntValue("id")
        return l.with("book_count" to l.getJSONArray("book_ids").size, "collect_num" to users.values.count { id in it.collects },
            "talk_num" to comments.count { it.getIntValue("type") == 1 && it.getIntValue("bid") == id && it.getIntValue("pid") == 0 },
            "is_collect" to (if (u != null && id in u.collects) 1 else 0))
    }

    private fun shelfItem(u: User, id: Int) = u.shelfItems.find { it.getIntValue("book_id") == id } ?: fail(102, "书架中没有这本书")
    private fun shelfGroup(u: User, id: Int) = u.groups.find { it.getIntValue("group_id") == id } ?: fail(102, "分组不存在")

    // ---------------------------------------------------------------- /api

    private fun api(name: String, r: Req): Any = when (name) {
        "user-login" -> {
            val phone = r.s("phone")
            if (phone.isNotEmpty()) {
                checkPhone(phone)
                checkSms(phone, r.s("sms"))
                login(users.values.find { it.phone == phone } ?: newUser("", "", phone, ""))
            } else {
                val acc = r.s("account")
                if (acc.isEmpty() || r.s("pass").isEmpty()) fail(101, "请输入帐号和密码")
                val u = users.values.find { it.account == acc || it.phone == acc } ?: fail(102, "帐号不存在")
                if (u.pass.isEmpty() || u.pass != r.s("pass")) fail(103, "密码错误")
                login(u)
            }
        }
        "user-register" -> {
            val acc = r.s("account")
            val email = r.s("email")
            if (acc.length !in 6..20 || acc.contains(' ')) fail(101, "帐号需为6-20位且不含空格")
            checkPass(r.s("pass"))
            if (!email.contains('@')) fail(101, "请输入正确的邮箱地址")
            if (users.values.any { it.account == acc }) fail(104, "帐号已存在")
            if (users.values.any { it.email == email }) fail(104, "该邮箱已被使用")
            val by = r.s("invite").takeIf { it.isNotEmpty() }?.let { c -> users.values.find { it.code == c } ?: fail(101, "邀请码不存在") }
            val u = newUser(acc, r.s("pass"), "", email)
            by?.let { invite(it, u) }
            login(u)
        }
        "user-sms" -> sendSms(r.s("phone"), r.s("type"))
        "user-forgetsms" -> sendSms(r.s("phone"), "forget")
        "user-forget" -> {
            val phone = r.s("phone")
            checkPhone(phone)
            val u = users.values.find { it.phone == phone } ?: fail(102, "该手机号未注册")
            checkPass(r.s("pass"))
            checkSms(phone, r.s("sms"))
            u.pass = r.s("pass")
            ok()
        }
        "user-forgetByEmail" -> {
            val email = r.s("email")
            val u = users.values.find { email.isNotEmpty() && it.email == email } ?: fail(102, "该邮箱未注册")
            checkPass(r.s("pass"))
            u.pass = r.s("pass")
            ok()
        }
        "user-bindPhone" -> {
            val u = user(r)
            val phone = r.s("phone")
            checkPhone(phone)
            if (users.values.any { it.phone == phone && it !== u }) fail(104, "该手机号已绑定其他帐号")
            checkSms(phone, r.s("sms"))
            u.phone = phone
            ok()
        }
        "user-resetPass" -> {
            val u = user(r)
            if (u.pass.isNotEmpty() && u.pass != r.s("old_pass")) fail(103, "原密码错误")
            checkPass(r.s("pass"))
            u.pass = r.s("pass")
            ok()
        }
        "user-editName" -> {
            val u = user(r)
            val n = r.s("name")
            if (n.isEmpty() || n.length > 20) fail(101, "昵称需为1-20个字")
            u.name = n
            ok()
        }
        "user-Destroy" -> {
            val u = user(r)
            if (r.s("account") != u.account) fail(101, "帐号不正确")
            if (u.pass.isEmpty()) fail(103, "请先设置登录密码")
            if (u.pass != r.s("pass")) fail(103, "密码错误")
            users.remove(u.id)
            tokens.values.removeAll { it == u.id }
            booklists.removeIf { it.getIntValue("uid") == u.id }
            ok()
        }

        "task-signInfo" -> signState(me(r))
        "task-listStatus" -> flPage(me(r))
        "task-finish" -> {
            val u = user(r)
            if (r.i("type", 1) == 1) {
                val t = today()
                if (t in u.signDays) fail(106, "今天已经签到过了")
                val pos = (t - cycleStart(u)).toInt()
                u.signDays += t
                addGold(u, signGold(pos), "签到第${pos + 1}天")
            } else addGold(u, conf.getIntValue("video_gold"), "观看视频奖励")
            signState(u)
        }
        "task-videoRead" -> ok().also { addGold(user(r), conf.getIntValue("video_gold"), "观看视频奖励") }
        "task-readBook" -> {
            val u = user(r)
            val g = r.i("time") / 60 * conf.getIntValue("read_gold_per_minute")
            if (g > 0) addGold(u, g, "阅读奖励")
            ok()
        }
        "task-InvitList" -> listPage(me(r)?.invites ?: emptyList(), r, 50)
        "gold-goldLog" -> listPage(user(r).goldLog, r, 50)
        "gold-getArea" -> {
            val areas = cat.getJSONArray("areas")
            val list = if (r.s("level") == "1" || r.s("parent_id").isEmpty()) areas
            else findArea(areas, r.i("parent_id"))?.getJSONArray("children").orEmpty()
            obj("list" to list.map {
                it as JSONObject
                obj("area_id" to it["id"], "area_name" to it["name"], "next" to (if (it.containsKey("children")) 1 else 0))
            })
        }
        "gold-getBankInfo" -> obj("bank" to (cat.getJSONObject("banks")[r.s("card_no").take(4)] ?: fail(102, "无法识别的银行卡")))
        "gold-bindBankCard" -> {
            val u = user(r)
            val no = r.s("card_no").replace(" ", "")
            val phone = r.s("phone")
            if (!no.matches(Regex("\\d{12,19}"))) fail(101, "请输入正确的银行卡号")
            if (r.s("card_user").isEmpty() || r.s("bank").isEmpty()) fail(101, "请填写完整的开户信息")
            if (u.cards.any { it.getString("card_no") == no }) fail(104, "该银行卡已绑定")
            checkPhone(phone)
            checkSms(phone, r.s("sms"))
            u.cards += obj("id" to ++nextId, "bank" to r.s("bank"), "card_no" to no, "short_card_no" to "**** " + no.takeLast(4),
                "bank_card_user" to r.s("card_user"), "bank_address" to r.s("bank_address"), "phone" to phone,
                "status" to (if (u.cards.isEmpty()) 1 else 0), "ctime" to now())
            ok()
        }
        "gold-bankList" -> listPage(user(r).cards, r, 10)
        "gold-setBankStatus" -> {
            val u = user(r)
            val c = card(u, r.s("bank_id"))
            u.cards.forEach { it["status"] = 0 }
            c["status"] = 1
            ok()
        }
        "gold-delBank" -> {
            val u = user(r)
            val c = card(u, r.s("bank_id"))
            u.cards.remove(c)
            if (c.getIntValue("status") == 1) u.cards.firstOrNull()?.set("status", 1)
            ok()
        }
        "gold-drawInfo" -> drawInfo(user(r))
        "gold-drawGold" -> {
            val u = user(r)
            drawInfo(u)
            val c = card(u, r.s("bank_id"))
            val amount = r.s("gold").toBigDecimalOrNull() ?: fail(101, "请输入正确的提现金额")
            if (amount < conf.getBigDecimal("money_limit")) fail(101, "提现金额不能小于${conf["money_limit"]}元")
            val need = amount.multiply(conf.getBigDecimal("gold_rate")).setScale(0, RoundingMode.UP).toInt()
            if (need > u.gold) fail(1003, "金币不足")
            u.gold -= need
            u.draws.add(0, obj("id" to ++nextId, "gold" to amount.toPlainString(), "gold_num" to need, "bank" to c["bank"],
                "short_card_no" to c["short_card_no"], "ctime" to now(), "status" to 0))
            drawInfo(u)
        }
        "gold-drawLog" -> listPage(user(r).draws, r, 10)

        "bookTalk-list" -> {
            val bid = r.i("bid"); val type = r.i("type"); val ch = r.i("chapter")
            val list = comments.filter {
                it.getIntValue("pid") == 0 && it.getIntValue("bid") == bid && it.getIntValue("type") == type &&
                    (ch == 0 || it.getIntValue("chapter") == ch)
            }.map { talkJson(it, me(r)) }
            listPage(if (r.i("order", 2) == 1) list.sortedByDescending { it.getIntValue("id") }
            else list.sortedWith(compareByDescending<JSONObject> { it.getIntValue("like_count") }.thenByDescending { it.getIntValue("id") }), r, 10)
        }
        "bookTalk-replyList" -> obj("list" to comments.filter { it.getIntValue("pid") == r.i("pid") }.map { talkJson(it, me(r)) })
        "bookTalk-new" -> ok().also { addTalk(r, 0) }
        "bookTalk-reply" -> {
            val parent = comments.find { it.getIntValue("id") == r.i("pid") } ?: fail(102, "评论不存在")
            val c = addTalk(r, parent.getIntValue("id"))
            val author = users[parent.getIntValue("uid")]
            if (author != null && author.id != c.getIntValue("uid"))
                notify(author, conf.getString("reply_title"), "${c["u_nick"]}：${c["content"]}",
                    if (parent.getIntValue("type") == 0) parent.getIntValue("bid") else 0)
            ok()
        }
        "bookTalk-like" -> {
            val u = user(r)
            val id = (comments.find { it.getIntValue("id") == r.i("pid") } ?: fail(102, "评论不存在")).getIntValue("id")
            if (!likes.getOrPut(id) { mutableSetOf() }.add(u.id)) fail(106, "已经点过赞了")
            ok()
        }
        "bookAttr-star" -> {
            val b = book(r.i("book_id"))
            b.ratings[me(r)?.id?.toString() ?: "device:${r.device}"] = r.i("star").coerceIn(0, 10)
            ok()
        }
        "bookAttr-amway" -> {
            val b = book(r.i("book_id"))
            if (!amways.add("book${b.id}/" + (me(r)?.id ?: r.device))) fail(106, "已经推荐过了")
            b.amway++
            ok()
        }
        "bookAttr-error" -> {
            val u = user(r)
            book(r.i("book_id"))
            errorReports += obj("uid" to u.id, "book_id" to r.i("book_id"), "chapter_id" to r.i("chapter_id"),
                "error_type" to r.i("error_type"), "content" to r.s("content"), "ctime" to now())
            ok()
        }

        "bookDiyList-list" -> {
            val sex = sexOf(r.s("sex"))
            val list = booklists.filter { it.getIntValue("status") == 3 && (sex == 0 || it.getIntValue("sex") == sex) }
                .map { listBean(it, me(r)) }
            listPage(when (r.s("channel")) {
                "admin" -> list.filter { it.getIntValue("admin") == 1 }
                "week" -> list.sortedByDescending { it.getIntValue("amway_num") }
                "collect" -> list.sortedByDescending { it.getIntValue("collect_num") }
                else -> list.sortedByDescending { it.getIntValue("id") }
            }, r, 30)
        }
        "bookDiyList-mine" -> {
            val u = user(r)
            val list = when (r.i("status")) {
                99 -> booklists.filter { it.getIntValue("id") in u.collects }
                1 -> booklists.filter { it.getIntValue("uid") == u.id && it.getIntValue("status") == 3 }
                else -> booklists.filter { it.getIntValue("uid") == u.id && it.getIntValue("status") == 0 }
            }
            listPage(list.sortedByDescending { it.getIntValue("id") }.map { listBean(it, u) }, r, 30)
        }
        "bookDiyList-detail" -> {
            val l = booklist(r.i("id"))
            if (l.getIntValue("status") != 3 && l.getIntValue("uid") != me(r)?.id) fail(102, "书单不存在")
            obj("info" to listBean(l, me(r)), "list" to l.getJSONArray("book_ids").mapNotNull { books[it as Int] }.map(::bookJson))
        }
        "bookDiyList-amway" -> {
            val u = user(r)
            val l = booklist(r.i("diy_list_id"))
            if (!amways.add("list${l["id"]}/${u.id}")) fail(106, "已经推荐过了")
            l["amway_num"] = l.getIntValue("amway_num") + 1
            ok()
        }
        "bookDiyList-collect" -> {
            val u = user(r)
            val id = booklist(r.i("diy_list_id")).getIntValue("id")
            if (r.s("opt") == "cancel") u.collects -= id else u.collects += id
            ok()
        }
        "bookDiyList-save" -> {
            val u = user(r)
            val title = r.s("title")
            if (title.isEmpty()) fail(101, "书单标题不能为空")
            val items = runCatching { JSON.parseArray(r.s("content").ifEmpty { "[]" }) }.getOrNull() ?: fail(101, "书单内容格式错误")
            val ids = items.map { it as JSONObject }
                .sortedWith(compareByDescending<JSONObject> { it.getIntValue("top") }.thenBy { it.getIntValue("sort") })
                .map { book(it.getIntValue("book_id")).id }.distinct()
            val publish = r.i("confirm") == 1
            if (publish && ids.isEmpty()) fail(101, "请至少添加一本书")
            val id = r.i("id")
            val l = if (id == 0) obj("id" to ++nextId, "uid" to u.id, "admin" to 0, "amway_num" to 0, "ctime" to now(),
                "avatar_admin" to "").also { booklists += it }
            else booklists.find { it.getIntValue("id") == id && it.getIntValue("uid") == u.id } ?: fail(102, "书单不存在")
            l["u_nick"] = nick(u)
            l["title"] = title
            l["des"] = r.s("des")
            l["sex"] = sexOf(r.s("sex")).takeIf { it > 0 } ?: 1
            l["avatar"] = r.s("avatar").ifEmpty { ids.firstOrNull()?.let(::cover) ?: "" }
            l["book_ids"] = JSONArray(ids.toMutableList<Any>())
            l["status"] = if (publish) 3 else 0
            ok()
        }

        "bookShelf-upload" -> {
            val u = user(r)
            if (runCatching { JSON.parseArray(r.s("json")) }.getOrNull() == null) fail(101, "书架数据格式错误")
            u.shelf = r.s("json")
            ok()
        }
        "bookShelf-download" -> obj("json" to user(r).shelf)
        "bookShelf-join" -> {
            val u = user(r)
            val b = book(r.i("book_id"))
            if (u.shelfItems.none { it.getIntValue("book_id") == b.id }) {
                u.shelfItems += obj("book_id" to b.id, "group_id" to 0, "top" to 0, "ctime" to now())
                b.collect++
            }
            ok()
        }
        "bookShelf-delete" -> ok().also { user(r).let { u -> u.shelfItems.remove(shelfItem(u, r.i("book_id"))) } }
        "bookShelf-setTop" -> ok().also { shelfItem(user(r), r.i("book_id")).let { it["top"] = 1 - it.getIntValue("top") } }
        "bookShelf-move2Group" -> {
            val u = user(r)
            var gid = r.i("group_id")
            if (u.groups.none { it.getIntValue("group_id") == gid }) {
                if (r.s("group_name").isEmpty()) fail(101, "分组名称不能为空")
                if (gid == 0) gid = ++nextId
                u.groups += obj("group_id" to gid, "name" to r.s("group_name"), "icon" to "")
            }
            val items = r.s("book_ids").split(',').mapNotNull { it.trim().toIntOrNull() }.map { shelfItem(u, it) }
            items.forEach { it["group_id"] = gid }
            ok()
        }
        "bookShelf-getGroupList" -> user(r).let { u ->
            obj("list" to u.groups.map { g ->
                g.with("icon" to (u.shelfItems.find { it["group_id"] == g["group_id"] }?.let { cover(it.getIntValue("book_id")) } ?: ""))
            })
        }
        "bookShelf-deleteGroup" -> {
            val u = user(r)
            val g = shelfGroup(u, r.i("group_id"))
            u.groups.remove(g)
            u.shelfItems.filter { it["group_id"] == g["group_id"] }.forEach { it["group_id"] = 0 }
            ok()
        }
        "bookShelf-editGroup" -> {
            val u = user(r)
            if (r.s("name").isEmpty()) fail(101, "分组名称不能为空")
            shelfGroup(u, r.i("group_id"))["name"] = r.s("name")
            ok()
        }
        "bookShelf-info" -> user(r).let { u ->
            obj("list" to u.shelfItems.sortedByDescending { it.getIntValue("top") }.map { s ->
                bookJson(books.getValue(s.getIntValue("book_id"))).with("group_id" to s["group_id"], "top" to s["top"],
                    "group_name" to u.groups.find { it["group_id"] == s["group_id"] }?.get("name"))
            }, "group_list" to u.groups)
        }

        "notice-list" -> listPage(user(r).notices, r, 10)
        "notice-setRead" -> ok().also { user(r).notices.forEach { it["status"] = 1 } }
        "notice-delete" -> ok().also { val ids = r.s("ids").split(',').map { it.trim() }; user(r).notices.removeIf { it.getString("id") in ids } }
        "notice-unreadNum" -> obj("num" to (me(r)?.notices?.count { it.getIntValue("status") == 2 } ?: 0))
        "index-feedback" -> {
            val u = user(r)
            if (r.s("content").isEmpty()) fail(101, "反馈内容不能为空")
            feedback.add(0, obj("id" to ++nextId, "uid" to u.id, "content" to r.s("content"), "ctime" to now(), "status" to 0,
                "reply" to "", "reply_time" to 0))
            ok()
        }
        "feedback-list" -> user(r).let { u -> listPage(feedback.filter { it.getIntValue("uid") == u.id }, r, 10) }
        "feedback-info" -> user(r).let { u ->
            feedback.find { it.getIntValue("id") == r.i("id") && it.getIntValue("uid") == u.id } ?: fail(102, "反馈不存在")
        }
        "index-lackBook" -> {
            val u = user(r)
            val n = r.s("book_name")
            if (n.isEmpty()) fail(101, "请输入书名")
            lackBooks.add(0, obj("uid" to u.id, "book_name" to n, "author" to r.s("author"), "ctime" to now(),
                "found" to books.values.any { it.name == n }))
            ok()
        }
        "index-lackBookInfo" -> {
            val week = now() - 7 * 86400
            obj("lack_book_week_find_num" to lackBooks.count { it.getBooleanValue("found") && it.getLongValue("ctime") >= week },
                "lack_book_week_help_num" to lackBooks.count { it.getLongValue("ctime") >= week },
                "lack_book_help_people" to lackBooks.map { it["uid"] }.distinct().size,
                "success_list" to lackBooks.filter { it.getBooleanValue("found") }.take(20).map { "《${it["book_name"]}》已上架" })
        }

        "library-channel" -> channel(r.i("channel", 3), r.i("page", 1))
        "category-search" -> obj("list" to search(r.s("name")).map(::bookJson))
        "category-searchWord" -> obj("list" to (searches.entries.sortedByDescending { it.value }.map { it.key } +
            conf.getJSONArray("hot_words").map { it.toString() }).distinct().take(10))
        "category-searchTips" -> {
            val n = r.s("name")
            val hits = if (n.isEmpty()) emptyList() else books.values.filter { it.name.contains(n, true) || it.author.contains(n, true) }
            obj("list" to hits.flatMap { b ->
                listOfNotNull(obj("id" to b.id, "word" to b.name, "author" to b.author),
                    if (b.author.contains(n, true)) obj("id" to b.id, "word" to b.author, "author" to b.author) else null)
            }.distinctBy { it["word"] })
        }
        "book-sourceRules" -> obj("rules" to cat["rules"])
        "book-sourceLog" -> {
            val k = "${book(r.i("book_id")).id}/${r.i("source_id")}"
            sourceLog[k] = (sourceLog[k] ?: 0) + 1
            ok()
        }
        "config-hosts" -> obj("hosts" to listOf(baseUrl))
        "config-version" -> newVersion?.takeIf { it.getIntValue("version_code") > r.i("version") }
            ?: obj("version_code" to conf["version_code"], "version" to conf["version_name"], "version_name" to conf["version_name"],
                "content" to "", "download_url" to "", "is_force" to 0)
        "config-disclaimer" -> obj("content" to conf["disclaimer"])
        "index-system" -> obj("notice" to conf["notice"])
        "index-getBookAd" -> obj("ad_map" to cat["ads"])
        "ad-live" -> ok().also { reports += "ad-live:${r.s("imei")}:${r.device}" }
        "log-save" -> ok().also { reports += "log:${r.s("content")}" }
        "index-504" -> ok().also { reports += "504" }
        else -> fail(404, "接口不存在")
    }
}
