/*
 * Every endpoint shares this shape; only the payload type T varies.
 */
package io.legado.app.xnovel.work.api

/**
 * The server's reply envelope: code 100 = success, 900 = login needed; result holds the payload.
 */
class ApiModel<T> {
    var code = 0
    var msg = ""
    var result: T? = null
}
