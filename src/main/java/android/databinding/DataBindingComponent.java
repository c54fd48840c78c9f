package android.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static, so there is no
 * adapter instance to hand out.
 */
public interface DataBindingComponent {
}
