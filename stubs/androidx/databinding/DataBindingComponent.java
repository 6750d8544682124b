/* Stand-in for androidx.databinding (an AAR no registry here serves): the binding component marker. */
package androidx.databinding;

public interface DataBindingComponent {
}
