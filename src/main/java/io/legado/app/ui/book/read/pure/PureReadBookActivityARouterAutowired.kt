/*
 * Copies the launch intent's extras into the fields of PureReadBookActivity. Each read falls back
 * to the field's current value, so a missing extra keeps the default.
 */
package io.legado.app.ui.book.read.pure

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PureReadBookActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if target is not a PureReadBookActivity.
        with(target as PureReadBookActivity) {
            book_id = intent.getIntExtra("book_id", book_id)

            // The elvis keeps the old value when the intent has no extras bundle at all.
            book_json = intent.extras?.getString("book_json", book_json) ?: book_json

            book_name = intent.extras?.getString("book_name", book_name) ?: book_name

            chapter_id = intent.getIntExtra("chapter_id", chapter_id)

            chapter_list_position = intent.getIntExtra("chapter_list_position", chapter_list_position)

            is_local_file = intent.getBooleanExtra("is_local_file", is_local_file)

            local_file_url = intent.extras?.getString("local_file_url", local_file_url) ?: local_file_url
        }
    }
}
