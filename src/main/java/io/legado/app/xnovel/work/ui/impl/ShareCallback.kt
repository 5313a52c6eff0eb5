/*
 * Reports an outcome: shareSuccess carries nothing, and shareFailure carries an error message.
 */
package io.legado.app.xnovel.work.ui.impl

interface ShareCallback {
    fun shareSuccess()
    fun shareFailure(error: String)
}
