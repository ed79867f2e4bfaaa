/*
 * One payout of a lucky (magic) gift send: the multiplier the sender hit and the gold it paid
 * back. A lucky-gift broadcast carries a list of these under roomMagicalList.
 */
package com.pelridor.xchat_core.gift;

public class MagicGiftBackInfo implements java.io.Serializable {
    private int proportion;
    private int outputGold;

    public int getProportion() { return proportion; }

    public void setProportion(int proportion) { this.proportion = proportion; }

    public int getOutputGold() { return outputGold; }

    public void setOutputGold(int outputGold) { this.outputGold = outputGold; }
}
