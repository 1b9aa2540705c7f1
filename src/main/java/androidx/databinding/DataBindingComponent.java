package androidx.databinding;

/**
 * Data binding's component interface of the app, which its compiler generates: the layouts use
 * only static binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
