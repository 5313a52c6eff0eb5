/*
 * A reply's list of host strings; empty when the key is absent.
 */
package io.legado.app.xnovel.work.modules

class HostList {
    var hosts: List<String> = listOf()
}
