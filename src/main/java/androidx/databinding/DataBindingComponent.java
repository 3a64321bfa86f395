package androidx.databinding;

/**
 * The component type that the data-binding compiler would generate; no binding adapter here needs
 * one, so it declares nothing.
 */
public interface DataBindingComponent {
}
