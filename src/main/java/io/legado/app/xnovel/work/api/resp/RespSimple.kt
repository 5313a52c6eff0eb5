/*
 * Wraps one string field, content, that defaults to empty rather than null.
 */
package io.legado.app.xnovel.work.api.resp

class RespSimple {
    var content = ""
}
