/*
 * Nested classes mirror the reply's nesting: task_list.task_invit.tg holds the reward tiers.
 */
package io.legado.app.xnovel.work.modules

/**
 * The welfare tab: coin total, the sign-in week and the invite task.
 */
class FlPageModel {
    var user_gold = 0
    var date: List<Date> = listOf()
    var task_list = TaskList()

    class TaskList {
        var task_invit = TaskInvit()
    }

    /**
     * num is the count of invited users; each tg tier gives gold for a range such as "3-5".
     */
    class TaskInvit {
        var num = 0
        var tg: List<Tg> = listOf()
    }

    class Tg {
        var range = ""
        /**
         * Both range and gold are text, so a tier such as "3-5" needs parsing before numeric use.
         */
        var gold = ""
    }
}
