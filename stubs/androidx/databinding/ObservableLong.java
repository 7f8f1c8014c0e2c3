// Stand-in for the androidx.databinding runtime (databinding-runtime is not served on Maven Central):
// an observable long; set() notifies the callbacks when the value changes.
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
