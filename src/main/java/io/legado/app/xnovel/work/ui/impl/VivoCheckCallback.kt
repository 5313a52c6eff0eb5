/*
 * Four required no-argument notifications; every implementer must override all of them.
 */
package io.legado.app.xnovel.work.ui.impl

interface VivoCheckCallback {
    fun onUserAgreementClick()
    fun onPrivacyPolicyClick()
    fun onCancelClick()
    fun onAgreeClick()
}
