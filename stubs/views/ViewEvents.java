package views;

import android.view.View;

/** Stand-in for an SDK's view event callbacks. */
public interface ViewEvents {
    void a();

    void b();

    void d(View view);
}
