/*
 * Callback receiving a position change expressed as a float fraction.
 */
package com.solrolix.lib.view;

// 获取当前的position
public interface CurrentPosInterface {
    void onCurrentPosChanged(float percent);
}
