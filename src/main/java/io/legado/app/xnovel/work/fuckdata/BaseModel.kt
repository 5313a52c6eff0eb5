/*
 * Declares an empty open base class for models to extend. It has no state or behavior.
 */
package io.legado.app.xnovel.work.fuckdata

open class BaseModel
