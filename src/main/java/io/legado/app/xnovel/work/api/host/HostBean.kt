/*
 * Holds one host string with a flag marking whether it is in use.
 */
package io.legado.app.xnovel.work.api.host

public class HostBean {

    var host: String = ""

    /**
     * 是否被使用
     */
    var isUsed = false

    override fun toString(): String {
        return "HostBean(host='$host', isUsed=$isUsed)"
    }
}
