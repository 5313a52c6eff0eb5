/*
 * Holds a single bank string, empty until assigned.
 */
package io.legado.app.xnovel.work.api.resp

public class RespBank {
    var bank: String = ""
}
