package controller;

import java.util.concurrent.Future;

/**
 * The future of a call sent to a player; its listener is told when the call completes.
 */
public interface ListenableTask extends Future {
}
