/*
 * Stores one Long, firstInstallTime, which stays zero until a value is assigned.
 */
package io.legado.app.xnovel.work.bean

class AppLocalSettingBean{
    var firstInstallTime = 0L
}
