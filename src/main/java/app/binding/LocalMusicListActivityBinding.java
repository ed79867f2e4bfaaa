/*
 * Abstract binding for the local music list activity layout, exposing back, add and more buttons,
 * an empty-state layout and the list. bind and inflate resolve it through ViewDataBinding with the layout id
 * and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.audio.activity.LocalMusicListActivity;

public abstract class LocalMusicListActivityBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView ivBack;
  public final LinearLayout emptyLayout;
  public final ImageView ivAdd;
  public final RecyclerView recyclerView;
  public final ImageView ivMore;
  /**
   * Not final and not set by the constructor, so it is null until a caller assigns it after
   * binding.
   */
  public LocalMusicListActivity activity;

  public LocalMusicListActivityBinding(View _root,
      ImageView ivBack, LinearLayout emptyLayout, ImageView ivAdd, RecyclerView recyclerView,
      ImageView ivMore) {
    super(null, _root, 0);
    this.ivBack = ivBack;
    this.emptyLayout = emptyLayout;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.ivMore = ivMore;
  }

  public static LocalMusicListActivityBinding bind(View root) {
    // Reads the mapper so that it is initialised before binding.
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
    return (LocalMusicListActivityBinding) androidx.databinding.ViewDataBinding.bind(null, root, R.layout.activity_local_music_list);
  }

  /**
   * The result is cast without a check, so if ViewDataBinding yields another type for this layout, the cast
   * throws ClassCastException.
   */
  public static LocalMusicListActivityBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
    return (LocalMusicListActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_music_list, null, false, null);
  }
}
