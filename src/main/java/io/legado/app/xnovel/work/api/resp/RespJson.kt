/*
 * Carries one string field, json, that starts as an empty string rather than null.
 */
package io.legado.app.xnovel.work.api.resp

class RespJson {
    var json : String = ""
}
