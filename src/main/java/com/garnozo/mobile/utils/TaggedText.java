/*
 * Pairs a text with a kind number that controls how toString renders it.
 */
package com.garnozo.mobile.utils;

public final class TaggedText {
    public final int kind;
    public final String text;

    public TaggedText(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public String toString() {
        // Kind 1 wraps the text in angle brackets, so "vip" becomes "<vip>"; any other kind falls
        // back to Object's class-name-and-hash form.
        switch (this.kind) {
            case 1: {
                return '<' + this.text + '>';
            }
            default: {
                return super.toString();
            }
        }
    }
}
