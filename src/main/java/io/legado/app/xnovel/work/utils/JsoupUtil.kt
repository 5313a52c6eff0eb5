/*
 * Scrapes chapter lists and chapter text from web pages with Jsoup, on an IO thread. Each public
 * entry fetches a URL, then looks up a per-source Rule. With no rule it reads fixed element ids.
 * With a rule it cuts the raw page text between the rule's marker strings, using the private
 * substring helpers. Results reach callers through Consumer callbacks once ThreadUtils finishes
 * the task, and delHTMLTag strips markup from rule-cut content.
 */
package io.legado.app.xnovel.work.utils

import androidx.core.util.Consumer
import com.blankj.utilcode.util.ThreadUtils
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApiSwitch
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.api.resp.ContentInfo
import io.legado.app.xnovel.work.modules.Rule
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.select.Elements

object JsoupUtil {

    /**
     * Fetches one chapter page and delivers its text, wrapped in a ContentInfo, on the UI thread;
     * item.source is passed to getBookRule to pick the parsing rule.
     */
    fun jsoupChapterContent(
        item: ChapterItem,
        consumer: Consumer<ContentInfo>,
        fail: Consumer<String?>
    ) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>() {
            @Throws(Throwable::class)
            override fun doInBackground(): String {
                // Assigned only at the end of either branch, so if fetching or parsing throws, an
                // empty string is returned and onSuccess still runs with it.
                var html = ""
                try {
                    val doc = Jsoup.connect(item.url).get()

                    val content = StringBuilder()
                    val rule = OkApiSwitch.getBookRule(item.source)
                    if (rule == null) {

                        // 获取正文部分
                        val elements: Elements = doc.select("#content")

                        // Default layout: every element with id content contributes its inner
                        // HTML, with &nbsp; turned into spaces and <br> removed; other tags are
                        // kept.
                        for (element in elements) {
                            val text = element.html()
                            content.append(
                                text.replace("&nbsp;", " ")
                                    .replace("<br>", "")
                            )
                        }
                        html = content.toString()
                    } else {
                        // The rule path works on the whole serialized document, not on selected
                        // elements.
                        val htmlResult = doc.toString()
                        getContentByRule(htmlResult, rule, content)
                        html = content.toString()
                    }


                } catch (throwable: Throwable) {
                    LoggerUtil.onKotlinFailure(throwable)
                    fail.accept(throwable.message)
                }
                LoggerUtil.out("抓取内容 item = $item , html = $html ")
                return html
            }

            override fun onSuccess(result: String?) {
                ThreadUtils.runOnUiThread {
                    val info = ContentInfo()
                    info.content = result ?: ""
                    consumer.accept(info)
                }
            }
        })
    }

    /**
     * Narrows the page by successive cuts (after start, after left, before right, after ad_head,
     * before ad_foot), then strips tags and appends the result to content. Empty markers and
     * markers that are not found leave the text as it is. Example: "x<div>T</div>y" with left
     * "<div>", right "</div>" and the other markers empty yields "T".
     */
    fun getContentByRule(htmlString: String, bookRule: Rule, content: StringBuilder) {
        content.append(
            delHTMLTag(
                htmlString.toCutHtmlAfter(
                    bookRule.contentRule.start
                )
                    .toCutHtmlAfter(
                        bookRule.contentRule.left
                    )
                    .toCutHtmlBefore(
                        bookRule.contentRule.right
                    ).toCutHtmlAfter(
                        bookRule.contentRule.ad_head
                    ).toCutHtmlBefore(
                        bookRule.contentRule.ad_foot
                    )
            )
                .replace("&nbsp;", " ")
                .replace("<br>", "")
        )
    }


    /**
     * 章节列表
     */
    fun jsoupChapterList(
        chapter_list_url: String,
        source_id: Int,
        consumer: Consumer<MutableList<ChapterItem>>,
        exception: Consumer<Throwable> = Consumer {}
    ) {
        // Fetches the chapter index on an IO thread. On failure, exception is called, a toast is
        // posted on the main dispatcher, and consumer still receives an empty list.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<MutableList<ChapterItem>>() {
            @Throws(Throwable::class)
            override fun doInBackground(): MutableList<ChapterItem> {
                val findList = mutableListOf<ChapterItem>()
                try {
                    val doc = Jsoup.connect(chapter_list_url).get()
                    val rule = OkApiSwitch.getBookRule(source_id)
                    if (rule == null) {

                        // 获取章节元素集合
                        val elements = doc.select("#list").select("a")

                        // Default layout: each link under id list becomes a chapter whose URL is
                        // the index URL with the href appended verbatim, e.g. a list URL ending in
                        // "b/" plus "1.html" gives one ending in "b/1.html". Source is fixed to 4.
                        for (element in elements) {
                            val url = element.attr("href")
                            val name = element.html().replace("&nbsp;", " ")
                            val item = ChapterItem()
                            item.url = "$chapter_list_url$url"
                            item.name = name
                            item.source = 4
                            findList.add(item)
                        }
                    } else {
                        val htmlResult = doc.toString()
                        getChapterByRule(chapter_list_url, htmlResult, rule, findList)
                    }
                    return findList
                } catch (throwable: Throwable) {
                    LoggerUtil.onKotlinFailure(throwable)
                    exception.accept(throwable)
                    GlobalScope.launch(Dispatchers.Main) {
                        CompatUtil.showToast("解析章节目录失败,地址:$chapter_list_url")
                    }
                    return mutableListOf()
                }
            }

            override fun onSuccess(result: MutableList<ChapterItem>) {
                consumer.accept(result)
            }
        })
    }

    /**
     * 根据规则解析
     */
    fun getChapterByRule(
        list_url: String,
        htmlString: String,
        bookRule: Rule,
        findList: MutableList<ChapterItem>
    ) {
        // Lines are trimmed and joined with no separator, so every rule marker must match the page
        // with line breaks and indentation removed.
        val contentList = htmlString.split("\n")
        val buffer = StringBuffer()
        contentList.forEach {
            buffer.append(it.trim())
        }
        val bodyHtml = (buffer.toString()
            .toCutHtmlAfter(bookRule.listRule.getBody.start)
            .toCutHtmlAfter(bookRule.listRule.getBody.left)
            .toCutHtmlBefore(bookRule.listRule.getBody.right))

        val list = bodyHtml
            .split(bookRule.listRule.getBody.split)

        // Each piece between split markers is one candidate entry; only pieces containing "a href"
        // become chapters.
        list.forEach {
            if (it.contains("a href")) {

                var link = it.toCutHtmlAfter(bookRule.listRule.link.start)
                    .toCutHtmlAfter(bookRule.listRule.link.left)
                    .toCutHtmlBefore(bookRule.listRule.link.right)

                val name = it.toCutHtmlAfter(bookRule.listRule.title.start)
                    .toCutHtmlAfter(bookRule.listRule.title.left)
                    .toCutHtmlBefore(bookRule.listRule.title.right)

                val item = ChapterItem()
                // A use_host of 0 keeps link as it is, 1 prefixes the rule host, and any other
                // value prefixes list_url. A slash is inserted only when the prefix does not end
                // with one and link does not start with one, e.g. host "site" and link "7.html"
                // give "site/7.html".
                when (bookRule.use_host) {
                    0 -> {
                        item.url = link
                    }
                    1 -> {
                        item.url = if (bookRule.host.endsWith("/") || link.startsWith("/")) {
                            "${bookRule.host}$link"
                        } else {
                            "${bookRule.host}/$link"
                        }
                    }
                    else -> {
                        item.url = if (list_url.endsWith("/") || link.startsWith("/")) {
                            "$list_url$link"
                        } else {
                            "$list_url/$link"
                        }
                    }
                }
                item.name = name.replace("&nbsp;", " ")
                    .replace("<br>", "")
                // jsoupChapterContent later passes this value to getBookRule when the chapter is
                // fetched.
                item.source = bookRule.sourceId
                findList.add(item)
            }
        }
    }

    /**
     * Removes script and style blocks together with their bodies first, then every remaining tag,
     * all case-insensitively, and trims spaces and control characters from both ends. Order
     * matters: stripping tags first would leave script and style bodies behind as text.
     */
    fun delHTMLTag(htmlStr: String): String {

        var htmlStr = htmlStr
        val regExScript = "<script[^>]*?>[\\s\\S]*?<\\/script>" // 定义script的正则表达式
        val regExStyle = "<style[^>]*?>[\\s\\S]*?<\\/style>" // 定义style的正则表达式
        val regExHtml = "<[^>]+>" // 定义HTML标签的正则表达式
        val pScript: Pattern = Pattern.compile(regExScript, Pattern.CASE_INSENSITIVE)
        val mScript: Matcher = pScript.matcher(htmlStr)
        htmlStr = mScript.replaceAll("") // 过滤script标签
        val pStyle: Pattern = Pattern.compile(regExStyle, Pattern.CASE_INSENSITIVE)
        val mStyle: Matcher = pStyle.matcher(htmlStr)
        htmlStr = mStyle.replaceAll("") // 过滤style标签
        val pHtml: Pattern = Pattern.compile(regExHtml, Pattern.CASE_INSENSITIVE)
        val mHtml: Matcher = pHtml.matcher(htmlStr)

        htmlStr = mHtml.replaceAll("") // 过滤html标签


        return htmlStr.trim { it <= ' ' }

    }

    /**
     * Keeps the text before the first occurrence of rule; an empty rule, or one that is not found,
     * returns the string unchanged.
     */
    private fun String.toCutHtmlBefore(rule: String): String {
        return if (rule.isNotEmpty()) {
            this.substringBefore(rule)
        } else {
            this
        }
    }

    /**
     * Keeps the text after the first occurrence of rule; an empty rule, or one that is not found,
     * leaves the string unchanged.
     */
    private fun String.toCutHtmlAfter(rule: String): String {
        return if (rule.isNotEmpty()) {
            this.substringAfter(rule)
        } else {
            this
        }
    }
}
