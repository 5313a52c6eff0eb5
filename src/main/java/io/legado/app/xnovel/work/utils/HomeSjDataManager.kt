/*
 * Stores one HomeSjDataBean as Gson JSON in MMKV under a fixed key. Every read parses afresh, so
 * changes to a returned bean persist only once the bean is assigned back.
 */
package io.legado.app.xnovel.work.utils

import io.legado.app.xnovel.core.utils.MmkvUtil
import io.legado.app.xnovel.work.fuckdata.HomeSjDataBean

/** Keeps the bookshelf layout and sort mode across launches. */
object HomeSjDataManager {
    private const val KEY = "sp_home_sj_data_bean"

    var homeSjDataBean: HomeSjDataBean
        get() = MyGson.getGson().fromJson(MmkvUtil.getString(KEY, ""), HomeSjDataBean::class.java)
            ?: HomeSjDataBean()
        set(value) = MmkvUtil.putString(KEY, MyGson.getGson().toJson(value))

    /**
     * These names are for Java callers; plain getHomeSjDataBean and setHomeSjDataBean would clash
     * with the property's own accessors.
     */
    @JvmName("loadHomeSjDataBean")
    fun getHomeSjDataBean(): HomeSjDataBean = homeSjDataBean

    @JvmName("saveHomeSjDataBean")
    fun setHomeSjDataBean(bean: HomeSjDataBean) {
        homeSjDataBean = bean
    }
}
