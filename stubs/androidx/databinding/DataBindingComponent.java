// Stand-in for the androidx data-binding runtime's DataBindingComponent (not served by any registry).
package androidx.databinding;

public interface DataBindingComponent {
}
