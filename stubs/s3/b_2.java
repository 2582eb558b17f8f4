// Stand-in for the DroidNet network monitor's listener (not served): told whether the device is online.
package s3;

public interface b_2 {
    void b(boolean isConnected);
}
