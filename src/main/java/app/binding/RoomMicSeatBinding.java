/*
 * Resolves and holds the views of one mic seat: avatar, charm text, frames, gender, lock and mute
 * icons, nickname, animation views, tag and wave indicators. bind is the only factory here. It
 * looks up each ID against the root in a fixed order, stops at the first null result, and
 * otherwise hands every found view to the constructor. Every field is final and filled from those
 * non-null results, so an instance built by bind never holds a null view. A missing view surfaces
 * as an exception naming its ID instead.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.SvgaMicroWaveView;
import com.garnozo.mobile.room.avroom.widget.micro.VipMicroWaveView;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomMicSeatBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The same view that bind searched and later used to get Resources for the error message;
     * getRoot hands it back unchanged.
     */
    public final View rootView;

    public final AppCompatImageView avatar;

    public final DrawableTextView charmTv;

    /**
     * Only guidelines 10, 24, 76 and 90 get fields. The other four that bind checks are not
     * stored, so code that needs them has no reference here.
     */
    public final Guideline guideline10;

    public final Guideline guideline24;

    public final Guideline guideline76;

    public final Guideline guideline90;

    public final AppCompatImageView faceFrame;

    public final AppCompatImageView micGender;

    public final AppCompatImageView nobleFrame;

    public final AppCompatImageView lockImage;

    public final AppCompatImageView muteImage;

    public final GradientMarqueeTextView nick;

    public final SVGAImageView svgaFaceFrame;

    public final SvgaMicroWaveView svgaSpeak;

    public final SVGAImageView svgaThrone;

    public final SvgaMicroWaveView svgaWave;

    public final UserHeadWearView svgaWear;

    public final AppCompatTextView micPosition;

    public final MarqueeTextView tagText;

    public final AppCompatImageView upImage;

    public final VipMicroWaveView waveView;

    /**
     * Assigns every argument straight to its field with no null checks. bind passes only non-null
     * views, but a direct caller must keep that rule itself.
     */
    public RoomMicSeatBinding(View rootView, AppCompatImageView avatar, DrawableTextView charmTv,
            Guideline guideline10, Guideline guideline24,
            Guideline guideline76, Guideline guideline90, AppCompatImageView faceFrame,
            AppCompatImageView micGender, AppCompatImageView nobleFrame,
            AppCompatImageView lockImage, AppCompatImageView muteImage, GradientMarqueeTextView nick,
            SVGAImageView svgaFaceFrame, SvgaMicroWaveView svgaSpeak, SVGAImageView svgaThrone,
            SvgaMicroWaveView svgaWave, UserHeadWearView svgaWear, AppCompatTextView micPosition,
            MarqueeTextView tagText, AppCompatImageView upImage, VipMicroWaveView waveView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.charmTv = charmTv;
        this.guideline10 = guideline10;
        this.guideline24 = guideline24;
        this.guideline76 = guideline76;
        this.guideline90 = guideline90;
        this.faceFrame = faceFrame;
        this.micGender = micGender;
        this.nobleFrame = nobleFrame;
        this.lockImage = lockImage;
        this.muteImage = muteImage;
        this.nick = nick;
        this.svgaFaceFrame = svgaFaceFrame;
        this.svgaSpeak = svgaSpeak;
        this.svgaThrone = svgaThrone;
        this.svgaWave = svgaWave;
        this.svgaWear = svgaWear;
        this.micPosition = micPosition;
        this.tagText = tagText;
        this.upImage = upImage;
        this.waveView = waveView;
    }

    /**
     * Returns the stored root; no lookup happens here.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates the seat layout into parent (the seat view itself) and binds parent. */
    public static RoomMicSeatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.list_item_guest_micro_new, parent);
        return bind(parent);
    }

    public static RoomMicSeatBinding bind(View rootView) {
        // id is declared outside the labeled block, so after a break it still holds the ID that
        // failed, which the code below the block turns into the message.
        int id;
        // Each failed check runs break missingId, which skips the rest of the block, including the
        // return, and lands on the throw. Checks run top to bottom, so only the first absent view
        // is reported. For example, if both charm_tv and nick are absent, the message names
        // charm_tv.
        missingId: {
            // Each lookup sets id first, then passes it with the root to ViewBindings.findChildViewById, casts the result
            // and bails out on null. Casting null is legal, but a non-null view of the wrong class
            // throws ClassCastException here instead of the missing-ID error.
            id = R.id.avatar;
            AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.charm_tv;
            DrawableTextView charmTv = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
            if (charmTv == null) {
                break missingId;
            }

            id = R.id.guideline10;
            Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline24;
            Guideline guideline24 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline24 == null) {
                break missingId;
            }

            // these guidelines are only required to be present
            id = R.id.guideline30;
            Guideline guideline30 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline30 == null) {
                break missingId;
            }

            id = R.id.guideline48;
            Guideline guideline48 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline48 == null) {
                break missingId;
            }

            id = R.id.guideline50;
            Guideline guideline50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.guideline70;
            Guideline guideline70 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline70 == null) {
                break missingId;
            }

            id = R.id.guideline76;
            Guideline guideline76 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline76 == null) {
                break missingId;
            }

            id = R.id.guideline90;
            Guideline guideline90 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline90 == null) {
                break missingId;
            }

            id = R.id.iv_face_frame;
            AppCompatImageView faceFrame = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (faceFrame == null) {
                break missingId;
            }

            id = R.id.iv_mic_gender;
            AppCompatImageView micGender = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (micGender == null) {
                break missingId;
            }

            id = R.id.iv_noble_frame;
            AppCompatImageView nobleFrame = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (nobleFrame == null) {
                break missingId;
            }

            id = R.id.lock_image;
            AppCompatImageView lockImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.mute_image;
            AppCompatImageView muteImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (muteImage == null) {
                break missingId;
            }

            id = R.id.nick;
            GradientMarqueeTextView nick = (GradientMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (nick == null) {
                break missingId;
            }

            id = R.id.svga_face_frame;
            SVGAImageView svgaFaceFrame = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaFaceFrame == null) {
                break missingId;
            }

            id = R.id.svga_speak;
            SvgaMicroWaveView svgaSpeak = (SvgaMicroWaveView) ViewBindings.findChildViewById(rootView, id);
            if (svgaSpeak == null) {
                break missingId;
            }

            id = R.id.svgaThrone;
            SVGAImageView svgaThrone = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaThrone == null) {
                break missingId;
            }

            id = R.id.svga_wave;
            SvgaMicroWaveView svgaWave = (SvgaMicroWaveView) ViewBindings.findChildViewById(rootView, id);
            if (svgaWave == null) {
                break missingId;
            }

            id = R.id.svga_wear;
            UserHeadWearView svgaWear = (UserHeadWearView) ViewBindings.findChildViewById(rootView, id);
            if (svgaWear == null) {
                break missingId;
            }

            id = R.id.tv_mic_position;
            AppCompatTextView micPosition = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (micPosition == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            MarqueeTextView tagText = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.up_image;
            AppCompatImageView upImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (upImage == null) {
                break missingId;
            }

            id = R.id.wave_view;
            VipMicroWaveView waveView = (VipMicroWaveView) ViewBindings.findChildViewById(rootView, id);
            if (waveView == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null. The constructor gets
            // the root plus twenty-one views; the four unstored guidelines are left out.
            return new RoomMicSeatBinding(rootView, avatar, charmTv, guideline10, guideline24,
                    guideline76, guideline90,
                    faceFrame, micGender, nobleFrame, lockImage, muteImage, nick, svgaFaceFrame,
                    svgaSpeak, svgaThrone, svgaWave, svgaWear, micPosition, tagText, upImage,
                    waveView);
        }
        // getResourceName turns the numeric ID into its full name in package:id/entry form, so the
        // message names the view, e.g. ending in id/lock_image when lock_image is the first one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is an unchecked exception, callers of bind need no throws clause. Binding
        // fails outright rather than returning a partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
