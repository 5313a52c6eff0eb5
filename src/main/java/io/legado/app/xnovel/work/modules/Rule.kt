/*
 * Mutable holder of one source's scraping rule, with empty or zero defaults so that every nested
 * object exists even when the rule is only partly filled. contentRule cuts the chapter text and
 * also carries ad_head and ad_foot. listRule groups a Body cut, which adds a split string, with
 * separate Cut objects for the link and the title.
 */
package io.legado.app.xnovel.work.modules

/**
 * How to cut a third-party site's pages: each part is taken after start, then after left, then
 * before right (an empty marker skips its step).
 * use_host: 0 = chapter links are absolute, 1 = prefix host, else prefix the list url.
 */
class Rule {
    var sourceId = 0
    var host = ""
    var use_host = 0
    var contentRule = ContentRule()
    var listRule = ListRule()

    open class Cut {
        var start = ""
        var left = ""
        var right = ""
    }

    class ContentRule : Cut() {
        var ad_head = ""
        var ad_foot = ""
    }

    class Body : Cut() {
        var split = ""
    }

    class ListRule {
        var getBody = Body()
        var link = Cut()
        var title = Cut()
    }
}
