/*
 * Pairs a column count with an adapter style number, and both are fixed at construction.
 */
package io.legado.app.xnovel.work.fuckdata

class GroupConfig(val column: Int, val adapterStyle: Int)
