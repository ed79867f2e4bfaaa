/*
 * Declares the abstract binding for activity_add_music_list. It holds final references to the
 * back, more, play, next and previous buttons, the song and artist text, the empty-state container
 * and the list. It also has a mutable clickListener slot typed as AddMusicListActivity. Static
 * bind and inflate produce instances for that layout by casting what they receive; the concrete
 * subclass decides when clickListener reaches the buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.audio.activity.AddMusicListActivity;

public abstract class AddMusicListBinding extends androidx.databinding.ViewDataBinding {

public final ImageView backButton;

public final TextView artistName;

public final ImageView moreButton;

public final LinearLayout emptyBackground;

public final ImageView playButton;

public final ImageView nextButton;

public final ImageView prevButton;

public final RecyclerView recyclerView;

public final TextView songName;

    /**
     * This field is not final and is set from outside. Assigning it changes no button by itself:
     * the subclass copies it onto the buttons only during a g() pass that finds bit 0 or 1 of its
     * dirty flags set.
     */
    public AddMusicListActivity clickListener;

    public AddMusicListBinding(View view, ImageView backButton, TextView artistName, ImageView moreButton, LinearLayout emptyBackground, ImageView playButton, ImageView nextButton, ImageView prevButton, RecyclerView recyclerView, TextView songName) {
        super(null, view, 0);
        
        this.backButton = backButton;
        
        this.artistName = artistName;
        
        this.moreButton = moreButton;
        
        this.emptyBackground = emptyBackground;
        
        this.playButton = playButton;
        
        this.nextButton = nextButton;
        
        this.prevButton = prevButton;
        
        this.recyclerView = recyclerView;
        
        this.songName = songName;
        
    }

    public static AddMusicListBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (AddMusicListBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.activity_add_music_list);
    }

    public static AddMusicListBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (AddMusicListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_music_list, null, false, null);
    }
}
