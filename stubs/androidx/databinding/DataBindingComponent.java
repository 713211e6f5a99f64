/*
 * Stand-in for databinding-runtime's DataBindingComponent (not served). The app declares no
 * binding adapters of its own, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
