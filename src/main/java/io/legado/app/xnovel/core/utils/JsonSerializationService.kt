/*
 * Each conversion is a single fastjson call; nothing is kept between calls, so init has nothing to
 * prepare.
 */
package io.legado.app.xnovel.core.utils

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.fastjson.JSON
import java.lang.reflect.Type

/** The JSON converter ARouter uses for object extras, over fastjson. */
@Route(path = "/service/json")
class JsonSerializationService : SerializationService {

    override fun init(context: Context?) {}

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = JSON.parseObject(input, clazz)

    override fun object2Json(instance: Any?): String = JSON.toJSONString(instance)

    /**
     * Takes a Type rather than a Class, so generic targets such as a List of beans can be parsed.
     */
    override fun <T> parseObject(input: String?, clazz: Type?): T = JSON.parseObject(input, clazz)
}
