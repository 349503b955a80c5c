// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding
// compiler generates in every app that uses data binding (it is in no artifact). The app's layouts
// use no binding adapters with instance methods, so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
