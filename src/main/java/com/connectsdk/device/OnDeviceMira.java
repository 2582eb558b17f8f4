/*
 * Single-method callback interface that receives a name as a String argument.
 */
package com.connectsdk.device;

public interface OnDeviceMira {
    void onClick(String name);
}
