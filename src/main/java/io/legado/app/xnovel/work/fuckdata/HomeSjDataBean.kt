/*
 * Holds a list display mode and a list sort mode, which default to LIST and READ.
 */
package io.legado.app.xnovel.work.fuckdata

class HomeSjDataBean {


    var list_model: HomeListMode = HomeListMode.LIST
    var list_sort_model:ListSortMode = ListSortMode.READ

}
