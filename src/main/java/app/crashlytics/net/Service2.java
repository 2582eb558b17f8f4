/*
 * Contract for a comparable, named service that can start and stop and that reports its readiness
 * and attributes.
 */
package app.crashlytics.net;

public interface Service2 extends Comparable {

	public abstract Attributes getAttributes();

	public abstract boolean isReady();

	public abstract String getName();

	public abstract void start();

	public abstract void stop();

}
