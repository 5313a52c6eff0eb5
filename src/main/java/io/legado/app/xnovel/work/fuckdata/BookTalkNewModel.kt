/*
 * Declares an empty class with no fields or members.
 */
package io.legado.app.xnovel.work.fuckdata

class BookTalkNewModel
