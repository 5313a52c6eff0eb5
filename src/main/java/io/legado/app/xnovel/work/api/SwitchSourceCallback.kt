/*
 * Parses a successful string response into a SiteBookModel with fastjson and passes it to the
 * consumer, with no lifecycle check and no error override.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer

import com.alibaba.fastjson.JSON
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.modules.SiteBookModel

/**
 *  书籍切换源
 */
class SwitchSourceCallback(
    private val consumer: Consumer<SiteBookModel>) : StringCallback() {

    override fun onSuccess(response: Response<String>?) {
        // A null response becomes the text "null" before it is parsed.
        consumer.accept(JSON.parseObject(response?.body().toString(), SiteBookModel::class.java))
    }
}
