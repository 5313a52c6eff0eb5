package io.legado.app.xnovel.work.fuckdata

/**
 * Result of bookDiyList_detail, which nothing calls; no field of it is read.
 */
class ShudanDetailList
