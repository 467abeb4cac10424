package app.common.function;

/**
 * Like Predicate, but test may throw checked exceptions, which callers must catch or declare.
 */
public interface ThrowingPredicate<T> {
    boolean test(T t) throws Exception;
}
