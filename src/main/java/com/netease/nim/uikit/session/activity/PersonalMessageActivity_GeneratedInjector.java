/*
 * Injection hook: the Hilt base casts its generated component to this to inject
 * PersonalMessageActivity.
 */
package com.netease.nim.uikit.session.activity;

public interface PersonalMessageActivity_GeneratedInjector {
    void injectPersonalMessageActivity(PersonalMessageActivity personalMessageActivity);
}
