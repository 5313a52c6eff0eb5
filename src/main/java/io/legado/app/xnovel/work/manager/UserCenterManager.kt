/*
 * Keeps the logged-in user in a singleton, saves it as JSON in preferences and notifies weakly
 * held listeners on each assignment. Reading user reloads it from preferences while the cached id
 * is 0. exitLogin and exit both reset it through the same setter, so logging out also persists and
 * notifies.
 */
package io.legado.app.xnovel.work.manager

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders

import io.legado.app.push.PushUtils
import io.legado.app.xnovel.core.utils.SafeWeakList
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.utils.MySPUtils

object UserCenterManager {
    val listeners = SafeWeakList<IUserChangeListener>()


    var user: RespUser = RespUser()
        get() {
            // An id of 0 means nothing is loaded; if the stored user is also empty, each read
            // parses preferences again.
            if (field.id == 0) {
                field = getUserBean()
            }
            return field
        }
        set(value) {
            field = value
            setUserBean(Gson().toJson(value))
            listeners.forEach2 { it.onChange(value) }
        }

    private fun getUserBean(): RespUser {

        // Gson returns null for the empty default string, so a missing entry falls back to an
        // empty RespUser.
        return Gson().fromJson<RespUser>(MySPUtils.getInstance().getString("user", ""), RespUser::class.java)
            ?: RespUser()
    }

    private fun setUserBean(json: String) {
        MySPUtils.getInstance().put("user", json)
    }

    fun syncSp() {
        setUserBean(Gson().toJson(user))
    }

    fun exitLogin() {
        user = RespUser()
    }


    fun isLogin(): Boolean {

        // Only ids above 0 count as logged in, so id 0 reads as logged out.
        return user.id > 0
    }
    fun onChangeDispatch() {

        listeners.forEach2 { it.onChange(user) }
    }

    fun isBindPhone(): Boolean {

        return user.phone.length > 0

    }

    fun exit() {
        // Logging out clears the shared token header, resets and persists the user, unbinds push
        // and then posts the event.
        val headers = HttpHeaders()
        headers.put("token", "" )
        OkGo.getInstance().addCommonHeaders(headers)
        UserCenterManager.exitLogin()
        PushUtils.unBindAccount()
        LiveEventBus.get<Boolean>("EXIT_LOGIN_BEFORE").post(true)
    }

    interface IUserChangeListener {
        fun onChange(user: RespUser)
    }

}
