/*
 * Reply payload with a single count, num, zero when the key is absent.
 */
package io.legado.app.xnovel.work.fuckdata

class UnReadNumBean {
    var num = 0
}
