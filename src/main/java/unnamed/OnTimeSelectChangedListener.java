/*
 * A callback interface with one method that takes no arguments.
 */
package unnamed;

public interface OnTimeSelectChangedListener {
    void onTimeSelectChanged();
}
