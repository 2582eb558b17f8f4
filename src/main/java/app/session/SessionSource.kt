package app.session

/**
 * The environment a pipeline is created in.
 */
interface SessionSource
