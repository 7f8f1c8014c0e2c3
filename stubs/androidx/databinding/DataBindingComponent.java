// Stand-in for the androidx.databinding runtime (databinding-runtime is not served on Maven Central):
// the binding-component type that the checked-in *BindingImpl classes take. The project declares no
// instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
