/*
 * onPacket runs for every sent packet and always refreshes the counts in the report. Only once
 * INTERVAL_MS of wall-clock time has built up does it also stamp the times and return true.
 */
package app.streaming;

/**
 * RTCP sender report of one RTP stream: counts the packets and payload octets sent and, once per
 * report interval, stamps the wall-clock (NTP) time and the matching RTP timestamp into the
 * 28-byte report.
 */
public final class RtpTimestamper {
    /** Milliseconds between two reports. */
    public static final long INTERVAL_MS = 3000;

    /**
     * Bytes 8 to 16 hold NTP time, 16 to 20 the RTP timestamp, 20 to 24 the packet count and 24 to
     * 28 the octet count.
     */
    public final byte[] report = new byte[28];
    public int packetCount;
    public long octetCount;
    public long elapsed;
    public long lastTime;

    public RtpTimestamper() {
        // Version 2, no padding, no report blocks; packet type 200 (SR); length 6 words.
        report[0] = (byte) 0x80;
        report[1] = (byte) 200;
        // The length field counts 32-bit words minus one: 28 bytes are 7 words, so the value is 6.
        setLong(2, 4, 6);
    }

    /** Writes value big-endian into report[from, to). */
    public void setLong(int from, int to, long value) {
        MulticastSender.writeLongBigEndian(value, report, from, to);
    }

    /**
     * Accounts for one sent packet of the given length at time nanoTime with RTP timestamp rtpts.
     * Returns true when the report was refreshed and is due to be sent.
     */
    public boolean onPacket(int length, long nanoTime, long rtpts) {
        packetCount++;
        octetCount += length;
        setLong(20, 24, packetCount);
        setLong(24, 28, octetCount);
        long now = System.currentTimeMillis();
        // The first packet only records its time; the gaps between later packets add up in
        // elapsed.
        if (lastTime != 0) elapsed += now - lastTime;
        lastTime = now;
        if (elapsed < INTERVAL_MS) return false;
        // Reset to zero, so the next report is due INTERVAL_MS after this packet. For example,
        // with packets every 1000 ms the fourth packet gives the first report, and every third
        // packet after that gives another.
        elapsed = 0;
        // NTP time: seconds since 1900 and the fraction of the second.
        long seconds = now / 1000 + 2208988800L;
        // Milliseconds are scaled to a 32-bit fraction of a second; for example, 500 ms gives
        // 2^31.
        long fraction = ((now % 1000) << 32) / 1000;
        setLong(8, 12, seconds);
        setLong(12, 16, fraction);
        setLong(16, 20, rtpts);
        return true;
    }
}
