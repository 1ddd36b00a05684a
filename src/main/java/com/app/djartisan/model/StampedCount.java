/*
 * Holds a count paired with a long timestamp, and both can be changed later through their setters.
 */
package com.app.djartisan.model;

/**
 * 带时间戳的数目
 */
public class StampedCount {
    private int count;
    private long timestamp;

    /**
     * Leaves timestamp at its default of 0 until setTimestamp is called or the two-argument
     * constructor is used.
     */
    public StampedCount(int count) {
        this.count = count;
    }

    public StampedCount(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
