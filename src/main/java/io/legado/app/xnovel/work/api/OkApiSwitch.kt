/*
 * Keeps the API host list and the book source rules in shared preferences, and moves to another
 * host when requests keep failing. configHosts fetches the hosts, normalizes them and stores them
 * as JSON, with the current host marked used. OkSimpleCallback's error path feeds putErrorApi, and
 * once any key reaches three errors, switchHost makes the first unused stored host current.
 * initSourcesRules fetches the rules into a field and into preferences, and getBookRule reads that
 * field, first loading it from preferences if it is empty.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.host.HostBean
import io.legado.app.xnovel.work.modules.BookSourceRules
import io.legado.app.xnovel.work.modules.Rule
import io.legado.app.xnovel.work.utils.SPUtil

object OkApiSwitch {
    /**
     * Error counts keyed by the last URL path segment that OkSimpleCallback reports; counts are
     * only ever increased here.
     */
    private val errorApiMap = HashMap<String, Int>()
    private var bookSourceRules: BookSourceRules?=null
    /**
     * True once any single key has failed three times, e.g. {"list"=3, "info"=1} returns true.
     */
    fun isNeedSwitchHost(): Boolean {
        return errorApiMap.filter { it.value >= 3 }.isNotEmpty()
    }
    fun putErrorApi(api: String) {
        if (errorApiMap.containsKey(api)) {
            // The key was just found present, so the current count exists and is raised by one.
            errorApiMap[api] = errorApiMap[api]!!.inc()
        } else {
            errorApiMap[api] = 1
        }
    }
    fun configHosts(){
        OkApi.config_hosts(CoreAppOwner(), Consumer {
            // A linked set keeps the server's order and drops duplicates that only differed by a
            // trailing slash.
            val hosts = linkedSetOf<String>()
            it.hosts.forEach{host->
                val trimmedHost = if (host.endsWith("/")) {
                    host.substring(0,host.length-1)
                }else{
                    host
                }
                hosts.add(trimmedHost)
            }
            // An empty reply leaves the previously stored host list untouched.
            if (hosts.isNotEmpty()) {
                val lastHost = getHost()
                val hostBeans = hosts.map {
                    HostBean().apply {
                        host = it
                        // Marking the current host used keeps switchHost from choosing it again.
                        isUsed = it == lastHost
                    }
                }
                val hostListJson = Gson().toJson(hostBeans)
                LoggerUtil.out("hostlistjson=${hostListJson}")
                SPUtil.put_sp_config_hostlist(hostListJson)
                printHosts()
            }
        })
    }
    fun getHost()=SPUtil.get_sp_config_http_host()

    // The same host under the name the download dialogs read.
    @get:JvmName("host")
    val host: String get() = getHost()

    /**
     * Persisting the rules lets getBookRule rebuild them after the in-memory field is lost.
     */
    fun initSourcesRules(){
        OkApi.bookSource_Rule(CoreAppOwner(), Consumer {
            bookSourceRules= it
            val jsonData = Gson().toJson(bookSourceRules)
            SPUtil.set_rule_list(jsonData)
        })
    }

    fun switchHost(){
        LoggerUtil.out("switchHost currentHost.old=${getHost()}")
        // Unreadable or missing JSON gives null, and then nothing is switched.
        var spHostItemList = kotlin.runCatching {
            Gson().fromJson<List<HostBean>>(SPUtil.get_sp_config_hostlist(), object : TypeToken<List<HostBean>>() {}.type)
        }.getOrNull()
        // The first unused host becomes current; when every host is used, the current host stays.
        spHostItemList?.find { !it.isUsed }?.let {
            it.isUsed = true
            val toJson = Gson().toJson(spHostItemList)
            SPUtil.put_sp_config_hostlist(toJson)
            printHosts()
            SPUtil.put_sp_config_http_host(it.host)
            LoggerUtil.out("switchHost currentHost.new=${getHost()}")
        }
    }

    private fun printHosts(){
        var spHostItemList = kotlin.runCatching {
            Gson().fromJson<List<HostBean>>(SPUtil.get_sp_config_hostlist(), object : TypeToken<List<HostBean>>() {}.type)
        }.getOrNull()
        spHostItemList?.forEach { spHostItem ->
            LoggerUtil.out("spHostItem = ${spHostItem}")
        }
    }

    fun getBookSourceRules()=bookSourceRules

    /**
     * Returns the first rule whose sourceId equals id, or null when no rules are loaded or none
     * match.
     */
    fun getBookRule(id:Int): Rule?{
        if (bookSourceRules==null) {
            bookSourceRules= Gson().fromJson(SPUtil.get_rule_list(),BookSourceRules::class.java)
        }
        val find = bookSourceRules?.rules?.find {
            it.sourceId == id
        }
        return find
    }


}
