package io.legado.app.xnovel.work.modules

/**
 * Kept in CoreAppConfig; no field of it is read.
 */
class IndexSystemModel
