/*
 * A reply's list of Rule entries; empty when the key is absent.
 */
package io.legado.app.xnovel.work.modules

class BookSourceRules {
    var rules: List<Rule> = listOf()
}
