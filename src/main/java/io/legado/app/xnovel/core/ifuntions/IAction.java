/*
 * Callback with no argument and no result, used as a lambda target.
 */
package io.legado.app.xnovel.core.ifuntions;

@FunctionalInterface
public interface IAction {

    void run();
}
