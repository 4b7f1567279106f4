/*
 * The same fields serve two roles. As a counter, advanceWindow grows total and acknowledged under
 * the object's lock. In calculateSunTimes, total becomes sunset, acknowledged becomes sunrise and
 * streamId becomes a day or night flag. The constructor fixes mode, which decides whether toString
 * prints these fields.
 */
package unnamed;

public final class WindowCounter {
    public static WindowCounter instance;
    public long acknowledged;
    public final int mode;
    public int streamId;
    public long total;

    /**
     * After calculateSunTimes this is the day length in milliseconds, or 0 when both fields were
     * set to -1.
     */
    public synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    /**
     * Set bits in defaults zero a delta: bit 1 zeroes the total delta and bit 2 the acknowledged
     * one, so defaults 3 only runs the checks.
     */
    public static void advanceWindow(WindowCounter counter, long totalDelta, long acknowledgedDelta, int defaults) {
        if ((defaults & 1) != 0) {
            totalDelta = 0L;
        }
        if ((defaults & 2) != 0) {
            acknowledgedDelta = 0L;
        }
        synchronized (counter) {
            if (totalDelta < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (acknowledgedDelta < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            // total is added before acknowledged is checked, so a failing check leaves both fields
            // already increased.
            long newTotal = counter.total += totalDelta;
            if ((counter.acknowledged += acknowledgedDelta) > newTotal) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    public WindowCounter() {
        this.mode = 0;
    }

    public WindowCounter(int streamId) {
        this.mode = 1;
        this.streamId = streamId;
    }

    // Computes sunrise/sunset around the given time; streamId becomes 0 for day, 1 for night.
    public void calculateSunTimes(double latitude, double longitude, long referenceTime) {
        // Milliseconds past a fixed epoch divided by 86,400,000 give the day count as a float.
        float daysSince2000 = (referenceTime - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double arcLongitude = -longitude / 360.0;
        double cycle = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        double transitPartial = Math.sin(anomaly) * 0.0053 + cycle;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transitPartial;
        double sin = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sin);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // With cos at or above 1 the sun stays below the rise altitude all day, and at or below -1
        // it stays above it; there is then no sunrise or sunset, so both times are -1.
        if (cosHourAngle >= 1.0) {
            this.streamId = 1;
            this.total = -1L;
            this.acknowledged = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.streamId = 0;
            this.total = -1L;
            this.acknowledged = -1L;
            return;
        }
        // Turns the hour angle into a fraction of a day; for example, acos giving pi/2 is 0.25
        // day, which is six hours on each side of transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        this.total = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        // It is day only when referenceTime is strictly between sunrise and sunset; equal to
        // either counts as night.
        if ((this.acknowledged = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L) < referenceTime && this.total > referenceTime) {
            this.streamId = 0;
            return;
        }
        this.streamId = 1;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only the streamId constructor sets mode 1; a no-argument instance uses Object's default
        // string.
        switch (this.mode) {
            case 1:
                return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
            default:
                return super.toString();
        }
    }
}
