/*
 * Server config values; each defaults to empty or zero when the reply omits it.
 */
package io.legado.app.xnovel.work.modules

class ConfigSomeModel {
    var share_url = ""
    var brand_word = ""
    var service_email = ""
    var referer = ""

    /**
     * Days after the first install before ads are shown.
     */
    var ad_start_day = 0
}
