/*
 * Contract for anything whose list display can be switched to a HomeListMode.
 */
package io.legado.app.xnovel.work.adapters

import io.legado.app.xnovel.work.fuckdata.HomeListMode

interface ListModeInterface {
    fun setListMode(mode: HomeListMode)
}
