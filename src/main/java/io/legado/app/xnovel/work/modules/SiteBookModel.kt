/*
 * Wraps one ContentInfo under the key data, starting from an empty instance.
 */
package io.legado.app.xnovel.work.modules

import io.legado.app.xnovel.work.api.resp.ContentInfo

/**
 * A chapter fetched by url; plain JSON, not the encrypted envelope.
 */
class SiteBookModel {
    var data = ContentInfo()
}
