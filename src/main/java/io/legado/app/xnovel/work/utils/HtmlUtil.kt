/*
 * Strips markup in three regex passes. Scripts and styles go first, with their contents, because
 * the tag pass alone would remove only their tags and leave their code as text.
 */
package io.legado.app.xnovel.work.utils

object HtmlUtil {
    private val scriptRegex = Regex("<script[^>]*?>[\\s\\S]*?</script>", RegexOption.IGNORE_CASE)
    private val styleRegex = Regex("<style[^>]*?>[\\s\\S]*?</style>", RegexOption.IGNORE_CASE)
    private val tagRegex = Regex("<[^>]+>")

    /** The text of an HTML fragment: scripts, styles and tags removed. */
    fun delHTMLTag(html: String): String =
        html.replace(scriptRegex, "").replace(styleRegex, "").replace(tagRegex, "").trim()
}
