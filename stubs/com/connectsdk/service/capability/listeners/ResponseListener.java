// Stand-in for Connect SDK: receives the result of a command, or its error.
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> extends ErrorListener {
    void onSuccess(T object);
}
