/*
 * Lambda target that produces a value of type T from no input.
 */
package io.legado.app.xnovel.core.ifuntions;

@FunctionalInterface
public interface ISupplier<T> {

    T get();
}
