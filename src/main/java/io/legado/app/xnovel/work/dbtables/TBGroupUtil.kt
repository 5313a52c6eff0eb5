/*
 * Reads, inserts, renames and deletes TBGroup rows through LitePal, matching on group id or name
 * passed as strings.
 */
package io.legado.app.xnovel.work.dbtables

import org.litepal.LitePal

/**
 * 列表分组 方法集合
 */
object TBGroupUtil {

    fun findItemById(group_id: Any) = LitePal.where("group_id = ?",group_id.toString())
        .findFirst(TBGroup::class.java)

    /**
     * Inserts never check names, so duplicates are possible and this returns only the first match.
     */
    fun findItemByName(group_name: Any) = LitePal.where("group_name = ?",group_name.toString())
        .findFirst(TBGroup::class.java)

    fun deleteByName(group_name: Any) {
        LitePal.deleteAll(TBGroup::class.java,"group_name = ?",group_name.toString())
    }

    fun deleteById(group_id: Any) {
        LitePal.deleteAll(TBGroup::class.java,"group_id = ?",group_id.toString())
    }

    /**
     * If the id already exists, nothing is inserted and the stored name stays as it was.
     */
    fun saveIfNotExists(group_id: Long, group_name: String) {
        if (findItemById(group_id) == null) {
            TBGroup().also {
                it.group_id = group_id
                it.group_name = group_name
            }.save()
        }
    }

    /**
     * Nothing happens when no row has this id.
     */
    fun updateNameById(groupId: Any, newGroupName: String) {
        findItemById(groupId)?.also {
            it.group_name = newGroupName
        }?.save()
    }

    fun findAll(): List<TBGroup> = LitePal.findAll(TBGroup::class.java)

}
