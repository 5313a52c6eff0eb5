package io.legado.app.xnovel.work.fuckdata

/**
 * Result of bookShelf_info, which nothing calls; no field of it is read.
 */
class ShujiaListModel
