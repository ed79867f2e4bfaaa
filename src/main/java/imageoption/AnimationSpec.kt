/*
 * The option an image is loaded with into an SVGA animation's dynamic image slot
 * (SVGADynamicEntity.d(url, key, option)): the full-screen banners, entry banners and custom
 * decorations make one per playback and hand it to every slot they fill. It carries no settings of
 * its own: the slot image is drawn as the loader gives it.
 */
package imageoption

class AnimationSpec
