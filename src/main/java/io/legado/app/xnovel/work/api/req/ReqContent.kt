package io.legado.app.xnovel.work.api.req

/**
 * An entry of a booklist sent by bookDiyList_save, which nothing calls; no field of it is set.
 */
class ReqContent
