/*
 * Holds one image url; open and defaulted so it can be built without arguments.
 */
package io.legado.app.xnovel.work.api.resp

public open class RespImage(
    var url: String = ""
)
