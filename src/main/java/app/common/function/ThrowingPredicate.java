/*
 * RxJava predicate whose test method may throw any Exception.
 */
package app.common.function;

import io.reactivex.functions.Predicate;

public interface ThrowingPredicate<T> extends Predicate<T> {
    boolean test(T t) throws Exception;
}
