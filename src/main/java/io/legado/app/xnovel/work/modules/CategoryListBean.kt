/*
 * Category reply; list is a mutable ArrayList of Tags entries.
 */
package io.legado.app.xnovel.work.modules

class CategoryListBean {
    var list: ArrayList<Tags> = arrayListOf()
}
