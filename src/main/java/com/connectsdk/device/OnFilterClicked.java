/*
 * Single-method callback interface whose onClick takes no arguments and returns nothing.
 */
package com.connectsdk.device;

public interface OnFilterClicked {
    void onClick();
}
