/*
 * Holds one count of free barrages, with no checks on its value.
 */
package com.pelridor.xchat_core.room.bean;

public class FreeBarragesBean {

    private int barrageNum;

    public int getBarrageNum() {
        return barrageNum;
    }

    public void setBarrageNum(int barrageNum) {
        this.barrageNum = barrageNum;
    }

    @Override
    public String toString() {
        return "FreeBarragesBean{" +
                "barrageNum=" + barrageNum +
                '}';
    }
}
