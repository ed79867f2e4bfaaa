/*
 * Verifies that a root view holds the full audio seat layout: one guideline, twelve seat views and
 * twelve seat background views. bind walks these children in a fixed order and returns a binding
 * only when every one is non-null and of the expected class; otherwise it throws. The binding
 * keeps only the root, and none of the checked children is stored as a field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Its only state is the root it was bound to, so every lookup of a seat starts again from that
 * root.
 */
public final class AudioSeatsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Does no checking itself; only bind guarantees that the children exist, so calling the
     * constructor directly skips that validation.
     */
    public AudioSeatsBinding(@NonNull View view) {
        this.rootView = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same view that was passed to bind or the constructor, unchanged.
        return this.rootView;
    }

    // Checks that every seat and seat background is present; the last id tried names the missing view.
    @NonNull
    /** Inflates the layout into parent (the view itself) and binds parent. */
    public static AudioSeatsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_widget_audio_view_disco, parent);
        return bind(parent);
    }

    public static AudioSeatsBinding bind(@NonNull View view) {
        // i always holds the id about to be checked, so when a check fails it still names that
        // child and the exception reports it. For example, if seat3 is absent, i equals R.id.seat3
        // at the throw.
        int i = R.id.guideline50;
        // Each result is cast before its null check, so a child whose id matches but whose class
        // is wrong fails here with ClassCastException rather than with the missing-view message.
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline50)) != null) {
            // Seats are checked in name order: seat1, seat10, seat11, seat12, then seat2 to seat9.
            // When several are missing, only the first in that order is reported; with both seat2
            // and seat10 gone, the message names seat10.
            i = R.id.seat1;
            if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat1)) != null) {
                i = R.id.seat10;
                if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat10)) != null) {
                    i = R.id.seat11;
                    if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat11)) != null) {
                        i = R.id.seat12;
                        if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat12)) != null) {
                            i = R.id.seat2;
                            if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat2)) != null) {
                                i = R.id.seat3;
                                if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat3)) != null) {
                                    i = R.id.seat4;
                                    if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat4)) != null) {
                                        i = R.id.seat5;
                                        if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat5)) != null) {
                                            i = R.id.seat6;
                                            if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat6)) != null) {
                                                i = R.id.seat7;
                                                if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat7)) != null) {
                                                    i = R.id.seat8;
                                                    if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat8)) != null) {
                                                        i = R.id.seat9;
                                                        if (((AudioMicItemView) ViewBindings.findChildViewById(view, R.id.seat9)) != null) {
                                                            // Backgrounds follow the same name order, seatBg1,
                                                            // seatBg10, seatBg11, seatBg12, then seatBg2 to
                                                            // seatBg9, and are checked only after all twelve
                                                            // seats pass.
                                                            i = R.id.seatBg1;
                                                            if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg1)) != null) {
                                                                i = R.id.seatBg10;
                                                                if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg10)) != null) {
                                                                    i = R.id.seatBg11;
                                                                    if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg11)) != null) {
                                                                        i = R.id.seatBg12;
                                                                        if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg12)) != null) {
                                                                            i = R.id.seatBg2;
                                                                            if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg2)) != null) {
                                                                                i = R.id.seatBg3;
                                                                                if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg3)) != null) {
                                                                                    i = R.id.seatBg4;
                                                                                    if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg4)) != null) {
                                                                                        i = R.id.seatBg5;
                                                                                        if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg5)) != null) {
                                                                                            i = R.id.seatBg6;
                                                                                            if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg6)) != null) {
                                                                                                i = R.id.seatBg7;
                                                                                                if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg7)) != null) {
                                                                                                    i = R.id.seatBg8;
                                                                                                    if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg8)) != null) {
                                                                                                        i = R.id.seatBg9;
                                                                                                        // To add another required child, set i to its id
                                                                                                        // before its check, as every level here does;
                                                                                                        // otherwise a failure on it would report the
                                                                                                        // previous child's name.
                                                                                                        if (((SVGAImageView) ViewBindings.findChildViewById(view, R.id.seatBg9)) != null) {
                                                                                                            // Reached only when all twenty-five children are
                                                                                                            // non-null; the new object keeps none of them.
                                                                                                            return new AudioSeatsBinding(view);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message appends the full resource name from Resources.getResourceName, in
        // package:type/entry form. getResourceName itself throws Resources.NotFoundException if
        // the id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
