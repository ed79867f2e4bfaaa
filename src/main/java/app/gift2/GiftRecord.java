/*
 * Plain mutable holder of a count, creation time and label.
 */
package app.gift2;

public final class GiftRecord {

    public int count;
    public long createTime;
    public String label;
}
