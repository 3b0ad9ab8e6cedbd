/*
 * A single callback through which work in progress reports its progress on a 0 to 100 scale.
 */
package progress;

/** A view that shows a progress from 0 to 100. */
public interface ProgressView {
    void setProgress(int progress);
}
