// Stands in for the desugaring library's j$.util.function.Supplier, the desugared name of
// java.util.function.Supplier.
package j$.util.function;

public interface Supplier<T> {
    T get();
}
