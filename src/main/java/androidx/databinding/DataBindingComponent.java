package androidx.databinding;

/**
 * The component the binding classes take; the layouts use no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
