/*
 * Counters and a success list, all zero or empty when keys are absent.
 */
package io.legado.app.xnovel.work.modules

class FindBookInfo {
    var lackBookWeekFindNum = 0
    var lackBookWeekHelpNum = 0
    var lackBookHelpPeople = 0
    var successList: List<String> = listOf()
}
