/*
 * Pairs a ShareViewModel with an integer selector in one callable object that passes a
 * ServiceResult to one of two static handlers.
 */
package com.pelridor.xchat_core.mvi.viewmodels;

import com.pelridor.xchat_framework.http_image.result.ServiceResult;

import kotlin.jvm.functions.Function1;

public final class ShareViewModelCallback implements Function1 {
    public final int type;
    public final ShareViewModel viewModel;

    public ShareViewModelCallback(ShareViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    // Forwards the result to the view model handler selected by type.
    @Override
    public final Object invoke(Object result) {
        // Only 0 selects handleResult; any other value, negatives included, goes to
        // handleAlternateResult.
        switch (type) {
            case 0:
                // The argument is cast to ServiceResult, so any other type throws
                // ClassCastException.
                return ShareViewModel.handleResult(viewModel, (ServiceResult) result);
            default:
                return ShareViewModel.handleAlternateResult(viewModel, (ServiceResult) result);
        }
    }
}
