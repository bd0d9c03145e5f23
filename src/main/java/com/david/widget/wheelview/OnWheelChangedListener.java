package com.david.widget.wheelview;

/**
 * Told when the entry at the wheel's centre changes.
 */
public interface OnWheelChangedListener {
    /**
     * Called from every offset change, so also while dragging or flinging, not only when the wheel
     * comes to rest.
     */
    void onChanged(WheelView wheelView, int oldIndex, int selectedIndex);
}
