/*
 * Lambda target that receives one value of type T and returns nothing.
 */
package io.legado.app.xnovel.core.ifuntions;

@FunctionalInterface
public interface IConsumer<T> {

    void accept(T t);
}
