/*
 * Keeps a most-recent-first list of search queries as JSON under one MMKV key. insert reads the
 * stored CategorySearch, moves the query to the front and writes it back through saveHistory.
 * getHistoryBean turns a missing, empty or unparsable value into a fresh CategorySearch, which is
 * also what the next read returns after clearHistory.
 */
package io.legado.app.xnovel.work.ui.fragments.search

import com.tencent.mmkv.MMKV

import io.legado.app.xnovel.work.modules.CategorySearch
import io.legado.app.xnovel.work.utils.MyGson

object HistoryManager {

    private const val sp_search_history_list = "sp_search_history_list"

    private fun set_search_history_json(json: String) {
        MMKV.defaultMMKV().putString(sp_search_history_list, json)
    }

    private fun get_search_history_json(): String? {
        return MMKV.defaultMMKV().getString(sp_search_history_list, "")
    }


    fun insert(history: String) {
        val historyBean = getHistoryBean()
        val vhistory = history
        // Removing any equal entry before re-adding it means a repeated query moves to the top
        // instead of appearing twice.
        val list = historyBean.list.filter { it != vhistory } as ArrayList<String>
        list.add(0, vhistory)
        historyBean.list = list
        // Only one entry is removed, so the cap stays at 15 as long as the stored list never went
        // above it. For example, 15 stored plus a new query gives 16, and the last, oldest one is
        // dropped.
        if (historyBean.list.size > 15) {
            historyBean.list.removeAt(historyBean.list.size - 1) //超出数量测安照移除，这样排序正常。
        }

        saveHistory(historyBean)
    }

    private fun saveHistory(bean: CategorySearch) {
        set_search_history_json(MyGson.gson.toJson(bean))
    }

    fun getHistoryBean(): CategorySearch {
        val json = get_search_history_json()
        if (json.isNullOrEmpty()) {
            return CategorySearch()
        }
        return try {
            MyGson.gson.fromJson(json, CategorySearch::class.java)
        } catch (e: Exception) {
            CategorySearch()
        }
    }

    fun clearHistory() {
        set_search_history_json("")
    }
}
