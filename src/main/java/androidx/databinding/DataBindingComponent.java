package androidx.databinding;

/**
 * The binding component of the app. Every binding adapter and conversion of the app is static, so
 * the component hands out no adapter instances and has no getters.
 */
public interface DataBindingComponent {
}
