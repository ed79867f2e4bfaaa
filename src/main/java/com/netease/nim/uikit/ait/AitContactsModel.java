/*
 * The @-mentions in the room's chat input, kept in line with edits: text typed before a mention
 * moves it, text typed or erased inside a mention drops it (it is plain text then).
 * findAitSegmentByEndPos finds the mention whose last character sits just before a position, so
 * erasing that character can erase the whole mention.
 */
package com.netease.nim.uikit.ait;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AitContactsModel {
    private final List<AitBlock> blocks = new ArrayList<>();

    /** Records that "@name " was put in the input at start for the member with this account. */
    public void addRoomAitMember(String account, String name, int type, int start) {
        blocks.add(new AitBlock(account, "@" + name + " ", type, start));
    }

    /** The mention a sent message carries: the first one still in the input, or none. */
    public AitBlock getAitBlock() {
        return blocks.isEmpty() ? null : blocks.get(0);
    }

    public AitBlock findAitSegmentByEndPos(int end) {
        for (AitBlock block : blocks) {
            if (block.getEnd() == end) {
                return block;
            }
        }
        return null;
    }

    public void onInsertText(int start, String text) {
        int length = text == null ? 0 : text.length();
        Iterator<AitBlock> it = blocks.iterator();
        while (it.hasNext()) {
            AitBlock block = it.next();
            if (start <= block.getStart()) {
                block.moveBy(length);
            } else if (start < block.getEnd()) {
                it.remove();
            }
        }
    }

    /** length characters were erased just before end. */
    public void onDeleteText(int end, int length) {
        int start = end - length;
        Iterator<AitBlock> it = blocks.iterator();
        while (it.hasNext()) {
            AitBlock block = it.next();
            if (end <= block.getStart()) {
                block.moveBy(-length);
            } else if (start < block.getEnd()) {
                it.remove();
            }
        }
    }
}
