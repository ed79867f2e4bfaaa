/*
 * Describes the drawing setup: how many free draws remain, whether free drawing is on (1 or 0, per
 * the two constants), and a list of draw options. Each option in the nested DrawConfList pairs a
 * draw type with a draw count.
 */
package com.pelridor.xchat_core.room.bean;

import java.util.List;

public class DrawCfg {

    /**
     * Values for freeDrawEnable: 1 means free drawing is on and 0 means it is off. An unset field
     * defaults to 0, which reads as disabled.
     */
    public static int FREE_DRAW_ENABLE = 1;

    public static int FREE_DRAW_DISABLE = 0;

    private int freeDrawTimes;

    private int freeDrawEnable;

    private List<DrawConfList> drawConfList;

    /**
     * Returns the list as stored, which is null if it was never set.
     */
    public List<DrawConfList> getDrawConfList() {
        return drawConfList;
    }

    public int getFreeDrawEnable() {
        return freeDrawEnable;
    }

    public int getFreeDrawTimes() {
        return freeDrawTimes;
    }

    public void setDrawConfList(List<DrawConfList> drawConfList) {
        this.drawConfList = drawConfList;
    }

    public void setFreeDrawEnable(int freeDrawEnable) {
        this.freeDrawEnable = freeDrawEnable;
    }

    public void setFreeDrawTimes(int freeDrawTimes) {
        this.freeDrawTimes = freeDrawTimes;
    }

    @Override
    public String toString() {
        return "DrawCfg{" +
                "freeDrawTimes=" + freeDrawTimes +
                ", freeDrawEnable=" + freeDrawEnable +
                ", drawConfList=" + drawConfList +
                '}';
    }

    /**
     * A static nested class, so it can be created without a DrawCfg instance. Each instance pairs
     * a drawType code with the drawCount it grants.
     */
    public static class DrawConfList {

        private int drawCount;

        private int drawType;

        public int getDrawCount() {
            return drawCount;
        }

        public int getDrawType() {
            return drawType;
        }

        public void setDrawCount(int drawCount) {
            this.drawCount = drawCount;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        /**
         * Prints drawType before drawCount, the reverse of the field declaration order.
         */
        @Override
        public String toString() {
            return "DrawConfList{" +
                    "drawType=" + drawType +
                    ", drawCount=" + drawCount +
                    '}';
        }
    }
}
