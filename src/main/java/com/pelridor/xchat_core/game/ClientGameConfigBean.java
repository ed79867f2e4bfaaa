/*
 * Holds a versioned list of game configurations behind plain accessors; @Keep stops code shrinking
 * from removing or renaming the class and its members.
 */
package com.pelridor.xchat_core.game;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ClientGameConfigBean {

    private int version;

    private List<GameConfigBean> gameConfigs;

    public final int getVersion() {
        return this.version;
    }

    public final List<GameConfigBean> getGameConfigs() {
        return this.gameConfigs;
    }

    public final void setVersion(int n) {
        this.version = n;
    }

    public final void setGameConfigs(List<GameConfigBean> list) {
        this.gameConfigs = list;
    }
}
