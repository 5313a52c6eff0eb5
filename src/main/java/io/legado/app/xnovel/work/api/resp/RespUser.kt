/*
 * Holds a user record whose fields default to empty strings or zero, and derives a display name
 * from name, account or phone.
 */
package io.legado.app.xnovel.work.api.resp

class RespUser{
    var account = ""
    var avatar = ""
    var code = ""
    var ctime = 0
    var email = ""
    var gold = 0
    var id = 0
    var last_login = 0
    var name = ""
    var phone = ""
    var sex = 0
    var token = ""

    /**
     * Tries each field in turn: name first, then account, then phone. If all three are empty it
     * returns a fixed prompt string. Example: name "", account "", phone "p1" gives "p1".
     */
    fun getNick() : String{
        return when {
            name.isNotEmpty() -> {
                name
            }
            account.isEmpty() && phone.isEmpty() -> {
                "请先登录哦"
            }
            account.isNotEmpty() -> {
                account
            }
            else -> {
                phone
            }
        }
    }

    override fun toString(): String {
        return "RespUser(account='$account', avatar='$avatar', code='$code', ctime=$ctime, email='$email', gold=$gold, id=$id, last_login=$last_login, name='$name', phone='$phone', sex=$sex, token='$token')"
    }


}
