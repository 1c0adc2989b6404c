// Stand-in for androidx.databinding:databinding-runtime's InverseBindingListener (no registry here
// serves that runtime): told when a two-way bound view attribute changed.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
