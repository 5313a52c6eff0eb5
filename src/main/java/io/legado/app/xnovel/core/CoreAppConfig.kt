/*
 * Holds server config models fetched at startup; each stays null until its callback stores it.
 */
package io.legado.app.xnovel.core

import io.legado.app.xnovel.work.modules.ConfigSomeModel
import io.legado.app.xnovel.work.modules.IndexSystemModel

object CoreAppConfig {

    @JvmField
    var configSomeModel: ConfigSomeModel? = null

    @JvmField
    var indexSystemModel: IndexSystemModel? = null
}
