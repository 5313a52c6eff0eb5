/*
 * Checks the login state and, when the user is not logged in, can open the login screen.
 */
package io.legado.app.xnovel.work.utils

import io.legado.app.xnovel.work.manager.UserCenterManager

object LoginUtil {


    /**
     * 用户权限验证
     */
    fun checkLoginAction(openLoginView:Boolean = true):Boolean{
        // Returns true only when logged in; with openLoginView false it just reports the state.
        if(UserCenterManager.isLogin()) return true
        if(openLoginView) GotoUtil.gotoLogin(true)
        return false
    }
}
