// Stand-in for androidx.viewbinding (the Gradle plugin's runtime, not served here): the type that
// the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
