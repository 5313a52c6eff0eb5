/*
 * Fills bookId and origin_novelBook of a BookIntroduceActivity from its intent, keeping the
 * current value when an extra is absent.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import io.legado.app.xnovel.work.api.resp.NovelBook

class `BookIntroduceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookIntroduceActivity
        substitute.bookId = substitute.intent.getIntExtra("bookId", substitute.bookId)
        // An extra that is missing or is not a NovelBook leaves the field unchanged.
        substitute.origin_novelBook =
            substitute.intent.getSerializableExtra("origin_novelBook") as? NovelBook ?: substitute.origin_novelBook
    }
}
