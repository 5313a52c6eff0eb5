/*
 * Copies the title, bookId, chapterId and formType extras into the BookCommentActivity passed to
 * inject. A missing extra, or one of the wrong type, leaves its field as it was.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookCommentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as BookCommentActivity
        // A null extras bundle or a null string keeps the current title, so the field is not set
        // to null.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.bookId = substitute.intent.getIntExtra("bookId", substitute.bookId)
        substitute.chapterId = substitute.intent.getIntExtra("chapterId", substitute.chapterId)
        substitute.formType = substitute.intent.getSerializableExtra("formType") as? BookCommentActivity.FormType
            ?: substitute.formType
    }
}
