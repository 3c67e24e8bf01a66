/*
 * Carries a finished flag; the storage scan posts it set true.
 */
package app.event;

public class ScanFinishedEvent {
    public boolean finished;
}
