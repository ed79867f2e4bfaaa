/*
 * Holds typed references to the twelve seat views and their SVGA background views, resolved from a
 * root view that is already inflated. The static bind walks a fixed list of view ids. It casts
 * each result of ViewBindings.findChildViewById to its expected type and leaves a labeled block as soon as one is null. The
 * id variable is set before every lookup, so the thrown message names the view that failed. When
 * every lookup succeeds, the constructor just stores the references, and getRoot returns the same
 * root that was passed to bind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is final and assigned only by the constructor, so a binding never changes which
 * views it points to; fresh views require a new bind.
 */
public final class MicSeatsBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, unlike the bindings that cast their root to a layout class,
   * so any root type is accepted.
   */
  public final View rootView;

  public final AudioMicItemView seat1;

  public final AudioMicItemView seat10;

  public final AudioMicItemView seat11;

  public final SVGAImageView seat1112Bg1;

  public final SVGAImageView seat1112Bg2;

  public final AudioMicItemView seat12;

  public final SVGAImageView seat12Bg1;

  public final SVGAImageView seat12Bg2;

  public final AudioMicItemView seat2;

  public final AudioMicItemView seat3;

  public final SVGAImageView seat34Bg1;

  public final AudioMicItemView seat4;

  public final AudioMicItemView seat5;

  public final SVGAImageView seat56Bg1;

  public final SVGAImageView seat56Bg2;

  public final AudioMicItemView seat6;

  public final AudioMicItemView seat7;

  public final SVGAImageView seat78Bg1;

  public final SVGAImageView seat78Bg2;

  public final AudioMicItemView seat8;

  public final AudioMicItemView seat9;

  public final SVGAImageView seat910Bg1;

  public final SVGAImageView seat910Bg2;

  /**
   * Parameters are positional and sorted by name as strings, so seat10 and seat11 come straight
   * after seat1 and before seat2. A caller passing them in seat-number order would still compile
   * and would silently swap views of the same type.
   */
  public MicSeatsBinding(View rootView, AudioMicItemView seat1, AudioMicItemView seat10,
      AudioMicItemView seat11, SVGAImageView seat1112Bg1, SVGAImageView seat1112Bg2,
      AudioMicItemView seat12, SVGAImageView seat12Bg1, SVGAImageView seat12Bg2,
      AudioMicItemView seat2, AudioMicItemView seat3, SVGAImageView seat34Bg1,
      AudioMicItemView seat4, AudioMicItemView seat5, SVGAImageView seat56Bg1,
      SVGAImageView seat56Bg2, AudioMicItemView seat6, AudioMicItemView seat7,
      SVGAImageView seat78Bg1, SVGAImageView seat78Bg2, AudioMicItemView seat8,
      AudioMicItemView seat9, SVGAImageView seat910Bg1, SVGAImageView seat910Bg2) {
    this.rootView = rootView;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat1112Bg1 = seat1112Bg1;
    this.seat1112Bg2 = seat1112Bg2;
    this.seat12 = seat12;
    this.seat12Bg1 = seat12Bg1;
    this.seat12Bg2 = seat12Bg2;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat34Bg1 = seat34Bg1;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat56Bg1 = seat56Bg1;
    this.seat56Bg2 = seat56Bg2;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat78Bg1 = seat78Bg1;
    this.seat78Bg2 = seat78Bg2;
    this.seat8 = seat8;
    this.seat9 = seat9;
    this.seat910Bg1 = seat910Bg1;
    this.seat910Bg2 = seat910Bg2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException when a required id yields null, and ClassCastException when a view
   * exists but has another class; it never returns a partly filled binding.
   */
  /** Inflates the layout into parent (the view itself) and binds parent. */
  public static MicSeatsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_widget_audio_view_dating, parent);
    return bind(parent);
  }

  public static MicSeatsBinding bind(View rootView) {
    // Holds the id of the lookup in progress. It is always assigned before the lookup, so after a
    // break it names the first view that came back null.
    int id;
    // Breaking out of this label skips the return and falls through to the exception below; the
    // return is the block's only normal exit.
    missingId: {
      // The guideline must be present under rootView just like the seats, and since it is checked
      // first, its absence is reported before any seat.
      id = R.id.guideline50;
      Guideline guideline50 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline50);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.seat1;
      AudioMicItemView seat1 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat1);
      if (seat1 == null) {
        break missingId;
      }

      // Lookups follow name-sorted order, so seat10 is checked before seat2; if both were missing,
      // the message would name seat10.
      id = R.id.seat10;
      AudioMicItemView seat10 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat10);
      if (seat10 == null) {
        break missingId;
      }

      id = R.id.seat11;
      AudioMicItemView seat11 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat11);
      if (seat11 == null) {
        break missingId;
      }

      id = R.id.seat1112Bg1;
      SVGAImageView seat1112Bg1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat1112Bg1);
      if (seat1112Bg1 == null) {
        break missingId;
      }

      id = R.id.seat1112Bg2;
      SVGAImageView seat1112Bg2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat1112Bg2);
      if (seat1112Bg2 == null) {
        break missingId;
      }

      id = R.id.seat12;
      AudioMicItemView seat12 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat12);
      if (seat12 == null) {
        break missingId;
      }

      id = R.id.seat12Bg1;
      SVGAImageView seat12Bg1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat12Bg1);
      if (seat12Bg1 == null) {
        break missingId;
      }

      id = R.id.seat12Bg2;
      SVGAImageView seat12Bg2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat12Bg2);
      if (seat12Bg2 == null) {
        break missingId;
      }

      id = R.id.seat2;
      AudioMicItemView seat2 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat2);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      AudioMicItemView seat3 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat3);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat34Bg1;
      SVGAImageView seat34Bg1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat34Bg1);
      if (seat34Bg1 == null) {
        break missingId;
      }

      id = R.id.seat4;
      AudioMicItemView seat4 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat4);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      AudioMicItemView seat5 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat5);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat56Bg1;
      SVGAImageView seat56Bg1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat56Bg1);
      if (seat56Bg1 == null) {
        break missingId;
      }

      id = R.id.seat56Bg2;
      SVGAImageView seat56Bg2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat56Bg2);
      if (seat56Bg2 == null) {
        break missingId;
      }

      id = R.id.seat6;
      AudioMicItemView seat6 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat6);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      AudioMicItemView seat7 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat7);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat78Bg1;
      SVGAImageView seat78Bg1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat78Bg1);
      if (seat78Bg1 == null) {
        break missingId;
      }

      id = R.id.seat78Bg2;
      SVGAImageView seat78Bg2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat78Bg2);
      if (seat78Bg2 == null) {
        break missingId;
      }

      id = R.id.seat8;
      AudioMicItemView seat8 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat8);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat9;
      AudioMicItemView seat9 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat9);
      if (seat9 == null) {
        break missingId;
      }

      id = R.id.seat910Bg1;
      SVGAImageView seat910Bg1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat910Bg1);
      if (seat910Bg1 == null) {
        break missingId;
      }

      id = R.id.seat910Bg2;
      SVGAImageView seat910Bg2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seat910Bg2);
      if (seat910Bg2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the arguments must follow the constructor's
      // name-sorted parameter order.
      return new MicSeatsBinding(rootView, seat1, seat10, seat11, seat1112Bg1, seat1112Bg2, seat12,
          seat12Bg1, seat12Bg2, seat2, seat3, seat34Bg1, seat4, seat5, seat56Bg1, seat56Bg2, seat6,
          seat7, seat78Bg1, seat78Bg2, seat8, seat9, seat910Bg1, seat910Bg2);
    }
    // getResourceName turns the saved integer id into its package:type/entry name, which makes the
    // message readable.
    String resourceName = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type, so callers can tell which view failed
    // only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
