package io.legado.app.xnovel.work.api.resp

/**
 * 空的 RespData
 */
public open class RespEmpty {
}
