package com.garnozo.mobile.ui.web.activity;

// Generated component of CommonWebViewActivity; it injects no members.
public interface CommonWebViewComponent {
}
