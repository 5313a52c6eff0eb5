/*
 * Open class with one integer field, m, that defaults to zero; being open, it can be subclassed.
 */
package io.legado.app.xnovel.work.api.resp

open class RespSms {
    var m = 0
}
