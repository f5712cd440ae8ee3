// Stand-in for androidx.viewbinding's ViewBinding (the viewbinding artifact is not served here):
// only what the app's binding classes use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
