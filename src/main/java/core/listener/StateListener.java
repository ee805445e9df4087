/*
 * Callback contract for start, pause, resume and stop transitions, plus int-coded errors.
 */
package core.listener;

public interface StateListener {
    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void onError(int code);
}
