/*
 * Holds two integer fields, sign_status and continue_day, both zero until assigned.
 */
package io.legado.app.xnovel.work.api.resp

class RespQianDaoState {
    var sign_status = 0
    var continue_day = 0
}
