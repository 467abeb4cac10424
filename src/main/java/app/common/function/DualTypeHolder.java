package app.common.function;

/**
 * @param <T1> first type
 * @param <T2> second type
 */
public interface DualTypeHolder<T1, T2> {
}
