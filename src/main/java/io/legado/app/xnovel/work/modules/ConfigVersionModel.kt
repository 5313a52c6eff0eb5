/*
 * Serializable, so the update info can be passed as an Intent extra.
 */
package io.legado.app.xnovel.work.modules

import java.io.Serializable

/**
 * An empty download_url means the installed version is the newest.
 */
class ConfigVersionModel : Serializable {
    var download_url = ""
}
