/*
 * Wraps one ContentInfo under info, built fresh so it starts non-null.
 */
package io.legado.app.xnovel.work.api.resp

public class RespBookContent {
    var info: ContentInfo =ContentInfo()
}
