// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (no registry here
// serves that runtime). The app's layouts use no binding adapters that need a component.
package androidx.databinding;

public interface DataBindingComponent {
}
