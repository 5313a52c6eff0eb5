/*
 * Lambda target that maps one value of type T to a result of type R.
 */
package io.legado.app.xnovel.core.ifuntions;

@FunctionalInterface
public interface IFunction<T, R> {

    R apply(T t);
}
