/*
 * Empty marker interface; it declares no members, so only implementing it carries meaning.
 */
package com.garnozo.mobile.room.avroom.widget.gift.effct;

public interface GiftEffectMarker {

}
