/*
 * The cached ad configuration, holding ad lists grouped by position.
 */
package io.legado.app.ad

import com.alibaba.fastjson.annotation.JSONField

/**
 * AD缓存
 */
class AdBean {
    @JSONField(name = "ad_map")
    var adMap = ArrayList<AdMap>()
}
