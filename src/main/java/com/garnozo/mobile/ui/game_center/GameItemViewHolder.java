/*
 * Holds a game-center list item's binding and reads the configured language once at creation; the
 * field is final, so a holder keeps that value for its lifetime.
 */
package com.garnozo.mobile.ui.game_center;

import androidx.recyclerview.widget.RecyclerView;

import com.pelridor.xchat_core.manager.config.ConfigManager;

import app.binding.GameCenterItemBinding;

public final class GameItemViewHolder extends RecyclerView.ViewHolder {
    public final GameCenterItemBinding binding;

    public GameItemViewHolder(GameCenterItemBinding gameItemBinding) {
        super(gameItemBinding.root);
        this.binding = gameItemBinding;
        this.language = ConfigManager.INSTANCE.getLanguage();
    }

    public final String language;
}
