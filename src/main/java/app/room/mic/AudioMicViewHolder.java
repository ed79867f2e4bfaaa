/*
 * View holder for an audio mic slot backed by an AudioMicItemView.
 */
package app.room.mic;

import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public final class AudioMicViewHolder extends BaseMicViewHolder {
    public final AudioMicItemView micItemView;

    public AudioMicViewHolder(AudioMicItemView view) {
        super(view);
        micItemView = view;
        // Runs once per holder: guidelines are applied and the topic type starts at NORMAL, so any
        // other topic has to be set after construction.
        micItemView.setGuidelines();
        micItemView.setTopicType(AudioRoomTopicType.NORMAL);
    }
}
